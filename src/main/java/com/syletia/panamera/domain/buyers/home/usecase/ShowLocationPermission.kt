/*
 * Decides whether the location permission prompt should be offered. It combines three things:
 * whether the prompt was shown before, whether the relaunch experiment is on, and whether
 * permission is already held. Both permission dependencies are Lazy and are resolved on first use.
 */
package com.syletia.panamera.domain.buyers.home.usecase

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import com.syletia.panamera.domain.common.permission.PermissionRepository
import com.syletia.panamera.domain.common.permission.PermissionService
import io.reactivex.Single

class ShowLocationPermission(private val permissionRepository : Lazy<PermissionRepository>,
                             private val permissionService: Lazy<PermissionService>,
                             private val onBoardingExperiment: ILocationExperiment) {

    sealed class LocationPermissionResult {
        object Success: LocationPermissionResult()
        object Fail : LocationPermissionResult()
    }

    operator fun invoke() : Single<LocationPermissionResult> {
        // Reduces to: not shown before and (experiment on or permission missing); e.g. experiment
        // off, never shown, permission held gives Fail. The answer is computed at call time, not
        // at subscription. permissionService is only touched when not shown before and experiment
        // off.
        return if(!permissionRepository.value.wasLocationPermissionShowed(onBoardingExperiment.isRelaunchExperimentEnabled())
                && (onBoardingExperiment.isRelaunchExperimentEnabled() || (!permissionService.value.hasLocationPermission() && !onBoardingExperiment.isRelaunchExperimentEnabled()))) {
             Single.just(LocationPermissionResult.Success)
        } else {
            Single.just(LocationPermissionResult.Fail)
        }
    }
}
