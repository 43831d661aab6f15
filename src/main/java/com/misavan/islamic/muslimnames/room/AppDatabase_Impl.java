/*
 * Room database implementation for a single table, BookmarkModel, kept in a file named
 * baby_app_database. createOpenHelper pairs an AppDatabaseDelegate with a RoomOpenHelper, and
 * createInvalidationTracker watches the same table for change notifications. bookmarkDao lazily
 * builds one shared BookmarkDao. No auto migrations or specs are declared, and the DAO needs no
 * type converters.
 */
package com.misavan.islamic.muslimnames.room;

import android.content.Context;

import callback.AppDatabaseDelegate;

import dao.BookmarkDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile lets the unlocked check in bookmarkDao see only a fully built instance.
     */
    public volatile BookmarkDao bookmarkDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the table has no shadow tables and no views depend on it.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "BookmarkModel");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        AppDatabaseDelegate delegate = new AppDatabaseDelegate(this);
        // "BookmarkModel-1" is the identity hash that RoomOpenHelper compares with the one
        // recorded in an existing database file when it opens.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, delegate, "BookmarkModel-1");
        Context context = configuration.context;
        // The helper comes from whatever factory the configuration supplies, given the file name
        // and the Room callback.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("baby_app_database").callback(openHelperCallback).build());
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        // This fast path skips locking once the DAO exists; the synchronized block rechecks, so
        // concurrent first calls create only one BookmarkDao.
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        BookmarkDao instance;
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookmarkDao(this);
            }
            instance = this.bookmarkDao;
        }
        return instance;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // The DAO class maps to an empty list, meaning it requires no type converters.
        typeConverters.put(BookmarkDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // Deletes every bookmark; the tracker then tells live queries.
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `BookmarkModel`"));
    }
}
