/*
 * Turns a GetItemDetails event into a fetch of the ad through fetchItemDetailsUseCase, publishing
 * InFlight first and then either Error or Fetched. On success, every ad parameter is stored
 * through carInfoUseCase before the state becomes Fetched and OpenAutosBookingActivity is emitted.
 * All work after the empty-id check runs in viewModelScope coroutines.
 */
package olx.com.autosposting.presentation.bookingdeeplink

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.pelronix.domain.core.model.item.AdItem
import olx.com.autosposting.domain.notification.DeeplinkParser
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewEffect
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewEvent
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewEvent.GetItemDetails
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class PelroNixDeeplinkViewModel(
    private val carInfoUseCase: CarAttributeSelectionUseCase,
    private val fetchItemDetailsUseCase: DeeplinkParser
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is GetItemDetails -> {
                getItemDetails(viewEvent.adId)
            }
        }
    }

    private fun getItemDetails(adId: String) {
        updateViewState(ViewState(FetchStatus.InFlight))
        // An empty id skips the fetch, so the state goes straight from InFlight to Error, with the
        // error type derived from null.
        if (adId.isEmpty()) {
            updateViewState(ViewState(FetchStatus.Error(errorType = null.toErrorType())))
        } else {

            viewModelScope.launch {
                // Any Throwable from the fetch is wrapped as AsyncResult.Error with null data
                // instead of escaping the coroutine.
                val result = try {
                    AsyncResult.Success(fetchItemDetailsUseCase.fetchItemDetails(adId))
                } catch (e: Throwable) {
                    AsyncResult.Error(null, e)
                }
                handleItemDetailResponse(result)
            }
        }
    }

    private fun handleItemDetailResponse(result: AsyncResult<ApiDataResponse<AdItem>>) {
        when (result) {
            is AsyncResult.Success -> {
                viewModelScope.launch {
                    val response = result.data
                    // If the response is null, the state stays at InFlight and no effect is
                    // emitted.
                    response?.let {
                        // Attributes are stored before the Fetched state and the effect are
                        // published.
                        saveCarInfo(response.data)
                        updateViewState(ViewState(FetchStatus.Fetched))
                        emitEffect(ViewEffect.OpenAutosBookingActivity)
                    }
                }
            }
            is AsyncResult.Error -> {
                viewModelScope.launch {
                    updateViewState(ViewState(FetchStatus.Error(errorType = result.exception.toErrorType())))
                }
            }
            else -> {
            }
        }
    }

    private fun saveCarInfo(item: AdItem) {
        item.parameters?.forEach {
            // Each parameter's key is passed as both of the first two arguments, null fields
            // become empty strings, and every call sets shouldNotify to false.
            carInfoUseCase.setAttribute(it.key.orEmpty(), it.key.orEmpty(), it.key_name.orEmpty(), it.value.orEmpty(), it.value_name.orEmpty(), shouldNotify = false)
        }
    }
}
