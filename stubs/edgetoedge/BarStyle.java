// BarStyle: scrim colours of one system bar; stand-in for the activity library's SystemBarStyle.
package edgetoedge;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** Takes Resources and returns Boolean.TRUE in dark mode. */
    public final Function1 detector;

    public BarStyle(int lightScrim, int darkScrim, Function1 detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
