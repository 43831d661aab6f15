// Stand-in for kotlin.text.StringsKt under its shrunk name: M is replace (case-sensitive).
package K3;

import kotlin.text.StringsKt;

public final class l_2 {

    public static String M(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
