// Stand-in for a Firebase Performance trace (see FirebasePerformance): started and stopped, and
// reported nowhere.
package com.google.firebase.perf.metrics;

public class Trace {

    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }
}
