/*
 * Asks for confirmation before a bookmark is deleted: a click builds an alert whose Delete button
 * hands the bookmark to DeleteBookmarkDialogListener and whose Cancel button only dismisses.
 */
package app.tones;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.misavan.islamic.muslimnames.BookmarksActivity;

import bookmarks.Bookmark;

public final class DeleteBookmarkClickListener implements View.OnClickListener {
    public final Bookmark bookmark;
    /**
     * The display label for the bookmark's source as computed by NameListAdapter, not the raw
     * origin key stored on the bookmark.
     */
    public final String origin;
    public final BookmarksActivity activity;

    public DeleteBookmarkClickListener(Bookmark bookmark, String origin, BookmarksActivity activity) {
        this.bookmark = bookmark;
        this.origin = origin;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // For name "A", meaning "B" and origin "C" the message reads "A B", then a new line with
        // "From:C".
        final String message = bookmark.name + " " +
                bookmark.meaning + "\nFrom:" + origin;
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(it.getContext());
        dialogBuilder.setTitle("Delete Bookmark");
        dialogBuilder.setMessage(message);
        DeleteBookmarkDialogListener deleteListener = new DeleteBookmarkDialogListener(this.activity, bookmark);
        dialogBuilder.setPositiveButton("Delete", deleteListener);
        CancelDialogListener cancelListener = new CancelDialogListener();
        dialogBuilder.setNegativeButton("Cancel", cancelListener);
        dialogBuilder.create().show();
    }
}
