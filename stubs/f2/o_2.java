// Stands for com.google.android.material.internal.NavigationMenuPresenter.ViewHolder (package-private in material 1.4.0): the base of NavigationAdapter's mode-1 holders.
package f2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class o_2 extends RecyclerView.ViewHolder {
    public o_2(View itemView) {
        super(itemView);
    }
}
