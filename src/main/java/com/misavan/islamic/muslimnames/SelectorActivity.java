/*
 * Home screen that wires its buttons and drawer labels to SelectorClickListener instances, each
 * carrying this activity and its own integer code, so one listener class handles every click from
 * here. It also applies the status bar color and logs a screen view. Leaving requires two back
 * presses within five seconds.
 */
package com.misavan.islamic.muslimnames;

import app.tones.SelectorClickListener;

import app.wallpaper.WallpaperUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

public final class SelectorActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    /**
     * Time of the last back press that showed the warning toast. It is 0 until then, so the first
     * press always warns.
     */
    public long lastBackPressTime;
    public TextView rateLabel;
    public TextView feedbackLabel;
    public TextView cooperationLabel;

    @Override
    public final void onBackPressed() {
        // Example: a press at t=10000 ms shows the toast and stores 10000. A press at 13000 gives
        // 3000 < 5000, so default back handling runs. A press at 16000 instead would warn again
        // and restart the window.
        if (System.currentTimeMillis() - this.lastBackPressTime < 5000) {
            super.onBackPressed();
            return;
        }
        Toast.makeText(this, getResources().getString(R.string.press_back_again), Toast.LENGTH_SHORT).show();
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selector);
        WallpaperUtils.applyStatusBarColor(this, R.color.selector_bar);
        WallpaperUtils.logScreenView(this, "Selector Activity");

        final View boyNamesBtn = findViewById(R.id.btn_premium);
        if (boyNamesBtn != null) {
            // Each view gets a different code: the fourteen codes 0 to 13 are each used exactly
            // once in this method, and SelectorClickListener decides what each one does.
            boyNamesBtn.setOnClickListener(new SelectorClickListener(this, 0));
        }
        final View girlNamesBtn = findViewById(R.id.btn_about);
        if (girlNamesBtn != null) {
            girlNamesBtn.setOnClickListener(new SelectorClickListener(this, 9));
        }
        final View wallpapersBtn = findViewById(R.id.btn_wallpapers);
        if (wallpapersBtn != null) {
            wallpapersBtn.setOnClickListener(new SelectorClickListener(this, 10));
        }
        final View tonesBtn = findViewById(R.id.btn_privacy_policy);
        if (tonesBtn != null) {
            tonesBtn.setOnClickListener(new SelectorClickListener(this, 11));
        }
        final View bookmarksBtn = findViewById(R.id.like_btn);
        // Unlike the views above, these lookups are not null-checked, so each of these IDs must
        // exist in activity_selector.
        bookmarksBtn.setOnClickListener(new SelectorClickListener(this, 12));
        final View moreAppsBtn = (TextView) findViewById(R.id.btn_leave_coment);
        moreAppsBtn.setOnClickListener(new SelectorClickListener(this, 13));
        final View allahNamesBtn = (TextView) findViewById(R.id.quran_btn);
        allahNamesBtn.setOnClickListener(new SelectorClickListener(this, 1));
        final View prophetNamesBtn = (TextView) findViewById(R.id.tasbih_btn);
        prophetNamesBtn.setOnClickListener(new SelectorClickListener(this, 2));
        final View allProphetsBtn = (TextView) findViewById(R.id.duas_btn);
        allProphetsBtn.setOnClickListener(new SelectorClickListener(this, 3));
        final View familyBtn = (TextView) findViewById(R.id.names_btn);
        familyBtn.setOnClickListener(new SelectorClickListener(this, 4));

        // The drawer and the three labels are kept in fields, while the buttons are only looked up
        // to attach listeners.
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_selector);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navView);
        this.rateLabel = (TextView) findViewById(R.id.txt_advertisement);
        this.feedbackLabel = (TextView) findViewById(R.id.txt_email);
        this.cooperationLabel = (TextView) findViewById(R.id.txt_cooperation);

        View menuBtn = (ImageView) findViewById(R.id.btn_menu);
        if (menuBtn != null) {
            // The menu button and the three drawer labels take codes 5 to 8.
            menuBtn.setOnClickListener(new SelectorClickListener(this, 5));
        }
        final View rateLabel = this.rateLabel;
        if (rateLabel != null) {
            rateLabel.setOnClickListener(new SelectorClickListener(this, 6));
        }
        final View feedbackLabel = this.feedbackLabel;
        if (feedbackLabel != null) {
            feedbackLabel.setOnClickListener(new SelectorClickListener(this, 7));
        }
        final View cooperationLabel = this.cooperationLabel;
        if (cooperationLabel != null) {
            cooperationLabel.setOnClickListener(new SelectorClickListener(this, 8));
        }
    }

    public final void setBtn_boynames(View view) {
    }

    public final void setBtn_girlnames(View view) {
    }

    public final void setBtn_wallapers(View view) {
    }

    public final void setBtntones(View view) {
    }
}
