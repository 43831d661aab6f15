// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: j is invoke.
package C3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {

    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
