/*
 * Holds the views of one bookmark row, found once by id when the holder is created so
 * NameListAdapter can fill them on each bind without repeated lookups.
 */
package app.tones;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavan.islamic.muslimnames.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final TextView meaningText;
    public final TextView descriptionText;
    public final TextView originText;
    public final LinearLayout container;
    /**
     * The owning adapter, through which binding reaches the hosting activity for label strings and
     * the delete dialog.
     */
    public final NameListAdapter adapter;

    public BookmarkViewHolder(NameListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = view.findViewById(R.id.txt_item_3);
        this.meaningText = view.findViewById(R.id.txt_item_1);
        this.originText = view.findViewById(R.id.txt_item_2);
        this.descriptionText = view.findViewById(R.id.description_text);
        this.container = view.findViewById(R.id.list_item_container);
    }
}
