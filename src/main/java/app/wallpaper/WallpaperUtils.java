package app.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;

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
                                              Bitmap bitmap, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Runs setBitmapCoroutine on the IO dispatcher and passes the continuation through.
        Object outcome = BuildersKt.withContext(dispatcher, (scope, cont) -> SetBitmapCoroutineKt.setBitmapCoroutine(wallpaperManager, bitmap, owner, context, cont), continuation);
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the suspension marker if the work suspended. Otherwise it returns Unit and
        // drops the block's result.
        return outcome == result ? result : Unit.INSTANCE;
    }

    /**
     * Set wallpaper to specific target.
     */
    public static final Object applyWallpaperToScreen(WallpaperUtils owner, Context context,
                                                      WallpaperManager wallpaperManager,
                                                      Bitmap bitmap, int screenTarget,
                                                      Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Same pattern as applyWallpaper, with screenTarget passed to applyWallpaperCoroutine.
        Object outcome = BuildersKt.withContext(dispatcher, (scope, cont) -> ApplyWallpaperCoroutineKt.applyWallpaperCoroutine(screenTarget, owner, wallpaperManager, context, bitmap, cont), continuation);
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        return outcome == result ? result : Unit.INSTANCE;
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
    public static void logScreenView(AppCompatActivity activity, String screenName) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Bundle bundle = new Bundle();
        // screen_name and screen_class are the parameter keys Firebase Analytics reads for a
        // screen_view event.
        bundle.putString("screen_name", screenName);
        // Taken from the runtime class, so renaming the activity changes the logged value.
        bundle.putString("screen_class", activity.getClass().getSimpleName());
        instance.logEvent("screen_view", bundle);
    }

    /**
     * Apply status bar color to window.
     */
    public static void applyStatusBarColor(AppCompatActivity activity, int colorRes) {
        // colorRes must be a color resource id; it is resolved through the activity's theme.
        activity.getWindow().setStatusBarColor(activity.getColor(colorRes));
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        // The compat controller picks its variant by SDK level; light status bars are turned off
        // on whichever one it builds.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
    }

}
