/*
 * Shows a non-cancelable spinner dialog while the scaled bitmap is applied through WallpaperUtils,
 * with index choosing the which value, and dismisses the dialog afterwards.
 */
package app.wallpaper

import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

internal suspend fun wallpaperDialogCoroutine(
    index: Int,
    utils: WallpaperUtils,
    manager: WallpaperManager?,
    context: Context,
    scaledBitmap: Bitmap,
) {
    val progressDialog = ProgressDialog(context).apply {
        this.setMessage("Setting Wallpaper...")
        setCancelable(false)
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        show()
    }
    try {
        when (index) {
            // On N and later, index 0, 1 and 2 pass 1, 2 and 3 to applyWallpaperToScreen. Below N,
            // each index calls applyWallpaper. Any other index applies nothing.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val num = 1
                // A null manager throws here and the finally block still runs.
                utils.applyWallpaperToScreen(context, manager!!, scaledBitmap, num)
            } else {
                utils.applyWallpaper(context, manager!!, scaledBitmap)
            }
            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val num = 2
                utils.applyWallpaperToScreen(context, manager!!, scaledBitmap, num)
            } else {
                utils.applyWallpaper(context, manager!!, scaledBitmap)
            }
            2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val num = 3
                utils.applyWallpaperToScreen(context, manager!!, scaledBitmap, num)
            } else {
                utils.applyWallpaper(context, manager!!, scaledBitmap)
            }
        }
    } finally {
        // Runs even if applying throws, so the dialog never stays on screen.
        progressDialog.dismiss()
    }
}
