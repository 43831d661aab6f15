// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuHeaderItem (package-private in material 1.4.0): the header entry, which carries no data.
package com.google.android.material.internal;

public final class NavigationMenuHeaderItem implements NavigationMenuItem {
}
