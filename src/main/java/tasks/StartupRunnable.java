package tasks;

import android.content.Intent;

import com.misavan.islamic.muslimnames.SelectorActivity;
import com.misavan.islamic.muslimnames.SplashScreen;

/**
 * Runs on the splash screen's own thread: waits while the splash shows, then opens the home screen
 * and closes the splash on the main thread.
 */
public final class StartupRunnable implements Runnable {
    public static final long SPLASH_MILLIS = 1500;

    public final SplashScreen activity;

    public StartupRunnable(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, SelectorActivity.class));
            activity.finish();
        });
    }
}
