/*
 * Receives the Dexter result for the permission needed to set a ringtone. When it is granted, the
 * listener takes the tone selected in the Tones screen's ToneAdapter and copies that asset to a
 * file with Tones.copyToneToStorage. It then registers the file in MediaStore as a ringtone and
 * makes the returned URI the default ringtone, reporting the outcome in a toast. A denial only
 * shows a toast.
 */
package app.tones;

import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.misavan.islamic.muslimnames.Tones;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.File;

public final class RingtonePermissionListener implements PermissionListener {
    public final Tones tones;

    public RingtonePermissionListener(Tones tones) {
        this.tones = tones;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        Toast.makeText(tones, "Please grant permissions to set ringing tone", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        ToneAdapter toneAdapter = this.tones.toneAdapter;
        Intrinsics.checkNotNull(toneAdapter);
        // selected is -1 after the user taps the playing tone again, and the check below treats
        // that as nothing chosen.
        int position = toneAdapter.selected;

        if(position < 0){

            Toast.makeText(this.tones, "Please select a tone", Toast.LENGTH_SHORT).show();
        } else{

            try {
                Tones tones = this.tones;
                // The name is read from tones.namesList using the adapter's index, so that list
                // has to match the order of the adapter's items.
                String toneName = (String)tones.namesList.get(position);

                File toneFile = Tones.copyToneToStorage(tones, toneName);

                ContentValues content = new ContentValues();
                content.put("_data", toneFile.getAbsolutePath());
                Intrinsics.checkNotNull(toneName);
                // The title drops every .mpeg occurrence, case-sensitively; for example,
                // Adhan.mpeg becomes Adhan.
                content.put("title", StringsKt.replace(toneName, ".mpeg", "", false));
                // Size is the copied file's length in bytes.
                content.put("_size",(toneFile.length()));
                content.put("mime_type", "audio/*");
                content.put("is_ringtone", true);
                // The MediaStore table is picked from the file path, for internal or external
                // storage.
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                Intrinsics.checkNotNull(contentUri);
                Uri ringtoneUri = this.tones.getContentResolver().insert(contentUri, content);
                // A null insert result is handled by deleting any entry with this path and
                // inserting once more. If that also returns null, the error toast is shown.
                if(ringtoneUri == null){

                    // remove the existing entry for this file, then insert again
                    int delResult = tones.getContentResolver().delete(contentUri, "_data=?",
                            new String[]{toneFile.getAbsolutePath()});
                    System.out.println("Delete result by content resolver -> "+delResult);
                    ringtoneUri = tones.getContentResolver().insert(contentUri,content);

                }
                // Throwing here sends a second refused insert to the catch block, which shows the
                // error toast.
                if (ringtoneUri == null) throw new IllegalStateException("MediaStore refused " + toneFile);


                // Sets the system default ringtone to the inserted MediaStore entry.
                RingtoneManager.setActualDefaultRingtoneUri(this.tones, RingtoneManager.TYPE_RINGTONE, ringtoneUri);

                Toast.makeText(this.tones, "Ringing Tone set successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.tones, "Error setting ringing tone", Toast.LENGTH_SHORT).show();
            }


        }

    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // The body only checks its arguments and shows nothing to the user.
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
    }
}
