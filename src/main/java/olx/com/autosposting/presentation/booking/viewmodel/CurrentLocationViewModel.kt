/*
 * Drives the current-location part of a booking screen by mapping view events to location-service
 * and permission checks, a location lookup, or reads of the saved booking draft. When location is
 * usable, it emits a loading effect and then, on a background scope, subscribes to the location
 * use case and passes the subscription to addDisposable. Results come back through viewModelScope
 * as view state and effects. Every successful lookup updates the state, but only a click also
 * writes the city into the draft, clears the booking center and requests navigation to the center
 * list.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.booking.entities.LocationData
import olx.com.autosposting.domain.usecase.booking.location.CurrentLocationUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect.NavigateToCenterList
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationLoadFailed
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationLoading
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationSelected
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationUnSelected
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEvent.ClearSelection
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEvent.CurrentLocationClicked
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEvent.LoadCurrentLocation
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewEvent.LoadLastSelectedLocation
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent.ViewState
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationStatus
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.utility.LocationProvider

internal class CurrentLocationViewModel(
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val locationUtils: LocationProvider,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val coroutineScopeProvider: ThreadScopeProvider,
) :
    BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    init {
        // The status stays Idle until an event changes it.
        updateViewState(ViewState(locationStatus = LocationStatus.Idle))
    }

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            CurrentLocationClicked -> {
                // A click passes true, so a successful lookup is also saved to the draft and
                // followed by navigation.
                checkPermissionState(showSelected = true)
            }

            LoadCurrentLocation -> {
                // A plain load passes false, so a successful lookup only updates the view state.
                checkPermissionState(showSelected = false)
            }

            ClearSelection -> {
                showCurrentLocationUnselected()
            }

            LoadLastSelectedLocation -> {
                showLastSelectedLocation()
            }

        }
    }

    private fun showCurrentLocationUnselected() {
        emitEffect(ShowCurrentLocationUnSelected)
    }

    /**
     * Reads the draft, nulls the center and saves it back. It runs right after a new city is
     * stored, so the draft does not keep a center chosen before the location changed.
     */
    private fun clearBookingCenter() {
        val draft = bookingDraftUseCase.getDraft()
        draft.bookingCenter = null
        bookingDraftUseCase.saveDraft(draft)
    }

    /**
     * Emits only when the draft holds a selected location with a non-null city. Otherwise nothing
     * is emitted and the screen keeps its current look.
     */
    private fun showLastSelectedLocation() {
        val location = bookingDraftUseCase.getDraft().selectedLocation
        val currentLocationCity = location?.currentLocationCity
        if (currentLocationCity != null) {
            emitEffect(ShowCurrentLocationSelected(currentLocationCity))
        }
    }


    private fun checkPermissionState(showSelected: Boolean) {
        // The location service is checked before permission, so a disabled service reports
        // LocationServiceDisabled even when permission is also missing.
        if (locationUtils.isLocationEnabled()) {
            if (locationUtils.hasLocationPermission()) {
                emitEffect(ShowCurrentLocationLoading)
                // The subscription is created inside a coroutine because
                // getCurrentLocationDisposable is a suspend function.
                coroutineScopeProvider.getBackgroundThreadScope().launch {
                    addDisposable(
                        getCurrentLocationDisposable(showSelected)
                    )
                }
            } else {
                emitEffect(
                    ShowCurrentLocationLoadFailed
                )
                // The status carries showSelected, so it records whether the failed request came
                // from a click or a plain load.
                updateViewState(ViewState(LocationStatus.PermissionNotGranted(showSelected)))
            }
        } else {
            emitEffect(
                ShowCurrentLocationLoadFailed
            )
            updateViewState(ViewState(LocationStatus.LocationServiceDisabled(showSelected)))
        }
    }

    /**
     * Handles each emission of the use case. An error only emits the failure effect and leaves the
     * view state as it was.
     */
    private suspend fun getCurrentLocationDisposable(showSelected: Boolean): Disposable =
            currentLocationUseCase().subscribe { response ->
                when (response) {
                    is AsyncResult.Error -> {
                        viewModelScope.launch {
                            emitEffect(
                                ShowCurrentLocationLoadFailed,
                            )
                        }
                    }

                    is AsyncResult.Success -> {
                        // Effects and state updates are posted through viewModelScope rather than
                        // from the subscriber callback.
                        viewModelScope.launch {
                            updateViewState(
                                ViewState(
                                    locationStatus = LocationStatus.CurrentLocationResult(
                                        response.data
                                    )
                                )
                            )

                            // The steps run in this order: save the city, clear the center, show
                            // it as selected, then navigate. This way the draft is already updated
                            // when the center list opens.
                            if (showSelected) {
                                saveSelectedLocation(response.data)
                                clearBookingCenter()
                                emitEffect(
                                    ShowCurrentLocationSelected(response.data)
                                )
                                emitEffect(
                                    NavigateToCenterList
                                )
                            }
                        }
                    }
                }
            }

    /**
     * A null city is ignored and the draft stays untouched. Otherwise the draft's selected
     * location is replaced with a LocationData holding only the city.
     */
    private fun saveSelectedLocation(
        city: CurrentLocationCity?,
    ) {
        city?.let {
            val draft = bookingDraftUseCase.getDraft()
            draft.selectedLocation = LocationData(null, city)
            bookingDraftUseCase.saveDraft(draft)
        }
    }
}
