// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name: a is
// itemView.
package u0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class T_2 extends RecyclerView.ViewHolder {
    public final View a;

    public T_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
