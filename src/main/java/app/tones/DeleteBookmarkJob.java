/*
 * Coroutine body that removes one bookmark, matched by name and origin, through the bookmark DAO
 * of the activity's database. create builds a fresh job carrying the same fields and the
 * coroutine's continuation. invoke builds one through create and runs invokeSuspend on it
 * directly, so the delete happens inside the coroutine started by DeleteBookmarkDialogListener.
 */
package app.tones;

import com.misavan.islamic.muslimnames.BookmarksActivity;
import com.misavan.islamic.muslimnames.room.AppDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBookmarkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarksActivity activity;
    public final String name;
    public final String origin;

    public DeleteBookmarkJob(BookmarksActivity activity, String name, String origin, Continuation completion) {
        // Arity 2 matches Function2: the coroutine passes its scope and a continuation.
        super(2, completion);
        this.activity = activity;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine resumed with one, before any database work.
        ResultKt.throwOnFailure(result);
        AppDatabase database = this.activity.database;
        // database must be set before the job runs. Otherwise
        // Intrinsics.throwUninitializedPropertyAccessException is called with the field name and
        // the job throws.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // Runs synchronously on the calling thread, which is an IO thread when launched the way
        // DeleteBookmarkDialogListener does.
        database.bookmarkDao().deleteBookmark(this.name, this.origin);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String name = this.name;
        String origin = this.origin;
        return new DeleteBookmarkJob(this.activity, name, origin, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteBookmarkJob job = (DeleteBookmarkJob) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
