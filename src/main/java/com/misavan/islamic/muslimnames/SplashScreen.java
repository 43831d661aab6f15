/*
 * Entry screen that first sets up edge-to-edge window styling, then logs a screen view, inflates
 * the splash layout and hands off to StartupRunnable on a new background thread. A single
 * WindowStyler chosen by SDK level receives both bar styles and their dark-mode flags. The same
 * styler then sets the display cutout mode on the same window.
 */
package com.misavan.islamic.muslimnames;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tasks.StartupRunnable;

import styling.WindowStyler;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import edgetoedge.BarStyle;
import edgetoedge.DarkModeDetector;
import edgetoedge.ScrimColors;
import edgetoedge.WindowStylerApi26;
import edgetoedge.WindowStylerApi28;
import edgetoedge.WindowStylerApi29;
import edgetoedge.WindowStylerApi30;
import edgetoedge.WindowStylerLegacy;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashScreen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Function1 darkModeDetector = DarkModeDetector.INSTANCE;
        // The status bar style uses 0 for both scrims, while the navigation bar uses the
        // ScrimColors light and dark values; both share one dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        int lightScrim = ScrimColors.LIGHT;
        int darkScrim = ScrimColors.DARK;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, darkModeDetector);
        final View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is called once per bar with the decor view's resources, giving each bar its
        // own dark flag for setUp.
        boolean statusBarIsDark = ((Boolean) darkModeDetector.invoke(resources)).booleanValue();
        Resources navigationBarResources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationBarResources, "view.resources");
        Boolean navigationBarIsDark = (Boolean) darkModeDetector.invoke(navigationBarResources);
        // Picks the newest matching implementation: for example, SDK 29 fails the >= 30 test and
        // gets WindowStylerApi29, while anything below 26 gets WindowStylerLegacy.
        WindowStyler impl = Build.VERSION.SDK_INT >= 30 ? new WindowStylerApi30() : Build.VERSION.SDK_INT >= 29 ? new WindowStylerApi29() : Build.VERSION.SDK_INT >= 28 ? new WindowStylerApi28() : Build.VERSION.SDK_INT >= 26 ? new WindowStylerApi26() : new WindowStylerLegacy();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark.booleanValue());
        Window cutoutWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(cutoutWindow, "window");
        impl.applyCutoutMode(cutoutWindow);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Bundle params = new Bundle();
        params.putString("screen_name", "SplashScreen");
        params.putString("screen_class", "SplashScreen");
        firebaseAnalytics.logEvent("screen_view", params);

        // Inflated with a null parent and attachToRoot false, then cast to RelativeLayout, so the
        // layout's root view must be that type.
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (rootView != null) {
            setContentView((RelativeLayout) rootView);
            // StartupRunnable receives this activity and runs off the main thread. The Thread is
            // not stored, so nothing here can later join or interrupt it.
            new Thread(new StartupRunnable(this)).start();
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
