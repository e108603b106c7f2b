/*
 * Answers the domain's location-permission check by asking ContextCompat whether the app holds
 * fine-location permission.
 */
package com.syletia.panamera.data.common.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat

import com.syletia.panamera.domain.common.permission.PermissionService

class AndroidPermissionService(private val context: Context) : PermissionService {

    override fun hasLocationPermission() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun hasPermission(permission: String): Boolean {
        // Only PERMISSION_GRANTED counts; any other result returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
    }
}
