package callback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.misavan.islamic.muslimnames.room.AppDatabase_Impl;

/**
 * Schema version 1 of the database: creates the BookmarkModel table and starts the invalidation
 * tracker when the database opens. index is the shrunk build's tag for this callback.
 */
public final class IndexedCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public IndexedCallback(int index, AppDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    protected final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`name` TEXT, `meaning` TEXT, `originText` TEXT, `origin` TEXT)");
    }

    @Override
    protected final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BookmarkModel`");
    }

    @Override
    protected final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected final void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
