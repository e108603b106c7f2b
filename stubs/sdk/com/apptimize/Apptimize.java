// Stand-in for the Apptimize experiments SDK (not served by any registry here): events are taken
// and go nowhere.
package com.apptimize;

public final class Apptimize {

    private Apptimize() {
    }

    public static void track(String eventName) {
    }
}
