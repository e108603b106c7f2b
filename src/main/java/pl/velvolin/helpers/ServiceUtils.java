/*
 * Checks whether a service of this app is running by listing the running services and comparing
 * simple class names. Both public entry points reduce to isServiceRunningByName; the Class
 * overload passes the class's simple name.
 */
package pl.velvolin.helpers;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

/**
 * Whether one of the app's services is running now.
 */
public class ServiceUtils {

    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        return isServiceRunningByName(context, serviceClass.getSimpleName());
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        return isServiceRunningByName(context, serviceName);
    }

    /** True when a running service of this process's package has this simple class name. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunningByName(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the package and the part after the last dot are compared. Two services of the
        // package with the same simple name in different subpackages therefore match alike. A name
        // with no dot gives lastIndexOf -1, so the whole name is compared.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String className = service.service.getClassName();
            if (context.getPackageName().equals(service.service.getPackageName())
                    && className.substring(className.lastIndexOf('.') + 1).equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
