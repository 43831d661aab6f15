// Stands for androidx.core.view.ViewCompat (core 1.5.0): a hands on its private static WeakHashMap sViewPropertyAnimatorMap, read by reflection.
package P;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * Only the static field that the shrunk code reads (and never uses) to load ViewCompat; for
 * ViewCompat's methods, call ViewCompat itself.
 */
public final class K {
    public static final WeakHashMap a = read();

    private K() {
    }

    private static WeakHashMap read() {
        try {
            Field field = ViewCompat.class.getDeclaredField("sViewPropertyAnimatorMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
