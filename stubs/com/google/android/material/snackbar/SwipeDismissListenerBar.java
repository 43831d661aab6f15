// Stands for com.google.android.material.snackbar.BaseTransientBottomBar (material 1.4.0): the bar that set a SwipeDismissBehavior.OnDismissListener, handing on its package-private managerCallback, read directly from the same package.
package com.google.android.material.snackbar;

import java.lang.reflect.Field;

public final class SwipeDismissListenerBar {
    /**
     * The bar's SnackbarManager.Callback (BaseTransientBottomBar.managerCallback), or null when the
     * listener was not set by a bar.
     */
    public final Object managerCallback;

    private SwipeDismissListenerBar(Object managerCallback) {
        this.managerCallback = managerCallback;
    }

    /**
     * The bar behind a listener: BaseTransientBottomBar sets an inner-class listener on its
     * behavior, so the bar is that listener's enclosing instance.
     */
    public static SwipeDismissListenerBar of(Object listener) {
        try {
            Field outer = listener.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Object bar = outer.get(listener);
            if (!(bar instanceof BaseTransientBottomBar)) {
                return new SwipeDismissListenerBar(null);
            }
            return new SwipeDismissListenerBar(((BaseTransientBottomBar<?>) bar).managerCallback);
        } catch (NoSuchFieldException e) {
            return new SwipeDismissListenerBar(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
