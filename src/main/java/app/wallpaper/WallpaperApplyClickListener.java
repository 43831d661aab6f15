package app.wallpaper;

import M3.D_2;
import M3.w_2;

import R3.o_2;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

/**
 * DialogInterface.OnClickListener for wallpaper target selection.
 *
 * Handles user selection from the wallpaper target dialog.
 */
public final class WallpaperApplyClickListener implements DialogInterface.OnClickListener {
    public final WallpaperUtils owner;
    public final Context appContext;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;

    public WallpaperApplyClickListener(WallpaperUtils owner, Context appContext, WallpaperManager wallpaperManager, Bitmap bitmap) {
        this.owner = owner;
        this.appContext = appContext;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        T3.e_2 dispatcher = D_2.a;
        R3.e_2 scope = w_2.a(o_2.a);
        // which is passed on unchanged; for a list dialog it is the chosen item's index. The scope
        // is not kept, so this class cannot cancel the launched work.
        w_2.j(scope, null, new WallpaperDialogCoroutine(which, owner, wallpaperManager, appContext, bitmap, null), 3);
    }
}
