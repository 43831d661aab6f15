/*
 * Receives the latest bookmark list for BookmarksActivity, shows the empty view only when that
 * list is empty, and hands the list to the activity's adapter; a null list leaves the screen
 * unchanged.
 */
package app.tones;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.misavan.islamic.muslimnames.BookmarksActivity;

import java.util.List;

public final class BookmarkListObserver implements Function1 {
    public final BookmarksActivity activity;
    public BookmarkListObserver(BookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        List it = (List) result;
        if (it != null) {
            if (it.isEmpty()) {
                View emptyView = this.activity.emptyView;
                if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
            } else {
                View emptyView = this.activity.emptyView;
                if (emptyView != null) emptyView.setVisibility(View.GONE);
            }
            // Items are replaced even when the list is empty, so rows from an earlier list are
            // cleared.
            this.activity.adapter.replaceItems(it);
        }

        return Unit.INSTANCE;
    }
}
