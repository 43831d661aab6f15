/*
 * Exercises the Tones screen under Robolectric: listing the bundled tones, playing and pausing
 * one, and setting the selected tone as the default ringtone. The other tests cover no selection,
 * a refused MediaStore insert and a denied storage permission. FakeMediaStore is registered under
 * the MediaStore authority before each test, so inserts made while setting a ringtone land in its
 * rows, and getType answers from them. setUp keys asset descriptors by their offset and registers
 * media info for morning_bell only, which is why the tests select row 1 before playing or setting.
 * Taps are followed by idle() so work posted to the main looper, such as toasts, has run before
 * the assertions.
 */
package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TonesTest {

    /** Stands in for the device's MediaStore: keeps the inserted rows and answers their type. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * rows and uris grow together, one entry each per successful insert, so index i in one
         * matches index i in the other.
         */
        final List<ContentValues> rows = new ArrayList<>();
        final List<Uri> uris = new ArrayList<>();
        /**
         * When set, insert returns null and stores nothing, so a test can check the error path.
         */
        boolean refuse;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (refuse) return null;
            rows.add(values);
            // Ids are 1-based: the first insert gets id 1 because rows.size() is read after the
            // add.
            uris.add(ContentUris.withAppendedId(uri, rows.size()));
            return uris.get(uris.size() - 1);
        }
        @Override public String getType(Uri uri) {
            // Maps id back to its row; id 1 reads rows.get(0). An id with no row throws
            // IndexOutOfBoundsException, and a row without mime_type yields null.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString("mime_type");
        }
        /**
         * Delete, update and query do nothing here; query returns no cursor at all.
         */
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    }

    private FakeMediaStore mediaStore;

    // Robolectric has no MediaStore, and RingtoneManager asks it for the tone's MIME type.
    @Before
    public void setUp() throws Exception {
        // The returned instance is the one the resolver routes to, so tests can read its rows and
        // set refuse.
        mediaStore = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // An asset's descriptor is told apart by its offset in the resource package; only
        // morning_bell is known to the player, so playing another tone would fail.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd("tones/morning_bell.mpeg")) {
            // MediaInfo gives a 3000 ms duration and no preparation delay, so the player is
            // prepared at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + fd.getStartOffset()),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
    }

    // The job: rows list the tones, a tap plays one looping, a second tap pauses it; Set as
    // ringtone (granted) copies it, adds it to MediaStore and makes it the default ringtone.
    @Test
    public void playStopAndSetAsRingtone() throws Exception {
        Tones tones = Robolectric.buildActivity(Tones.class).setup().get();
        RecyclerView list = tones.findViewById(R.id.rv_tones);
        // Three tones, listed with calm_tone at 0 and morning_bell at 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("calm_tone", title(list, 0));
        assertEquals("morning_bell", title(list, 1));

        row(list, 1).performClick();
        idle();
        // The shadow is taken once and read again after later taps, so the screen is expected to
        // keep the same MediaPlayer object across play and pause.
        ShadowMediaPlayer player = shadowOf(tones.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(tones.mediaPlayer.isLooping());
        assertEquals(View.VISIBLE, tones.playingIcon.getVisibility());
        // Only the playing row turns purple_200; every other row stays gray.
        assertEquals(tones.getColor(R.color.purple_200), ((CardView) row(list, 1)).getCardBackgroundColor().getDefaultColor());
        assertEquals(tones.getColor(R.color.gray), ((CardView) row(list, 0)).getCardBackgroundColor().getDefaultColor());

        // A second tap on the playing row pauses rather than stops it, hides the playing icon and
        // greys its card.
        row(list, 1).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(View.GONE, tones.playingIcon.getVisibility());
        assertEquals(tones.getColor(R.color.gray), ((CardView) row(list, 1)).getCardBackgroundColor().getDefaultColor());

        // Tapping again starts morning_bell once more, so a tone is selected when the ringtone
        // button is pressed.
        row(list, 1).performClick();
        idle();
        // Granting before the tap lets Dexter report the permission at once, without starting its
        // own activity as in the denied test.
        shadowOf(tones.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tones.findViewById(R.id.btn_ringing_tone).performClick();
        idle();
        assertEquals("Ringing Tone set successfully", ShadowToast.getTextOfLatestToast());
        // The copy must match the asset byte for byte at this fixed path under external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "tones/currentTone_ring.mpeg");
        try (InputStream asset = tones.getAssets().open("tones/morning_bell.mpeg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertEquals(1, mediaStore.rows.size());
        assertEquals(copy.getAbsolutePath(), mediaStore.rows.get(0).getAsString("_data"));
        assertEquals("morning_bell", mediaStore.rows.get(0).getAsString("title"));
        // The default ringtone must be the exact URI the insert returned, here id 1.
        assertEquals(mediaStore.uris.get(0), RingtoneManager.getActualDefaultRingtoneUri(tones, RingtoneManager.TYPE_RINGTONE));

        tones.findViewById(R.id.btn_messaging_tone).performClick();
        // The count of 1 is the ringtone toast alone, so the messaging-tone tap must show no toast
        // and must not finish the screen.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(tones.isFinishing());
        tones.findViewById(R.id.btn_back).performClick();
        assertTrue(tones.isFinishing());
    }

    // Granted but nothing selected: the "select a tone" toast, nothing copied or inserted.
    @Test
    public void ringtoneWithoutSelection() {
        Tones tones = Robolectric.buildActivity(Tones.class).setup().get();
        shadowOf(tones.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tones.findViewById(R.id.btn_ringing_tone).performClick();
        idle();
        assertEquals("Please select a tone", ShadowToast.getTextOfLatestToast());
        assertTrue(mediaStore.rows.isEmpty());
        // A fresh environment has no default ringtone, so null shows nothing was written.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(tones, RingtoneManager.TYPE_RINGTONE));
    }

    // MediaStore refuses both inserts: the error toast, and the default ringtone is left alone.
    @Test
    public void ringtoneRefusedByMediaStore() {
        // Set before the activity is built so every insert the screen makes is refused.
        mediaStore.refuse = true;
        Tones tones = Robolectric.buildActivity(Tones.class).setup().get();
        row(tones.findViewById(R.id.rv_tones), 1).performClick();
        idle();
        shadowOf(tones.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tones.findViewById(R.id.btn_ringing_tone).performClick();
        idle();
        assertEquals("Error setting ringing tone", ShadowToast.getTextOfLatestToast());
        // Still null: a failed insert must not write any default.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(tones, RingtoneManager.TYPE_RINGTONE));
    }

    // Denied: Dexter asks through its own activity; the user refuses and the denial toast shows.
    @Test
    public void ringtoneWithPermissionDenied() {
        // No permission is granted, so Dexter must ask through its own activity.
        Tones tones = Robolectric.buildActivity(Tones.class).setup().get();
        RecyclerView list = tones.findViewById(R.id.rv_tones);
        row(list, 1).performClick();
        idle();
        tones.findViewById(R.id.btn_ringing_tone).performClick();
        Intent ask = shadowOf(tones).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // Building DexterActivity from the queued intent lets it make the real permission request
        // that the shadow records.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // Sends back the recorded request code with a denial, as the system would after the user
        // refuses.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                asked, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Please grant permissions to set ringing tone", ShadowToast.getTextOfLatestToast());
        // A denial must stop before any MediaStore insert.
        assertTrue(mediaStore.rows.isEmpty());
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no bound holder, for example before
        // layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.toneName)).getText().toString();
    }

    private static void idle() {
        // Runs only tasks already due on the main looper; it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
