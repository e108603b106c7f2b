// Stand-in for the Urban Airship push SDK (GCM era; not served by any registry here). The push
// service behind it can't be had: there is one shared instance whose push manager never has user
// notifications enabled.
package com.urbanairship;

import com.urbanairship.push.PushManager;

public class UAirship {

    private static final UAirship SHARED = new UAirship();

    private final PushManager pushManager = new PushManager();

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
