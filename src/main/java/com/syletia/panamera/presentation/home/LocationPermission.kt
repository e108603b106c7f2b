/*
 * Requests fine-location permission for BottomNavActivity and routes the result to one of its
 * callbacks: granted, show rationale, or permanently denied.
 */
package com.syletia.panamera.presentation.home

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Ties the permission request to its result in onRequestPermissionsResult; other request codes are
 * ignored there.
 */
private const val LOCATION_REQUEST_CODE = 2
private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun BottomNavActivity.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *LOCATION_PERMISSIONS)) {
        onLocationPermissionGranted()
    } else {
        ActivityCompat.requestPermissions(
            this,
            LOCATION_PERMISSIONS,
            LOCATION_REQUEST_CODE
        )
    }
}

fun BottomNavActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        LOCATION_REQUEST_CODE -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> onLocationPermissionGranted()
                // The rationale check returns false once the user has chosen not to be asked
                // again, so that case falls through to permanently denied.
                PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *LOCATION_PERMISSIONS
                ) -> showLocationPermissionRationale()
                else -> onLocationPermissionPermanentlyDenied()
            }
        }
    }
}
