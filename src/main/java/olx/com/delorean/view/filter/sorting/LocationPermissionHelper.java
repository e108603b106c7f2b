/*
 * Gates the choice of an option that needs the fine location permission. If the permission is
 * already held, the option is chosen at once. Otherwise a request is stored in a static field, and
 * either a rationale dialog is shown or the system prompt is raised with request code 23. The
 * activity forwards the result to onPermissionResult, which runs the stored request on a grant and
 * lets the activity track the refusal on a denial; either way the stored request is then cleared.
 * The request holds the activity weakly, so a destroyed activity is skipped instead of kept alive.
 */
package olx.com.delorean.view.filter.sorting;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import olx.com.delorean.domain.entity.OptionModel;

final class LocationPermissionHelper {
    /**
     * Only one request can be pending, so a second requestLocation replaces the first. Because the
     * field is static, it outlives the activity instance.
     */
    private static GrantableRequest pendingCallback;
    private static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocation(final SingleOptionSelectorActivity activity, final OptionModel model) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, locationPermissions)) {
            activity.chooseOption(model);
        } else {
            // Stored before asking, so both the dialog and the later result reach the same
            // request.
            pendingCallback = new LocationPermissionRequest(activity, model);
            // On the rationale path, the dialog's positive button calls proceed, which raises the
            // system prompt, and its negative button calls cancel.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                activity.showLocationPermissionDialog(pendingCallback);
            } else {
                ActivityCompat.requestPermissions(activity, locationPermissions, 23);
            }
        }
    }

    // 23 is the request code used when asking for the location permission
    static void onPermissionResult(final SingleOptionSelectorActivity activity, final int requestCode, final int[] grantResults) {
        if (requestCode == 23) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Null when no request was stored, in which case a grant does nothing.
                if (pendingCallback != null) {
                    pendingCallback.grant();
                }
            } else {
                activity.setupActionBar();
            }
            // Cleared only for results with code 23, so a result for another code leaves a pending
            // request in place.
            pendingCallback = null;
        }
    }

    /**
     * Callbacks for one pending request. Each looks up the activity through the weak reference and
     * does nothing if it is gone.
     */
    private static final class LocationPermissionRequest implements GrantableRequest {
        private final WeakReference<SingleOptionSelectorActivity> activityRef;
        private final OptionModel model;

        @Override
        public void proceed() {
            SingleOptionSelectorActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Uses the same request code as the direct path, so onPermissionResult handles both.
            ActivityCompat.requestPermissions(activity, locationPermissions, 23);
        }

        @Override
        public void grant() {
            SingleOptionSelectorActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.chooseOption(model);
        }

        @Override
        public void cancel() {
            SingleOptionSelectorActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.setupActionBar();
        }

        private LocationPermissionRequest(SingleOptionSelectorActivity activity, OptionModel model) {
            this.activityRef = new WeakReference<>(activity);
            this.model = model;
        }
    }
}
