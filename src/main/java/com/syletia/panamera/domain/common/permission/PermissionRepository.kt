package com.syletia.panamera.domain.common.permission

/**
 * What the app remembers of its own permission prompts.
 */
interface PermissionRepository {
    fun wasLocationPermissionShowed(isLocationPermissionGranted: Boolean): Boolean
}
