/*
 * Lists boy or girl names depending on the "cat" intent extra. NameIndex builds the entries, which
 * are copied into namesList, and a NavigationAdapter over that list is attached to the
 * RecyclerView. The progress bar is shown before loading and hidden once the adapter is set, all
 * on the main thread inside onCreate. The title, icon tint and status bar color then follow the
 * same boy/girl choice.
 */
package com.misavan.islamic.muslimnames;

import kotlin.jvm.internal.Intrinsics;

import app.tones.ActionClickListener;

import app.names.list.NavigationAdapter;

import app.names.NameIndex;

import app.wallpaper.WallpaperUtils;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONException;

public final class MainActivity extends AppCompatActivity {
    public ImageView iconView;
    public TextView titleView;
    public ContentLoadingProgressBar progressBar;
    public RecyclerView recyclerView;
    public NavigationAdapter adapter;
    /**
     * The default "boy" is overwritten in onCreate by the intent extra, so it only holds before
     * onCreate runs.
     */
    public String names = "boy";
    /**
     * This same list instance becomes the adapter's items, so the adapter reads whatever this list
     * holds.
     */
    public final ArrayList namesList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.progressBar = (ContentLoadingProgressBar) findViewById(R.id.progress_names);
        this.iconView = (ImageView) findViewById(R.id.iv_category_icon);
        this.titleView = (TextView) findViewById(R.id.txt_names_title);
        // A missing extra yields null, which counts as not "boy": girl names load, the girl
        // styling is applied and no analytics event is logged.
        this.names = getIntent().getStringExtra("cat");

        final View backBtn = findViewById(R.id.btn_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ActionClickListener(2, this));
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_names);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        ContentLoadingProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ArrayList loaded;

        // NameIndex 0 is used for "boy" and 1 for anything else. A JSONException while building
        // falls back to an empty list, so the screen still opens with no rows.
        if (Intrinsics.areEqual(this.names, "boy")) {
            try {
                loaded = new NameIndex(0).buildIndex(this);
            } catch (JSONException e) {
                e.printStackTrace();
                loaded = new ArrayList();
            }
        } else {
            try {
                loaded = new NameIndex(1).buildIndex(this);
            } catch (JSONException e) {
                e.printStackTrace();
                loaded = new ArrayList();
            }
        }
        // Clearing and refilling keeps the same list instance instead of replacing the field.
        this.namesList.clear();
        this.namesList.addAll(loaded);

        boolean isBoy = Intrinsics.areEqual(this.names, "boy");
        NavigationAdapter navigationAdapter = new NavigationAdapter();
        navigationAdapter.activity = this;
        navigationAdapter.items = this.namesList;
        navigationAdapter.source = new ArrayList();
        // The adapter starts with an empty source list and receives the same boy/girl decision
        // that chose the index.
        navigationAdapter.boySelected = isBoy;
        this.adapter = navigationAdapter;
        // Both checks throw if rv_names or progress_names is absent from the layout; the earlier
        // calls on these views were null-guarded, but these are not.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setAdapter(this.adapter);
        Intrinsics.checkNotNull(progressBar);
        progressBar.setVisibility(View.GONE);
        String category = this.names;
        if (category != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            Bundle params = new Bundle();
            params.putString("screen_name", category);
            params.putString("screen_class", "MainActivity");
            firebaseAnalytics.logEvent("screen_view", params);
        }
        if (Intrinsics.areEqual(this.names, "boy")) {
            TextView titleText = this.titleView;
            if (titleText != null) {
                titleText.setText(getResources().getString(R.string.boy_names));
            }
            ImageView categoryImage = this.iconView;
            if (categoryImage != null) {
                categoryImage.setColorFilter(getColor(R.color.boy_color), PorterDuff.Mode.SRC_IN);
            }
            WallpaperUtils.applyStatusBarColor(this, R.color.boy_color);
        } else {
            TextView titleText = this.titleView;
            if (titleText != null) {
                titleText.setText(getResources().getString(R.string.girl_names));
            }
            ImageView categoryImage = this.iconView;
            if (categoryImage != null) {
                categoryImage.setColorFilter(getColor(R.color.girl_color), PorterDuff.Mode.SRC_IN);
            }
            WallpaperUtils.applyStatusBarColor(this, R.color.girl_color);
        }
    }

    public final void setBtn_back(View view) {
    }
}
