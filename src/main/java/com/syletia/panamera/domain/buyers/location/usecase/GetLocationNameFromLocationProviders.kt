/*
 * Turns a coordinate pair into LocationData, choosing the provider from Param's LocationService.
 * Only GeoCoder reaches the repository, and its results are debounced by one second. Any other
 * service type gives an empty Observable that completes without emitting.
 */
package com.syletia.panamera.domain.buyers.location.usecase

import com.syletia.panamera.domain.buyers.location.entity.LocationData
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.UseCase

class GetLocationNameFromLocationProviders constructor(threadExecutor: ThreadExecutor,
                                                       postExecutionThread: PostExecutionThread,
                                                       private val geocodeLocationRepositiory: GeocodeLocationRepositiory) :
        UseCase<LocationData, GetLocationNameFromLocationProviders.Param>(threadExecutor, postExecutionThread) {
    data class Param(val lat: Double, val long: Double, val locationServiceType: LocationService)

    override fun buildUseCaseObservable(params: Param): Observable<LocationData> {
        /**
         * Debounce keeps an item only if no newer item follows within one second, so each kept
         * item is delayed at least that long. For example, items at 0 ms and 500 ms yield only the
         * second. PlacesAPI falls into the else branch and yields nothing.
         */
        return when (params.locationServiceType) {
            is LocationService.GeoCoder -> geocodeLocationRepositiory
                    .getLocationInfo(params)
                    .debounce(1,TimeUnit.SECONDS)
            else -> Observable.empty()
        }
    }

}
