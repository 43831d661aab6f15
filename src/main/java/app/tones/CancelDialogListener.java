/*
 * Dismisses the dialog whatever button index it gets; used as the delete dialog's Cancel action.
 */
package app.tones;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface it, int index) {
        it.dismiss();
    }
}
