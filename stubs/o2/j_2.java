// Stands for com.google.android.material.snackbar.BaseTransientBottomBar (material 1.4.0): the bar that set a SwipeDismissBehavior.OnDismissListener, handing on its package-private managerCallback as t.
package o2;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Field;

public final class j_2 {
    /**
     * The bar's SnackbarManager.Callback (BaseTransientBottomBar.managerCallback), or null when the
     * listener was not set by a bar.
     */
    public final Object t;

    private j_2(Object t) {
        this.t = t;
    }

    /**
     * The bar behind a listener: BaseTransientBottomBar sets an inner-class listener on its
     * behavior, so the bar is that listener's enclosing instance.
     */
    public static j_2 of(Object listener) {
        try {
            Field outer = listener.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Object bar = outer.get(listener);
            if (!(bar instanceof BaseTransientBottomBar)) {
                return new j_2(null);
            }
            Field callback = BaseTransientBottomBar.class.getDeclaredField("managerCallback");
            callback.setAccessible(true);
            return new j_2(callback.get(bar));
        } catch (NoSuchFieldException e) {
            return new j_2(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
