/*
 * Runs the READ_PHONE_STATE permission flow for LoginActivity and reports the outcome through the
 * activity's onSmsPermission callbacks. A request starts with requestPhoneStatePermission, and the
 * activity must pass the system result to onPhoneStatePermissionResult. Both methods use request
 * code 11 to match the request with its result.
 */
package olx.com.delorean.activities;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Helper for phone state permission management inside {@link LoginActivity}.
 */
final class LoginPermissionHelper {

  private static final String[] PHONE_STATE_PERMISSIONS = {
      Manifest.permission.READ_PHONE_STATE
  };

  /**
   * If the permission is already held, the activity is told at once and no dialog is shown.
   * Otherwise the system dialog opens and the answer arrives later through the result method.
   */
  static void requestPhoneStatePermission(LoginActivity activity) {
    if (PermissionUtils.hasSelfPermissions((Context) activity, PHONE_STATE_PERMISSIONS)) {
      activity.onSmsPermissionAccepted();
    } else {
      ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, 11);
    }
  }

  static void onPhoneStatePermissionResult(LoginActivity activity,
    int requestCode,
    int[] grantResults) {
    // Results carrying any other request code are ignored.
    if (requestCode == 11) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.onSmsPermissionAccepted();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
        activity.onSmsPermissionNeverAskAgain();
      } else {
        activity.onSmsPermissionDenied();
      }
    }
  }
}
