// Stands for drawerlayout 1.1.1's peek Runnable (DrawerLayout.ViewDragCallback's mPeekRunnable), handing on to the DrawerLayout's own ViewDragCallback.peekDrawer() for the callback's edge.
package androidx.drawerlayout.widget;

import android.view.Gravity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The drawer peek of a DrawerDragCallback.
 */
public final class DrawerPeekRunnable implements Runnable {
    public final DrawerDragCallback callback;

    public DrawerPeekRunnable(DrawerDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The layout keeps one callback per edge in private fields, and its ViewDragCallback is a
        // private nested class, so both the field and peekDrawer() are reached by reflection.
        try {
            Field field = DrawerLayout.class.getDeclaredField(
                    callback.absoluteGravity == Gravity.LEFT ? "mLeftCallback" : "mRightCallback");
            field.setAccessible(true);
            Object served = field.get(callback.drawerLayout);
            Method peek = served.getClass().getDeclaredMethod("peekDrawer");
            peek.setAccessible(true);
            peek.invoke(served);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
