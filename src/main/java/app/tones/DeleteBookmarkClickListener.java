package app.tones;

import android.view.View;

import com.misavan.islamic.muslimnames.BookmarksActivity;

import bookmarks.Bookmark;

/**
 * Asks for confirmation before a bookmark is deleted. origin here is the display label, not the
 * stored origin key.
 */
public final class DeleteBookmarkClickListener implements View.OnClickListener {
    public final Bookmark bookmark;
    public final String origin;
    public final BookmarksActivity activity;

    public DeleteBookmarkClickListener(Bookmark bookmark, String origin, BookmarksActivity activity) {
        this.bookmark = bookmark;
        this.origin = origin;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Example: name "A", meaning "B" and origin "C" give "A B\nFrom:C".
        final String message = bookmark.name + " " +
                bookmark.meaning + "\nFrom:" + origin;
        I2.m_2 dialogBuilder = new I2.m_2(it.getContext());
        h.b_2 params = (h.b_2) dialogBuilder.o;
        params.d = "Delete Bookmark";
        params.f = message;
        DeleteBookmarkDialogListener deleteListener = new DeleteBookmarkDialogListener(this.activity, bookmark);
        params.g = "Delete";
        params.h = deleteListener;
        CancelDialogListener cancelListener = new CancelDialogListener();
        params.i = "Cancel";
        params.j = cancelListener;
        // Only the Delete button deletes. Cancel just closes the dialog.
        dialogBuilder.a().show();
    }
}
