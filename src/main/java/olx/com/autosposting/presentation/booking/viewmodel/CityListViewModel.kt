/*
 * Drives the city-picker screen of the booking flow. Events come in through handleEvent. The city
 * list is loaded through the use case and published as a ViewState moving from Idle to InFlight,
 * then to Fetched or Error. A chosen city is written into the shared booking draft, and any stored
 * booking center is removed, before one-shot effects show the selection and move on to the center
 * list. The draft is the only state kept between events, and it is always read from
 * bookingDraftUseCase rather than cached here.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.LocationData
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEffect.HideListItemSelected
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEffect.NavigateToCenterList
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEffect.ShowListItemSelected
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEvent.ListItemClicked
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEvent.ListItemSelectionCleared
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEvent.LoadCityList
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewEvent.LoadLastSelectedLocation
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class CityListViewModel(
	val citListUseCase: CityListUseCase,
	private val bookingDraftUseCase: BookingDraftUseCase,
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {
	
	init {
		// Until LoadCityList arrives, the screen sits in Idle with no list.
		updateViewState(ViewState(FetchStatus.Idle, null))
	}
	
	private fun fetchAvailableCityList() {
		viewModelScope.launch {
			// The list is reset to null while loading, so stale cities are not shown during a
			// reload.
			updateViewState(ViewState(FetchStatus.InFlight, null))
			// An AsyncResult returned by the use case, Success or Error, passes straight to
			// updateView. A thrown exception is wrapped as AsyncResult.Error with a null first
			// argument, so both failure paths end in the same Error state.
			runCatching { citListUseCase() }
				.onSuccess { updateView(it) }
				.onFailure { updateView(AsyncResult.Error(null, it)) }
		}
	}
	
	private fun clearListItemSelection() {
		emitEffect(HideListItemSelected)
	}
	
	private fun clearBookingCenter() {
		// Read-modify-write on the draft: the change is persisted only through saveDraft.
		bookingDraftUseCase.getDraft().apply {
			bookingCenter = null
			bookingDraftUseCase.saveDraft(this)
		}
	}
	
	override fun handleEvent(viewEvent: ViewEvent) {
		when (viewEvent) {
			is ListItemClicked -> {
				viewModelScope.launch {
					// The draft gets the new city before the navigation effect is emitted. The
					// booking center is then cleared so the draft holds no center alongside the
					// newly chosen city.
					saveSelectedLocation(viewEvent.cmcCity)
					clearBookingCenter()
					emitEffect(ShowListItemSelected(viewEvent.cmcCity))
					emitEffect(NavigateToCenterList)
				}
			}
			LoadCityList -> {
				fetchAvailableCityList()
			}
			ListItemSelectionCleared -> {
				clearListItemSelection()
			}
			LoadLastSelectedLocation -> {
				// If the draft has no location, or the location has no city, no effect is emitted
				// and nothing is preselected.
				val selectedCity = bookingDraftUseCase.getDraft().selectedLocation
				selectedCity?.cmcCity?.let {
					emitEffect(ShowListItemSelected(it))
				}
			}
		}
	}
	
	private fun saveSelectedLocation(city: CMCCity) {
		bookingDraftUseCase.getDraft().apply {
			// The second LocationData field is always stored as null here, whatever the draft held
			// before.
			selectedLocation = LocationData(city, null)
			bookingDraftUseCase.saveDraft(this)
		}
	}
	
	private fun updateView(resultState: AsyncResult<List<CMCCity>>) {
		when (resultState) {
			is AsyncResult.Success -> {
				viewModelScope.launch {
					// A Success result is expected to carry non-null data, and the `!!` throws if
					// it does not.
					updateViewState(
						ViewState(
							FetchStatus.Fetched,
							resultState.data!!,
						)
					)
				}
			}
			is AsyncResult.Error -> {
				viewModelScope.launch {
					// The exception is converted with toErrorType, and the list is cleared again.
					updateViewState(
						ViewState(
							FetchStatus.Error(resultState.exception.toErrorType()),
							null
						)
					)
				}
			}
		}
	}
}
