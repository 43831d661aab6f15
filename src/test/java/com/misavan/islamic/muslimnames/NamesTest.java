/*
 * Drives MainActivity under Robolectric with each category extra and checks the grouped name list,
 * the per-name dialog, bookmarking into the Room database, and how NameIndex files names from a
 * JSON asset. Each test builds a fresh activity through start and reads view holders back by
 * adapter position. After any tap that changes which rows exist, the test calls layout before
 * reading them. Tests that need their own names lay a replacement JSON over the app's assets with
 * TestAssets inside try-with-resources, so the override ends with the test. The @Before step
 * empties the database tables and the recorded analytics events, so the single bookmark row and
 * the empty-event check start from nothing.
 */
package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.NameDialog;
import app.names.NameIndex;
import app.names.list.NameGroupHolder;
import app.model.NameEntry;
import model.NameItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.misavan.islamic.muslimnames.room.AppDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: the boy and girl name lists in A–Z groups, the name dialog, and NameIndex's rules. */
@RunWith(RobolectricTestRunner.class)
public class NamesTest {

    /**
     * Runs before every test: the database and the analytics event list are shared, so rows or
     * events left by an earlier test would break the row count and the empty-events assertion.
     */
    @Before
    public void clearState() throws InterruptedException {
        // Room refuses clearAllTables on the main thread (the test's thread).
        Thread clear = new Thread(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())::clearAllTables);
        // join blocks until the tables are empty, so no activity starts while the clear is still
        // running.
        clear.start();
        clear.join();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
    }

    // The boy list shows its title and 26 groups; a header tap expands a group, a second collapses it, and rebinding keeps the state.
    @Test
    public void boyListExpandsAndCollapsesGroups() {
        MainActivity activity = start("boy");
        assertEquals(activity.getString(0x7f1200cf), activity.titleView.getText().toString());
        RecyclerView list = activity.recyclerView;
        // One group per letter A to Z; NameIndex yields all 26 even when only a few letters hold
        // names.
        assertEquals(26, list.getAdapter().getItemCount());
        NameGroupHolder groupA = group(list, 0);
        assertEquals("A", groupA.titleText.getText().toString());
        // The cast requires the header background to be a plain ColorDrawable; any other drawable
        // fails here with ClassCastException.
        assertEquals(activity.getColor(0x7f060022), ((ColorDrawable) groupA.headerView.getBackground()).getColor());
        assertEquals(View.GONE, groupA.childList.getVisibility());

        // The click only flips the group's state; layout then measures and places the child rows
        // so names() finds them as children.
        groupA.headerView.performClick();
        layout(list);
        assertEquals(View.VISIBLE, groupA.childList.getVisibility());
        // Expanded shows the arrow at 90 degrees; collapsed brings it back to 0.
        assertEquals(90f, groupA.arrowIcon.getRotation(), 0f);
        assertEquals(List.of("Ahmad", "Ali"), names(groupA.childList));

        // Rebinding every holder checks that a group's expanded flag outlives the rebind: group A
        // must stay open and group B at position 1 must stay closed.
        list.getAdapter().notifyDataSetChanged();
        layout(list);
        assertEquals(View.VISIBLE, group(list, 0).childList.getVisibility());
        assertEquals(View.GONE, group(list, 1).childList.getVisibility());

        // group() is called again because the rebind may have handed back a different holder for
        // position 0.
        group(list, 0).headerView.performClick();
        list.getAdapter().notifyDataSetChanged();
        layout(list);
        assertEquals(View.GONE, group(list, 0).childList.getVisibility());
        assertEquals(0f, group(list, 0).arrowIcon.getRotation(), 0f);
    }

    // A tapped name opens the dialog, which steps through its group (stopping at both ends) and bookmarks the shown name off the main thread.
    @Test
    public void nameDialogStepsAndBookmarks() throws InterruptedException {
        MainActivity activity = start("boy");
        NameGroupHolder groupA = group(activity.recyclerView, 0);
        groupA.headerView.performClick();
        layout(activity.recyclerView);
        // Child 1 is the second and last row of group A, so the dialog opens at the end of its
        // group.
        groupA.childList.getChildAt(1).performClick();

        NameDialog dialog = (NameDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ali: Exalted, noble", shown(dialog));
        // At the last name, next leaves the dialog unchanged; the two previous taps move back one
        // and then stop at the first name.
        dialog.findViewById(R.id.btn_next).performClick();
        assertEquals("Ali: Exalted, noble", shown(dialog));
        dialog.findViewById(R.id.btn_previous).performClick();
        dialog.findViewById(R.id.btn_previous).performClick();
        assertEquals("Ahmad: Most praiseworthy", shown(dialog));

        dialog.findViewById(R.id.btn_bookmark).performClick();
        // The bookmark is written off the main thread, so this polls up to 50 times at 100 ms
        // (about 5 s), idling the main looper each round so the toast posted back can show; it
        // stops as soon as any toast exists.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ahmad added to bookmarks", ShadowToast.getTextOfLatestToast());
        // Reads the table through the raw open helper, so the check does not depend on any DAO
        // method.
        try (Cursor rows = AppDatabase.Companion.getDatabase(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT name, meaning, originText, origin FROM BookmarkModel")) {
            assertTrue(rows.moveToFirst() && rows.getCount() == 1);
            // Columns are joined in query order name, meaning, originText, origin; the empty field
            // between the two bars means originText is stored empty and origin is the category
            // extra.
            assertEquals("Ahmad|Most praiseworthy||boy",
                    rows.getString(0) + "|" + rows.getString(1) + "|" + rows.getString(2) + "|" + rows.getString(3));
        }
    }

    // NameIndex files each name by its lowercased first letter and files a name starting outside a–z nowhere.
    @Test
    public void nameIndexBucketsByLowercasedFirstLetter() throws Exception {
        // Five entries. Two differ only in case and both go under O. One goes under Z. One starts
        // with Ö and one with an apostrophe; both fall outside a–z, so the filed total is 3.
        String json = "[{\"name\":\"omar\",\"meaning\":\"1\"},{\"name\":\"Omar\",\"meaning\":\"2\"},"
                + "{\"name\":\"Zayd\",\"meaning\":\"3\"},{\"name\":\"Ömer\",\"meaning\":\"4\"},{\"name\":\"'Ali\",\"meaning\":\"5\"}]";
        try (TestAssets assets = new TestAssets("newMale.json", json)) {
            // With argument 0, NameIndex reads the overridden newMale.json asset.
            ArrayList groups = new NameIndex(0).buildIndex(start("boy"));
            assertEquals(26, groups.size());
            int filed = 0;
            for (int i = 0; i < 26; i++) {
                NameEntry entry = (NameEntry) groups.get(i);
                // Group i is titled with the uppercase letter 'A' + i, so the groups come in
                // alphabetical order.
                assertEquals(String.valueOf((char) ('A' + i)), entry.title);
                filed += entry.names.size();
            }
            assertEquals(3, filed);
            // Index 14 is O (A is 0) and index 25 is Z; entries within a group keep their JSON
            // order.
            assertEquals(List.of("omar", "Omar"), itemNames((NameEntry) groups.get(14)));
            assertEquals(List.of("Zayd"), itemNames((NameEntry) groups.get(25)));
        }
    }

    // Under a Turkish default locale a name starting with capital I is still filed under I, in both lists.
    @Test
    public void nameIndexFilesCapitalIUnderTurkishLocale() throws Exception {
        Locale previous = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try (TestAssets male = new TestAssets("newMale.json", "[{\"name\":\"Ibrahim\",\"meaning\":\"1\"}]");
                TestAssets female = new TestAssets("newFemale.json", "[{\"name\":\"Iman\",\"meaning\":\"2\"}]")) {
            MainActivity activity = start("boy");
            assertEquals(List.of("Ibrahim"), itemNames((NameEntry) new NameIndex(0).buildIndex(activity).get(8)));
            assertEquals(List.of("Iman"), itemNames((NameEntry) new NameIndex(1).buildIndex(activity).get(8)));
        } finally {
            // Restores the JVM-wide default so later tests do not run under Turkish rules.
            Locale.setDefault(previous);
        }
    }

    // A malformed asset ends NameIndex's build with JSONException, and MainActivity then shows an empty list.
    @Test
    public void malformedAssetLeavesListEmpty() throws Exception {
        try (TestAssets assets = new TestAssets("newMale.json", "[{\"name\":\"Ali\"}]")) {
            MainActivity activity = start("boy");
            // The only entry has no meaning key, so the build throws instead of skipping the
            // entry.
            assertThrows(JSONException.class, () -> new NameIndex(0).buildIndex(activity));
            // With no bound rows the list has no children, yet the title is still set from the
            // category.
            assertEquals(0, activity.recyclerView.getChildCount());
            assertEquals(activity.getString(0x7f1200cf), activity.titleView.getText().toString());
        }
    }

    // With no cat extra the screen takes the girl branch: girl title, colours and asset, and no screen_view event.
    @Test
    public void missingCategoryShowsGirlNames() {
        MainActivity activity = start(null);
        assertEquals(activity.getString(0x7f1200d0), activity.titleView.getText().toString());
        NameGroupHolder groupA = group(activity.recyclerView, 0);
        assertEquals(activity.getColor(0x7f060023), ((ColorDrawable) groupA.headerView.getBackground()).getColor());
        groupA.headerView.performClick();
        layout(activity.recyclerView);
        assertEquals(List.of("Aisha", "Amina"), names(groupA.childList));
        // Nothing may be logged at all when the extra is missing; the assertion fails on any
        // event, not only on screen_view.
        assertTrue(FirebaseAnalytics.getInstance(activity).events.isEmpty());
    }

    private static MainActivity start(String cat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With a null cat no extra is put, which differs from putting an empty or null string.
        if (cat != null) intent.putExtra("cat", cat);
        // setup() carries the activity through create, start and resume, so its views and adapter
        // exist on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the RecyclerView a fixed size to lay out children in,
        // since nothing else measures it here.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static NameGroupHolder group(RecyclerView list, int position) {
        // Returns null when the position has no bound holder; callers then fail with
        // NullPointerException on the first field access.
        return (NameGroupHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names(RecyclerView childList) {
        // Collects txt_name texts in child order, which is the order the child list laid them out.
        return IntStream.range(0, childList.getChildCount()).mapToObj(i ->
                ((TextView) childList.getChildAt(i).findViewById(R.id.txt_name)).getText().toString()).collect(Collectors.toList());
    }

    private static List<String> itemNames(NameEntry entry) {
        return ((List<?>) entry.names).stream().map(item -> ((NameItem) item).name).collect(Collectors.toList());
    }

    private static String shown(NameDialog dialog) {
        // Builds the "name: meaning" form that the dialog assertions compare against.
        return ((TextView) dialog.findViewById(R.id.txt_dialog_name)).getText() + ": "
                + ((TextView) dialog.findViewById(R.id.txt_dialog_meaning)).getText();
    }
}
