/*
 * Holds the views of one holy-name row, found once by id when created; NameListAdapter's mode-1
 * binding fills the texts, tints the container and wires its click.
 */
package app.tones;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavan.islamic.muslimnames.R;

public final class HolyNameViewHolder extends RecyclerView.ViewHolder {
    public final TextView arabicText;
    public final TextView translationText;
    public final TextView meaningText;
    public final LinearLayout container;
    public final NameListAdapter adapter;

    public HolyNameViewHolder(NameListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.arabicText = view.findViewById(R.id.txt_item_3);
        this.translationText = view.findViewById(R.id.txt_item_1);
        this.meaningText = view.findViewById(R.id.txt_item_2);
        // The container is the click target that opens the name dialog and takes the activity's
        // background color.
        this.container = (LinearLayout) view.findViewById(R.id.holy_item_container);
    }
}
