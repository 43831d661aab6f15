/*
 * Lists tone asset names as cards, stripping .mpeg for display and highlighting the row at
 * selected. No constructor sets items or tones, yet both are dereferenced when counting and
 * binding, so they need assigning before the list is attached. Each bind attaches an
 * ItemClickListener2 of kind 0, which updates selected, drives playback and calls
 * notifyDataSetChanged so that every card is recoloured.
 */
package app.tones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.misavan.islamic.muslimnames.R;
import com.misavan.islamic.muslimnames.Tones;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.AbstractList;

import androidx.recyclerview.widget.RecyclerView;

public final class ToneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AbstractList items;
    public Tones tones;
    /**
     * Row index of the chosen tone, or -1 when none is chosen; Java starts it at 0, which
     * highlights the first row until it is changed.
     */
    public int selected;


    // item count
    @Override
    public final int getItemCount(){
        return this.items.size();
    }


    // binds a tone to its view holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToneViewHolder vh = (ToneViewHolder)holder;
        String nameItem = (String)this.items.get(position);
        Intrinsics.checkNotNull(nameItem);

        // The shown title drops .mpeg, so Adhan.mpeg displays as Adhan, while the raw name stays
        // in items for playback.
        String name = StringsKt.replace(nameItem, ".mpeg", "", false);
        vh.titleView.setText(name);
        // Colour is set in both branches because holders are recycled and would otherwise keep a
        // previous row's highlight.
        if(position == this.selected){
            CardView selectedCard = vh.cardView;
            Tones selectedTones = this.tones;
            selectedCard.setCardBackgroundColor(selectedTones.getColor(R.color.purple_200));

        } else{
            CardView card = vh.cardView;
            Tones cardTones = this.tones;
            card.setCardBackgroundColor(cardTones.getColor(R.color.gray));
        }


        // A fresh listener captures this bind's position; notifyDataSetChanged after each
        // selection rebinds all rows, which keeps the captured index current.
        ItemClickListener2 listener = new ItemClickListener2(this,position,0);

        vh.itemView.setOnClickListener(listener);
    }

    // creates a view holder for a tone item
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated = inflater.inflate(R.layout.tone_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated,"inflate(...)");
        View view = inflated;
        ToneViewHolder viewHolder = new ToneViewHolder(view);
        TextView titleView = (TextView)view.findViewById(R.id.toneName);
        viewHolder.titleView = titleView;
        CardView viewById = (CardView) view.findViewById(R.id.toneCardView);

        viewHolder.cardView = viewById;

        return viewHolder;
    }
}
