package olx.com.delorean.activities;

import android.Manifest;
import android.content.Context;

import androidx.core.app.a;

import permissions.dispatcher.PermissionUtils;

/**
 * Helper for phone state permission management inside {@link LoginActivity}.
 */
final class LoginPermissionHelper {

  private static final String[] PHONE_STATE_PERMISSIONS = {
      Manifest.permission.READ_PHONE_STATE
  };

  static void requestPhoneStatePermission(LoginActivity activity) {
    if (PermissionUtils.a((Context) activity, PHONE_STATE_PERMISSIONS)) {
      activity.onSmsPermissionAccepted();
    } else {
      a.a(activity, PHONE_STATE_PERMISSIONS, 11);
    }
  }

  static void onPhoneStatePermissionResult(LoginActivity activity,
    int requestCode,
    int[] grantResults) {
    if (requestCode == 11) {
      if (PermissionUtils.a(grantResults)) {
        activity.onSmsPermissionAccepted();
      } else if (!PermissionUtils.a(activity, PHONE_STATE_PERMISSIONS)) {
        activity.onSmsPermissionNeverAskAgain();
      } else {
        activity.onSmsPermissionDenied();
      }
    }
  }
}
