/*
 * Holds the state of the home-inspection location screen, keeping its data in the booking draft
 * that BookingDraftUseCase reads and saves. On creation it sets the Idle state, emits the current
 * location name and copies the selected location into the draft's home inspection location
 * details. Screen events go through handleEvent, which either emits navigation effects or writes
 * to the draft. A location change saves the new details, then fetches the city list in the
 * background and emits one of three availability effects for the chosen city. Each draft write
 * follows the same sequence of getDraft, change fields, then saveDraft.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationDetailsEntity
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.HomeInspectionLocationViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.HomeInspectionLocationViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

class HomeInspectionLocationViewModel(
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private var autoPostingIntentFactory: AutoPostingNavigator,
    private val cityListUseCase: CityListUseCase,
    private val carInfoUseCase: CarAttributeSelectionUseCase
) : BaseViewModel<HomeInspectionLocationViewIntent.ViewState, HomeInspectionLocationViewIntent.ViewEffect, HomeInspectionLocationViewIntent.ViewEvent>() {

    /**
     * Set only when a city list fetch succeeds with non-null data. updateInspectionAvailability
     * runs only right after that assignment, so it never reads this before it is set.
     */
    private lateinit var cmcCityList: List<CMCCity>
    /**
     * City whose availability is checked; a LocationChanged event sets it to the event's id, and a
     * check that is not a location change replaces it with the draft's cmcCity id.
     */
    private var selectedCityId: String? = null

    init {
        updateViewState(
            HomeInspectionLocationViewIntent.ViewState(
                homeInspectionLocationViewState = HomeInspectionLocationViewState.Idle
            )
        )
        // Must run before saveSelectedLocationDetails, because it can write the fallback full name
        // into currentLocationCity, which the next call then reads.
        emitCurrentLocationReceived()
        saveSelectedLocationDetails()
    }

    private fun fetchCityList(isLocationChanged: Boolean) {
        viewModelScope.launch {
            // Any thrown failure is swallowed, so no availability effect is emitted and
            // cmcCityList keeps its old value.
            runCatching {
                cityListUseCase()
            }.onSuccess {
                // Null data ends the callback here, leaving the list unchanged and emitting
                // nothing.
                cmcCityList = it.data ?: return@onSuccess
                updateInspectionAvailability(isLocationChanged)
            }
        }
    }

    /**
     * Prefers the stored full name. If that is null, it uses the cmcCity display name and saves it
     * back to the draft. It returns "" when neither is present.
     */
    private fun getCurrentLocationName(): String {
        bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.displayName
        // Falls back to the city's display name and stores it as the current location's full name
        val locationName: String? =
            if (bookingDraftUseCase.getDraft().selectedLocation?.currentLocationCity?.locationFullName == null) {
                bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.displayName?.also {
                    updateCurrentLocation(it)
                }
            } else {
                bookingDraftUseCase.getDraft().selectedLocation?.currentLocationCity?.locationFullName
            }
        return locationName ?: ""
    }

    private fun saveSelectedLocationDetails() {
        val selectedLocation = bookingDraftUseCase.getDraft().selectedLocation
        val locationId = selectedLocation?.cmcCity?.id.toString()
        val lat = selectedLocation?.currentLocationCity?.lat.toString()
        val lon = selectedLocation?.currentLocationCity?.lon.toString()
        val locName = selectedLocation?.currentLocationCity?.locationFullName.toString()
        saveLocationDetails(locationId, lat, lon, locName)
    }

    /**
     * True only when the selected cmcCity id is both non-null and non-empty.
     */
    private fun hasSelectedCmcCity(): Boolean {
        val cmcCityId: String? = bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id
        return (cmcCityId?.isNotEmpty() == true)
    }

    private fun emitCurrentLocationReceived() {
        val currentLocationName: String = getCurrentLocationName()
        emitEffect(HomeInspectionLocationViewIntent.ViewEffect.OnCurrentLocationReceived(currentLocationName))
    }

    fun getNavigator() = autoPostingIntentFactory

    fun getDraft(): PelroNixDraft {
        return bookingDraftUseCase.getDraft()
    }

    fun getBookingId(): String {
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }

    fun getBookingIndexId() = bookingDraftUseCase.getDraft().bookingIndexId

    fun getAdIndexId(): String? {
        return bookingDraftUseCase.getDraft().adIndexId
    }

    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

    fun getInspectionType(): InspectionType? {
        return bookingDraftUseCase.getDraft().inspectionType
    }

    fun getCategoryId(): String? {
        return bookingDraftUseCase.getDraft().categoryId
    }

    fun getSource(): String {
        return bookingDraftUseCase.getDraft().source
    }

    /**
     * Copies id, lat and lon from the saved inspection details back into the selected location. An
     * assignment is skipped when its cmcCity or currentLocationCity is null, and a null detail
     * value sets the field to null.
     */
    fun applyHomeInspectionLocation() {
        val inspectionLocationDetails = bookingDraftUseCase.getDraft().homeInspectionLocationDetails
        val selectedLocationDetails = bookingDraftUseCase.getDraft().selectedLocation
        selectedLocationDetails?.cmcCity?.id = inspectionLocationDetails?.locationId
        selectedLocationDetails?.currentLocationCity?.lat = inspectionLocationDetails?.lat
        selectedLocationDetails?.currentLocationCity?.lon = inspectionLocationDetails?.lon

        val draft = bookingDraftUseCase.getDraft()
        draft.selectedLocation = selectedLocationDetails
        // Clears the booking center id whenever the home location is applied; this does nothing if
        // bookingCenter is null.
        draft.bookingCenter?.id = ""
        bookingDraftUseCase.saveDraft(draft)
    }

    /**
     * Maps each screen event to an effect, a view state or a draft write. CrossPressed is the only
     * event that changes the view state, moving it to Exit.
     */
    override fun handleEvent(viewEvent: HomeInspectionLocationViewIntent.ViewEvent) {
        when (viewEvent) {
            is HomeInspectionLocationViewIntent.ViewEvent.BackPressed -> emitEffect(
                HomeInspectionLocationViewIntent.ViewEffect.NavigateBack
            )

            is HomeInspectionLocationViewIntent.ViewEvent.LocationClicked -> emitEffect(
                HomeInspectionLocationViewIntent.ViewEffect.NavigateToLocationPicker
            )

            is HomeInspectionLocationViewIntent.ViewEvent.CrossPressed ->
                updateViewState(
                    HomeInspectionLocationViewIntent.ViewState(
                        homeInspectionLocationViewState = HomeInspectionLocationViewState.Exit
                    )
                )

            is HomeInspectionLocationViewIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            is HomeInspectionLocationViewIntent.ViewEvent.ConfirmBookingClicked -> {
                // The inspection type and booking info are saved before the navigation effect is
                // emitted, so the draft already holds both when the date-time step is requested.
                setInspectionType(InspectionType.HOME_WITH_STORE)
                saveBookingInfo(viewEvent.inspectionLocationEntity)
                emitEffect(HomeInspectionLocationViewIntent.ViewEffect.NavigateToDateTimeBooking)
            }

            is HomeInspectionLocationViewIntent.ViewEvent.LocationChanged -> {
                saveLocationDetails(
                    viewEvent.locationId,
                    viewEvent.lat,
                    viewEvent.lon,
                    viewEvent.locationName
                )
                // Set before fetching so that updateInspectionAvailability, called with true,
                // checks this new id and not the draft's older cmcCity id.
                selectedCityId = viewEvent.locationId
                fetchCityList(true)
            }

            is HomeInspectionLocationViewIntent.ViewEvent.CheckLocationAvailability -> {
                // With no selected cmcCity, no fetch runs and no availability effect is emitted.
                if (hasSelectedCmcCity())
                    fetchCityList(false)
            }

            is HomeInspectionLocationViewIntent.ViewEvent.OnEnterSellLaterFlowConfirmed ->
                emitEffect(
                    HomeInspectionLocationViewIntent.ViewEffect.NavigateToSellLaterFlow(
                        carInfoUseCase.getCarInfo().fields
                    )
                )
        }
    }

    /**
     * Replaces homeInspectionLocationDetails with a new entity on every call. The name is stored
     * only when currentLocationCity already exists, otherwise it is dropped.
     */
    private fun saveLocationDetails(locationId: String, lat: String, lon: String, locationName: String) {
        val draft = bookingDraftUseCase.getDraft()
        val inspectionLocationEntity = InspectionLocationDetailsEntity(
            locationId = locationId,
            lat = lat,
            lon = lon
        )
        draft.selectedLocation?.currentLocationCity?.run {
            locationFullName = locationName
        }
        draft.homeInspectionLocationDetails = inspectionLocationEntity
        bookingDraftUseCase.saveDraft(draft)
    }

    private fun saveBookingInfo(inspectionLocationEntity: InspectionLocationEntity) {
        val draft = bookingDraftUseCase.getDraft()
        // Reuses the existing booking info and only swaps its location entity; if none exists, it
        // creates one with the first two fields null.
        val bookingInfo = draft.bookingInfo?.apply {
            this.inspectionLocationEntity = inspectionLocationEntity
        } ?: BookingInfo(null, null, inspectionLocationEntity)
        draft.bookingInfo = bookingInfo
        bookingDraftUseCase.saveDraft(draft)
    }


    /**
     * Searches the latest city list for selectedCityId and reads the city's inspectionType values.
     * For example, ["INSPECTION"] gives HomeInspectionNotAvailable, ["INSPECTIONHOME"] or both
     * values give HomeInspectionAvailable, and a missing city or a null list gives
     * HomeAndStoreInspectionNotAvailable.
     */
    private fun updateInspectionAvailability(isLocationChanged: Boolean) {
        if (!isLocationChanged) {
            selectedCityId = getDraft().selectedLocation?.cmcCity?.id
        }

        val selectedCity: CMCCity? = cmcCityList.firstOrNull { selectedCityId == it.id }
        val isHomeAvailable: String? = selectedCity?.inspectionType?.firstOrNull {
            it == "INSPECTIONHOME"
        }
        val isStoreAvailable: String? = selectedCity?.inspectionType?.firstOrNull {
            it == "INSPECTION"
        }

        // Home availability alone decides the last branch, so any city offering "INSPECTIONHOME"
        // counts as available whether or not store inspection is offered.
        val viewEffect: HomeInspectionLocationViewIntent.ViewEffect = if (isHomeAvailable == null && isStoreAvailable == null) {
            HomeInspectionLocationViewIntent.ViewEffect.HomeAndStoreInspectionNotAvailable
        } else if (isHomeAvailable == null && isStoreAvailable != null) {
            HomeInspectionLocationViewIntent.ViewEffect.HomeInspectionNotAvailable
        } else {
            HomeInspectionLocationViewIntent.ViewEffect.HomeInspectionAvailable
        }
        emitEffect(viewEffect)
    }

    /**
     * Public so the screen can set the type directly; passing null clears the type in the draft.
     */
    fun setInspectionType(inspectionType: InspectionType?) {
        val draft = bookingDraftUseCase.getDraft()
        draft.inspectionType = inspectionType
        bookingDraftUseCase.saveDraft(draft)
    }

    /**
     * When currentLocationCity is missing, creates one with an empty displayName; if
     * selectedLocation itself is null, nothing is set but the draft is still saved.
     */
    private fun updateCurrentLocation(locationName: String) {
        val draft = bookingDraftUseCase.getDraft()
        if (draft.selectedLocation?.currentLocationCity == null) {
            draft.selectedLocation?.currentLocationCity = CurrentLocationCity(
                displayName = "",
                locationFullName = locationName
            )
        } else {
            draft.selectedLocation?.currentLocationCity?.locationFullName = locationName
        }
        bookingDraftUseCase.saveDraft(draft)
    }
}
