/*
 * Checks a list of runtime permissions for one activity and asks for the missing ones, set up
 * through a fluent builder that with() creates. Before asking, request picks one of three paths:
 * open the app's settings screen, show an explanation dialog first, or ask straight away. The
 * choice rests on the system's rationale flag and on a stored per-permission flag recording an
 * earlier ask. Answers reach the activity under the request code set here.
 */
package pl.velvolin.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.helpers.PrefsHelper;

/**
 * Asks the user for runtime permissions on behalf of a screen, which gets the answer in its
 * onRequestPermissionsResult under the request code.
 */
public class PermissionRequestBuilder {

    private final Activity activity;
    /**
     * Starts empty, so a request made without setting permissions does nothing; setPermissions
     * replaces the list rather than adding to it.
     */
    private List<String> permissions = new ArrayList<>();
    private boolean showExplanation;
    private boolean showSettingsOnDeny;
    /**
     * Read only by the explanation dialog; when true, the user can dismiss it without anything
     * being asked.
     */
    private boolean cancelable = true;
    private String title;
    /**
     * Stays 0 unless setRequestCode is called.
     */
    private int requestCode;

    private PermissionRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public PermissionRequestBuilder setPermissions(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Explain first why they are needed, when the system says the user should be told. */
    public PermissionRequestBuilder setShowExplanation(boolean showExplanation) {
        this.showExplanation = showExplanation;
        return this;
    }

    /** Open the app's settings where the user has refused for good. */
    public PermissionRequestBuilder setShowSettingsOnDeny(boolean showSettingsOnDeny) {
        this.showSettingsOnDeny = showSettingsOnDeny;
        return this;
    }

    public PermissionRequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequestBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PermissionRequestBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Recomputed on every call, so grants made since the builder was set up are taken into
     * account.
     */
    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** True when all are granted; otherwise asks for those missing and returns false. */
    public boolean hasPermissions() {
        // A false answer also starts request, which may show a dialog or open settings as a side
        // effect.
        if (missing().isEmpty()) {
            return true;
        }
        request();
        return false;
    }

    /** Asks for the permissions not granted yet; nothing when all are. */
    public void request() {
        final List<String> missing = missing();
        if (missing.isEmpty()) {
            return;
        }
        boolean explain = false;
        boolean refusedForGood = false;
        for (String permission : missing) {
            boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            explain |= rationale;
            // No rationale happens both on a first ask and after a lasting refusal; the stored
            // flag tells them apart. A first call has rationale false and flag false, so it is not
            // refused; after a "don't ask again" the flag is true, so it is.
            refusedForGood |= !rationale && PrefsHelper.getBoolean(activity, "permission_asked_" + permission, false);
            // Written after it is read, so the first request for a permission is never taken as
            // refused for good.
            PrefsHelper.putBoolean(activity, "permission_asked_" + permission, true);
        }
        // Settings win over the explanation. If any one missing permission was refused for good,
        // the settings screen opens and none of the permissions is requested.
        if (refusedForGood && showSettingsOnDeny) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else if (explain && showExplanation) {
            // The dialog has only an OK button, and the request is made only from it. Dismissing a
            // cancelable dialog asks nothing, and the activity then gets no result.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(missing))
                    .show();
        } else {
            ask(missing);
        }
    }

    private void ask(List<String> missing) {
        // Only the missing permissions are passed, so the activity's result covers just those.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }
}
