// Stands for com.google.android.material.internal.NavigationMenuPresenter.NormalViewHolder (package-private in material 1.4.0): holds an inflated NavigationMenuItemView row.
package f2;

import android.view.View;

public final class n_2 extends o_2 {
    public n_2(View itemView) {
        super(itemView);
    }
}
