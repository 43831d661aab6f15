// DarkModeDetector: tells from Resources whether night mode is on; stand-in.
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.ValueFunction;

public final class DarkModeDetector implements ValueFunction {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    private DarkModeDetector() {
    }

    /** Takes Resources, returns Boolean. */
    @Override
    public Object apply(Object value) {
        int night = ((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
    }
}
