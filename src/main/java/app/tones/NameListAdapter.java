/*
 * Drives a RecyclerView in one of three modes fixed by the constructor used: 0 lists bookmarks for
 * BookmarksActivity, 1 lists holy names for HolyNamesActivity, and 2 shows wallpaper images from
 * drawable resource ids. onCreateViewHolder and onBindViewHolder switch on the same mode, so the
 * holder created for a mode is the type the bind step casts to. items is the single backing list
 * in every mode; replaceItems replaces its contents wholesale and then triggers a full refresh.
 */
package app.tones;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misavan.islamic.muslimnames.BookmarksActivity;
import com.misavan.islamic.muslimnames.HolyNamesActivity;
import com.misavan.islamic.muslimnames.R;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import bookmarks.Bookmark;
import model.NameItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class NameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 for bookmarks, 1 for holy names, and any other value (2 from the no-arg constructor) for
     * images.
     */
    public final int mode;
    /**
     * Cast back to BookmarksActivity or HolyNamesActivity during binding, so its type must match
     * the mode.
     */
    public androidx.appcompat.app.AppCompatActivity activity;
    /**
     * The element type depends on mode: Bookmark in mode 0, NameItem in mode 1, and a Number
     * resource id otherwise.
     */
    public ArrayList items;
    public NameListAdapter(BookmarksActivity activity) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {

        // Every mode counts the same list, so each case returns items.size().
        switch (this.mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }

    }

    /**
     * Copies newItems into the existing list rather than keeping a reference, so later changes to
     * the caller's list do not show until the next call. Since clear runs first, passing items
     * itself would leave it empty.
     */
    public void replaceItems(List newItems) {
        ArrayList items = this.items;
        items.clear();
        items.addAll(newItems);
        // notifyDataSetChanged redraws every row, as no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        switch (this.mode) {
            case 0: {
                BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
                Bookmark bookmark = (Bookmark) items.get(position);
                viewHolder.nameText.setText(bookmark.name);
                viewHolder.meaningText.setText(bookmark.meaning);
                viewHolder.originText.setText(bookmark.originText);
                // The origin key is matched against the same keys SelectorClickListener puts in
                // its intents (ALLAH, Prophet, allProphets, familyOfProphet, boy, girl). Any other
                // value, including null, gives an empty label.
                String origin = bookmark.origin;
                BookmarksActivity host = (BookmarksActivity) viewHolder.adapter.activity;
                String label;
                if (Intrinsics.areEqual(origin, "ALLAH")) {
                    label = host.getString(R.string.names_of_allah);
                } else if (Intrinsics.areEqual(origin, "Prophet")) {
                    label = host.getString(R.string.names_of_prophet);
                } else if (Intrinsics.areEqual(origin, "allProphets")) {
                    label = host.getString(R.string.all_prophets);
                } else if (Intrinsics.areEqual(origin, "familyOfProphet")) {
                    label = host.getString(R.string.family_of_prophet);
                } else if (Intrinsics.areEqual(origin, "boy")) {
                    label = host.getString(R.string.boy_names);
                } else if (Intrinsics.areEqual(origin, "girl")) {
                    label = host.getString(R.string.girl_names);
                } else {
                    label = "";
                }

                Intrinsics.checkNotNull(label);
                // Line breaks in the resource text become spaces so the label reads as one line:
                // "A\nB" becomes "A B".
                label = StringsKt.replace(label, "\n", " ", false);
                viewHolder.descriptionText.setText(label);
                LinearLayout container = viewHolder.container;
                // The computed label, not the raw key, is what the delete dialog shows after
                // "From:".
                View.OnClickListener listener = new DeleteBookmarkClickListener(bookmark, label, host);
                container.setOnClickListener(listener);
                break;
            }
            case 1: {
                HolyNameViewHolder viewHolder = (HolyNameViewHolder) holder;
                NameItem nameItem = (NameItem) this.items.get(position);
                viewHolder.arabicText.setText(nameItem.arabic);
                viewHolder.translationText.setText(nameItem.name);
                viewHolder.meaningText.setText(nameItem.meaning);
                NameListAdapter owner = viewHolder.adapter;
                HolyNamesActivity host = (HolyNamesActivity) owner.activity;
                // A null colorRes leaves the row's background as it is; otherwise it is treated as
                // a color resource id and resolved through the activity.
                Number colorRes = host.colorRes;
                LinearLayout container = viewHolder.container;
                if (colorRes != null)
                    container.setBackground(new ColorDrawable(host.getColor(colorRes.intValue())));

                // Kind 0 opens the name dialog for this position.
                container.setOnClickListener(new ItemClickListener((HolyNamesActivity) owner.activity, owner, position, 0));
                break;
            }
            default: {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                Picasso requestManager = Picasso.get();
                // Each item is a drawable resource id; zero is rejected before Picasso is asked to
                // load it.
                int resourceId = ((Number) this.items.get(position)).intValue();
                if (resourceId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                RequestCreator requestBuilder = requestManager.load(resourceId);
                ImageView imageView = viewHolder.imageView;
                requestBuilder.into(imageView);
                imageView.setOnClickListener(new ItemClickListener2(this, position, 1));
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder viewHolder;
        switch (this.mode) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
                viewHolder = new BookmarkViewHolder(this, view);
                break;
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holy_name, parent, false);
                viewHolder = new HolyNameViewHolder(this, view);
                break;
            }
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(view);
                // The image holder's imageView is looked up here after construction, and binding
                // relies on it being set.
                imageViewHolder.imageView = view.findViewById(R.id.iv_wallpaper_cell);
                viewHolder = imageViewHolder;
            }
        }
        return viewHolder;
    }

    public NameListAdapter(HolyNamesActivity activity) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.items = new ArrayList();
    }


    /**
     * The image-mode constructor sets neither activity nor items. items must be assigned before
     * getItemCount(), replaceItems or binding is used.
     */
    public NameListAdapter() {
        super();
        this.mode = 2;
    }
}
