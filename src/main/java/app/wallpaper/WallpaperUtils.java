package app.wallpaper;

import M3.D_2;
import M3.w_2;

import P.j0_2;
import P.k0_2;
import P.l0_2;
import P.m0_2;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Wallpaper utility functions.
 */
public final class WallpaperUtils {

    /**
     * Set wallpaper with coroutine.
     */
    public static final Object applyWallpaper(WallpaperUtils owner, Context context,
                                              WallpaperManager wallpaperManager,
                                              Bitmap bitmap, WallpaperDialogCoroutine continuation) {
        T3.d_2 dispatcher = D_2.b;
        // Runs SetBitmapCoroutine on D_2.b and passes the continuation through.
        Object outcome = w_2.p(new SetBitmapCoroutine(wallpaperManager, bitmap, owner, context, null), dispatcher, continuation);
        v3.a_2 result = v3.a_2.COROUTINE_SUSPENDED;
        // Returns the suspension marker if the work suspended. Otherwise it returns r3.h_2.a and
        // drops the block's result.
        return outcome == result ? result : r3.h_2.a;
    }

    /**
     * Set wallpaper to specific target.
     */
    public static final Object applyWallpaperToScreen(WallpaperUtils owner, Context context,
                                                      WallpaperManager wallpaperManager,
                                                      Bitmap bitmap, int screenTarget,
                                                      WallpaperDialogCoroutine continuation) {
        T3.d_2 dispatcher = D_2.b;
        // Same pattern as applyWallpaper, with screenTarget passed to ScreenWallpaperCoroutine.
        Object outcome = w_2.p(new ScreenWallpaperCoroutine(screenTarget, owner, wallpaperManager, context, bitmap, null), dispatcher, continuation);
        v3.a_2 result = v3.a_2.COROUTINE_SUSPENDED;
        return outcome == result ? result : r3.h_2.a;
    }

    /**
     * Show toast message.
     */
    public static final void showToast(WallpaperUtils owner, Context context, String message) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Log screen view event to Firebase Analytics.
     */
    public static void logScreenView(h.i activity, String screenName) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        D3.h_2.d(instance, "getInstance(...)");
        Bundle bundle = new Bundle();
        // screen_name and screen_class are the parameter keys Firebase Analytics reads for a
        // screen_view event.
        bundle.putString("screen_name", screenName);
        // Taken from the runtime class, so renaming the activity changes the logged value.
        bundle.putString("screen_class", activity.getClass().getSimpleName());
        g0_2 measurement = instance.a;
        measurement.getClass();
        measurement.b(new n0_2(measurement, null, "screen_view", bundle, false));
    }

    /**
     * Apply status bar color to window.
     */
    public static void applyStatusBarColor(h.i activity, int colorRes) {
        // colorRes must be a color resource id; it is resolved through the activity's theme.
        activity.getWindow().setStatusBarColor(activity.getColor(colorRes));
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        M1.D_2 controller = new M1.D_2(decorView);
        // The controller variant depends on the SDK level: 35+, 30+, 26+, or the fallback.
        // C(false) is applied to whichever one is built.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new m0_2(window, controller)
                : sdkInt >= 30 ? new l0_2(window, controller) : sdkInt >= 26 ? new k0_2(window, controller) : new j0_2(window, controller)).C(false);
    }

}
