/*
 * Runs the fine-location permission flow for LocationFragment. requestLocationPermission either
 * proceeds at once, shows a rationale, or asks the system. handlePermissionResult turns the
 * system's answer into requestLocation, a never-ask message or a denied message. Both paths use
 * request code 10, so a result with any other code is ignored.
 */
package olx.com.delorean.view.location;

import android.Manifest;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    private static final String[] PERMISSIONS = new String[]{
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    static void requestLocationPermission(LocationFragment fragment) {
       // Permission already held: fetch the location without prompting.
       if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), PERMISSIONS)) {
            fragment.requestLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.showRationaleForLocation(new PermissionCallback(fragment));
        } else {
            fragment.requestPermissions(PERMISSIONS, 10);
        }
    }

    static void handlePermissionResult(LocationFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 10) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.requestLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
                // Denied while the system no longer offers a rationale counts as a permanent
                // refusal.
                fragment.showNeverAskForLocation();
            } else {
                fragment.showDeniedForLocation();
            }
        }
    }

    /**
     * Holds the fragment only weakly, so the callback does not keep it alive; both actions return
     * quietly once it has been collected.
     */
    private static final class PermissionCallback implements PermissionRequest {
        private final WeakReference<LocationFragment> fragmentRef;

        @Override
        public void proceed() {
            Fragment fragment = fragmentRef.get();
            if(fragment == null) {
                return;
            }
            // Reuses code 10 so the answer reaches the matching branch in handlePermissionResult.
            fragment.requestPermissions(PERMISSIONS, 10);
        }

        @Override
        public void cancel() {
            LocationFragment fragment = fragmentRef.get();
            if(fragment == null) {
                return;
            }
            fragment.showDeniedForLocation();
        }

        private PermissionCallback(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }
}
