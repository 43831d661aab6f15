// WindowStyler: edge-to-edge setup for one API level; stand-in for the activity library's base.
package styling;

import android.view.View;
import android.view.Window;

import edgetoedge.BarStyle;

public abstract class WindowStyler {
    /** Lays the window out behind the system bars and colours the bars. */
    public abstract void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets content draw into the display cutout; nothing to do before API 28. */
    public void applyCutoutMode(Window window) {
    }
}
