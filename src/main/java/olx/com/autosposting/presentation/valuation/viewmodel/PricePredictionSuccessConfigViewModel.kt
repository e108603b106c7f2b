/*
 * Loads the vehicle valuation configuration once and exposes parts of it to a price prediction
 * success screen. A fetch event runs the use case in viewModelScope, and handleResult turns the
 * outcome into a view state carrying a FetchStatus, caching the entity on success. The getters
 * read that cached entity, so they return null or an empty string until a fetch has succeeded.
 * Tracking events are passed to the tracking service.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.VehicleValuationConfigUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.PricePredictionConfigDataViewIntent

class PricePredictionSuccessConfigViewModel constructor(
    private val trackingService: TrackingService,
    val vehicleValuationConfigUseCase: VehicleValuationConfigUseCase
) : BaseViewModel<PricePredictionConfigDataViewIntent.ViewState, PricePredictionConfigDataViewIntent.ViewEffect, PricePredictionConfigDataViewIntent.ViewEvent>() {
    /**
     * Holds the last successfully fetched config; while it is non-null, later fetch events do
     * nothing.
     */
    private var valuationConfig: ValuationConfigurationEntity? = null

    init {
        // Starts in Idle with no data, so observers have a state before any fetch.
        updateViewState(
            PricePredictionConfigDataViewIntent.ViewState(
                FetchStatus.Idle, null
            )
        )
    }

    override fun handleEvent(viewEvent: PricePredictionConfigDataViewIntent.ViewEvent) {
        when (viewEvent) {
            is PricePredictionConfigDataViewIntent.ViewEvent.FetchVehicleValuationConfig -> fetchVehicleValuationConfig()
            is PricePredictionConfigDataViewIntent.ViewEvent.TrackEvent -> trackingService.trackAutoPostingEvent(
                viewEvent.name, viewEvent.params
            )
        }
    }


    private fun fetchVehicleValuationConfig() {
        if (valuationConfig == null) {
            viewModelScope.launch {
                updateViewState(
                    PricePredictionConfigDataViewIntent.ViewState(
                        FetchStatus.InFlight, null
                    )
                )
                // Exceptions thrown by the use case are wrapped into an AsyncResult.Error, so both
                // paths reach handleResult and the state does not stay InFlight.
                runCatching { vehicleValuationConfigUseCase() }.onSuccess {
                    handleResult(it)
                }.onFailure {
                    handleResult(AsyncResult.Error(null, it))
                }
            }
        }
    }

    private fun handleResult(result: AsyncResult<ValuationConfigurationEntity>) {
        when (result) {
            is AsyncResult.Success -> {
                valuationConfig = result.data
                updateViewState(
                    PricePredictionConfigDataViewIntent.ViewState(
                        FetchStatus.Fetched, result.data!!
                    )
                )
            }
            is AsyncResult.Error -> {
                updateViewState(
                    PricePredictionConfigDataViewIntent.ViewState(
                        FetchStatus.Error(result.exception.toErrorType()), null
                    )
                )
            }
        }
    }

    fun getPricePropCardCtaTitle(): String? {
        // singleOrNull gives null when no section, or more than one, has this type, so a
        // duplicated section hides the CTA title.
        val actions = valuationConfig?.pricing?.sections?.singleOrNull {
            it.type == "PRICE_PROP_CARD"
        }?.actions
        // Gives null unless exactly one PRICE_PROP_CARD_CTA action is present.
        return if (actions.isNullOrEmpty()) null else actions.singleOrNull {
            it.type == "PRICE_PROP_CARD_CTA"
        }?.title
    }
    /**
     * Uses the same single-section rule as the CTA lookup.
     */
    fun getPricePropCardSection() =
        valuationConfig?.pricing?.sections?.singleOrNull {
            it.type == "PRICE_PROP_CARD"
        }
    fun getPricePropCardErrorText() =
        valuationConfig?.config?.pricePropCardExtraErrorText

    fun getHorizontalListTitles(): String {
        val stringBuilder = StringBuilder()
        // Only the first HORIZONTAL_LIST section counts, because the loop returns from inside it.
        valuationConfig?.pricing?.sections?.forEach {
            if(it.type== "HORIZONTAL_LIST"){
                it.items!!.forEach {
                    stringBuilder.append("${it.title}").append(" | ")
                }
                // Cuts at one less than the trimmed length. For titles A and B, "A | B | " (8
                // chars) trims to 7, giving substring(0, 6) = "A | B ". With no items, -1 is
                // coerced to 0, giving "".
                return stringBuilder.toString().substring(0, (stringBuilder.toString().trim().length - 1).coerceAtLeast(0))
            }
        }
        // Reached when there is no cached config or it has no HORIZONTAL_LIST section.
        return ""
    }

    fun getTrueMarketPriceTitle() = valuationConfig?.config?.trueMarketPriceTitle
}
