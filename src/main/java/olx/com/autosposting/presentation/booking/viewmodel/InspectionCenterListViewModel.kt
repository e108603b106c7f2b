/*
 * Drives the inspection-centre list screen. It starts in Idle and exposes ad, location and
 * category values read fresh from the booking draft. A fetch event launches a coroutine on
 * viewModelScope that sets InFlight, calls the use case and maps the outcome into Fetched with the
 * list, or into Error. Picking a centre saves it into the draft before the effect that navigates
 * to the centre detail. Selling later takes two steps: PostAdOnline only shows a confirmation
 * dialog, and the confirmation event emits the navigation with the current car info fields.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class InspectionCenterListViewModel(
    private val inspectionCenterListUseCase: InspectionCenterUseCase,
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val carInfoUseCase: CarAttributeSelectionUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * Publishes an Idle state with no list as soon as the view model is created, so observers have
     * a state before any fetch.
     */
    init {
        updateViewState(ViewState(FetchStatus.Idle, null))
    }

    fun getAdId(): String? = bookingDraftUseCase.getDraft().adId

    fun getDraft() = bookingDraftUseCase.getDraft()

    fun getBookingId(): String =
        bookingDraftUseCase.getDraft().bookingEntity?.bookingId.orEmpty()

    fun getBookingIndexId(): String = bookingDraftUseCase.getDraft().bookingIndexId

    fun getAdIndexId(): String? = bookingDraftUseCase.getDraft().adIndexId

    fun getFlowType(): String = bookingDraftUseCase.getDraft().flowType

    fun getInspectionCenterUseCase(): InspectionCenterUseCase = inspectionCenterListUseCase

    fun getCmcCityId(): String? = bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id

    fun getLatitude(): String? = bookingDraftUseCase.getDraft().selectedLocation?.currentLocationCity?.lat

    fun getLongitude(): String? = bookingDraftUseCase.getDraft().selectedLocation?.currentLocationCity?.lon

    /**
     * A null or empty current-location display name falls back to the CMC city's name, which may
     * itself be null. For example, "" with CMC city "Lahore" returns "Lahore".
     */
    fun getLocationDisplayName(): String? {
        return bookingDraftUseCase.getDraft().selectedLocation?.currentLocationCity?.displayName
            ?.takeIf { it.isNotEmpty() }
            ?: bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.displayName
    }

    fun getCategoryId(): String? = bookingDraftUseCase.getDraft().categoryId

    /**
     * Both null and "" count as no ad id.
     */
    fun hasAdId(): Boolean = !getAdId().isNullOrEmpty()

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.InspectionCenterClicked -> {
                // The centre is saved before the navigation effect, so the draft already holds it
                // when the effect is emitted.
                saveBookingCenter(viewEvent.selectedInspectionCenter)
                emitEffect(ViewEffect.NavigateToCenterDetail)
            }

            is ViewEvent.FetchInspectionCenterList -> {
                fetchInspectionCenterList(
                    locationId = viewEvent.locationId,
                    latitude = viewEvent.latitude,
                    longitude = viewEvent.longitude,
                    inspectionType = viewEvent.inspectionType
                )
            }

            is ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            is ViewEvent.PostAdOnline -> {
                emitEffect(ViewEffect.ShowSellLaterConfirmationDialog)
            }

            is ViewEvent.OnEnterSellLaterFlowConfirmed -> {
                // The car info fields are read at confirmation time, not when the dialog was
                // shown.
                emitEffect(ViewEffect.NavigateToSellLaterFlow(carInfoUseCase.getCarInfo().fields))
            }
            else -> {}
        }
    }

    /**
     * If getDraft() yields null, a fresh PelroNixDraft holding only this centre is saved instead.
     */
    private fun saveBookingCenter(centre: Centre) {
        val draft = bookingDraftUseCase.getDraft()?.apply {
            bookingCenter = centre
        } ?: PelroNixDraft().apply {
            bookingCenter = centre
        }
        bookingDraftUseCase.saveDraft(draft)
    }

    private fun fetchInspectionCenterList(
        locationId: String?,
        latitude: String?,
        longitude: String?,
        inspectionType: String?
    ) {
        // Each fetch event launches its own coroutine. The InFlight state carries a null list, so
        // any earlier list is dropped from the state while loading.
        viewModelScope.launch {
            updateViewState(ViewState(FetchStatus.InFlight, null))
            // Exceptions thrown by the use case become AsyncResult.Error with null data, so thrown
            // and returned errors end in the same Error state.
            runCatching {
                inspectionCenterListUseCase.fetchInspectionCenters(
                    locationId,
                    latitude,
                    longitude,
                    inspectionType
                )
            }.onSuccess {
                handleFetchResult(it)
            }.onFailure {
                handleFetchResult(AsyncResult.Error(null, it))
            }
        }
    }

    /**
     * A Success result must carry non-null data, because the !! throws otherwise. An Error's
     * exception is converted with toErrorType and the list is set to null.
     */
    private fun handleFetchResult(result: AsyncResult<List<CityWiseCentre>>) {
        when (result) {
            is AsyncResult.Success -> updateViewState(
                ViewState(
                    FetchStatus.Fetched,
                    result.data!!
                )
            )
            is AsyncResult.Error -> updateViewState(
                ViewState(FetchStatus.Error(result.exception.toErrorType()), null)
            )
        }
    }

}
