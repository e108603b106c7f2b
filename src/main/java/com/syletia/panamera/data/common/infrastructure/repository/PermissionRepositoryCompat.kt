/*
 * Treats the location permission prompt as already shown when the session repository says the
 * permission can't be requested again. The Lazy delays creating that repository until first use.
 */
package com.syletia.panamera.data.common.infrastructure.repository

import com.syletia.panamera.domain.common.permission.PermissionRepository
import olx.com.delorean.domain.repository.UserSessionRepository

class PermissionRepositoryCompat(private val userSessionRepository: Lazy<UserSessionRepository>): PermissionRepository {
    override fun wasLocationPermissionShowed(isLocationPermissionGranted: Boolean): Boolean {
        return !userSessionRepository.value.canRequestedLocationPermissions(isLocationPermissionGranted)
    }
}
