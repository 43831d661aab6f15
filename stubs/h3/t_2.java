// Stands for com.google.android.material.snackbar.SnackbarManager (package-private in material 1.4.0), handing on to its getInstance(), pauseTimeout and restoreTimeoutIfPaused by reflection.
package h3;

import java.lang.reflect.Method;

public final class t_2 {
    private static final String MANAGER = "com.google.android.material.snackbar.SnackbarManager";

    /** The served SnackbarManager instance. */
    public final Object manager;

    private t_2(Object manager) {
        this.manager = manager;
    }

    /** SnackbarManager.getInstance(). */
    public static t_2 m() {
        try {
            Method getInstance = Class.forName(MANAGER).getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            return new t_2(getInstance.invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** pauseTimeout(callback): callback is a bar's SnackbarManager.Callback. */
    public void w(Object callback) {
        call("pauseTimeout", callback);
    }

    /** restoreTimeoutIfPaused(callback). */
    public void y(Object callback) {
        call("restoreTimeoutIfPaused", callback);
    }

    private void call(String name, Object callback) {
        try {
            Method method = manager.getClass().getDeclaredMethod(name, Class.forName(MANAGER + "$Callback"));
            method.setAccessible(true);
            method.invoke(manager, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
