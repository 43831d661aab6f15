/*
 * Holds the views of one expandable name-group row. Every field stays null after construction
 * until NavigationAdapter's mode-0 onCreateViewHolder fills it with findViewById.
 */
package app.names.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NameGroupHolder extends RecyclerView.ViewHolder {
    public RelativeLayout headerView;
    public TextView titleText;
    public ImageView arrowIcon;
    public RecyclerView childList;
    public LinearLayout bodyLayout;

    public NameGroupHolder(View view) {
        super(view);
    }
}
