/*
 * Recycler row holder for a tone card; the adapter assigns titleView and cardView after
 * construction, and both are null until then.
 */
package app.tones;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ToneViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CardView cardView;

    public ToneViewHolder(View itemView) {
        super(itemView);
    }



}
