/*
 * Shows a fixed set of twelve drawable wallpapers in a two-column grid. onCreate wires the back
 * button to an ActionClickListener and builds the list of drawable resource ids, keeping it in
 * wallpaperIds. A separate copy of that list goes to a NameListAdapter, which also holds this
 * activity. A GridSpacingDecoration is built from the list's size. Back presses pop the fragment
 * back stack before the activity itself closes.
 */
package com.misavan.islamic.muslimnames;

import app.tones.ActionClickListener;
import app.tones.NameListAdapter;

import app.wallpaper.WallpaperUtils;
import app.wallpaper.GridSpacingDecoration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class WallpapperActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ArrayList wallpaperIds = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        WallpaperUtils.applyStatusBarColor(this, R.color.cream_background);
        WallpaperUtils.logScreenView(this, "Wallpapers");

        View btnBack = (ImageView) findViewById(R.id.btn_back);
        if (btnBack != null) {
            // The action code 3 is passed to ActionClickListener together with this activity; what
            // it does is decided by that class.
            btnBack.setOnClickListener(new ActionClickListener(3, this));
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_wallpapers);
        // With a span count of 2, items fill each row two at a time, so the twelve ids give six
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        // The order of the adds is the display order; ids are stored as boxed Integers because the
        // list is raw.
        ArrayList wallpapers = new ArrayList();
        wallpapers.add(Integer.valueOf(R.drawable.hd_01));
        wallpapers.add(Integer.valueOf(R.drawable.hd_02));
        wallpapers.add(Integer.valueOf(R.drawable.hd_03));
        wallpapers.add(Integer.valueOf(R.drawable.hd_04));
        wallpapers.add(Integer.valueOf(R.drawable.hd_05));
        wallpapers.add(Integer.valueOf(R.drawable.hd_06));
        wallpapers.add(Integer.valueOf(R.drawable.hd_07));
        wallpapers.add(Integer.valueOf(R.drawable.hd_08));
        wallpapers.add(Integer.valueOf(R.drawable.hd_09));
        wallpapers.add(Integer.valueOf(R.drawable.hd_universal1));
        wallpapers.add(Integer.valueOf(R.drawable.hd_universal2));
        wallpapers.add(Integer.valueOf(R.drawable.hd_universal3));
        // wallpaperIds now shares this list, while the adapter gets its own copy, so later edits
        // to wallpaperIds do not reach the adapter.
        this.wallpaperIds = wallpapers;
        if (recyclerView != null) {
            NameListAdapter nameListAdapter = new NameListAdapter();
            nameListAdapter.activity = this;
            nameListAdapter.items = new ArrayList();
            nameListAdapter.items.addAll(wallpapers);
            recyclerView.setAdapter(nameListAdapter);
        }
        if (recyclerView != null) {
            // The decoration receives the item count, 12 here, read once at this point.
            recyclerView.addItemDecoration(new GridSpacingDecoration(this.wallpaperIds.size()));
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // While the back stack holds entries, back goes to fm and the activity is not closed.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        super.onBackPressed();
    }
}
