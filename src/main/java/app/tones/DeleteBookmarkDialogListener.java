package app.tones;

import M3.D_2;
import M3.w_2;

import android.content.DialogInterface;

import androidx.lifecycle.M_2;

import com.misavan.islamic.muslimnames.BookmarksActivity;

import bookmarks.Bookmark;

/**
 * Runs when Delete is chosen in the confirmation dialog.
 */
public final class DeleteBookmarkDialogListener implements DialogInterface.OnClickListener {
    public final BookmarksActivity activity;
    public final Bookmark bookmark;

    public DeleteBookmarkDialogListener(BookmarksActivity activity, Bookmark bookmark) {
        this.activity = activity;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        BookmarksActivity host = this.activity;
        String name = this.bookmark.name;
        String origin = this.bookmark.origin;
        // The delete is keyed by the bookmark's name and its stored origin key, not the display
        // label. The dialog closes without waiting for the job.
        w_2.j(M_2.d(host), D_2.b, new DeleteBookmarkJob(host, name, origin, null), 2);

        dialog.dismiss();
    }
}
