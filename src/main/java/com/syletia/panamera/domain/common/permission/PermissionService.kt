package com.syletia.panamera.domain.common.permission

interface PermissionService {
    fun hasLocationPermission(): Boolean
}
