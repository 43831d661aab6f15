package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a wallpaper on the screens that which names (WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or
 * both), API 24 and later.
 */
public final class WallpaperCompat {

    public static int setBitmap(WallpaperManager manager, Bitmap bitmap, int which) throws IOException {
        return manager.setBitmap(bitmap, null, true, which);
    }
}
