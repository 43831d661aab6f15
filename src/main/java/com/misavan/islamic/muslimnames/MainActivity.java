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

/**
 * Lists names for the "cat" extra: "boy" uses NameIndex(0); every other value, including a missing
 * extra, takes the NameIndex(1) branch and the second title and colour.
 */
public final class MainActivity extends AppCompatActivity {
    public ImageView iconView;
    public TextView titleView;
    public ContentLoadingProgressBar progressBar;
    public RecyclerView recyclerView;
    public NavigationAdapter adapter;
    public String names = "boy";
    public final ArrayList namesList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558430);
        this.progressBar = (ContentLoadingProgressBar) findViewById(2131362212);
        this.iconView = (ImageView) findViewById(2131362068);
        this.titleView = (TextView) findViewById(2131362358);
        // This replaces the "boy" default even when the extra is absent, leaving names null.
        this.names = getIntent().getStringExtra("cat");

        final View backBtn = findViewById(R.id.btn_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ActionClickListener(2, this));
        }
        this.recyclerView = (RecyclerView) findViewById(2131362232);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        ContentLoadingProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
        }
        ArrayList loaded;

        // Unlike HolyNamesActivity, a JSONException here is logged and replaced by an empty list,
        // so bad data shows an empty screen instead of ending onCreate.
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
        // Cleared and refilled in place because this same list instance is handed to the adapter
        // as items below.
        this.namesList.clear();
        this.namesList.addAll(loaded);

        boolean isBoy = Intrinsics.areEqual(this.names, "boy");
        NavigationAdapter navigationAdapter = new NavigationAdapter();
        navigationAdapter.activity = this;
        navigationAdapter.items = this.namesList;
        navigationAdapter.source = new ArrayList();
        navigationAdapter.boySelected = isBoy;
        this.adapter = navigationAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        // Unlike the guarded uses above, these two views must exist or the check throws.
        Intrinsics.checkNotNull(recyclerView2);
        recyclerView2.setAdapter(this.adapter);
        ContentLoadingProgressBar progressBar2 = this.progressBar;
        Intrinsics.checkNotNull(progressBar2);
        // 8 is View.GONE.
        progressBar2.setVisibility(8);
        String str2 = this.names;
        // A null category skips the screen_view event.
        if (str2 != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            Bundle bundle2 = new Bundle();
            bundle2.putString("screen_name", str2);
            bundle2.putString("screen_class", "MainActivity");
            firebaseAnalytics.logEvent("screen_view", bundle2);
        }
        if (Intrinsics.areEqual(this.names, "boy")) {
            TextView titleText = this.titleView;
            if (titleText != null) {
                titleText.setText(getResources().getString(2131886287));
            }
            ImageView categoryImage = this.iconView;
            if (categoryImage != null) {
                categoryImage.setColorFilter(getColor(2131099694), PorterDuff.Mode.SRC_IN);
            }
            WallpaperUtils.applyStatusBarColor(this, 2131099694);
        } else {
            TextView titleText = this.titleView;
            if (titleText != null) {
                titleText.setText(getResources().getString(2131886288));
            }
            ImageView categoryImage = this.iconView;
            if (categoryImage != null) {
                categoryImage.setColorFilter(getColor(2131099775), PorterDuff.Mode.SRC_IN);
            }
            WallpaperUtils.applyStatusBarColor(this, 2131099775);
        }
    }

    public final void setBtn_back(View view) {
    }
}
