// Stand-in for kotlin.ResultKt under its shrunk name: w is throwOnFailure.
package a;

import kotlin.ResultKt;

public final class a_2 {

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
