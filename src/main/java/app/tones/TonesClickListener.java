/*
 * Handles clicks on the Tones screen by kind: 0 asks for storage write permission, 1 does nothing,
 * and any other value backs out of the screen.
 */
package app.tones;

import android.view.View;

import com.misavan.islamic.muslimnames.Tones;
import com.karumi.dexter.Dexter;

public final class TonesClickListener implements View.OnClickListener {
    public final int kind;
    public final Tones tones;
    public TonesClickListener(Tones tones, int kind) {
        this.kind = kind;
        this.tones = tones;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                // Dexter checks the permission and reports the outcome to
                // RingtonePermissionListener; onSameThread makes it call the listener on the
                // thread that made the request.
                Dexter.withContext(tones)
                        .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new RingtonePermissionListener(tones)).onSameThread().check();
                break;
            }
            case 1: {
                break;
            }
            default: {
                tones.onBackPressed();
                break;
            }
        }


    }
}
