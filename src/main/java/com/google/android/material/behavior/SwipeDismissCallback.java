/*
 * Drives a swipe-to-dismiss drag for SwipeDismissBehavior through ViewDragHelper. onViewCaptured
 * records the pointer and the starting left edge, and clamping, fading and the release decision
 * all measure from that edge. Moves are limited to the horizontal range that the behavior's
 * swipeDirection allows, while alpha falls with distance. On release the view settles either back
 * to the start or one width off to a side, and SwipeSettleRunnable finishes the animation and
 * calls the dismiss listener. Drag state changes pause and restore the snackbar manager's timeout.
 */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.snackbar.SnackbarManagerAccess;
import com.google.android.material.snackbar.SwipeDismissListenerBar;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer owns a drag, so any pointer may capture the view.
        this.activePointerId = -1;
    }

    // view released: settle to the dismissed position or back to the start
    @Override
    public final void onViewReleased(View child, float velocityX, float velocityY) {
        int targetLeft;
        boolean dismiss = false;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        boolean isRtl = false;
        int direction;
        // A horizontal fling decides by the sign of its velocity; with no fling, the else branch
        // decides by distance.
        if (velocityX != 0.0F) {
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            }

            direction = behavior.swipeDirection;
            // Direction 2 dismisses on any fling. Direction 0 needs rightward velocity in
            // left-to-right layouts and leftward velocity in right-to-left ones (layout direction
            // 1), and direction 1 is the mirror image.
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    if (velocityX < 0.0F) {
                        dismiss = true;
                    }
                } else if (velocityX > 0.0F) {
                    dismiss = true;
                }
            } else if (direction == 1) {
                if (isRtl) {
                    if (velocityX > 0.0F) {
                        dismiss = true;
                    }
                } else if (velocityX < 0.0F) {
                    dismiss = true;
                }
            }
        } else {
            int currentToInitial = child.getLeft() - this.initialLeft;
            float threshold = (float) child.getWidth();
            behavior.getClass();
            // Without a fling, the view must be dragged at least half its width, rounded; for
            // width 300 that is 150, so a 160 px drag dismisses and a 140 px drag springs back.
            int dismissThreshold = Math.round(threshold * 0.5F);
            if (Math.abs(currentToInitial) >= dismissThreshold) {
                dismiss = true;
            }
        }

        if (dismiss) {
            // Leftward flings slide the view one width to the left; otherwise it leaves on the
            // side it was dragged to. For initialLeft 0 and width 300, the target is -300 or 300.
            if (velocityX < 0.0F) {
                targetLeft = this.initialLeft - childWidth;
            } else if (child.getLeft() >= this.initialLeft) {
                targetLeft = this.initialLeft + childWidth;
            } else {
                targetLeft = this.initialLeft - childWidth;
            }
        } else {
            // When not dismissing, the view settles back to where the drag began.
            targetLeft = this.initialLeft;
            dismiss = false;
        }

        // settleCapturedViewAt returns true while motion remains, so the runnable keeps stepping
        // the settle each frame; false means the view already sits at the target, and a dismissal
        // is reported at once.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeSettleRunnable runnable =
                    new SwipeSettleRunnable(behavior, child, dismiss);
            child.postOnAnimation(runnable);
        } else if (dismiss) {
            SwipeDismissBehavior.OnDismissListener listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }

    }

    // whether the view may be captured
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int currentPointerId = this.activePointerId;
        boolean result = false;
        boolean mayCapture;
        // Only a free helper or the pointer already dragging may capture, so a second finger
        // cannot take over the drag; the behavior still has the final say.
        if (currentPointerId == -1 || currentPointerId == pointerId) {
            mayCapture = this.behavior.canSwipeDismissView(child);
            if (mayCapture) {
                result = true;
            }
        }
        return result;
    }

    // clamps the horizontal position to the allowed swipe range
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        boolean isRtl = child.getLayoutDirection() == 1;
        int direction = this.behavior.swipeDirection;
        // Limits follow the same direction rules as release. With initialLeft 0 and width 300,
        // direction 0 in a left-to-right layout keeps left within 0..300, so a move to -50 is
        // clamped to 0; direction 1 gives -300..0, and other values allow -300..300.
        if (direction == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = min + child.getWidth();
            }
        } else if (direction == 1) {
            if (isRtl) {
                min = this.initialLeft;
                max = min + child.getWidth();
            } else {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            }
        } else {
            min = this.initialLeft - child.getWidth();
            max = this.initialLeft + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    // vertical position stays unchanged
    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }

    // horizontal drag range
    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A nonzero horizontal range lets ViewDragHelper accept horizontal drags of this view.
        return child.getWidth();
    }

    // view captured
    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        // initialLeft stays the reference for clamping, fading and the release decision until the
        // next capture.
        this.initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // material 1.4.0's SwipeDismissBehavior has no field for this flag (q):
            // behavior.q = true;
            // Keeps the parent from intercepting the touch stream mid-swipe.
            parent.requestDisallowInterceptTouchEvent(true);
            // behavior.q = false;

        }

    }

    // drag state changed: pause or restore the bar's timeout
    @Override
    public final void onViewDragStateChanged(int state) {
        SwipeDismissBehavior.OnDismissListener listener = this.behavior.listener;
        if (listener != null) {
            SwipeDismissListenerBar bar = SwipeDismissListenerBar.of(listener);
            // ViewDragHelper states 1 and 2 are dragging and settling; the timeout stays paused
            // through both and resumes at state 0, idle.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    SnackbarManagerAccess.getInstance().pauseTimeout(bar.managerCallback);
                }
            } else {
                SnackbarManagerAccess.getInstance().restoreTimeoutIfPaused(bar.managerCallback);
            }

        }

    }

    // view moved: fade it out with the swipe distance
    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Alpha is 1 up to alphaStartSwipeDistance times the width and 0 from alphaEndSwipeDistance
        // times the width, linear in between. For example, width 400, start 0.1 and end 0.6 give a
        // 40 to 240 px band, so 140 px yields 0.5.
        float startAlphaSwipeDistance = (float) child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = (float) child.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.initialLeft);
        float alpha;
        if (distance <= startAlphaSwipeDistance) {
            alpha = 1.0F;
        } else if (distance >= endAlphaSwipeDistance) {
            alpha = 0.0F;
        } else {
            alpha = 1.0F - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
        }

        // The clamp keeps alpha within 0 to 1 whatever values the two distances hold.
        alpha = Math.min(Math.max(0.0F, alpha), 1.0F);
        child.setAlpha(alpha);
    }
}
