// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name.
package C3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
