// WindowStylerLegacy: edge-to-edge below API 26; stand-in for the activity library's styler.
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import styling.WindowStyler;

public class WindowStylerLegacy extends WindowStyler {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        // Navigation bar icons cannot be dark here, so the bar keeps the dark scrim.
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        // No-op below API 23.
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!statusBarIsDark);
    }
}
