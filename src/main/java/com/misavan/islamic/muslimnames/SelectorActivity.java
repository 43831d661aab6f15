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
    public long lastBackPressTime;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public TextView tertiaryLabel;

    @Override
    public final void onBackPressed() {
        // Two presses within 5000 ms exit. lastBackPressTime starts at 0, so the first press
        // always shows the toast.
        if (System.currentTimeMillis() - this.lastBackPressTime < 5000) {
            super.onBackPressed();
            return;
        }
        Toast.makeText(this, getResources().getString(R.string.press_back_again), Toast.LENGTH_SHORT).show();
        // Each toast restarts the window: presses at t and t+4999 exit, while t and t+5000 show
        // the toast again.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selector);
        WallpaperUtils.applyStatusBarColor(this, R.color.selector_bar);
        WallpaperUtils.logScreenView(this, "Selector Activity");

        final View premiumBtn = findViewById(R.id.btn_premium);
        if (premiumBtn != null) {
            // The second argument picks the action; codes 0 to 13 are each bound to one view here.
            premiumBtn.setOnClickListener(new SelectorClickListener(this, 0));
        }
        final View aboutBtn = findViewById(R.id.btn_about);
        if (aboutBtn != null) {
            aboutBtn.setOnClickListener(new SelectorClickListener(this, 9));
        }
        final View shareBtn = findViewById(R.id.btn_wallpapers);
        if (shareBtn != null) {
            shareBtn.setOnClickListener(new SelectorClickListener(this, 10));
        }
        final View privacyPolicyBtn = findViewById(R.id.btn_privacy_policy);
        if (privacyPolicyBtn != null) {
            privacyPolicyBtn.setOnClickListener(new SelectorClickListener(this, 11));
        }
        final View likeBtn = findViewById(R.id.like_btn);
        // These six views are used without a null check, and four are cast to TextView, so a
        // missing view throws NullPointerException and a view of another type throws
        // ClassCastException.
        likeBtn.setOnClickListener(new SelectorClickListener(this, 12));
        final View leaveComment = (TextView) findViewById(R.id.btn_leave_coment);
        leaveComment.setOnClickListener(new SelectorClickListener(this, 13));
        final View quranBtn = (TextView) findViewById(R.id.quran_btn);
        quranBtn.setOnClickListener(new SelectorClickListener(this, 1));
        final View tasbihBtn = (TextView) findViewById(R.id.tasbih_btn);
        tasbihBtn.setOnClickListener(new SelectorClickListener(this, 2));
        final View duasBtn = (TextView) findViewById(R.id.duas_btn);
        duasBtn.setOnClickListener(new SelectorClickListener(this, 3));
        final View namesBtn = (TextView) findViewById(R.id.names_btn);
        namesBtn.setOnClickListener(new SelectorClickListener(this, 4));

        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_selector);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navView);
        this.primaryLabel = (TextView) findViewById(R.id.txt_advertisement);
        this.secondaryLabel = (TextView) findViewById(R.id.txt_email);
        this.tertiaryLabel = (TextView) findViewById(R.id.txt_cooperation);

        View btn_menu = (ImageView) findViewById(R.id.btn_menu);
        if (btn_menu != null) {
            btn_menu.setOnClickListener(new SelectorClickListener(this, 5));
        }
        // The labels are kept as fields and get their listeners only when present.
        final View view = this.primaryLabel;
        if (view != null) {
            view.setOnClickListener(new SelectorClickListener(this, 6));
        }
        final View view2 = this.secondaryLabel;
        if (view2 != null) {
            view2.setOnClickListener(new SelectorClickListener(this, 7));
        }
        final View view3 = this.tertiaryLabel;
        if (view3 != null) {
            view3.setOnClickListener(new SelectorClickListener(this, 8));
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
