/*
 * Sets the scaled bitmap as wallpaper, then reports either success or the caught exception on the
 * main dispatcher.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setBitmapCoroutine(
    manager: WallpaperManager,
    scaledBitmap: Bitmap,
    utils: WallpaperUtils,
    context: Context,
) {
    try {
        manager.setBitmap(scaledBitmap)
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) {
            wallpaperFailureCoroutine(utils, context, ex)
        }
        // Skips the success call once the failure call has run.
        return
    }
    withContext(Dispatchers.Main) {
        wallpaperSuccessCoroutine(utils, context)
    }
}
