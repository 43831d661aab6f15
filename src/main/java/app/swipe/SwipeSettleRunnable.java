package app.swipe;

import P.K;

import P0.c_2;

import U.e_2;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * Reposts itself each animation frame while the drag helper still reports settling, with a null
 * helper counting as finished. Only then is a dismissal reported to the listener.
 */
public final class SwipeSettleRunnable implements Runnable {
    public final boolean dismiss;
    public final SwipeDismissBehavior behavior;
    public final View view;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        SwipeDismissBehavior behavior = this.behavior;
        e_2 dragHelper = behavior.n;
        View target = this.view;
        if (dragHelper != null && dragHelper.g()) {
            WeakHashMap tags = K.a;
            target.postOnAnimation(this);
        } else if (this.dismiss) {
            c_2 listener = behavior.o;
            if (listener != null) {
                listener.E(target);
            }
        }

    }
}
