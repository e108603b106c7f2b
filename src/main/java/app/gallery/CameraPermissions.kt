@file:JvmName("CameraPermissions")

package app.gallery

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CODE = 0
/**
 * One array drives the check, request and rationale test, keeping them consistent.
 */
private val permissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun PermissionRequestTarget.checkPermissionsWithPermissionCheck() {
    val activity = this.activity
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        onPermissionsGranted()
    } else {
        requestPermissions(permissions, REQUEST_CODE)
    }
}

fun PermissionRequestTarget.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored, so this must match the code passed to
    // requestPermissions above.
    if (requestCode == REQUEST_CODE) {
        // All three permissions must be granted; one denial takes the rationale or
        // permanent-denial path.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            onPermissionsGranted()
        } else {
            // Denied: check whether the system would still show a rationale for these permissions.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                // No rationale any more - the user chose not to be asked again.
                onPermissionsDeniedPermanently()
            } else {
                showRationale()
            }
        }
    }
}
