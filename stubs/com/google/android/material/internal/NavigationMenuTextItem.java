// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuTextItem (package-private in material 1.4.0): a menu item entry (menuItem) and its needsEmptyIcon flag.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class NavigationMenuTextItem implements NavigationMenuItem {
    public final MenuItemImpl menuItem;
    public boolean needsEmptyIcon;

    public NavigationMenuTextItem(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
