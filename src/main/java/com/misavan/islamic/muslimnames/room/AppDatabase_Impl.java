package com.misavan.islamic.muslimnames.room;

import G.d_2;

import android.content.Context;

import callback.IndexedCallback;

import dao.BookmarkDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v0.b_2;
import v0.j_2;

import y0.a_2;

import z0.h_2;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile lets the unlocked check in getBookmarkDao see only a fully built instance.
     */
    public volatile BookmarkDao bookmarkDao;

    @Override
    public final j_2 c() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the "BookmarkModel" table is tracked; there are no shadow or view tables.
        return new j_2(this, shadowTables, viewTables, "BookmarkModel");
    }

    @Override
    public final a_2 d(b_2 configuration) {
        IndexedCallback delegate = new IndexedCallback(19, this);
        d_2 openHelperCallback = new d_2();
        openHelperCallback.a = 1;
        openHelperCallback.b = configuration;
        openHelperCallback.c = delegate;
        Context context = configuration.a;
        // Stored under the database name "baby_app_database".
        return new h_2(context, "baby_app_database", openHelperCallback);
    }

    @Override
    public final BookmarkDao getBookmarkDao() {
        // Checked again inside the lock so two threads never create two DAOs.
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
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(BookmarkDao.class, Collections.emptyList());
        return typeConverters;
    }
}
