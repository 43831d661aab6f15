package com.misavan.islamic.muslimnames.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.BookmarkDao;

/**
 * The app's Room database, "baby_app_database", holding the BookmarkModel table. AppDatabase_Impl
 * is its implementation; Companion gives the one instance of the process.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract BookmarkDao bookmarkDao();

    /**
     * Called by the open-helper delegate when the database opens: keeps it and starts tracking
     * table changes for live queries.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public static final class Companion {
        private AppDatabase instance;

        public final synchronized AppDatabase getDatabase(Context context) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "baby_app_database").build();
            }
            return instance;
        }
    }
}
