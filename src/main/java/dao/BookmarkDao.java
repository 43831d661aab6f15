package dao;

import bookmarks.Bookmark;

import com.misavan.islamic.muslimnames.room.AppDatabase_Impl;

/**
 * Writes to the BookmarkModel table. The list is read through callables.QueryCallable.
 */
public final class BookmarkDao {
    public final AppDatabase_Impl database;

    public BookmarkDao(AppDatabase_Impl database) {
        this.database = database;
    }

    public final void insertBookmark(Bookmark bookmark) {
        write("INSERT INTO BookmarkModel (name, meaning, originText, origin) VALUES (?, ?, ?, ?)",
                bookmark.name, bookmark.meaning, bookmark.originText, bookmark.origin);
    }

    /**
     * Deletes every bookmark with this name from this origin key; the same name from another list
     * stays.
     */
    public final void deleteBookmark(String name, String origin) {
        write("DELETE FROM BookmarkModel WHERE name = ? AND origin = ?", name, origin);
    }

    // Runs in a transaction, so its end tells the invalidation tracker and live queries reload.
    private void write(String sql, Object... args) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
