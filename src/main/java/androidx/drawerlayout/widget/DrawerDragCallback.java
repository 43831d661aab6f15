/*
 * Drives dragging of one edge drawer through a ViewDragHelper. The helper asks tryCaptureView and
 * the clamp methods which view may move and how far. It reports each move to
 * onViewPositionChanged, which turns the position into the drawer's open fraction. On release,
 * onViewReleased picks a fully open or fully closed spot to settle at. The dragHelper field must
 * be assigned before onEdgeDragStarted, onViewDragStateChanged or onViewReleased run, since they
 * call it without a null check.
 */
package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * ViewDragCallback for drawer drag handling.
 *
 * Handles dragging of a specific edge drawer.
 */
public final class DrawerDragCallback extends ViewDragHelper.Callback {
    /**
     * The edge gravity this callback serves; tryCaptureView matches drawers against it, and
     * onViewCaptured uses it to pick the opposite drawer.
     */
    public final int absoluteGravity;
    /**
     * Not set by the constructor; whoever owns the helper must assign it before drags begin.
     */
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final DrawerPeekRunnable peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int edgeGravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new DrawerPeekRunnable(this);
        this.absoluteGravity = edgeGravity;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Capture needs all three: isDrawerView accepts the view, it sits at this callback's
        // gravity, and getDrawerLockMode returns 0.
        return (drawerLayout.isDrawerView(view)) &&
                drawerLayout.checkDrawerViewAbsoluteGravity(view, this.absoluteGravity) &&
                drawerLayout.getDrawerLockMode(view) == 0;
    }

    @Override
    public final void onEdgeDragStarted(int activeState, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // If bit 1 of activeState is set, the drawer at gravity 3 is used; otherwise the one at
        // gravity 5.
        View view = (activeState & 1) == 1 ? drawerLayout.findDrawerWithGravity(3) : drawerLayout.findDrawerWithGravity(5);
        // Same lock-mode-0 rule as tryCaptureView, so a locked drawer is not captured from an edge
        // drag either.
        if (view != null && drawerLayout.getDrawerLockMode(view) == 0) {
            this.dragHelper.captureChildView(view, pointerId);
        }
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        // Each edge touch posts peekRunnable again after 160 ms; this method removes no earlier
        // post.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        ((DrawerLayout.LayoutParams) view.getLayoutParams()).isPeeking = false;
        int gravity = this.absoluteGravity;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Closes the drawer on the other side; for any gravity other than 3, the gravity-3 drawer
        // is the one closed.
        View v = gravity == 3 ? drawerLayout.findDrawerWithGravity(5) : drawerLayout.findDrawerWithGravity(3);
        if (v != null) {
            drawerLayout.closeDrawer(v, true);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // The horizontal drag range is the view's full width, or 0 when isDrawerView rejects it.
        return this.drawerLayout.isDrawerView(view) ? view.getWidth() : 0;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // For a gravity-3 drawer 300 wide, left is held in [-300, 0], so -500 becomes -300 and 40
        // becomes 0. Otherwise, with a layout 1080 wide, left is held in [780, 1080].
        return drawerLayout.checkDrawerViewAbsoluteGravity(view, 3) ?
                Math.max(-view.getWidth(), Math.min(left, 0)) :
                Math.max(drawerLayout.getWidth() - view.getWidth(), Math.min(left, drawerLayout.getWidth()));
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top keeps the drawer from moving vertically.
        return view.getTop();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.drawerLayout.updateDrawerState(state, dragHelper.getCapturedView());
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // With width 300 and left -150, a gravity-3 drawer gives (−150+300)/300 = 0.5. On the
        // other side, with a layout 1080 wide and left 930, it gives (1080−930)/300 = 0.5.
        float offset = (float) (left + view.getWidth()) / view.getWidth();
        if (!this.drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            offset = (float) (this.drawerLayout.getWidth() - left) / view.getWidth();
        }
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.setDrawerViewOffset(view, offset);
        // A fully closed drawer (offset 0) gets visibility 4; any other offset gets 0.
        view.setVisibility(offset == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float xVel, float yVel) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float b = ((DrawerLayout.LayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        // For a gravity-3 drawer 300 wide, any positive xVel settles at 0 (open) and any negative
        // one at -300. At zero velocity, onScreen 0.6 opens it and 0.4 closes it. The other side
        // mirrors this: negative velocity opens it at layout width minus 300.
        int left = drawerLayout.checkDrawerViewAbsoluteGravity(view, 3) ?
                !(xVel > 0.0f || (xVel == 0.0f && b > 0.5f)) ? -width : 0 :
                (xVel < 0.0f || (xVel == 0.0f && b > 0.5f)) ? drawerLayout.getWidth() - width : drawerLayout.getWidth();
        // Settles horizontally only, keeping the drawer's current top.
        this.dragHelper.settleCapturedViewAt(left, view.getTop());
        drawerLayout.invalidate();
    }
}
