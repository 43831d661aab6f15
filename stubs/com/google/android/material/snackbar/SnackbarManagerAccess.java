// Stands for com.google.android.material.snackbar.SnackbarManager (package-private in material 1.4.0), handing on to its package-private getInstance(), pauseTimeout and restoreTimeoutIfPaused, called directly from the same package.
package com.google.android.material.snackbar;

public final class SnackbarManagerAccess {
    /** The served SnackbarManager instance. */
    public final SnackbarManager manager;

    private SnackbarManagerAccess(SnackbarManager manager) {
        this.manager = manager;
    }

    /** SnackbarManager.getInstance(). */
    public static SnackbarManagerAccess getInstance() {
        return new SnackbarManagerAccess(SnackbarManager.getInstance());
    }

    /** pauseTimeout(callback): callback is a bar's SnackbarManager.Callback. */
    public void pauseTimeout(Object callback) {
        manager.pauseTimeout((SnackbarManager.Callback) callback);
    }

    /** restoreTimeoutIfPaused(callback). */
    public void restoreTimeoutIfPaused(Object callback) {
        manager.restoreTimeoutIfPaused((SnackbarManager.Callback) callback);
    }
}
