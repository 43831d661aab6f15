/*
 * Suspend block that shows a toast reading "Failed to set wallpaper: " followed by the stored
 * exception's message. A caller invokes it with a scope and a continuation. invoke builds a copy
 * bound to that continuation, runs the body straight away and returns Unit.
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
 * Coroutine for wallpaper application failure.
 *
 * Shows the error message to the user.
 */
public final class WallpaperFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperUtils owner;
    public final Context context;
    /**
     * Only its message is read, when the toast text is built.
     */
    public final Exception error;

    public WallpaperFailureCoroutine(WallpaperUtils owner, Context context, Exception error,
                                     Continuation continuation) {
        // 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke runs invokeSuspend on a fresh copy made by create, never on this instance.
        WallpaperFailureCoroutine coroutine = (WallpaperFailureCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into the new instance; the scope argument is ignored.
        return new WallpaperFailureCoroutine(this.owner, this.context, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A null exception message shows up as the text "null".
        String message = "Failed to set wallpaper: " + this.error.getMessage();
        WallpaperUtils.showToast(this.owner, this.context, message);
        return Unit.INSTANCE;
    }
}
