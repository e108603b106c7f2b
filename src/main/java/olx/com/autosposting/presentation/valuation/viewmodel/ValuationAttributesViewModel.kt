/*
 * Drives the car-attribute form for valuation by loading attribute fields and tagging each with
 * the value the car-info use case already holds, then publishing the list in the view state
 * alongside a fetch status. The list stored in the view state is the shared state here:
 * required-field checks, completeness checks and attribute selection all read it through
 * getAttributeItems, so they depend on a fetch that has succeeded. Clicking a field emits
 * navigation to a progressive selection screen. Once OnInitObserveAttributeFieldSelection arrives,
 * each attribute chosen on the car-info stream is re-fetched by id and handed back to the use case
 * with the current field list, and an effect then shows the chosen value.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.domain.usecase.valuation.GetFieldAttributesUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.adapter.ValuationAttributeFieldData
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent

class ValuationAttributesViewModel(
    private val trackingService: TrackingService,
    private val getFieldAttributesUseCase: GetFieldAttributesUseCase,
    private val getCarInfoUseCase: CarAttributeSelectionUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val abTestService: AbTestService
) : BaseViewModel<ValuationAttributesScreenViewIntent.ViewState, ValuationAttributesScreenViewIntent.ViewEffect, ValuationAttributesScreenViewIntent.ViewEvent>() {

    init {
        // Starts as Idle with no data, so getAttributeItems returns null and both field checks
        // answer false until a fetch succeeds.
        updateViewState(ValuationAttributesScreenViewIntent.ViewState(FetchStatus.Idle, null))
    }

    private fun fetchFormData() {
        // InFlight is set synchronously before the coroutine starts, and it clears any earlier
        // list to null while loading.
        updateViewState(
            ValuationAttributesScreenViewIntent.ViewState(
                FetchStatus.InFlight,
                null
            )
        )
        viewModelScope.launch {
            // runCatching routes any exception thrown by the use case into onFailure instead of
            // letting it escape the coroutine.
            kotlin.runCatching { getFieldAttributesUseCase.invoke() }
                .onSuccess {
                    updateViewState(
                        ValuationAttributesScreenViewIntent.ViewState(
                            FetchStatus.Fetched,
                            it.toAdapterItems()
                        )
                    )
                }
                .onFailure {
                    // On failure the data becomes null, which drops any earlier list, so later
                    // selection and validation see no items.
                    updateViewState(
                        ValuationAttributesScreenViewIntent.ViewState(
                            FetchStatus.Error(it.toErrorType()),
                            null
                        )
                    )
                }
        }
    }

    /**
     * Only fields whose attribute is required are checked, and null or empty values fail. An empty
     * filter makes all() true, so a fetched list with no required fields passes. Example: with
     * three fields, two of them required and one required field holding "", the result is false.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        return getAttributeItems()?.let {
            it.filter { it.attribute.required }
                .all { !it.value.isNullOrEmpty() }
        } ?: false
    }

    private fun observeAttributeSelection() {
        // Each call adds a new subscription, and each one is registered with addDisposable so it
        // is tied to the view model's disposables.
        val disposable = getCarInfoUseCase.observeSelectedAttribute()
            .subscribe { fieldSelected ->
                viewModelScope.launch {
                    // Only success is handled: a failed lookup is dropped without changing state
                    // or emitting an effect.
                    kotlin.runCatching { getFieldAttributesUseCase.getFieldAttribute(fieldSelected.attributeId) }
                        .onSuccess {
                            applyAttributeSelection(it, fieldSelected.attributeValue)
                        }
                }
            }
        addDisposable(disposable)
    }

    /**
     * A null field does nothing. Otherwise it uses !! on the attribute list, so it throws if no
     * fetched list is in the view state.
     */
    private fun applyAttributeSelection(it: ValuationAttributeField?, valueName: String) {
        it?.let { attributeField ->
            getCarInfoUseCase.selectAttributeField(attributeField, getAttributeItems()!!.toFieldList())
            // The effect carries the id of the re-fetched field and the value name that came from
            // the selection stream.
            emitEffect(
                ValuationAttributesScreenViewIntent.ViewEffect.ShowAttributeFieldSelected(
                    it.id,
                    valueName
                )
            )
        }
    }

    override fun handleEvent(viewEvent: ValuationAttributesScreenViewIntent.ViewEvent) {
        when (viewEvent) {
            is ValuationAttributesScreenViewIntent.ViewEvent.OnTrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnFetchData -> {
                fetchFormData()
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnRetry -> {
                // Retry does not refetch here; it only emits RefreshList for the view to react to.
                emitEffect(ValuationAttributesScreenViewIntent.ViewEffect.RefreshList)
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnBackButtonClicked -> {
                emitEffect(ValuationAttributesScreenViewIntent.ViewEffect.Back)
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnCloseButtonClicked -> {
                emitEffect(ValuationAttributesScreenViewIntent.ViewEffect.Exit)
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnConfirmCarDetailsButtonClicked -> {
                // Navigation to price valuation happens only when every required field has a
                // non-empty value.
                if (areRequiredFieldsFilled()) {
                    emitEffect(ValuationAttributesScreenViewIntent.ViewEffect.NavigateToPriceValuationScreen)
                } else {
                    emitEffect(ValuationAttributesScreenViewIntent.ViewEffect.ShowRequiredFieldMessage)
                }
            }

            is ValuationAttributesScreenViewIntent.ViewEvent.OnAttributeFieldClicked -> {
                // Passes the clicked field's attribute key and id to the selection screen.
                emitEffect(
                    ValuationAttributesScreenViewIntent.ViewEffect.NavigateToProgressiveSelectionScreen(
                        viewEvent.attributeField.attribute.key,
                        viewEvent.attributeField.attribute.id
                    )
                )
            }

            ValuationAttributesScreenViewIntent.ViewEvent.OnInitObserveAttributeFieldSelection -> {
                observeAttributeSelection()
            }
        }
    }

    /**
     * For each field, the stored selection is looked up by field id. A field is enabled only when
     * that value is non-empty: a stored "Petrol" gives value "Petrol" with isEnabled true, and no
     * stored value gives null with isEnabled false. A null receiver yields null.
     */
    private fun List<ValuationAttributeField>?.toAdapterItems(): List<ValuationAttributeFieldData>? {
        return this?.map {
            val value = getCarInfoUseCase.getAttribute(it.id)?.valueName
            ValuationAttributeFieldData(
                attribute = it,
                value = value,
                isEnabled = !value.isNullOrEmpty()
            )
        }?.toMutableList()
    }

    private fun List<ValuationAttributeFieldData>.toFieldList(): List<ValuationAttributeField> {
        return this.map { it.attribute }
    }

    /**
     * Reads the list straight from the current view state's data, so it is null before a
     * successful fetch and after a failure.
     */
    fun getAttributeItems(): List<ValuationAttributeFieldData>? {
        return viewState.data
    }

    fun getBookingId(): String {
        // Returns an empty string when the draft has no booking entity.
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }

    fun getBookingIndexId() = bookingDraftUseCase.getDraft().bookingIndexId

    fun hasAllAttributeValues(): Boolean {
        // Unlike areRequiredFieldsFilled, this checks every field whether or not it is required.
        return getAttributeItems()?.all { !it.value.isNullOrEmpty() } ?: false
    }

    fun getFlowType() = bookingDraftUseCase.getDraft().flowType
    fun isAbTestVariantEnabled(): Boolean = abTestService.isAbTestVariantEnabled()
}
