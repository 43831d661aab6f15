/*
 * Routes a click to one of several actions picked by actionId, casting the stored target to the
 * type that action needs. The actions close or back out of an activity, read a date picker's
 * selection, clear a text field, toggle a dropdown, or toggle password masking. The creator must
 * pair each id with a matching target type; a mismatch fails with ClassCastException at click
 * time, not at construction.
 */
package app.tones;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misavan.islamic.muslimnames.BookmarksActivity;
import com.misavan.islamic.muslimnames.HolyNamesActivity;
import com.misavan.islamic.muslimnames.MainActivity;
import com.misavan.islamic.muslimnames.WallpapperActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.DropdownMenuEndIconAccess;
import com.google.android.material.textfield.TextInputLayout;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // Ids 0 and 1 finish their activity outright, while 2 and 3 go through onBackPressed
            // so the activity's own back handling runs.
            case 0: {
                ((BookmarksActivity) target).finish();
                break;
            }
            case 1: {
                ((HolyNamesActivity) target).finish();
                break;
            }
            case 2: {
                ((MainActivity) target).onBackPressed();
                break;
            }
            case 3: {
                ((WallpapperActivity) target).onBackPressed();
                break;
            }
            case 4: {
                // material 1.4.0's date picker has no getDateSelector() (K); getSelection() reads the
                // same selector.
                ((MaterialDatePicker) target).getSelection();
                throw null;
            }
            case 5: {
                TextInputLayout dPickerDialogFragment = (TextInputLayout) target;
                EditText editText = dPickerDialogFragment.getEditText();
                // With no EditText the click does nothing. Otherwise the text is cleared before
                // refreshEndIconDrawableState() runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    dPickerDialogFragment.refreshEndIconDrawableState();
                    break;
                }
                break;
            }
            case 6: {
                ((DropdownMenuEndIconAccess) target).showHideDropdown();
                break;
            }
            // Any actionId other than 0 to 6 treats target as TextInputLayout and toggles masking of
            // its EditText between plain and password text.
            default: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                TextView editText = textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor position is saved first because changing the transformation
                    // method re-sets the text, which can move the cursor. getSelectionEnd returns
                    // -1 when there is no selection, so the guard below skips restoring it.
                    // Example: with the cursor after the fourth character, selectionEnd is 4 and
                    // the cursor goes back to 4 after the toggle.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText1 = textInputLayout.getEditText();
                    // A field currently masked by PasswordTransformationMethod is shown in plain
                    // text by setting null; any other method, including none, switches it to
                    // masked.
                    if (editText1 != null && (editText1.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textInputLayout.getEditText().setTransformationMethod(null);
                    } else {
                        textInputLayout.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        textInputLayout.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon's drawable state after the change so it matches the
                    // new masking.
                    textInputLayout.refreshEndIconDrawableState();
                }
                break;
            }
        }
    }

}
