/*
 * Adapts BookmarkListObserver to the lifecycle Observer interface, forwarding each value it
 * receives to the wrapped observer.
 */
package app.tones;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {

    public final BookmarkListObserver observer;

    public ObserverWrapper(BookmarkListObserver observer) {
        this.observer = observer;

    }

    @Override
    public final void onChanged(Object value) {
        this.observer.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {

        // Equality and hash code follow the wrapped observer, so two wrappers around the same
        // BookmarkListObserver count as the same observer.
        return obj instanceof Observer && obj instanceof ObserverWrapper
                && this.observer.equals(((ObserverWrapper) obj).observer);
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
