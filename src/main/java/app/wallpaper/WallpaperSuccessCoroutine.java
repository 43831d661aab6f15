package app.wallpaper;

import C3.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Coroutine for wallpaper application success.
 *
 * Shows success toast to user.
 */
public final class WallpaperSuccessCoroutine extends w3.h_2 implements p_2 {
    public final WallpaperUtils owner;
    public final Context context;

    public WallpaperSuccessCoroutine(WallpaperUtils owner, Context context,
                                     Continuation continuation) {
        // 2 matches the two arguments e receives.
        super(2, continuation);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        // e runs n on a fresh copy made by l, never on this instance.
        WallpaperSuccessCoroutine coroutine = (WallpaperSuccessCoroutine) l((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.n(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        return new WallpaperSuccessCoroutine(this.owner, this.context, continuation);
    }

    @Override
    public final Object n(Object obj) {
        a.a_2.w(obj);
        // The text is fixed and does not depend on which screen was chosen.
        WallpaperUtils.showToast(this.owner, this.context, "Wallpaper set successfully (applied to both screens)");
        return Unit.INSTANCE;
    }
}
