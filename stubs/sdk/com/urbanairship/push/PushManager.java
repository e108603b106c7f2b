// Stand-in for the Urban Airship push manager (see UAirship): no channel is ever registered, so
// user notifications are never enabled.
package com.urbanairship.push;

public class PushManager {

    public boolean getUserNotificationsEnabled() {
        return false;
    }
}
