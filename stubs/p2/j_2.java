// Stands for com.google.android.material.textfield.DropdownMenuEndIconDelegate (package-private in material 1.4.0), handing on to its private showHideDropdown(AutoCompleteTextView) by reflection.
package p2;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class j_2 {
    /** The served DropdownMenuEndIconDelegate. */
    public final Object delegate;

    public j_2(Object delegate) {
        this.delegate = delegate;
    }

    /** The end icon's click: shows or hides the dropdown of the layout's AutoCompleteTextView. */
    public void u() {
        try {
            // textInputLayout is a package-private field of the delegate's base, EndIconDelegate.
            Field layoutField = delegate.getClass().getSuperclass().getDeclaredField("textInputLayout");
            layoutField.setAccessible(true);
            TextInputLayout layout = (TextInputLayout) layoutField.get(delegate);
            Method showHideDropdown = delegate.getClass().getDeclaredMethod("showHideDropdown", AutoCompleteTextView.class);
            showHideDropdown.setAccessible(true);
            showHideDropdown.invoke(delegate, (AutoCompleteTextView) layout.getEditText());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
