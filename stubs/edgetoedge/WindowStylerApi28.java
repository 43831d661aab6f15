// WindowStylerApi28: edge-to-edge on API 28, drawing into short-edge cutouts; stand-in.
package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

public class WindowStylerApi28 extends WindowStylerApi26 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = cutoutMode();
    }

    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
