// Stands for com.google.android.material.internal.NavigationMenuPresenter's SubheaderViewHolder, SeparatorViewHolder and HeaderViewHolder (package-private in material 1.4.0), which the shrunk code merged: holds an already made row view.
package f2;

import android.view.View;

public final class g_2 extends o_2 {
    public g_2(View itemView) {
        super(itemView);
    }
}
