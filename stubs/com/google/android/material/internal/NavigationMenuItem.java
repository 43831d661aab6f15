// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuItem (package-private in material 1.4.0): the type of NavigationAdapter's mode-1 entries.
package com.google.android.material.internal;

public interface NavigationMenuItem {
}
