/*
 * Runs when Delete is confirmed: it starts DeleteBookmarkJob on the IO dispatcher and then
 * dismisses the dialog at once, without waiting for the delete.
 */
package app.tones;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.misavan.islamic.muslimnames.BookmarksActivity;

import bookmarks.Bookmark;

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
        // Only name and origin are passed on, since the job deletes by that pair.
        String name = this.bookmark.name;
        String origin = this.bookmark.origin;
        // Launching in the activity's lifecycleScope ties the job to the activity, so it is
        // cancelled if the activity is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBookmarkJob(host, name, origin, null));

        dialog.dismiss();
    }
}
