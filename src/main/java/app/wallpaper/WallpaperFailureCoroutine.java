package app.wallpaper;

import C3.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Coroutine for wallpaper application failure.
 *
 * Shows the error message to the user.
 */
public final class WallpaperFailureCoroutine extends w3.h_2 implements p_2 {
    public final WallpaperUtils owner;
    public final Context context;
    public final Exception error;

    public WallpaperFailureCoroutine(WallpaperUtils owner, Context context, Exception error,
                                     Continuation continuation) {
        // 2 matches the two arguments e receives.
        super(2, continuation);
        this.owner = owner;
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        // e runs n on a fresh copy made by l, never on this instance.
        WallpaperFailureCoroutine coroutine = (WallpaperFailureCoroutine) l((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.n(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // The copy carries the same owner, context and error, bound to the new continuation.
        return new WallpaperFailureCoroutine(this.owner, this.context, this.error, continuation);
    }

    @Override
    public final Object n(Object obj) {
        a.a_2.w(obj);
        // If getMessage() is null, the text ends in "null".
        String message = "Failed to set wallpaper: " + this.error.getMessage();
        WallpaperUtils.showToast(this.owner, this.context, message);
        return Unit.INSTANCE;
    }
}
