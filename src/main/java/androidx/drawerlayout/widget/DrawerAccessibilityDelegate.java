package androidx.drawerlayout.widget;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityDelegateCompat implementation from DrawerLayout.
 *
 * Handles accessibility for the drawer layout.
 */
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DrawerLayout drawerLayout;
    public final Rect hitRect = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        // A child's event is forwarded only when CAN_HIDE_DESCENDANTS is set or
        // includeChildForAccessibility accepts the child; otherwise it is dropped by returning false.
        return (DrawerLayout.CAN_HIDE_DESCENDANTS || DrawerLayout.includeChildForAccessibility(view)) ?
                super.onRequestSendAccessibilityEvent(viewGroup, view, event) : false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Window state changes are reported as handled and never reach the default populate path.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText();
            DrawerLayout drawerLayout = this.drawerLayout;
            View v = drawerLayout.findVisibleDrawer();
            if (v != null) {
                int gravity = drawerLayout.getDrawerViewAbsoluteGravity(v);
                int layoutDir = drawerLayout.getLayoutDirection();
                Gravity.getAbsoluteGravity(gravity, layoutDir);
            }
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        // The class name is fixed, so services see the event as coming from a DrawerLayout.
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat compat) {
        if (!DrawerLayout.CAN_HIDE_DESCENDANTS) {
            // The default delegate fills a separate node, and only the fields copied below reach
            // the compat node.
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(compat.unwrap());
            super.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.wrap(info));
            compat.mParentVirtualDescendantId = -1;
            compat.unwrap().setSource(view);
            ViewParent parent = view.getParentForAccessibility();
            if (parent instanceof View) {
                compat.unwrap().setParent((View) parent);
            }
            // hitRect is reused on each call instead of allocating a new Rect.
            Rect rect = hitRect;
            info.getBoundsInScreen(rect);
            compat.unwrap().setBoundsInScreen(rect);
            compat.unwrap().setVisibleToUser(info.isVisibleToUser());
            compat.unwrap().setPackageName(info.getPackageName());
            compat.setClassName(info.getClassName());
            compat.unwrap().setContentDescription(info.getContentDescription());
            compat.unwrap().setEnabled(info.isEnabled());
            compat.unwrap().setFocused(info.isFocused());
            compat.unwrap().setAccessibilityFocused(info.isAccessibilityFocused());
            compat.unwrap().setSelected(info.isSelected());
            compat.addAction(info.getActions());
            // The cast assumes the host is a ViewGroup; only children accepted by
            // includeChildForAccessibility become accessibility children.
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (DrawerLayout.includeChildForAccessibility(child)) {
                    compat.unwrap().addChild(child);
                }
            }
        } else {
            // When CAN_HIDE_DESCENDANTS is set, the default delegate fills the compat node directly
            // and nothing is copied.
            super.onInitializeAccessibilityNodeInfo(view, compat);
        }
        // In both branches the node ends up non-focusable, with ACTION_FOCUS and
        // ACTION_CLEAR_FOCUS removed.
        compat.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        compat.unwrap().setFocusable(false);
        compat.unwrap().setFocused(false);
        compat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS);
        compat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS);
    }
}
