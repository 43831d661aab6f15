/*
 * Suspend block that shows a confirmation toast chosen by screenTarget. A caller invokes it with a
 * scope and a continuation. invoke builds a copy bound to that continuation, runs the body
 * straight away and returns Unit. Unlike the other result blocks, it calls Toast directly rather
 * than WallpaperUtils.showToast.
 */
package app.wallpaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

/**
 * Coroutine for wallpaper target confirmation.
 *
 * Shows confirmation toast based on target type.
 */
public final class WallpaperTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Expected to be 1, 2 or 3; invokeSuspend maps these to home, lock and both screens.
     */
    public final int screenTarget;
    public final WallpaperUtils owner;
    public final Context context;

    public WallpaperTargetCoroutine(int screenTarget, WallpaperUtils owner, Context context,
                                    Continuation continuation) {
        // 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.screenTarget = screenTarget;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke runs invokeSuspend on a fresh copy made by create, never on this instance.
        WallpaperTargetCoroutine coroutine = (WallpaperTargetCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies screenTarget, owner and context; the scope argument is ignored.
        return new WallpaperTargetCoroutine(this.screenTarget, this.owner, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Any value other than 1, 2 or 3 matches no case, so no toast is shown and Unit is still
        // returned.
        switch (this.screenTarget) {
            case 1:
                Toast.makeText(this.context, "Wallpaper set on Home Screen", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this.context, "Wallpaper set on Lock Screen", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this.context, "Wallpaper set on both screens", Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
