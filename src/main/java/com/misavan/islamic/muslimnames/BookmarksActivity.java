package com.misavan.islamic.muslimnames;

import checks.Preconditions;

import callables.QueryCallable;

import app.tones.ActionClickListener;
import app.tones.BookmarkListObserver;
import app.tones.NameListAdapter;
import ui.ObserverAdapter;

import app.wallpaper.WallpaperUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dao.BookmarkDao;

import com.misavan.islamic.muslimnames.room.AppDatabase;
import com.misavan.islamic.muslimnames.room.AppDatabase_Impl;

import tracking.LiveDataContainer;

import compat.CompatActivity;

import java.util.Locale;
import java.util.Map;

import collection.ObserverEntry;
import collection.ObserverMap;

import persistence.SqlQuery;
import persistence.TableTracker;
import persistence.TrackingLiveData;

/**
 * Shows bookmarks from a live query on BookmarkModel, so the list redraws whenever that table
 * changes, without a manual reload.
 */
public final class BookmarksActivity extends CompatActivity {
    public static final int DEFAULT_VALUE;

    public RecyclerView recyclerView;
    public View emptyView;
    public final NameListAdapter adapter = new NameListAdapter(this);
    public AppDatabase database;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558428);
        WallpaperUtils.applyStatusBarColor(this, 2131099692);
        WallpaperUtils.logScreenView(this, "Bookmark Activity");

        AppDatabase.Companion companion = AppDatabase.Companion;
        this.database = companion.getDatabase(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_bookmarks);
        this.emptyView = findViewById(R.id.txt_no_bookmark);

        final View backBtn = findViewById(R.id.btn_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ActionClickListener(0, this));
        }

        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        // A null database takes the else branch, which throws for "database" before any query is
        // built.
        AppDatabase appDatabase = this.database;
        Object existing = null;
        if (appDatabase != null) {
            // Live query over all bookmarks, refreshed when the BookmarkModel table changes
            BookmarkDao dao = appDatabase.bookmarkDao();
            SqlQuery query = SqlQuery.acquire(0, "Select * from BookmarkModel");
            AppDatabase db = (AppDatabase_Impl) dao.database;
            String[] tableNames = {"BookmarkModel"};
            QueryCallable callable = new QueryCallable(dao, 3, query);
            TableTracker tracker = db.tracker;
            // Names are resolved through views first; each result must exist in tableIdLookup or
            // construction fails with IllegalArgumentException before the LiveData exists.
            String[] resolvedTables = tracker.resolveViews(tableNames);
            for (String table : resolvedTables) {
                Map tableIdLookup = tracker.tableIdLookup;
                Locale locale = Locale.US;
                // Locale.US keeps the lowercase key stable whatever the device locale is, so a
                // locale-specific case rule cannot make a known table look unknown.
                String lowerName = table.toLowerCase(locale);
                if (!tableIdLookup.containsKey(lowerName)) {
                    String message = "There is no table with name ".concat(table);
                    throw new IllegalArgumentException(message.toString());
                }
            }
            LiveDataContainer container = tracker.liveDataContainer;
            TrackingLiveData liveData = new TrackingLiveData((AppDatabase_Impl) container.database, container, callable, resolvedTables);
            BookmarkListObserver callback = new BookmarkListObserver(this);
            ObserverAdapter observer = new ObserverAdapter(callback);

            // Registers the observer bound to this activity's lifecycle
            LiveData.assertMainThread("observe");
            LifecycleRegistry registry = this.lifecycleRegistry;
            // Once the lifecycle is DESTROYED nothing is registered, so the list never gets
            // updates.
            if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
                LiveData.LifecycleBoundObserver boundObserver = liveData.new LifecycleBoundObserver(this, observer);
                ObserverMap observers = liveData.mObservers;
                // The map is keyed by the observer itself; an existing entry is reused and must
                // belong to this same lifecycle owner.
                ObserverEntry entry = observers.get(observer);
                if (entry != null) {
                    existing = entry.value;
                } else {
                    ObserverEntry newEntry = new ObserverEntry(observer, boundObserver);
                    // Append at the tail: an empty map (end null) makes the new entry both start
                    // and end; otherwise it is linked after the old end.
                    observers.size++;
                    ObserverEntry last = observers.end;
                    if (last == null) {
                        observers.start = newEntry;
                        observers.end = newEntry;
                    } else {
                        last.next = newEntry;
                        newEntry.previous = last;
                        observers.end = newEntry;
                    }
                }
                LiveData.ObserverWrapper wrapper = (LiveData.ObserverWrapper) existing;
                if (wrapper != null && !wrapper.isAttachedTo(this)) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                // Only a newly added wrapper is registered with the lifecycle, so a repeated
                // observe never registers twice.
                if (wrapper == null) {
                    registry.addObserver(boundObserver);
                }
            }
        } else {
            Preconditions.throwUninitializedPropertyAccessException("database");
            return;
        }
    }

    public final void setBtn_back(View view) {
    }

    public final void setTxt_no_bookmark(View view) {
        this.emptyView = view;
    }
}
