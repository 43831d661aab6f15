package callback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.misavan.islamic.muslimnames.room.AppDatabase_Impl;

/**
 * Schema version 1 of the database: creates the BookmarkModel table and starts the invalidation
 * tracker when the database opens.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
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
