// Stand-in for Firebase Performance Monitoring (not served by any registry here). The service
// can't be had: traces time nothing that is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
