package app.tones;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for holy-names mode. Its first three IDs match BookmarkViewHolder's.
 */
public final class HolyNameViewHolder extends RecyclerView.ViewHolder {
    public final TextView arabicText;
    public final TextView translationText;
    public final TextView meaningText;
    public final LinearLayout container;
    public final NameListAdapter adapter;

    public HolyNameViewHolder(NameListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.arabicText = view.findViewById(2131362355);
        this.translationText = view.findViewById(2131362353);
        this.meaningText = view.findViewById(2131362354);
        this.container = (LinearLayout) view.findViewById(2131362095);
    }
}
