package com.syletia.panamera.domain.common.permission

interface PermissionRepository {
    fun wasLocationPermissionShowed(isLocationPermissionGranted: Boolean): Boolean
}
