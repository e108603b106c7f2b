package com.google.firebase.perf.network;

import java.net.URLConnection;

/**
 * Stand-in for Firebase Performance's URL connection instrumentation (the SDK is not served here):
 * hands back the connection as it is, unmeasured.
 */
public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return (URLConnection) connection;
    }
}
