// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its shrunk name:
// o holds the alert parameters (h.b_2) that a() hands on to the builder when it creates the dialog.
package I2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class m_2 extends MaterialAlertDialogBuilder {
    public final h.b_2 o = new h.b_2();

    public m_2(Context context) {
        super(context);
    }

    public final AlertDialog a() {
        setTitle(o.d).setMessage(o.f).setPositiveButton(o.g, o.h).setNegativeButton(o.i, o.j);
        if (o.l != null) {
            setItems(o.l, o.n);
        }
        return create();
    }
}
