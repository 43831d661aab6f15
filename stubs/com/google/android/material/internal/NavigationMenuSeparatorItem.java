// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuSeparatorItem (package-private in material 1.4.0): a separator entry with its top (paddingTop) and bottom (paddingBottom) padding.
package com.google.android.material.internal;

public final class NavigationMenuSeparatorItem implements NavigationMenuItem {
    public final int paddingTop;
    public final int paddingBottom;

    public NavigationMenuSeparatorItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
