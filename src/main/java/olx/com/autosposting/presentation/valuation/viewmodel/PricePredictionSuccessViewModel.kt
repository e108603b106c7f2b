/*
 * Backs the price prediction success screen, turning view events into view states, one-shot
 * effects and edits to the shared booking draft. The draft and car info come from their use cases;
 * setters read the draft, change one field and save it back. The Init event sets the Init state
 * and then loads the city list in the background. The selected city's supported inspection kinds,
 * combined with the home-inspection A/B flag, decide the inspection type stored in the draft and
 * sent to the view.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.common.LoaderItemData
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewEffect
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewEvent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewState
import olx.com.autosposting.presentation.valuation.viewmodel.valueobjects.PricePredictionViewState

class PricePredictionSuccessViewModel(
    private val trackingService: TrackingService,
    private val carInfoUseCase: CarAttributeSelectionUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val abTestService: AbTestService,
    private val autoBookingConfigUseCase: GetAutoBookingConfigUseCase,
    private val cityListUseCase: CityListUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * Starts in Idle so the view has a state before any event arrives.
     */
    init {
        updateViewState(
            ViewState(PricePredictionViewState.Idle)
        )
    }
    /**
     * These strings are matched exactly against the entries of a city's inspectionType list.
     */
    private val INSPECTION_TYPE_INSPECTIONHOME = "INSPECTIONHOME"
    private val INSPECTION_TYPE_INSPECTION = "INSPECTION"

    /**
     * Any exception from the city use case becomes an AsyncResult.Error, so onCitiesLoaded always
     * runs; an error leaves the draft and view unchanged.
     */
    private fun fetchInspectionType() {
        viewModelScope.launch {
            val result: AsyncResult<List<CMCCity>> = try {
                cityListUseCase()
            } catch (throwable: Throwable) {
                AsyncResult.Error(null, throwable)
            }
            onCitiesLoaded(result)
        }
    }

    fun getBookingId(): String {
        // Returns an empty string, not null, when the draft has no booking entity yet.
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }
    fun getCategoryId(): String? {
        return bookingDraftUseCase.getDraft().categoryId
    }
    fun getBookingIndexId(): String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }
    fun getValuatingPriceItem(): LoaderItemData? {
        val pricingConfig = autoBookingConfigUseCase.getAutoBookingConfig()
        val pricingConfigGroup = pricingConfig?.loaderPage?.items
        // singleOrNull returns null both when no item is VALUATING_PRICE and when two or more are,
        // so callers cannot tell these cases apart.
        return pricingConfigGroup?.singleOrNull { it.type == "VALUATING_PRICE" }
    }

    fun getAdIndexId(): String? {
        return bookingDraftUseCase.getDraft().adIndexId
    }

    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

    fun getSource(): String? = bookingDraftUseCase.getDraft().source

    fun getFields(): Map<String, CarAttributeValue> {
        return carInfoUseCase.getCarInfo().fields
    }

    fun hasAdId(): Boolean {
        // Both a null and an empty adId count as no ad.
        return !bookingDraftUseCase.getDraft().adId.isNullOrEmpty()
    }

    fun isInspectionEnabled(): Boolean {
        return abTestService.isInspectionEnabled()
    }

    fun clearBookingCenter() {
        // The draft is edited and then passed to saveDraft, so the cleared center is kept by the
        // use case; the other setters below follow the same order.
        val draft = bookingDraftUseCase.getDraft()
        draft.bookingCenter = null
        bookingDraftUseCase.saveDraft(draft)
    }

    fun isInspectionAvailable(): Boolean {
        return abTestService.isHomeInspectionEnabled()
    }

    fun isNewO2ODesignEnabled(): Boolean {
        return abTestService.shouldShowNewO2ODesigns()
    }

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Back -> emitEffect(ViewEffect.Back)
            is ViewEvent.Exit -> emitEffect(ViewEffect.Exit)
            is ViewEvent.Init -> {
                // The state is set before the fetch starts, so the view sees Init before any
                // inspection-type effect arrives.
                updateViewState(
                    ViewState(PricePredictionViewState.Init)
                )
                fetchInspectionType()
            }

            is ViewEvent.TrackEvent -> trackingService.trackAutoPostingEvent(
                viewEvent.name,
                viewEvent.params
            )

            is ViewEvent.OnRetry -> {
                // Only the state changes here; the city list is not loaded again.
                updateViewState(
                    ViewState(PricePredictionViewState.Retry)
                )
            }

            ViewEvent.OnProceedToSellLaterFlow -> {
                emitEffect(ViewEffect.ShowSellLaterConfirmationDialog)
            }

            ViewEvent.OnEnterSellLaterFlowConfirmed -> {
                // Passes the car attribute map read at confirmation time, so later changes to the
                // car info are not included.
                emitEffect(ViewEffect.NavigateToSellLaterFlow(carInfoUseCase.getCarInfo().fields))
            }

            is ViewEvent.CarConditionSelected -> {
                // The condition string is stored as the draft's selectedPrice.
                setSelectedPrice(viewEvent.carCondition)
            }
            else -> {}
        }
    }

    private fun setSelectedPrice(carCondition: String) {
        val draft = bookingDraftUseCase.getDraft()
        draft.selectedPrice = carCondition
        bookingDraftUseCase.saveDraft(draft)
    }



    private fun onCitiesLoaded(result: AsyncResult<List<CMCCity>>) {
        when (result) {
            is AsyncResult.Success -> {
                // If no city in the loaded list has this id, nothing is emitted and the draft
                // keeps its current inspection type.
                val selectedCityId = bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id
                val selectedCity = result.data!!.find { it.id == selectedCityId }
                if (selectedCity != null) {
                    val homeInspectionService = selectedCity.inspectionType.find {
                        it == INSPECTION_TYPE_INSPECTIONHOME
                    }
                    val storeInspectionService = selectedCity.inspectionType.find {
                        it == INSPECTION_TYPE_INSPECTION
                    }
                    applyInspectionType(homeInspectionService, storeInspectionService)
                }
            }
            is AsyncResult.Error -> {
            }
        }
    }

    // Home inspection is offered only when it is enabled and the city supports both home and store inspection.
    private fun applyInspectionType(
        homeInspectionService: String?,
        storeInspectionService: String?
    ) {
        // With the home-inspection flag off, STORE is stored and sent even if the city lists no
        // store inspection.
        if (!isInspectionAvailable()) {
            setInspectionType(InspectionType.STORE)
            emitEffect(ViewEffect.SetInspectionType(InspectionType.STORE))
            return
        }

        when {
            // With the flag on, a city whose list is ["INSPECTIONHOME", "INSPECTION"] gets
            // HOME_WITH_STORE; ["INSPECTIONHOME"] alone, or ["INSPECTION"] alone, gets STORE. A
            // list with neither string matches no branch, so nothing is saved or emitted.
            homeInspectionService != null && storeInspectionService != null -> {
                // The widget effect goes out before the type is saved and announced, so the view
                // receives ShowHomeInspectionWidget first.
                emitEffect(ViewEffect.ShowHomeInspectionWidget(InspectionType.HOME_WITH_STORE))
                setInspectionType(InspectionType.HOME_WITH_STORE)
                emitEffect(ViewEffect.SetInspectionType(InspectionType.HOME_WITH_STORE))
            }

            homeInspectionService != null && storeInspectionService == null -> {
                setInspectionType(InspectionType.STORE)
                emitEffect(ViewEffect.SetInspectionType(InspectionType.STORE))
            }

            homeInspectionService == null && storeInspectionService != null -> {
                setInspectionType(InspectionType.STORE)
                emitEffect(ViewEffect.SetInspectionType(InspectionType.STORE))
            }
        }
    }

    /**
     * Writes the inspection type into the draft, where later steps of the booking can read it.
     */
    private fun setInspectionType(type: InspectionType) {
        val draft = bookingDraftUseCase.getDraft()
        draft.inspectionType = type
        bookingDraftUseCase.saveDraft(draft)
    }
}
