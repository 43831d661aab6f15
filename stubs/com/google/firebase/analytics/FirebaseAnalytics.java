// FirebaseAnalytics: stand-in for the Firebase Analytics entry point (the real library is not available).
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Receives and records the logged events. */
    public final MeasurementClient client = new MeasurementClient();

    private FirebaseAnalytics() {
    }

    /** Returns the one instance; the context is not needed by this stand-in. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
