// Stand-in for play-services-instantapps' PackageManagerCompat (see InstantApps): the platform's
// instant-app calls, which exist from Android 8.0; below that no app runs as an instant app.
package com.google.android.gms.instantapps;

import android.content.pm.PackageManager;
import android.os.Build;

public class PackageManagerCompat {

    private final PackageManager packageManager;

    PackageManagerCompat(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public boolean isInstantApp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.isInstantApp();
    }

    public byte[] getInstantAppCookie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? packageManager.getInstantAppCookie() : null;
    }

    public boolean setInstantAppCookie(byte[] cookie) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        packageManager.updateInstantAppCookie(cookie);
        return true;
    }
}
