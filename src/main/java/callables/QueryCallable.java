package callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import bookmarks.Bookmark;

import dao.BookmarkDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query on BookmarkModel and maps each row to a Bookmark.
 */
public final class QueryCallable implements Callable<List<Bookmark>> {
    public final BookmarkDao dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(BookmarkDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<Bookmark> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            List<Bookmark> bookmarks = new ArrayList<>();
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("meaning")),
                        cursor.getString(cursor.getColumnIndexOrThrow("originText")),
                        cursor.getString(cursor.getColumnIndexOrThrow("origin")));
                bookmark.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                bookmarks.add(bookmark);
            }
            return bookmarks;
        } finally {
            cursor.close();
        }
    }
}
