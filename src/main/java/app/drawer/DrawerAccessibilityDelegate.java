package app.drawer;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * AccessibilityDelegateCompat implementation from DrawerLayout.
 *
 * Handles accessibility for the drawer layout.
 */
public final class DrawerAccessibilityDelegate extends P.b_2 {
    public final DrawerLayout drawerLayout;
    public final Rect hitRect = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        // A child's event is forwarded only when S is set or k accepts the child; otherwise it is
        // dropped by returning false.
        return (DrawerLayout.S || DrawerLayout.k(view)) ?
                a.onRequestSendAccessibilityEvent(viewGroup, view, event) : false;
    }

    @Override
    public final boolean a(View view, AccessibilityEvent event) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED; such events are reported as handled
        // and never reach the default populate path.
        if (event.getEventType() == 32) {
            event.getText();
            DrawerLayout drawerLayout = this.drawerLayout;
            View v = drawerLayout.g();
            if (v != null) {
                int gravity = drawerLayout.i(v);
                int layoutDir = drawerLayout.getLayoutDirection();
                Gravity.getAbsoluteGravity(gravity, layoutDir);
            }
            return true;
        }
        return a.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final void c(View view, AccessibilityEvent event) {
        super.c(view, event);
        // The class name is fixed, so services see the event as coming from a DrawerLayout.
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void d(View view, Q.e_2 compat) {
        if (!DrawerLayout.S) {
            // The default delegate fills a separate node, and only the fields copied below reach
            // the compat node.
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(compat.a);
            a.onInitializeAccessibilityNodeInfo(view, info);
            compat.b = -1;
            compat.a.setSource(view);
            ViewParent parent = view.getParentForAccessibility();
            if (parent instanceof View) {
                compat.a.setParent((View) parent);
            }
            // hitRect is reused on each call instead of allocating a new Rect.
            Rect rect = hitRect;
            info.getBoundsInScreen(rect);
            compat.a.setBoundsInScreen(rect);
            compat.a.setVisibleToUser(info.isVisibleToUser());
            compat.a.setPackageName(info.getPackageName());
            compat.i(info.getClassName());
            compat.a.setContentDescription(info.getContentDescription());
            compat.a.setEnabled(info.isEnabled());
            compat.a.setFocused(info.isFocused());
            compat.a.setAccessibilityFocused(info.isAccessibilityFocused());
            compat.a.setSelected(info.isSelected());
            compat.a(info.getActions());
            // The cast assumes the host is a ViewGroup; only children accepted by k become
            // accessibility children.
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (DrawerLayout.k(child)) {
                    compat.a.addChild(child);
                }
            }
        } else {
            // When S is set, the default delegate fills the compat node directly and nothing is
            // copied.
            a.onInitializeAccessibilityNodeInfo(view, compat.a);
        }
        // In both branches the node ends up non-focusable, with actions e and f of Q.d_2 removed.
        compat.i("androidx.drawerlayout.widget.DrawerLayout");
        compat.a.setFocusable(false);
        compat.a.setFocused(false);
        compat.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) Q.d_2.e.a);
        compat.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) Q.d_2.f.a);
    }
}
