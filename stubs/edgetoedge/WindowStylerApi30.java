// WindowStylerApi30: edge-to-edge on API 30+, drawing into every cutout; stand-in.
package edgetoedge;

import android.view.WindowManager;

public final class WindowStylerApi30 extends WindowStylerApi29 {
    @Override
    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
