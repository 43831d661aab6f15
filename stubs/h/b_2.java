// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its shrunk name: d title,
// f message, g and h the positive button, i and j the negative button, l and n the list items.
package h;

import android.content.DialogInterface;

public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence[] l;
    public DialogInterface.OnClickListener n;
}
