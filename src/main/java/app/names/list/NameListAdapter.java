/*
 * Shows a flat list of NameItem entries inside one group row; NavigationAdapter builds one of
 * these in mode 0 each time it binds a group. onCreateViewHolder inflates item_name and caches its
 * three views in a NameItemHolder. onBindViewHolder copies the entry's name and meaning into those
 * views and attaches a click listener that carries this adapter and the row position.
 */
package app.names.list;

import kotlin.jvm.internal.Intrinsics;

import model.NameItem;

import app.tones.ItemClickListener2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misavan.islamic.muslimnames.MainActivity;
import com.misavan.islamic.muslimnames.R;

import java.util.List;

public final class NameListAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List names;
    public final String gender;

    /**
     * The activity and the list must be non-null or the Kotlin checks throw, while gender may be
     * null. The list is held as given and read on every bind, not copied.
     */
    public NameListAdapter(MainActivity mainActivity, List list, String gender) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "listmain");
        this.activity = mainActivity;
        this.names = list;
        this.gender = gender;
    }

    @Override
    public final int getItemCount() {
        return this.names.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameItemHolder nameItemHolder = (NameItemHolder) holder;
        String name = ((NameItem) this.names.get(position)).name;
        nameItemHolder.nameText.setText(name);
        nameItemHolder.subtitleText.setText(((NameItem) this.names.get(position)).meaning);
        // A new listener is made on every bind, so it always carries the position now shown in
        // this recycled row.
        ItemClickListener2 itemClickListener2 = new ItemClickListener2(this, position, 2);
        nameItemHolder.itemLayout.setOnClickListener(itemClickListener2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_name, parent, false);
        Intrinsics.checkNotNull(view);
        NameItemHolder nameItemHolder = new NameItemHolder(view);
        nameItemHolder.nameText = (TextView) view.findViewById(R.id.txt_name);
        nameItemHolder.subtitleText = (TextView) view.findViewById(R.id.txt_name_meaning);
        nameItemHolder.itemLayout = (ConstraintLayout) view.findViewById(R.id.name_item_layout);
        return nameItemHolder;
    }
}
