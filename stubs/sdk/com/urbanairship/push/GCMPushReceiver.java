// Stand-in for the Urban Airship GCM receiver (see UAirship). The real one hands Urban Airship's
// own pushes to its service; without that service such a push is dropped.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
