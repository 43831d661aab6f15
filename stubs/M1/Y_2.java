// Stands for drawerlayout 1.1.1's peek Runnable (DrawerLayout.ViewDragCallback's mPeekRunnable), handing on to the DrawerLayout's own ViewDragCallback.peekDrawer() for the callback's edge.
package M1;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerDragCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The shrunk code's merged Runnable, picked by kind; the tree uses only kind 11, the drawer peek of
 * a DrawerDragCallback.
 */
public final class Y_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public Y_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        DrawerDragCallback callback = (DrawerDragCallback) owner;
        // The layout keeps one callback per edge in private fields, and peekDrawer() is
        // package-private there, so both are reached by reflection.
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
