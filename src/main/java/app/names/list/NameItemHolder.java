/*
 * Holds the name, meaning and clickable container views of one name row.
 * NameListAdapter.onCreateViewHolder fills the fields right after construction.
 */
package app.names.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NameItemHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView subtitleText;
    public ConstraintLayout itemLayout;

    public NameItemHolder(View view) {
        super(view);
    }
}
