/*
 * Top-level helpers that make KycUploadActivity's capture flow wait for camera and
 * external-storage permissions. requestCameraPermission goes straight to checkGooglePlayServices
 * when all three are held, and otherwise asks the system. handlePermissionsResult is fed by the
 * activity's onRequestPermissionsResult: on a full grant it proceeds, and on any denial it
 * finishes with the denied result.
 */
package com.syletia.panamera.presentation.users.kyc.actvity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
)
/**
 * handlePermissionsResult matches against this code, so it ignores results for any other request.
 */
private const val CAMERA_PERMISSION_REQUEST_CODE = 9

fun requestCameraPermission(activity: KycUploadActivity) {
    if (PermissionUtils.hasSelfPermissions(activity, *CAMERA_PERMISSIONS)) {
        activity.checkGooglePlayServices()
    } else {
        ActivityCompat.requestPermissions(
            activity,
            CAMERA_PERMISSIONS,
            CAMERA_PERMISSION_REQUEST_CODE
        )
    }
}

fun handlePermissionsResult(
    activity: KycUploadActivity,
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.checkGooglePlayServices()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *CAMERA_PERMISSIONS)) {
            // "Never ask again" and a plain denial both end the flow
            activity.finishWithPermissionDenied()
        } else {
            activity.finishWithPermissionDenied()
        }
    }
}
