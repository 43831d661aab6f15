/*
 * Shows one list of names chosen by the "nameOf" intent extra. The matching JSON asset is parsed
 * into NameItem rows and handed to the NameListAdapter. The header title, icon tint and status bar
 * color are then switched to that category's colors. The back button and RecyclerView are wired
 * first, so the adapter is already attached when replaceItems fills it. Each category branch ends
 * after its styling, so at most one asset is read per launch. Any exception, including checked
 * JSON parse errors, is rethrown unchecked through sneakyThrow.
 */
package com.misavan.islamic.muslimnames;

import kotlin.jvm.internal.Intrinsics;

import app.tones.ActionClickListener;
import app.tones.NameListAdapter;

import app.assets.AssetReader;

import model.NameItem;

import app.wallpaper.WallpaperUtils;

import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONObject;

public final class HolyNamesActivity extends AppCompatActivity {
    /**
     * Created once per activity with the activity as its context, and shared by every category
     * branch below.
     */
    public final NameListAdapter adapter = new NameListAdapter(this);
    /**
     * Row color resource for the loaded category; it stays null when the extra matches no
     * category.
     */
    public Integer colorRes;
    /**
     * Raw category key from the intent, compared case-sensitively against four exact strings:
     * "ALLAH", "Prophet", "allProphets" and "familyOfProphet".
     */
    public String nameOf;
    public ImageView iconView;
    public TextView titleView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole setup sits in one try so that JSONException, a checked exception thrown while
        // parsing, can leave onCreate, which declares none.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_holy_names);
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) findViewById(R.id.progress);
            this.iconView = (ImageView) findViewById(R.id.iv_icon);
            this.titleView = (TextView) findViewById(R.id.txt_category);

            final View backBtn = findViewById(R.id.btn_back);
            if (backBtn != null) {
                backBtn.setOnClickListener(new ActionClickListener(1, this));
            }

            this.recyclerView = (RecyclerView) findViewById(R.id.rv_HolyNames);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
            if (recyclerView != null) {
                // The adapter is attached while still empty; the matching category branch below
                // fills it through replaceItems.
                recyclerView.setAdapter(this.adapter);
            }
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra leaves nameOf null. That skips the analytics event and matches
                // no branch, so the screen keeps its layout defaults and an empty list.
                String name = intent.getStringExtra("nameOf");
                this.nameOf = name;
                if (name != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle params = new Bundle();
                    params.putString("screen_name", name);
                    params.putString("screen_class", "HolyNamesActivity");
                    // Logs a screen_view whose screen_name is the category key itself, for example
                    // "Prophet", with HolyNamesActivity as the screen class.
                    firebaseAnalytics.logEvent("screen_view", params);
                }
                String category = this.nameOf;
                // Intrinsics.areEqual is null-safe equality, so a null or unknown category simply
                // fails every check and nothing is loaded.
                if (Intrinsics.areEqual(category, "ALLAH")) {
                    ArrayList names = new ArrayList();
                    String jsonString = AssetReader.readAsset(this, "allah_names.json");
                    JSONArray jsonArray = new JSONArray(jsonString);
                    int count = jsonArray.length();
                    // Parses every element in order. A missing "English", "Meaning" or "Arabic"
                    // key makes getString throw, which aborts the whole screen rather than
                    // skipping that entry.
                    for (int i = 0; i < count; i++) {
                        JSONObject element = jsonArray.getJSONObject(i);
                        String english = element.getString("English");
                        String meaning = element.getString("Meaning");
                        String arabic = element.getString("Arabic");
                        Intrinsics.checkNotNull(english);
                        Intrinsics.checkNotNull(meaning);
                        Intrinsics.checkNotNull(arabic);
                        names.add(new NameItem(english, meaning, arabic));
                    }
                    // The list is handed over only after every element has parsed, so the adapter
                    // never receives a partial list.
                    this.adapter.replaceItems(names);
                    TextView titleText = this.titleView;
                    if (titleText != null) {
                        titleText.setText(getString(R.string.names_of_allah));
                    }
                    this.colorRes = R.color.allah_row;
                    ImageView iconImage = this.iconView;
                    if (iconImage != null) {
                        // SRC_IN keeps the icon's shape and replaces its pixels with the category
                        // color.
                        iconImage.setColorFilter(getColor(R.color.allah_icon), PorterDuff.Mode.SRC_IN);
                    }
                    WallpaperUtils.applyStatusBarColor(this, R.color.allah_icon);
                    return;
                }
                if (Intrinsics.areEqual(category, "Prophet")) {
                    ArrayList names = new ArrayList();
                    String jsonString = AssetReader.readAsset(this, "prophet_names.json");
                    JSONArray jsonArray = new JSONArray(jsonString);
                    int count = jsonArray.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject element = jsonArray.getJSONObject(i);
                        // This asset uses lowercase keys (name, meaning, arabic), unlike the other
                        // three assets, so capitalized keys here would make getString throw.
                        String prophetName = element.getString("name");
                        String meaning = element.getString("meaning");
                        String arabic = element.getString("arabic");
                        Intrinsics.checkNotNull(prophetName);
                        Intrinsics.checkNotNull(meaning);
                        Intrinsics.checkNotNull(arabic);
                        names.add(new NameItem(prophetName, meaning, arabic));
                    }
                    this.adapter.replaceItems(names);
                    TextView titleText = this.titleView;
                    if (titleText != null) {
                        titleText.setText(getString(R.string.names_of_prophet));
                    }
                    this.colorRes = R.color.prophet_row;
                    ImageView iconImage = this.iconView;
                    if (iconImage != null) {
                        iconImage.setColorFilter(getColor(R.color.prophet_icon), PorterDuff.Mode.SRC_IN);
                    }
                    WallpaperUtils.applyStatusBarColor(this, R.color.prophet_icon);
                    return;
                }
                if (Intrinsics.areEqual(category, "allProphets")) {
                    ArrayList names = new ArrayList();
                    String jsonString = AssetReader.readAsset(this, "all_prophets_name.json");
                    JSONArray jsonArray = new JSONArray(jsonString);
                    int count = jsonArray.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject element = jsonArray.getJSONObject(i);
                        String english = element.getString("English");
                        // Description fills the NameItem's second slot, where the ALLAH and
                        // Prophet branches put a meaning.
                        String description = element.getString("Description");
                        String arabic = element.getString("Arabic");
                        Intrinsics.checkNotNull(english);
                        Intrinsics.checkNotNull(description);
                        Intrinsics.checkNotNull(arabic);
                        names.add(new NameItem(english, description, arabic));
                    }
                    this.adapter.replaceItems(names);
                    TextView titleText = this.titleView;
                    if (titleText != null) {
                        titleText.setText(getString(R.string.all_prophets));
                    }
                    this.colorRes = R.color.all_prophets_row;
                    ImageView iconImage = this.iconView;
                    if (iconImage != null) {
                        iconImage.setColorFilter(getColor(R.color.all_prophets_icon), PorterDuff.Mode.SRC_IN);
                    }
                    WallpaperUtils.applyStatusBarColor(this, R.color.all_prophets_icon);
                    return;
                }
                if (Intrinsics.areEqual(category, "familyOfProphet")) {
                    ArrayList names = new ArrayList();
                    String jsonString = AssetReader.readAsset(this, "companion_family_of_prophet.json");
                    JSONArray jsonArray = new JSONArray(jsonString);
                    int count = jsonArray.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject element = jsonArray.getJSONObject(i);
                        String english = element.getString("English");
                        // Combines two fields into one text, e.g. Category "Wife" and Description
                        // "Daughter of X" give "(Wife)\nDaughter of X". This string is built by
                        // concatenation, so it is not passed through checkNotNull like the others.
                        String desc = "(" + element.getString("Category") + ")\n" + element.getString("Description");
                        String arabic = element.getString("Arabic");
                        Intrinsics.checkNotNull(english);
                        Intrinsics.checkNotNull(arabic);
                        names.add(new NameItem(english, desc, arabic));
                    }
                    this.adapter.replaceItems(names);
                    TextView titleText = this.titleView;
                    if (titleText != null) {
                        titleText.setText(getString(R.string.family_of_prophet));
                    }
                    this.colorRes = R.color.family_row;
                    ImageView iconImage = this.iconView;
                    if (iconImage != null) {
                        iconImage.setColorFilter(getColor(R.color.family_icon), PorterDuff.Mode.SRC_IN);
                    }
                    WallpaperUtils.applyStatusBarColor(this, R.color.family_icon);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front lets the compiler treat this path
            // as ending, and the original exception, e.g. a JSONException, reaches the caller
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void setBtn_back(View view) {
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is while the
        // compiler sees only an unchecked type.
        throw (T) thrown;
    }
}
