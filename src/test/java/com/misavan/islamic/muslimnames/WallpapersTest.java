/*
 * Drives the wallpaper screen through Robolectric with WallpaperManager replaced by a shadow that
 * records each bitmap under its target flag or throws a preset error. Each test builds the
 * activity, taps a grid cell to open the preview fragment, then uses setWallpaper to pick a target
 * and wait for the toast. The shadow's static state is shared across tests, so setUp resets it
 * before each one. gridSpacingEdges instead measures the grid and checks the spacing decoration's
 * offsets per position.
 */
package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.WallpaperFragment;
import app.tones.ImageViewHolder;
import app.wallpaper.GridSpacingDecoration;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpapersTest.RecordingWallpaperManager.class)
public class WallpapersTest {

    /**
     * Robolectric 4.18.1's ShadowWallpaperManager names an API 36 class and can't load on SDK 35;
     * this shadow records the bitmap set per flag, or throws what failure holds, as a device may.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static and concurrent because a new WallpaperManager object is shadowed for each caller,
         * while the test thread reads what setBitmap stored, possibly from another thread.
         */
        static final Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();
        /**
         * Volatile so a value set by the test before building the activity is seen by whichever
         * thread sets the wallpaper.
         */
        static volatile RuntimeException failure;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            // Throwing before the put keeps bitmaps empty on the error path.
            if (failure != null) {
                throw failure;
            }
            // Keyed by the which flag, so a repeated flag overwrites and size() counts distinct
            // targets.
            bitmaps.put(which, bitmap);
            return 1;
        }
    }

    // Robolectric installs no manifest providers, and Picasso.get() needs its provider's context.
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These fields are static and outlive a test, so leftovers would leak into the next one.
        RecordingWallpaperManager.bitmaps.clear();
        RecordingWallpaperManager.failure = null;
    }

    // The job: grid of 12, a tap opens the preview, Set → Lock Screen sets the lock wallpaper
    // with its toast, and back pops the preview before the screen leaves.
    @Test
    public void tapSetLockScreenAndBack() {
        // setup() takes the activity through create, start, resume and visible, so the grid is
        // laid out and view holders exist.
        WallpapperActivity activity = Robolectric.buildActivity(WallpapperActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        ((ImageViewHolder) grid.findViewHolderForAdapterPosition(2)).imageView.performClick();
        // The fragment transaction is posted to the main looper, so the fragment is found only
        // after it runs.
        idle();
        WallpaperFragment fragment = (WallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wallpaperView);
        // The cell at position 2 (the third) must open hd_03.
        assertEquals(R.drawable.hd_03, fragment.wallpaperIndex);
        ImageView full = fragment.requireView().findViewById(R.id.iv_wallpaper_full);
        assertEquals(R.drawable.hd_03, shadowOf(full.getDrawable()).getCreatedFromResId());

        // Item 1 is "Lock Screen" in the dialog's label order.
        String toast = setWallpaper(fragment, 1, "Wallpaper set on Lock Screen");
        assertEquals("Wallpaper set on Lock Screen", toast);
        Bitmap lock = RecordingWallpaperManager.bitmaps.get(WallpaperManager.FLAG_LOCK);
        assertEquals(R.drawable.hd_03, shadowOf(lock).getCreatedFromResId());
        // A size of 1 shows only the lock flag was set, not the home screen too.
        assertEquals(1, RecordingWallpaperManager.bitmaps.size());

        // The first back press only pops the preview fragment, so the activity keeps running.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.wallpaperView));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    // Decoration edges: first row and outer/inner sides, last row for even and odd counts.
    @Test
    public void gridSpacingEdges() {
        WallpapperActivity activity = Robolectric.buildActivity(WallpapperActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        // The 20000-pixel height lets all 12 rows' holders be laid out;
        // findViewHolderForAdapterPosition finds none for unlaid positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 20000);
        GridSpacingDecoration even = (GridSpacingDecoration) grid.getItemDecorationAt(0);
        // Built with 11, it is checked against the same 12 holders, so only the count it was given
        // decides the last row.
        GridSpacingDecoration odd = new GridSpacingDecoration(11);
        // left, top, right, bottom
        assertEquals(new Rect(18, 18, 9, 9), offsets(even, grid, 0));
        // Outer edges get 18 and inner edges 9: an even position sits left (18 left, 9 right), an
        // odd one right.
        assertEquals(new Rect(9, 18, 18, 9), offsets(even, grid, 1));
        assertEquals(new Rect(18, 9, 9, 9), offsets(even, grid, 4));
        assertEquals(new Rect(9, 9, 18, 9), offsets(even, grid, 5));
        // With 12 items, positions 10 and 11 form the last row and take the 18 bottom.
        assertEquals(new Rect(18, 9, 9, 18), offsets(even, grid, 10));
        assertEquals(new Rect(9, 9, 18, 18), offsets(even, grid, 11));
        // With 11, position 9 is not in the last row and keeps a bottom of 9, while 10 sits alone
        // in the last row with an 18 bottom.
        assertEquals(new Rect(9, 9, 18, 9), offsets(odd, grid, 9));
        assertEquals(new Rect(18, 9, 9, 18), offsets(odd, grid, 10));
    }

    // Error path: when the platform refuses the bitmap, the error toast shows.
    @Test
    public void setWallpaperFailureShowsError() {
        // Set before the activity is built, so every setBitmap call throws.
        RecordingWallpaperManager.failure = new SecurityException("wallpaper refused");
        WallpapperActivity activity = Robolectric.buildActivity(WallpapperActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        ((ImageViewHolder) grid.findViewHolderForAdapterPosition(0)).imageView.performClick();
        idle();
        WallpaperFragment fragment = (WallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wallpaperView);
        // Item 2 is "Both"; the toast must carry the exception's message.
        String toast = setWallpaper(fragment, 2, "Failed to set wallpaper: wallpaper refused");
        assertEquals("Failed to set wallpaper: wallpaper refused", toast);
    }

    /** Taps Set, picks the dialog item and waits for the toast; checks the progress dialog. */
    private static String setWallpaper(WallpaperFragment fragment, int item, String expected) {
        fragment.requireView().findViewById(R.id.btn_set_wallpaper).performClick();
        AlertDialog targets = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] labels = {"Home Screen", "Lock Screen", "Both"};
        assertEquals(3, targets.getListView().getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], targets.getListView().getAdapter().getItem(i));
        }
        // performItemClick with a null view still reaches the dialog's click listener with that
        // position.
        targets.getListView().performItemClick(null, item, item);
        idle();
        assertFalse(targets.isShowing());
        // Once the target dialog is gone, the latest dialog is the progress dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + 5000;
        // Loops until the progress dialog hides and the expected toast shows, giving up after 5 s;
        // idle() runs what other threads post to the main looper, and the sleep gives them time.
        while ((progress.isShowing() || !expected.equals(ShadowToast.getTextOfLatestToast()))
                && System.currentTimeMillis() < end) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertFalse(progress.isShowing());
        // The actual text is returned so the caller's assertEquals shows it on a mismatch.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Rect offsets(GridSpacingDecoration decoration, RecyclerView grid, int position) {
        Rect out = new Rect();
        // A fresh State is enough for the offsets the tests check.
        decoration.getItemOffsets(out, grid.findViewHolderForAdapterPosition(position).itemView, grid, new RecyclerView.State());
        return out;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including ones posted by other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
