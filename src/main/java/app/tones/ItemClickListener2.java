/*
 * Handles clicks for four kinds of list rows, choosing a branch by kind and casting target to the
 * matching owner. Tone rows toggle looped playback of an asset through the Tones screen's shared
 * MediaPlayer and the adapter's selected index. Wallpaper rows swap a WallpaperFragment into the
 * wallpaperView container, and name rows open a NameDialog. Any other kind decodes a drawable and
 * offers wallpaper targets in a dialog. position is a row index for the first three kinds but a
 * drawable resource id in the default branch.
 */
package app.tones;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.dialogs.NameDialog;
import app.fragments.WallpaperFragment;
import app.names.list.NameListAdapter;
import app.wallpaper.WallpaperApplyClickListener;
import app.wallpaper.WallpaperUtils;

import com.misavan.islamic.muslimnames.MainActivity;
import com.misavan.islamic.muslimnames.R;
import com.misavan.islamic.muslimnames.Tones;
import com.misavan.islamic.muslimnames.WallpapperActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Owner of the clicked row; its runtime type must match kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int position;
    // 0: tone item, 1: wallpaper item, 2: name item, otherwise: apply wallpaper
    public final int kind;

    public ItemClickListener2(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ToneAdapter adapter = (ToneAdapter)this.target;
                int position = this.position;
                // Tapping the row that is already selected stops the tone: the player is paused
                // rather than reset, the playing icon is hidden and selected becomes -1, which
                // RingtonePermissionListener treats as no tone chosen.
                if(adapter.selected == position){
                    Tones tones = adapter.tones;
                    MediaPlayer mediaPlayer = tones.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.pause();
                    View playingIcon = tones.playingIcon;
                    Intrinsics.checkNotNull(playingIcon);
                    playingIcon.setVisibility(View.GONE);
                    adapter.selected = -1;
                    // notify the adapter's observers that the data changed
                    adapter.notifyDataSetChanged();


                }else{
                    // Selection is recorded and the rows are rebound before playback starts, so
                    // the highlight moves even if loading the tone fails below.
                    adapter.selected = position;
                    adapter.notifyDataSetChanged();

                    String toneName = (String)adapter.items.get(position);

                    Tones tones = adapter.tones;
                    try {
                        // keepPlayer skips one reset and is cleared right after, so every later
                        // selection resets the player; setDataSource is only accepted from the
                        // idle state that reset returns to.
                        if (!tones.keepPlayer) {
                            MediaPlayer mediaPlayer2 = tones.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer2);
                            mediaPlayer2.reset();
                        }

                        tones.keepPlayer = false;

                        // Tones are read from the app's assets under tones/, using the adapter's
                        // file name unchanged, extension included.
                        AssetFileDescriptor fd = tones.getAssets().openFd("tones/" + toneName);
                        Intrinsics.checkNotNullExpressionValue(fd, "openFd(...)");
                        MediaPlayer mediaPlayer3 = tones.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer3);
                        mediaPlayer3.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                        // MediaPlayer duplicates the descriptor during setDataSource, so closing
                        // it before prepare is allowed.
                        fd.close();
                        MediaPlayer mediaPlayer4 = tones.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        // prepare is synchronous and blocks the calling thread until the asset is
                        // ready to play.
                        mediaPlayer4.prepare();
                        MediaPlayer mediaPlayer5 = tones.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer5);
                        mediaPlayer5.setLooping(true); // Loop the tone
                        MediaPlayer mediaPlayer6 = tones.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer6);
                        mediaPlayer6.start();
                        View playingIcon2 = tones.playingIcon;
                        Intrinsics.checkNotNull(playingIcon2);
                        playingIcon2.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        // Any failure is only logged; the row stays selected and the playing icon
                        // keeps its previous state.
                        e.printStackTrace();
                    }
                }


                return;
            case 1:
                app.tones.NameListAdapter wallpaperAdapter = (app.tones.NameListAdapter)this.target;
                FragmentManager fragmentManager = ((WallpapperActivity)wallpaperAdapter.activity).getSupportFragmentManager();

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Items of this adapter are numbers, used as the wallpaper index handed to the
                // fragment.
                int namePosition = ((Number)wallpaperAdapter.items.get(this.position)).intValue();
                WallpaperFragment fragment = new WallpaperFragment(0);

                fragment.wallpaperIndex = namePosition;

                // replace drops whatever fragment the container held, and the back stack entry
                // lets Back restore the previous content.
                transaction.replace(R.id.wallpaperView, fragment,null);
                // add to the back stack and commit
                transaction.addToBackStack(null);
                transaction.commit();

                return;
            case 2:
                NameListAdapter adapter2 = (NameListAdapter)this.target;
                MainActivity activity = adapter2.activity;
                List names = adapter2.names;
                String gender = adapter2.gender;
                Dialog dialog = new NameDialog(activity, names, this.position, gender);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A fully transparent background removes the default window fill, so only the
                    // dialog's own layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                dialog.show();

                return;
            default:
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                // Here position holds a drawable resource id, not a row index; decodeResource
                // returns null for a resource it cannot decode, and the checkNotNull below turns
                // that into an exception.
                Bitmap icon = BitmapFactory.decodeResource(((WallpaperFragment)this.target).requireActivity().getResources(), this.position);
                WallpaperUtils wallpaperUtils = new WallpaperUtils();
                Intrinsics.checkNotNull(icon);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

                // Since API 24 WallpaperManager can target the home and lock screens separately,
                // so newer devices get three choices and older ones get one; the apply listener
                // receives the chosen index.
                String[] wallpaper_options =
                        (Build.VERSION.SDK_INT >= 24)
                                ? new String[]{
                                "Home Screen",
                                "Lock Screen",
                                "Both"
                        } :
                                new String[]{
                                        "Set Wallpaper"
                                };

                // Create an alert dialog to set the wallpaper
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                dialogBuilder.setTitle("Set Wallpaper");
                CharSequence[] optionItems = wallpaper_options;
                WallpaperApplyClickListener applyListener =
                        new WallpaperApplyClickListener(wallpaperUtils, context, wallpaperManager, icon);
                dialogBuilder.setItems(optionItems, applyListener);
                // Cancel only dismisses the dialog, so it needs no listener.
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.create().show();

                return;
        }

    }
}
