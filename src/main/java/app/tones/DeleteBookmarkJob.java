package app.tones;

import com.misavan.islamic.muslimnames.BookmarksActivity;
import com.misavan.islamic.muslimnames.room.AppDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Deletes one bookmark, matched by name and origin key, from the activity's database.
 */
public final class DeleteBookmarkJob extends w3.h_2 implements C3.p_2 {
    public final BookmarksActivity activity;
    public final String name;
    public final String origin;

    public DeleteBookmarkJob(BookmarksActivity activity, String name, String origin, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final Object n(Object result) {
        a.a_2.w(result);
        AppDatabase database = this.activity.database;
        // database must be set before the job runs. Otherwise D3.h_2.h is called with the field
        // name and the job throws.
        if (database == null) {
            D3.h_2.h("database");
            throw null;
        }
        database.bookmarkDao().deleteBookmark(this.name, this.origin);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Object value, Continuation completion) {
        String name = this.name;
        String origin = this.origin;
        // A fresh job with the same name and origin, bound to the given completion.
        return new DeleteBookmarkJob(this.activity, name, origin, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        // Builds a new instance and runs its body immediately with Unit as the result.
        DeleteBookmarkJob job = (DeleteBookmarkJob) this.l(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.n(unit);
        return unit;
    }
}
