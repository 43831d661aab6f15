package com.misavan.islamic.muslimnames;

import kotlin.jvm.internal.Intrinsics;

import callables.QueryCallable;

import app.tones.ActionClickListener;
import app.tones.BookmarkListObserver;
import app.tones.NameListAdapter;
import app.tones.ObserverWrapper;

import app.wallpaper.WallpaperUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dao.BookmarkDao;

import com.misavan.islamic.muslimnames.room.AppDatabase;

import androidx.appcompat.app.AppCompatActivity;

import androidx.room.RoomSQLiteQuery;

/**
 * Shows bookmarks from a live query on BookmarkModel, so the list redraws whenever that table
 * changes, without a manual reload.
 */
public final class BookmarksActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public View emptyView;
    public final NameListAdapter adapter = new NameListAdapter(this);
    public AppDatabase database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        WallpaperUtils.applyStatusBarColor(this, R.color.bookmarks_bar);
        WallpaperUtils.logScreenView(this, "Bookmark Activity");

        AppDatabase.Companion companion = AppDatabase.Companion;
        this.database = companion.getDatabase(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_bookmarks);
        this.emptyView = findViewById(R.id.txt_no_bookmark);

        final View backBtn = findViewById(R.id.btn_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ActionClickListener(0, this));
        }

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        // A null database takes the else branch, which throws for "database" before any query is
        // built.
        AppDatabase appDatabase = this.database;
        if (appDatabase != null) {
            // Live query over all bookmarks, refreshed when the BookmarkModel table changes
            BookmarkDao dao = appDatabase.bookmarkDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from BookmarkModel", 0);
            String[] tableNames = {"BookmarkModel"};
            QueryCallable callable = new QueryCallable(dao, query);
            // Names are resolved through views first; each result must exist in tableIdLookup or
            // construction fails with IllegalArgumentException before the LiveData exists.
            LiveData liveData = dao.database.getInvalidationTracker().createLiveData(tableNames, false, callable);
            BookmarkListObserver callback = new BookmarkListObserver(this);
            ObserverWrapper observer = new ObserverWrapper(callback);

            // Registers the observer bound to this activity's lifecycle
            // Once the lifecycle is DESTROYED nothing is registered, so the list never gets
            // updates.
            // The map is keyed by the observer itself; an existing entry is reused and must
            // belong to this same lifecycle owner.
            // Only a newly added wrapper is registered with the lifecycle, so a repeated
            // observe never registers twice.
            liveData.observe(this, observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            return;
        }
    }

    public final void setBtn_back(View view) {
    }

    public final void setTxt_no_bookmark(View view) {
        this.emptyView = view;
    }
}
