// Stand-in for Firebase Crashlytics (the registry serves only 2023 releases, whose Firebase set
// can't stand beside the 2020 one that messaging uses). The crash-report service can't be had:
// keys, log lines, user ids and exceptions are taken and go nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }

    public void setUserId(String identifier) {
    }
}
