/*
 * Checks runtime permissions and reports permission dialog results to the legacy tracking service.
 * The has* methods ask the permissions dispatcher library whether every listed permission is
 * granted. The getPending* methods collect permissions that are denied and have no rationale to
 * show. The result handlers walk the permissions and grantResults arrays from a permission
 * callback and fire a tracking event for each granted permission they recognize.
 */
package olx.com.delorean.utils;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.application.DeloreanApplication;

public class PermissionUtils {

    /**
     * Returns true only when read storage, write storage and camera are all granted.
     */
    public static boolean hasStorageAndCameraPermissions(Context context){
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(
                context,
                new String[]{
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE,
                        CAMERA});
    }
    
    public static boolean hasLocationPermission(Context context){
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(context,
                new String[]{ACCESS_FINE_LOCATION});
    }

    public static boolean hasPhoneStatePermission(Context context){
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(context,
                new String[]{READ_PHONE_STATE});
    }

    public static boolean hasReadStoragePermission(Context context){
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(
                context,
                new String[]{READ_EXTERNAL_STORAGE});
    }

    public static boolean hasWriteStoragePermission(Context context){
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(
                context,
                new String[]{WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Delegates with no previous screen, so the tracking event receives null for it.
     */
    public static void onLocationPermissionResult(String[] permissions, int[] grantResults, String source) {
        dispatchLocationPermissionResult(permissions, grantResults, source, null);
    }

    /**
     * The order is fixed: GET_ACCOUNTS comes before READ_PHONE_STATE, and each is added only when
     * denied without a rationale. An empty list means nothing is pending.
     */
    public static List<String> getPendingAccountPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        addIfPermissionDenied(activity, permissions, GET_ACCOUNTS);
        addIfPermissionDenied(activity, permissions, READ_PHONE_STATE);
        return permissions;
    }

    public static void dispatchLocationPermissionResult(String[] permissions, int[] grantResults, String source, String previousScreen) {
        // permissions and grantResults are parallel arrays, so index i in one matches index i in
        // the other. Only a granted ACCESS_FINE_LOCATION sends the "location" tap event.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission.equals(ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                DeloreanApplication.getInstance().getLegacyTrackingService().onPermissionDialogTapOk("location", source, previousScreen);
            }
        }
    }

    public static List<String> getPendingLocationPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        addIfPermissionDenied(activity, permissions, ACCESS_FINE_LOCATION);
        return permissions;
    }

    private static void addIfPermissionDenied(Activity activity, List<String> permissions, String permission) {
        // A permission is added only when it is denied and the system says no rationale should be
        // shown, which covers both a first request and a permanent denial. A denial that calls for
        // a rationale is left out.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permissions.add(permission);
            }
        }
    }

    public static void handleLocationNeverAskAgain(List<String> permissions, String source) {
        // The event fires when ACCESS_FINE_LOCATION is missing from the list, so an empty list
        // fires it and a list holding the permission doesn't.
        if (lacksLocationPermission(permissions)) {
            DeloreanApplication.getInstance().getLegacyTrackingService().onPermissionNeverAskAgain("location", source);
        }
    }

    private static boolean lacksLocationPermission(List<String> permissions) {
        return !permissions.contains(ACCESS_FINE_LOCATION);
    }

    public static void onStoragePermissionResult(String[] permissions, int[] grantResults) {
        // Both events use the posting source. A granted WRITE_EXTERNAL_STORAGE triggers nothing,
        // and a single result can fire both the gallery and the camera events.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission.equals(READ_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                DeloreanApplication.getInstance().getLegacyTrackingService().onPermissionDialogTapOk("gallery", "posting");
            }
            if (permission.equals(CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                DeloreanApplication.getInstance().getLegacyTrackingService().onPermissionDialogTapOk("camera", "posting");
            }
        }
    }
    
}
