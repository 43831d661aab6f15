package app.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The Kotlin names under which the coroutine code calls the Java coroutine bodies and the Java
// statics of WallpaperUtils.

internal suspend fun CoroutineScope.wallpaperErrorCoroutine(utils: WallpaperUtils, context: Context, ex: Exception) =
    (WallpaperErrorCoroutine(utils, context, ex, null) as suspend CoroutineScope.() -> Unit)(this)

internal suspend fun CoroutineScope.wallpaperTargetCoroutine(which: Int, utils: WallpaperUtils, context: Context) =
    (WallpaperTargetCoroutine(which, utils, context, null) as suspend CoroutineScope.() -> Unit)(this)

internal suspend fun CoroutineScope.wallpaperFailureCoroutine(utils: WallpaperUtils, context: Context, ex: Exception) =
    (WallpaperFailureCoroutine(utils, context, ex, null) as suspend CoroutineScope.() -> Unit)(this)

internal suspend fun CoroutineScope.wallpaperSuccessCoroutine(utils: WallpaperUtils, context: Context) =
    (WallpaperSuccessCoroutine(utils, context, null) as suspend CoroutineScope.() -> Unit)(this)

internal suspend fun WallpaperUtils.applyWallpaperToScreen(context: Context, manager: WallpaperManager, bitmap: Bitmap, which: Int) =
    suspendCoroutineUninterceptedOrReturn<Unit> { WallpaperUtils.applyWallpaperToScreen(this, context, manager, bitmap, which, it) }

internal suspend fun WallpaperUtils.applyWallpaper(context: Context, manager: WallpaperManager, bitmap: Bitmap) =
    suspendCoroutineUninterceptedOrReturn<Unit> { WallpaperUtils.applyWallpaper(this, context, manager, bitmap, it) }
