/*
 * Runs the runtime permission flow for adding a profile picture on behalf of
 * ProfileCompletionAddPictureFragment. requestGalleryPermission either reports an existing grant
 * at once or asks the system under request code 19. handlePermissionResult maps the system's
 * answer back onto the fragment's granted, denied or never-ask-again callbacks. The same
 * PERMISSIONS array is used for the check, the request and the rationale query, so all three look
 * at the same set.
 */
package olx.com.delorean.view.profilecompletion.picture;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class GalleryPermissionHelper {

  /**
   * Storage read, storage write and camera; the grant path needs all three.
   */
  private static final String[] PERMISSIONS = {
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.CAMERA"
  };

  static {
    // Permission sets of the other two request codes; never read.
    String[] deniedPermissions = {
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.CAMERA"
    };
    String[] neverAskAgainPermissions = {
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.CAMERA"
    };
  }

  static void requestGalleryPermission(ProfileCompletionAddPictureFragment fragment) {
    // hasSelfPermissions needs every listed permission to be held, so holding only some of them
    // still leads to a system request.
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), PERMISSIONS)) {
      fragment.onGalleryPermissionGranted();
    } else {
      // The answer comes back asynchronously through the fragment's onRequestPermissionsResult,
      // which must forward it here with this same code.
      fragment.requestPermissions(PERMISSIONS, 19);
    }
  }

  static void handlePermissionResult(ProfileCompletionAddPictureFragment fragment, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case 19:
        // A partial grant counts as a denial: every entry in grantResults must be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
            fragment.getActivity(), PERMISSIONS)) {
          fragment.onGalleryPermissionNeverAskAgain();
        } else {
          fragment.onGalleryPermissionDenied();
        }
        break;
      case 20:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionDenied();
        }
        break;
      case 21:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionNeverAskAgain();
        }
        break;
      default:
        break;
    }
  }
}
