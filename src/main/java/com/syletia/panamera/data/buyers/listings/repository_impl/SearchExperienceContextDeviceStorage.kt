package com.syletia.panamera.data.buyers.listings.repository_impl

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders
import com.syletia.panamera.domain.buyers.location.usecase.LocationService
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import io.reactivex.Observable
import olx.com.delorean.domain.repository.UserSessionRepository

/**
 * The home feed's context and the place the user browses, kept with the session on the device.
 * With no place chosen yet the user browses the market's whole country. The name streams give one
 * name and complete, as the feed zips them with its page.
 */
class SearchExperienceContextDeviceStorage(
    private val selectedMarket: SelectedMarket,
    private val userSessionRepository: Lazy<UserSessionRepository>,
    private val geocodeLocationRepository: Lazy<GeocodeLocationRepositiory>,
    private val locationResources: LocationResourcesRepository
) : SearchExperienceContextRepository {

    private val homeContext = SearchExperienceContext()

    override fun getSearchExperienceHomeContext(): SearchExperienceContext = homeContext

    override fun getUserLocationNameObservable(): Observable<String> =
        Observable.fromCallable { locationName(getUserLocation()) }

    /**
     * The device's own position is named by the geocoder (its city), "current location" while the
     * geocoder has no answer.
     */
    override fun getUserLocationNameV2Observable(): Observable<String> {
        val userLocation = getUserLocation()
        if (!userLocation.isNearMe || userLocation.location == null) {
            return getUserLocationNameObservable()
        }
        val param = GetLocationNameFromLocationProviders.Param(userLocation.location.latitude,
            userLocation.location.longitude, LocationService.GeoCoder())
        return geocodeLocationRepository.value.getLocationInfo(param)
            .map { it.fetchCityName() }
            .filter { it.isNotEmpty() }
            .first(locationResources.currentLocation)
            .onErrorReturnItem(locationResources.currentLocation)
            .toObservable()
    }

    override fun setUserLocation(userLocation: UserLocation) {
        userSessionRepository.value.setLastUserLocation(userLocation)
    }

    override fun getUserLocation(): UserLocation =
        userSessionRepository.value.lastUserLocation ?: wholeCountry()

    override fun getLastGPSLocation(): UserLocation? = userSessionRepository.value.lastGPSLocation

    private fun wholeCountry(): UserLocation {
        val market = selectedMarket.getMarket()
        return UserLocation(market.defaultLocation, market.placeDescription, false)
    }

    private fun locationName(userLocation: UserLocation): String {
        val name = userLocation.locationName
        return if (name.isNullOrEmpty()) locationResources.wholeCountry else name
    }
}
