// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: n is
// invokeSuspend, l is create and e is invoke.
package w3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {

    protected h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object n(Object result);

    public abstract Continuation l(Object value, Continuation completion);

    public abstract Object e(Object first, Object second);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(value, completion);
    }

    public final Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
