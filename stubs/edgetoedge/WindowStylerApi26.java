// WindowStylerApi26: edge-to-edge on API 26-27, adding a light navigation bar; stand-in.
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class WindowStylerApi26 extends WindowStylerLegacy {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        new WindowInsetsControllerCompat(window, view).setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
