/*
 * Steps a ViewDragHelper settle once per animation frame after a swipe release. While
 * continueSettling reports more motion, the runnable reposts itself. When motion ends, or the
 * behavior has no helper, it calls the dismiss listener if the swipe was a dismissal and otherwise
 * does nothing.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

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
        ViewDragHelper dragHelper = behavior.viewDragHelper;
        View target = this.view;
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            target.postOnAnimation(this);
        } else if (this.dismiss) {
            SwipeDismissBehavior.OnDismissListener listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(target);
            }
        }

    }
}
