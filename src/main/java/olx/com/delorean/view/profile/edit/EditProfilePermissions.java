/*
 * Checks and requests the runtime permissions the edit-profile screen needs, then routes the
 * result back to EditProfileFragment callbacks. Each request method calls the accepted callback at
 * once if every permission in its group is already held. Otherwise it asks the system, using its
 * own request code. The fragment must pass that code and the grant results to onPermissionsResult,
 * which chooses between the accepted, denied and never-ask-again callbacks.
 */
package olx.com.delorean.view.profile.edit;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class EditProfilePermissions {

  public static final int GALLERY_PERMISSION = 3;

  public static final int GALLERY_PERMISSION_DENIED = 4;

  public static final int GALLERY_PERMISSION_NEVER_ASK_AGAIN = 5;

  public static final int SMS_PERMISSION = 6;

  /**
   * Gallery access needs all three permissions: storage read, storage write and camera.
   * hasSelfPermissions counts the group as held only when each one is granted.
   */
  private static final String[] GALLERY_PERMISSIONS = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA
  };

  private static final String[] PHONE_PERMISSIONS = new String[] {
      Manifest.permission.READ_PHONE_STATE,
  };

  static void requestGalleryPermissions(EditProfileFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), GALLERY_PERMISSIONS)) {
      fragment.onGalleryPermissionAccepted();
    } else {
      fragment.requestPermissions(GALLERY_PERMISSIONS, GALLERY_PERMISSION);
    }
  }

  static void requestPhonePermissions(EditProfileFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), PHONE_PERMISSIONS)) {
      fragment.onSmsPermissionAccepted();
    } else {
      fragment.requestPermissions(PHONE_PERMISSIONS, SMS_PERMISSION);
    }
  }

  /**
   * A request code other than the four constants falls through the switch, and no callback runs.
   */
  static void onPermissionsResult(EditProfileFragment fragment, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // For the gallery codes, a callback runs when c.a on grantResults is true. A refused
      // GALLERY_PERMISSION result picks between the never-ask-again and the denied callbacks.
      case GALLERY_PERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionAccepted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, GALLERY_PERMISSIONS)) {
          fragment.onGalleryPermissionNeverAskAgain();
        } else {
          fragment.onGalleryPermissionDenied();
        }
        break;
      case GALLERY_PERMISSION_DENIED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionDenied();
        }
        break;
      case GALLERY_PERMISSION_NEVER_ASK_AGAIN:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onGalleryPermissionNeverAskAgain();
        }
        break;
      case SMS_PERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onSmsPermissionAccepted();
        } else {
          // If a refused request leaves no rationale to show, it is treated as never-ask-again;
          // otherwise it counts as a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PHONE_PERMISSIONS)) {
            fragment.onSmsPermissionNeverAskAgain();
          } else {
            fragment.onSmsPermissionDenied();
          }
        }
        break;
    }
  }
}
