package app.refs;

import java.lang.ref.WeakReference;

/**
 * Raw WeakReference whose referent is null, so get() always returns null.
 */
public abstract class WeakValue extends WeakReference {
    protected WeakValue() {
        // Starts without a referent.
        super(null);
    }
}
