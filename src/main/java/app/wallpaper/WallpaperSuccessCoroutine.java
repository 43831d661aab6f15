/*
 * Suspend block that shows a fixed success toast through WallpaperUtils.showToast. A caller
 * invokes it with a scope and a continuation. invoke builds a copy bound to that continuation,
 * runs the body straight away and returns Unit. It carries no result or error value; only the
 * owner and context are captured.
 */
package app.wallpaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Coroutine for wallpaper application success.
 *
 * Shows success toast to user.
 */
public final class WallpaperSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperUtils owner;
    public final Context context;

    public WallpaperSuccessCoroutine(WallpaperUtils owner, Context context,
                                     Continuation continuation) {
        // 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke runs invokeSuspend on a fresh copy made by create, never on this instance.
        WallpaperSuccessCoroutine coroutine = (WallpaperSuccessCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner and context into the new instance; the scope argument is ignored.
        return new WallpaperSuccessCoroutine(this.owner, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        // The text is the same whatever screens were actually targeted.
        WallpaperUtils.showToast(this.owner, this.context, "Wallpaper set successfully (applied to both screens)");
        return Unit.INSTANCE;
    }
}
