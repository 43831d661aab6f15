package app.drawer;

import M1.Y_2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import e4.o_2;

/**
 * ViewDragCallback for drawer drag handling.
 *
 * Handles dragging of a specific edge drawer.
 */
public final class DrawerDragCallback extends o_2 {
    public final int absoluteGravity;
    public U.e_2 dragHelper;
    public final DrawerLayout drawerLayout;
    public final Y_2 peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int edgeGravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new Y_2(11, this);
        this.absoluteGravity = edgeGravity;
    }

    @Override
    public final boolean E(View view, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Capture needs all three: n accepts the view, it sits at this callback's gravity, and h
        // returns 0.
        return (DrawerLayout.n(view)) &&
                drawerLayout.a(view, this.absoluteGravity) &&
                drawerLayout.h(view) == 0;
    }

    @Override
    public final void t(int activeState, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Odd edge flags pick the drawer at gravity 3 (Gravity.LEFT); all others pick the one at 5
        // (Gravity.RIGHT).
        View view = (activeState & 1) == 1 ? drawerLayout.e(3) : drawerLayout.e(5);
        if (view != null && drawerLayout.h(view) == 0) {
            this.dragHelper.b(view, pointerId);
        }
    }

    @Override
    public final void u() {
        // peekRunnable runs after 160 ms; each call posts another callback.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void x(View view, int pointerId) {
        ((DrawerLayoutParams) view.getLayoutParams()).c = false;
        int gravity = this.absoluteGravity;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Targets the opposite drawer: the right one (5) for a left callback (3), and the left one
        // otherwise.
        View v = gravity == 3 ? drawerLayout.e(5) : drawerLayout.e(3);
        if (v != null) {
            drawerLayout.b(v, true);
        }
    }

    @Override
    public final int n(View view) {
        // The horizontal drag range is the view's full width, or 0 when n rejects it.
        return DrawerLayout.n(view) ? view.getWidth() : 0;
    }

    @Override
    public final int e(View view, int left) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Example: a 300 px left drawer is clamped to [-300, 0]. A right drawer in a 1080 px
        // parent is clamped to [780, 1080].
        return drawerLayout.a(view, 3) ?
                Math.max(-view.getWidth(), Math.min(left, 0)) :
                Math.max(drawerLayout.getWidth() - view.getWidth(), Math.min(left, drawerLayout.getWidth()));
    }

    @Override
    public final int f(View view, int top) {
        // The top is pinned, so vertical drags never move the drawer.
        return view.getTop();
    }

    @Override
    public final void y(int state) {
        this.drawerLayout.t(dragHelper.t, state);
    }

    @Override
    public final void z(View view, int left, int top) {
        // Example: a 300 px left drawer at left -150 gives 0.5. A right drawer at 930 in a 1080 px
        // parent gives (1080-930)/300 = 0.5.
        float offset = (float) (left + view.getWidth()) / view.getWidth();
        if (!this.drawerLayout.a(view, 3)) {
            offset = (float) (this.drawerLayout.getWidth() - left) / view.getWidth();
        }
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.q(view, offset);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a fully closed drawer is hidden.
        view.setVisibility(offset == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void A(View view, float xVel, float yVel) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float b = ((DrawerLayoutParams) view.getLayoutParams()).b;
        int width = view.getWidth();
        // The drawer opens if flung toward open, or if released with no velocity while b > 0.5.
        // Otherwise it settles fully off-screen.
        int left = drawerLayout.a(view, 3) ?
                !(xVel > 0.0f || (xVel == 0.0f && b > 0.5f)) ? -width : 0 :
                (xVel < 0.0f || (xVel == 0.0f && b > 0.5f)) ? drawerLayout.getWidth() - width : drawerLayout.getWidth();
        this.dragHelper.q(left, view.getTop());
        drawerLayout.invalidate();
    }
}
