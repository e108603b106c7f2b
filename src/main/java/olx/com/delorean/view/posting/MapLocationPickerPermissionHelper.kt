/*
 * Checks the fine location permission before the picker starts its location flow. If the
 * permission is already held, startLocationService runs at once; otherwise the fragment requests
 * it with code 12. The result starts the service only when the grant results pass
 * PermissionUtils.verifyPermissions.
 */
package olx.com.delorean.view.posting

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val LOCATION_PERMISSION_REQUEST_CODE = 12
private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun MapLocationPickerFragment.startLocationServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *LOCATION_PERMISSIONS)) {
        startLocationService()
    } else {
        requestPermissions(LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE)
    }
}

fun MapLocationPickerFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            startLocationService()
        }
    }
}
