// Stands for com.google.android.material.textfield.DropdownMenuEndIconDelegate (package-private in material 1.4.0), handing on to its private showHideDropdown(AutoCompleteTextView) by reflection.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

import java.lang.reflect.Method;

public final class DropdownMenuEndIconAccess {
    /** The served DropdownMenuEndIconDelegate. */
    public final Object delegate;

    public DropdownMenuEndIconAccess(Object delegate) {
        this.delegate = delegate;
    }

    /** The end icon's click: shows or hides the dropdown of the layout's AutoCompleteTextView. */
    public void showHideDropdown() {
        try {
            // textInputLayout is a package-private field of the delegate's base, EndIconDelegate, read directly.
            TextInputLayout layout = ((DropdownMenuEndIconDelegate) delegate).textInputLayout;
            Method showHideDropdown = DropdownMenuEndIconDelegate.class.getDeclaredMethod("showHideDropdown", AutoCompleteTextView.class);
            showHideDropdown.setAccessible(true);
            showHideDropdown.invoke(delegate, (AutoCompleteTextView) layout.getEditText());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
