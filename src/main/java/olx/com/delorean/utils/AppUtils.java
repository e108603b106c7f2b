/*
 * Static helpers for a platform version check, a package lookup and opening the store listing,
 * with activities started from the application context.
 */
package olx.com.delorean.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.application.DeloreanApplication;

public class AppUtils {

    public static void openAppStore() {
        try {
            Intent intent = NavigationIntents.appStoreIntent();
            DeloreanApplication.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // If no app handles the store intent, the web store URI is opened instead. NEW_TASK is
            // required because an activity is started from the application context rather than an
            // Activity.
            DeloreanApplication.getAppContext().startActivity(new Intent(Intent.ACTION_VIEW, AppLinks.getWebStoreUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static boolean isJellyBeanMr1OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isPackageInstalled(Context context, final String packageId) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is mapped to false; flags 0 asks for no extra package details.
            packageManager.getPackageInfo(packageId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
