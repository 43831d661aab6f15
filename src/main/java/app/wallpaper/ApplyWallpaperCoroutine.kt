/*
 * Sets the scaled bitmap for the given which value through WallpaperCompat off the caller's
 * context, then reports success or the caught exception on the main dispatcher.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import compat.WallpaperCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyWallpaperCoroutine(
    which: Int,
    utils: WallpaperUtils,
    manager: WallpaperManager,
    context: Context,
    scaledBitmap: Bitmap,
) {
    try {
        // Below N no bitmap is set, yet the success call still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WallpaperCompat.setBitmap(manager, scaledBitmap, which)
        }
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) {
            wallpaperErrorCoroutine(utils, context, ex)
        }
        // Returning here keeps the success call from also running after a failure.
        return
    }
    withContext(Dispatchers.Main) {
        wallpaperTargetCoroutine(which, utils, context)
    }
}
