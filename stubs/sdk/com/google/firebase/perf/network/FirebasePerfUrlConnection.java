// Stand-in for Firebase Performance's URL instrumentation (see FirebasePerformance): the
// connection is handed back as it is, untimed.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
