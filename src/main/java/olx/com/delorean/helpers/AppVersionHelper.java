/*
 * Returns the installed app's versionCode, or 0 when the package manager cannot find the app's own
 * package.
 */
package olx.com.delorean.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's version code. */
public class AppVersionHelper {

    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
