/*
 * Turns a dialog choice into wallpaper work. Each click launches a coroutine on a new
 * main-dispatcher scope. The coroutine runs wallpaperDialogCoroutine with the clicked index and
 * the stored owner, manager, context and bitmap.
 */
package app.wallpaper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
    /**
     * These four values are captured at construction and handed unchanged to every launched
     * coroutine.
     */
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
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A fresh scope is built on every click; nothing here keeps or cancels it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // which is passed through as-is, so its meaning is decided in wallpaperDialogCoroutine;
        // DEFAULT start schedules the block at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) ->
                WallpaperDialogCoroutineKt.wallpaperDialogCoroutine(which, owner, wallpaperManager, appContext, bitmap, continuation));
    }
}
