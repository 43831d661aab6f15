// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuTextItem (package-private in material 1.4.0): a menu item entry (a) and its needsEmptyIcon flag (b).
package f2;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class l_2 implements j_2 {
    public final MenuItemImpl a;
    public boolean b;

    public l_2(MenuItemImpl a) {
        this.a = a;
    }
}
