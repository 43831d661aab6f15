package app.wallpaper;

import C3.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

/**
 * Coroutine for wallpaper target confirmation.
 *
 * Shows confirmation toast based on target type.
 */
public final class WallpaperTargetCoroutine extends w3.h_2 implements p_2 {
    public final int screenTarget;
    public final WallpaperUtils owner;
    public final Context context;

    public WallpaperTargetCoroutine(int screenTarget, WallpaperUtils owner, Context context,
                                    Continuation continuation) {
        // 2 matches the two arguments e receives.
        super(2, continuation);
        this.screenTarget = screenTarget;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        // e runs n on a fresh copy made by l, never on this instance.
        WallpaperTargetCoroutine coroutine = (WallpaperTargetCoroutine) l((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit coroutineUnit = Unit.INSTANCE;
        coroutine.n(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // screenTarget is copied, so the copy shows the same toast.
        return new WallpaperTargetCoroutine(this.screenTarget, this.owner, this.context, continuation);
    }

    @Override
    public final Object n(Object obj) {
        a.a_2.w(obj);
        // Only 1, 2 and 3 show a toast; any other value shows nothing.
        switch (this.screenTarget) {
            case 1:
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "Wallpaper set on Home Screen", 0).show();
                break;
            case 2:
                Toast.makeText(this.context, "Wallpaper set on Lock Screen", 0).show();
                break;
            case 3:
                Toast.makeText(this.context, "Wallpaper set on both screens", 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
