/*
 * Runs one step of a progressive car-attribute picker for a valuation flow. View events enter
 * handleEvent, which starts a fetch, stores a chosen value through getCarInfoUseCase, or emits a
 * navigation effect. Each of the three fetch paths first publishes InFlight with null data, then
 * runs its use case inside runCatching on viewModelScope. It finishes with either Fetched plus a
 * ViewStateData tagged "next_field", "current_field" or "attribute_list", or an Error state.
 * Values already chosen, held by getCarInfoUseCase, feed later value-list queries and the restored
 * list highlight.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeChildrenUseCase
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeUseCase
import olx.com.autosposting.domain.usecase.valuation.ValuationAttributeDataUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewEffect
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewEvent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewState
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewStateData

class ProgressiveAttributeValueViewModel(
    private val trackingService: TrackingService,
    val getAttributeValueUseCase: ValuationAttributeDataUseCase,
    val getCurrentFieldUseCase: FetchValuationAttributeUseCase,
    private val getCarInfoUseCase: CarAttributeSelectionUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    val getNextFieldUseCase: FetchValuationAttributeChildrenUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    init {
        // Observers get an Idle state with no data before any event arrives.
        updateViewState(ViewState(fetchStatus = FetchStatus.Idle, data = null))
    }

    // Maps each selected car field to the key of its chosen value.
    private fun getCarFieldKeys(): Map<String, String>? =
        getCarInfoUseCase.getCarInfo().fields?.map { it.key to it.value.key }?.toMap()?.toMutableMap()

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.AttributeValueSelected -> {
                // Recording a choice only writes to getCarInfoUseCase; no fetch or navigation
                // follows, so moving on needs a separate FetchNextField event.
                setAttribute(
                    viewEvent.currentAttributeId,
                    viewEvent.currentAttributeKey,
                    viewEvent.currentAttributeLabel,
                    viewEvent.attributeValue.key,
                    viewEvent.attributeValue.label
                )
            }
            is ViewEvent.FetchAttributeValue -> {
                // The query map is built at event time from every value chosen so far. For
                // example, an earlier field "make" with chosen value key "m1" sends {"make":
                // "m1"}. It is null when no fields are stored yet.
                fetchAttributeValue(
                    url = viewEvent.url,
                    attribute = viewEvent.field,
                    queryMap = getCarFieldKeys()
                )
            }
            is ViewEvent.ToolbarCrossClicked -> emitEffect(ViewEffect.FinishProgressiveFlow)
            is ViewEvent.ToolbarBackClicked -> emitEffect(ViewEffect.NavigateToPreviousField)
            is ViewEvent.FetchCurrentField -> {
                // The outer launch only starts fetchCurrentAttribute, which launches its own
                // coroutine. The InFlight update therefore runs inside the outer coroutine, not
                // synchronously with the event.
                viewModelScope.launch {
                    fetchCurrentAttribute(attribute = viewEvent.field)
                }
            }
            is ViewEvent.LoadLastSelectedAttribute -> {
                // Nothing is emitted when the field has no stored value. Otherwise the stored
                // value's key lets the list mark the earlier choice.
                getCarInfoUseCase.getCarInfo().fields?.get(viewEvent.field)?.let { selectedAttr ->
                    emitEffect(ViewEffect.ShowListItemSelected(selectedAttr.key))
                }
            }
            is ViewEvent.FetchNextField -> {
                viewModelScope.launch {
                    fetchNextAttribute(attribute = viewEvent.field)
                }
            }
            is ViewEvent.OnTrackEvent -> trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
        }
    }

    /**
     * Looks up the field that follows the given one, publishes it as "next_field", and then steers
     * navigation from the result.
     */
    private fun fetchNextAttribute(attribute: String) {
        updateViewState(ViewState(fetchStatus = FetchStatus.InFlight, data = null))
        viewModelScope.launch {
            runCatching {
                getNextFieldUseCase.fetchValuationAttributeChildren(attribute = attribute)
            }.onSuccess { nextFieldItem ->
                updateViewState(
                    ViewState(
                        fetchStatus = FetchStatus.Fetched,
                        data = ViewStateData(
                            type = "next_field",
                            currentField = null,
                            nextField = nextFieldItem,
                            attributeValueResponse = null
                        )
                    )
                )
                // State is set to Fetched before the effect. A null next field ends the flow, and
                // a non-null one navigates using its id and key.
                if (nextFieldItem == null) emitEffect(ViewEffect.FinishProgressiveFlow)
                else emitEffect(
                    ViewEffect.NavigateToNextField(nextFieldItem.id, nextFieldItem.key)
                )
            }.onFailure {
                // Any throwable from the use case becomes an Error state with null data, so no
                // earlier field or list stays in state.
                updateViewState(ViewState(fetchStatus = FetchStatus.Error(errorType = it.toErrorType()), data = null))
            }
        }
    }

    /**
     * Loads the definition of the given field itself and publishes it under the "current_field"
     * tag, with nextField and the value list left null.
     */
    private fun fetchCurrentAttribute(attribute: String) {
        updateViewState(ViewState(fetchStatus = FetchStatus.InFlight, data = null))
        viewModelScope.launch {
            runCatching {
                getCurrentFieldUseCase.fetchValuationAttribute(attribute)
            }.onSuccess { currentField ->
                updateViewState(
                    ViewState(
                        fetchStatus = FetchStatus.Fetched,
                        data = ViewStateData(
                            type = "current_field",
                            currentField = currentField,
                            nextField = null,
                            attributeValueResponse = null
                        ),
                    )
                )
            }.onFailure {
                updateViewState(ViewState(fetchStatus = FetchStatus.Error(errorType = it.toErrorType()), data = null))
            }
        }
    }

    private fun fetchAttributeValue(
        url: String,
        attribute: String,
        queryMap: Map<String, String>?
    ) {
        // Clearing data here means a previously loaded list is no longer in state while the new
        // request runs.
        updateViewState(ViewState(fetchStatus = FetchStatus.InFlight, data = null))
        viewModelScope.launch {
            runCatching {
                // The result is stored as attributeValueResponse under "attribute_list"; its shape
                // depends on the use case and the url passed in the event.
                getAttributeValueUseCase.getValuationAttributeData(
                    url = url,
                    attribute = attribute,
                    queryMap = queryMap
                )
            }.onSuccess { valuationAttributeResponse ->
                updateViewState(
                    ViewState(
                        fetchStatus = FetchStatus.Fetched,
                        data = ViewStateData(
                            type = "attribute_list",
                            currentField = null,
                            nextField = null,
                            attributeValueResponse = valuationAttributeResponse
                        )
                    )
                )
            }.onFailure {
                updateViewState(ViewState(fetchStatus = FetchStatus.Error(errorType = it.toErrorType()), data = null))
            }
        }
    }

    /**
     * Each getter reads the booking draft afresh on every call. When the draft has no booking
     * entity or no booking id, the booking id comes back as an empty string instead of null.
     */
    fun getBookingId() = bookingDraftUseCase.getDraft().bookingEntity?.bookingId.orEmpty()
    fun getBookingIndexId() = bookingDraftUseCase.getDraft().bookingIndexId
    fun getFlowType() = bookingDraftUseCase.getDraft().flowType

    /**
     * Delegates directly to getCarInfoUseCase and returns its result unchanged. The stored value
     * is what getCarFieldKeys and LoadLastSelectedAttribute read back later.
     */
    private fun setAttribute(
        currentAttributeId: String,
        currentAttributeKey: String,
        currentAttributeLabel: String,
        valueKey: String,
        valueLabel: String
    ) = getCarInfoUseCase.setAttribute(
        currentAttributeId,
        currentAttributeKey,
        currentAttributeLabel,
        valueKey,
        valueLabel
    )

}
