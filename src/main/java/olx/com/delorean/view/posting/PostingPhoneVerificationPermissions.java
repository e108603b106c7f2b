/*
 * Checks and requests runtime permissions for the phone verification step one fragment. Each
 * request method calls the fragment's granted callback at once when the permissions are already
 * held, and otherwise asks the system with a request code. onPermissionsResult maps that code back
 * to the matching callback. Codes 13 and 14 are sent from here, while 15 and 16 are only handled
 * on result and are never requested by this class.
 */
package olx.com.delorean.view.posting;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class PostingPhoneVerificationPermissions {
    private static final String[] phoneStatePermissions = {
            Manifest.permission.READ_PHONE_STATE
    };
    private static final String[] storageCameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    static void requestPhoneStatePermission(PostingPhoneVerificationStepOneFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), phoneStatePermissions)) {
            fragment.onPhoneStateGranted();
        } else {
            fragment.requestPermissions(phoneStatePermissions, 13);
        }
    }

    static void requestStorageAndCameraPermissions(PostingPhoneVerificationStepOneFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), storageCameraPermissions)) {
            fragment.onStorageAndCameraGranted();
        } else {
            fragment.requestPermissions(storageCameraPermissions, 14);
        }
    }

    /**
     * A denied result does nothing, and unknown codes are ignored. verifyPermissions needs every
     * entry granted, so allowing only part of the three storage and camera permissions counts as a
     * denial.
     */
    static void onPermissionsResult(PostingPhoneVerificationStepOneFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 13:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onPhoneStateGranted();
                }
                break;
            case 14:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onStorageAndCameraGranted();
                }
                break;
            case 15:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onStoragePermissionGranted();
                }
                break;
            case 16:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onCameraPermissionGranted();
                }
                break;
            default:
                break;
        }
    }

}
