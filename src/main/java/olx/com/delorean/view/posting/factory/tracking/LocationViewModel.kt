/*
 * Holds the location chosen for an ad being posted and exposes its display name as LiveData. The
 * location comes from the place-selected use case on first load, or from a JSON string returned
 * after the user picks another place. Both paths set userLocation before posting the name, so
 * anything reacting to locationName can read userLocation. The two tracking methods send the same
 * three parameters, read from CreateAdViewModel at call time, under different event names.
 */
package olx.com.delorean.view.posting.factory.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import com.google.gson.Gson

import olx.com.delorean.domain.interactor.PlaceSelectedUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel

class LocationViewModel(
    private val trackingService: TrackingService,
    private val placeSelectedUseCase: PlaceSelectedUseCase,
    private val gson: Gson
) :
    BaseViewModel() {

    /**
     * Unset until loadPostingPlace delivers a non-empty list or restoreUserLocation runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userLocation: UserLocation

    private val mutableLocationName = MutableLiveData<String>()
    val locationName: LiveData<String> = mutableLocationName

    fun loadPostingPlace() {
        placeSelectedUseCase.execute(
            object : UseCaseObserver<List<PlaceDescription>>() {
                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    exception.printStackTrace()
                }

                // Only the first place is used; an empty list leaves userLocation and the name
                // unchanged.
                override fun onNext(placeDescriptions: List<PlaceDescription>) {
                    super.onNext(placeDescriptions)
                    if (placeDescriptions.isNotEmpty()) {
                        val location =
                            UserLocation(placeDescriptions[0].location, placeDescriptions[0], false)
                        userLocation = location
                        // postValue delivers on the main thread later, so if several names are
                        // posted before dispatch, observers see only the last one.
                        mutableLocationName.postValue(location.placeDescription.nameAndParent)
                    }
                }
            }, PlaceSelectedUseCase.Params.forPosting()
        )
    }

    fun restoreUserLocation(userLocationData: String) {
        // Gson builds the UserLocation from the string's JSON fields; this overwrites any location
        // the use case set earlier.
        val location = gson.fromJson(userLocationData, UserLocation::class.java)
        userLocation = location
        mutableLocationName.postValue(location.placeDescription.nameAndParent)
    }

    fun trackLocationStart() {
        val params = mapOf(
            "flow_type" to CreateAdViewModel.flowType,
            "origin" to CreateAdViewModel.origin,
            "inspection_id" to CreateAdViewModel.inspectionID
        )
        trackingService.trackAutoPostingEvent("inspection_details_to_ad_location_start", params)
    }

    fun trackSubmitPost() {
        val params = mapOf(
            "flow_type" to CreateAdViewModel.flowType,
            "origin" to CreateAdViewModel.origin,
            "inspection_id" to CreateAdViewModel.inspectionID
        )
        trackingService.trackAutoPostingEvent("inspection_details_to_ad_tap_submit_post", params)
    }
}
