// Stand-in for play-services-instantapps (not served by any registry here). Whether the app runs
// as an instant app, and its instant-app cookie, come from the platform's PackageManager; the
// install prompt needs the Play Store, which can't be had, so it is never shown.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InstantApps {

    private InstantApps() {
    }

    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return new PackageManagerCompat(context.getPackageManager());
    }

    public static boolean isInstantApp(Context context) {
        return getPackageManagerCompat(context).isInstantApp();
    }

    /** Returns whether the prompt was shown: never, as there is no store to install from. */
    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode,
            String referrer) {
        return false;
    }
}
