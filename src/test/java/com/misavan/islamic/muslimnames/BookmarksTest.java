package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.NameDialog;
import model.NameItem;
import bookmarks.Bookmark;
import com.misavan.islamic.muslimnames.room.AppDatabase;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private AppDatabase database;

    @Before
    public void emptyDatabase() {
        database = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        offMain(database::clearAllTables);
    }

    // Two names bookmarked from the name dialog show as rows; Cancel keeps a row, Delete removes it and the list follows.
    @Test
    public void bookmarkedNamesShowAndDeleteThroughTheDialog() {
        HolyNamesActivity holy = Robolectric.buildActivity(HolyNamesActivity.class,
                new Intent().putExtra("nameOf", "ALLAH")).setup().get();
        NameItem first = (NameItem) holy.adapter.items.get(0);
        NameItem second = (NameItem) holy.adapter.items.get(1);
        RecyclerView holyList = holy.recyclerView;
        holyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        assertTrue(nameDialog instanceof NameDialog);
        nameDialog.findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> count() == 1);
        nameDialog.findViewById(R.id.btn_next).performClick();
        nameDialog.findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> count() == 2);

        BookmarksActivity screen = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        String label = screen.getString(R.string.names_of_allah).replace("\n", " ");
        assertRow(list, 0, first, label);
        assertRow(list, 1, second, label);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertEquals(2, count());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertRow(list, 0, second, label);
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    // Delete matches name and origin key (the same name from another list stays); an unknown key gives an empty label.
    @Test
    public void deleteMatchesNameAndOriginAndUnknownOriginHasNoLabel() {
        offMain(() -> {
            database.bookmarkDao().insertBookmark(new Bookmark("Ali", "high", "", "boy"));
            database.bookmarkDao().insertBookmark(new Bookmark("Ali", "high", "", "familyOfProphet"));
            database.bookmarkDao().insertBookmark(new Bookmark("Noor", "light", "", "stars"));
            database.bookmarkDao().deleteBookmark("Ali", "familyOfProphet");
        });

        BookmarksActivity screen = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertRow(list, 0, new NameItem("Ali", "high", ""), screen.getString(0x7f1200cf).replace("\n", " "));
        assertRow(list, 1, new NameItem("Noor", "light", ""), "");
    }

    private int count() {
        int[] count = new int[1];
        offMain(() -> {
            try (Cursor cursor = database.query("SELECT * FROM BookmarkModel", null)) {
                count[0] = cursor.getCount();
            }
        });
        return count[0];
    }

    // Runs database work on a plain thread, as Room forbids it on the main thread.
    private static void offMain(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void assertRow(RecyclerView list, int position, NameItem item, String label) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(item.name, ((TextView) row.findViewById(R.id.txt_item_3)).getText().toString());
        assertEquals(item.meaning, ((TextView) row.findViewById(R.id.txt_item_1)).getText().toString());
        assertEquals(item.arabic, ((TextView) row.findViewById(R.id.txt_item_2)).getText().toString());
        assertEquals(label, ((TextView) row.findViewById(R.id.description_text)).getText().toString());
    }

    // Polls up to 5 s, running the main looper, until the condition holds.
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
