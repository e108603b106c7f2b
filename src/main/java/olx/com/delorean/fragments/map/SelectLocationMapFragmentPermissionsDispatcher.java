/*
 * Runs startLocationService only with fine location permission. If the permission is held, it
 * starts at once; otherwise it requests the permission under code 22. On the result, it starts the
 * service when every grant succeeded and reports a denial otherwise.
 */
package olx.com.delorean.fragments.map;

import android.content.Context;

import permissions.dispatcher.PermissionUtils;

final class SelectLocationMapFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[] { "android.permission.ACCESS_FINE_LOCATION" };

  private static final int REQUEST_STARTLOCATIONSERVICE = 22;

  static void startLocationServiceWithPermissionCheck(SelectLocationMapFragment target) {
    if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), PERMISSION_STARTLOCATIONSERVICE)) {
      target.startLocationService();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
    }
  }

  static void onRequestPermissionsResult(SelectLocationMapFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTLOCATIONSERVICE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationService();
        } else {
          // After a denial, the absence of a rationale means the user chose not to be asked again,
          // which leads to showNeverAskForLocation; otherwise it is treated as a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONSERVICE)) {
            target.showNeverAskForLocation();
          } else {
            target.showDeniedForLocation();
          }
        }
        break;
      default:
        break;
    }
  }
}
