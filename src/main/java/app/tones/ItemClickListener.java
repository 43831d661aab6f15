/*
 * Handles two kinds of list click, chosen by kind. Kind 0 opens a NameDialog over the adapter's
 * items at the clicked position. Any other value expands or collapses a NavigationAdapter group
 * and records that in the adapter's source list. target and holder must be of the types the chosen
 * kind casts them to.
 */
package app.tones;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.misavan.islamic.muslimnames.HolyNamesActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.NameDialog;
import app.names.list.NameGroupHolder;
import app.names.list.NavigationAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final RecyclerView.Adapter holder;
    public final int position;
    public ItemClickListener(Object target, RecyclerView.Adapter holder, int position, int kind) {

        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                final ArrayList items = ((NameListAdapter) this.holder).items;
                HolyNamesActivity activity = (HolyNamesActivity) target;
                String nameOf = activity.nameOf;
                // A null nameOf is passed to the dialog as an empty string.
                String safeName = nameOf != null ? nameOf : "";
                int clickedPosition = this.position;
                Dialog dialog = new NameDialog(activity, items, clickedPosition, safeName);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so only the dialog's own layout shows, without
                    // the default window background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
                break;
            }
            default: {
                NameGroupHolder groupHolder = (NameGroupHolder) target;
                // The child list's visibility decides the direction: visible means collapse,
                // anything else means expand.
                int visibility = groupHolder.childList.getVisibility();
                View arrowIcon = groupHolder.arrowIcon;
                View childList = groupHolder.childList;
                NavigationAdapter adapter = (NavigationAdapter) this.holder;
                if (visibility == View.VISIBLE) {
                    childList.setVisibility(View.GONE);
                    arrowIcon.setRotation(0.0F);
                    Integer boxedPosition = position;
                    // source holds the positions of open groups as boxed Integers. Example: with
                    // groups 2 and 5 open, source is [2, 5]; collapsing 5 finds index 1 and leaves
                    // [2]. Only the first match is removed, and nothing is removed if the position
                    // is absent.
                    int index = ((ArrayList) adapter.source).indexOf(boxedPosition);
                    if (index > -1) {
                        ((ArrayList) adapter.source).remove(index);
                    }


                } else {
                    childList.setVisibility(View.VISIBLE);
                    arrowIcon.setRotation(90.0F);
                    Integer boxedPosition = position;
                    ((ArrayList) adapter.source).add(boxedPosition);
                }
                break;
            }

        }

    }
}
