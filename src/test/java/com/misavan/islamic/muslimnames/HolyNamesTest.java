package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialogs.NameDialog;
import app.tones.HolyNameViewHolder;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 5: the holy-name lists, their rows, the name dialog they open, and their bad inputs. */
@RunWith(RobolectricTestRunner.class)
public class HolyNamesTest {

    // The ALLAH list shows its title and rows (Arabic, transliteration, meaning); a row tap opens the name dialog on that item of the list.
    @Test
    public void allahListShowsRowsAndOpensDialog() {
        HolyNamesActivity activity = start("ALLAH");
        assertEquals(activity.getString(0x7f120000), activity.titleView.getText().toString());
        assertEquals(7, activity.recyclerView.getAdapter().getItemCount());
        HolyNameViewHolder row = row(activity, 1);
        assertEquals("الرحيم", row.arabicText.getText().toString());
        assertEquals("Ar-Rahim", row.translationText.getText().toString());
        assertEquals("The Most Merciful", row.meaningText.getText().toString());

        row.container.performClick();
        NameDialog dialog = (NameDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ar-Rahim", text(dialog, R.id.txt_dialog_name));
        assertEquals("The Most Merciful", text(dialog, R.id.txt_dialog_meaning));
        assertEquals("الرحيم", text(dialog, R.id.txt_dialog_arabic));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_dialog_arabic).getVisibility());
        dialog.findViewById(R.id.btn_next).performClick();
        assertEquals("Al-Malik", text(dialog, R.id.txt_dialog_name));
    }

    // The family list's meaning joins the category and the description as "(Category)\nDescription".
    @Test
    public void familyListCombinesCategoryAndDescription() {
        HolyNamesActivity activity = start("familyOfProphet");
        assertEquals(activity.getString(0x7f12004c), activity.titleView.getText().toString());
        assertEquals("Khadijah", row(activity, 0).translationText.getText().toString());
        assertEquals("(Wife)\nThe first wife of the Prophet and the first person to accept Islam.",
                row(activity, 0).meaningText.getText().toString());
    }

    // An unknown nameOf leaves the list empty and the title as laid out.
    @Test
    public void unknownListStaysEmpty() {
        HolyNamesActivity activity = start("Companions");
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("", activity.titleView.getText().toString());
    }

    // A malformed asset ends onCreate with the JSONException itself.
    @Test
    public void malformedAssetEndsOnCreate() throws Exception {
        try (TestAssets assets = new TestAssets("allah_names.json", "[{\"English\":\"Ar-Rahman\",\"Meaning\":\"x\"}]")) {
            JSONException thrown = assertThrows(JSONException.class, () -> start("ALLAH"));
            assertEquals("No value for Arabic", thrown.getMessage());
        }
    }

    private static HolyNamesActivity start(String nameOf) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolyNamesActivity.class).putExtra("nameOf", nameOf);
        return Robolectric.buildActivity(HolyNamesActivity.class, intent).setup().get();
    }

    private static HolyNameViewHolder row(HolyNamesActivity activity, int position) {
        return (HolyNameViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String text(NameDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
