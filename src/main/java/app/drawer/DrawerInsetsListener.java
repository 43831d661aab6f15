/*
 * Passes window insets into the DrawerLayout, turns its own drawing on or off, asks for a new
 * layout, and returns the insets with the system window insets consumed.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * OnApplyWindowInsetsListener implementation from DrawerLayout.
 *
 * Handles window insets for the drawer layout.
 */
public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int topInset = windowInsets.getSystemWindowInsetTop();
        // Only the top inset decides hasInsets; the other sides are ignored here.
        boolean hasInsets = topInset > 0;
        drawerLayout.setChildInsets(windowInsets, hasInsets);
        // Drawing is skipped only when there is no top inset and no background.
        boolean shouldSkipDraw = !hasInsets && drawerLayout.getBackground() == null;
        drawerLayout.setWillNotDraw(shouldSkipDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
