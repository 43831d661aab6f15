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

import p2.u_2;

/**
 * Click handler shared by several screens. actionId picks the behaviour, and target must be the
 * type that case casts to, or the click throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 finish the host screen. Cases 2 and 3 go through onBackPressed instead, so
        // any back handling in those screens still applies.
        switch (actionId) {
            case 0: {
                int defaultValue = BookmarksActivity.DEFAULT_VALUE;
                ((BookmarksActivity) target).finish();
                break;
            }
            case 1: {
                int defaultValue = HolyNamesActivity.DEFAULT_VALUE;
                ((HolyNamesActivity) target).finish();
                break;
            }
            case 2: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                ((MainActivity) target).onBackPressed();
                break;
            }
            case 3: {
                int defaultIndex = WallpapperActivity.DEFAULT_INDEX;
                ((WallpapperActivity) target).onBackPressed();
                break;
            }
            case 4: {
                ((com.google.android.material.datepicker.l_2) target).K();
                throw null;
            }
            case 5: {
                p2.d_2 dPickerDialogFragment = (p2.d_2) target;
                EditText editText = dPickerDialogFragment.i;
                // With no EditText the click does nothing. Otherwise the text is cleared before
                // q() runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    dPickerDialogFragment.q();
                    break;
                }
                break;
            }
            case 6: {
                ((p2.j_2) target).u();
                break;
            }
            // Any actionId other than 0 to 6 treats target as u_2 and toggles masking of its field
            // f between plain and password text.
            default: {
                u_2 textInputLayout = (u_2) target;
                TextView editText = textInputLayout.f;
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped,
                    // because swapping it can move the cursor.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText1 = textInputLayout.f;
                    if (editText1 != null && (editText1.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textInputLayout.f.setTransformationMethod(null);
                    } else {
                        textInputLayout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // getSelectionEnd returns -1 when there is no cursor, so only a real position
                    // is restored.
                    if (selectionEnd >= 0) {
                        textInputLayout.f.setSelection(selectionEnd);
                    }
                    textInputLayout.q();
                }
                break;
            }
        }
    }

}
