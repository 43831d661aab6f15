/*
 * Lists the tone files found in the "tones" assets folder and previews them through one
 * MediaPlayer that the activity owns. onCreate reads the asset names and builds a ToneAdapter over
 * them. The adapter also gets a reference back to this activity. onCreate then wires the ringing,
 * messaging and back buttons to TonesClickListener instances, each with its own int code. The
 * lifecycle methods drive the shared player: onPause pauses it, onResume restarts it only when the
 * adapter has a selection, and onDestroy stops and releases it. copyToneToStorage is a static
 * helper that writes a chosen asset to one fixed file in external storage.
 */
package com.misavan.islamic.muslimnames;

import kotlin.jvm.internal.Intrinsics;

import app.tones.TonesClickListener;
import app.tones.ToneAdapter;

import app.wallpaper.WallpaperUtils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

public final class Tones extends AppCompatActivity {
    public RecyclerView recyclerView;


    public MediaPlayer mediaPlayer;

    public boolean keepPlayer = true;
    public View playingIcon;
    public ToneAdapter toneAdapter;
    public ConstraintLayout constraintLayout;
    public  AbstractList namesList = new ArrayList();


    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tones);
        WallpaperUtils.applyStatusBarColor(this, R.color.bgColor);
        WallpaperUtils.logScreenView(this, "Tones");



        // Starts as an empty array so that, when listing throws IOException, the code below still
        // sees an array rather than null.
        String[] list = new String[0];
        try {
            list = getAssets().list("tones");
        } catch (IOException e) {
            e.printStackTrace();

        }


        Collection<String> strings = null;
        if (list != null) {
            // Arrays.asList gives a fixed-size view; copying it into the LinkedList below yields a
            // list that accepts add and remove.
            strings = Arrays.asList(Arrays.copyOf(list, list.length));
        }
        namesList = new LinkedList<>(strings);

        // One player is created here and kept for the activity's lifetime; onPause, onResume and
        // onDestroy all act on this same instance.
        mediaPlayer = new MediaPlayer();

        AbstractList names = namesList;
        Intrinsics.checkNotNullParameter(names, "namesList");
        ToneAdapter adapter = new ToneAdapter();
        adapter.tones = this;
        // Allocated and discarded; has no effect.
        new ArrayList<>();
        // -1 means no tone is chosen yet; onResume restarts playback only once this holds an index
        // of 0 or more.
        adapter.selected = -1;
        // items is the namesList object itself, not a copy, so later changes to namesList are seen
        // by the adapter.
        adapter.items = names;
        toneAdapter = adapter;
        constraintLayout = (ConstraintLayout) findViewById(R.id.bg);
        playingIcon = findViewById(R.id.playingIcon);


        View btnRinging = (View) findViewById(R.id.btn_ringing_tone);
        // findViewById returns null when the layout lacks the id, and each wiring step below is
        // then skipped.
        if (btnRinging != null) {
            // The codes 0, 1 and 2 let one listener class tell the ringing, messaging and back
            // buttons apart.
            btnRinging.setOnClickListener(new TonesClickListener(this, 0));
        }
        View btnMessaging = (View) findViewById(R.id.btn_messaging_tone);
        if (btnMessaging != null) {
            btnMessaging.setOnClickListener(new TonesClickListener(this, 1));
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_tones);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.toneAdapter);
        }

        View btnBack = (View) findViewById(R.id.btn_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(new TonesClickListener(this, 2));
        }

    }

    @Override
    public final void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // While the back stack holds entries, back is handed to fm and the activity stays
        // open.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        super.onBackPressed();
    }

    public final void setBtn_back(View view) {
    }

    public final void setBtn_messaging_tone(View view) {
    }

    public final void setBtn_ringing_tone(View view) {
    }

    // Copies the given asset tone to external storage and returns the copy.
    public static File copyToneToStorage(Context context, String toneFileName) throws IOException {
        // The folder "tones/" under the external storage root is created, with any missing
        // parents, on first use.
        File directory = new File(Environment.getExternalStorageDirectory(), "tones/");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The file name is fixed, so each call replaces the previous copy and only the most
        // recently chosen tone is kept.
        File fileToAlter = new File(directory, "currentTone_ring.mpeg");
        if (fileToAlter.exists()) {
            fileToAlter.delete();
        }
        InputStream inputStream = context.getAssets().open("tones/" + toneFileName);
        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
        // Both streams are closed when the block exits, also when a read or write throws; the
        // IOException then reaches the caller.
        try (inputStream; OutputStream outputStream = new FileOutputStream(fileToAlter)) {
            byte[] buffer = new byte[5120];
            // read returns -1 at the end of the asset, and each pass writes only the bytes just
            // read. For example, a 12000-byte tone is copied as 5120, 5120 and 1760 bytes.
            for (int length = inputStream.read(buffer); length > 0; length = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        }
        return fileToAlter;
    }

    @Override



    public final void onDestroy() {
        super.onDestroy();
        // Any exception from stop or release is printed and swallowed so that destroying the
        // activity carries on.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.pause();
    }



    @Override
    public final void onResume() {
        super.onResume();
        ToneAdapter toneAdapter = this.toneAdapter;
        Intrinsics.checkNotNull(toneAdapter);
        // Because selected starts at -1, the first resume after onCreate plays nothing; after a
        // selection, coming back resumes the preview that onPause paused.
        if (toneAdapter.selected >= 0) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.start();
        }
    }
}
