package com.syletia.panamera.domain.common.permission

/**
 * The permissions the system has granted the app.
 */
interface PermissionService {
    fun hasLocationPermission(): Boolean
}
