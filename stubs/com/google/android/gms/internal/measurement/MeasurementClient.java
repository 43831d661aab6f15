// MeasurementClient: stand-in for the measurement client behind FirebaseAnalytics; records events, no network.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementClient {
    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event logged so far, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    /** Runs the task at once, on the calling thread. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Records the event (with a copy of its parameters) and writes it to Logcat. */
    public void logEvent(String origin, String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Event(name, copy));
        Log.i("FirebaseAnalytics", "Logging event (" + (origin == null ? "app" : origin) + "): " + name + ", " + copy);
    }
}
