// LogEventTask: stand-in for the measurement task that logs one event through a MeasurementClient.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    /** The flag is accepted and ignored by this stand-in. */
    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}
