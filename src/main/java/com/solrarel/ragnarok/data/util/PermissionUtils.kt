/*
 * Wraps Android runtime-permission checks for location and for tracking permissions the user can
 * no longer be prompted about. The location list builder applies the same denial test to the
 * coarse and fine permissions in turn, and the boolean helpers answer questions over fixed pairs
 * of permissions.
 */
package com.solrarel.ragnarok.data.util

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import permissions.dispatcher.PermissionUtils as PermissionsHelper

object PermissionUtils {

    private fun addPermissionStatusForTrack(
        activity: Activity,
        permissionsToAccessLocation: MutableList<String>,
        permissionType: String
    ) {
        // -1 is PackageManager.PERMISSION_DENIED; paired with no rationale to show, this matches
        // both a permission never requested and one the user chose not to be asked about again.
        if (ContextCompat.checkSelfPermission(activity, permissionType) == -1 &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionType)
        ) {
            permissionsToAccessLocation.add(permissionType)
        }
    }

    /**
     * The result holds coarse first, then fine, each only when it passes the denial test; if both
     * are granted or need a rationale, the list is empty.
     */
    fun getPermissionsForLocation(activity: Activity): MutableList<String> {
        val permissionsToAccessLocation: MutableList<String> = ArrayList()

        addPermissionStatusForTrack(
            activity,
            permissionsToAccessLocation,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        addPermissionStatusForTrack(
            activity,
            permissionsToAccessLocation,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        return permissionsToAccessLocation
    }

    /**
     * True only when neither of the two given permissions is already in the list, so an empty list
     * always gives true.
     */
    fun isFirstTimeForNeverAskAgain(
        permissionsNeverAskAgain: MutableList<String>,
        readExternalStorage: String,
        writeExternalStorage: String
    ) = !permissionsNeverAskAgain.contains(readExternalStorage) &&
        !permissionsNeverAskAgain.contains(writeExternalStorage)

    fun hasLocationPermissions(context: Context): Boolean {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Both coarse and fine location must be granted for this to return true.
        return PermissionsHelper.hasSelfPermissions(context, *permissions)
    }
}
