/*
 * Fetches a price prediction once, caches the response and turns its condition-based price ranges
 * into rows for a car-condition dialog. Events arrive through handleEvent: a tracking event goes
 * straight to the tracking service, while a fetch request reads the booking draft's ad id and
 * picks the ad-id use case or the plain one. The fetch runs in viewModelScope and publishes
 * InFlight, then Fetched with the data or Error with a mapped error type. buildConditionDialogData
 * reads only the cached response, so it yields an empty list until a fetch has succeeded.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.valuation.entities.CarConditionDialogData
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.PricePredictionUseCase
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.PricePredictionConditionalPricingViewIntent

class PricePredictionConditionalPricingViewModel(
    private val trackingService: TrackingService,
    private val pricePredictionUseCase: PricePredictionUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val pricePredictionWithAdIsUseCase: PricePredictionWithAdIdUseCase
) : BaseViewModel<PricePredictionConditionalPricingViewIntent.ViewState, PricePredictionConditionalPricingViewIntent.ViewEffect, PricePredictionConditionalPricingViewIntent.ViewEvent>() {
    /**
     * Set only on a successful fetch; while it is non-null, fetch requests are skipped and the
     * dialog rows are built from it.
     */
    private var predictionResponse: PricePredictionResponseEntity? = null

    init {
        // Gives observers an Idle state with no data before any event arrives.
        updateViewState(PricePredictionConditionalPricingViewIntent.ViewState(FetchStatus.Idle, null))
    }

    // One row per feature, telling whether it holds for a fair, good and excellent car.
    fun buildConditionDialogData(): ArrayList<CarConditionDialogData> {
        predictionResponse?.let { response ->
            val list = ArrayList<CarConditionDialogData>()
            val carFeatures = ArrayList<String>()
            val excellent = ArrayList<Boolean>()
            val good = ArrayList<Boolean>()
            val fair = ArrayList<Boolean>()
            val conditionBasedPriceRangeEntity = response.predictions?.conditionBasedPriceRangeEntity
            if (!conditionBasedPriceRangeEntity.isNullOrEmpty()) {
                // Feature names come from the first range only, and rows pair values by position,
                // so another range's values match these names only if its description entries come
                // in the same order.
                for (descElement in conditionBasedPriceRangeEntity[0].description) {
                    carFeatures.add(descElement.key)
                }
                for (conditionBasedPriceRangeElements in conditionBasedPriceRangeEntity) {
                    // Codes other than these three are ignored; a code that appears twice appends
                    // to the same list a second time.
                    when (conditionBasedPriceRangeElements.conditionCode) {
                        "excellent" -> {
                            for (descElement in conditionBasedPriceRangeElements.description) {
                                excellent.add(descElement.value)
                            }
                        }
                        "good" -> {
                            for (descElement in conditionBasedPriceRangeElements.description) {
                                good.add(descElement.value)
                            }
                        }
                        "fair" -> {
                            for (descElement in conditionBasedPriceRangeElements.description) {
                                fair.add(descElement.value)
                            }
                        }
                    }
                }
            }
            // If any of the three conditions is missing, the result is empty; otherwise rows stop
            // at the shortest list. Example: 5 features with fair 5, good 4 and excellent 5 values
            // give 4 rows, and the fifth feature is dropped.
            if (fair.size > 0 && good.size > 0 && excellent.size > 0) {
                var i = 0
                for (item in carFeatures.take(minOf(fair.size, good.size, excellent.size))) {
                    list.add(
                        CarConditionDialogData(
                            item,
                            fair[i], good[i], excellent[i]
                        )
                    )
                    i++
                }
            }
            return list
        }
        // Reached when no response has been cached yet.
        return ArrayList()
    }

    fun getPricePredictionUseCase(): PricePredictionUseCase {
        return pricePredictionUseCase
    }

    fun getPricePredictionWithAdIdUseCase(): PricePredictionWithAdIdUseCase {
        return pricePredictionWithAdIsUseCase
    }

    override fun handleEvent(
        viewEvent: PricePredictionConditionalPricingViewIntent.ViewEvent
    ) {
        when (viewEvent) {
            is PricePredictionConditionalPricingViewIntent.ViewEvent.TrackEvent ->
                trackingService.trackAutoPostingEvent(
                    viewEvent.name,
                    viewEvent.params
                )
            PricePredictionConditionalPricingViewIntent.ViewEvent.PostVehicleDataAndPredictPrice -> {
                val bookingDraft = bookingDraftUseCase.getDraft()
                // A null or empty ad id sends the fetch to the use case without an ad id.
                postVehicleDataAndPredictPrice(bookingDraft.adId)
            }
        }
    }

    private fun postVehicleDataAndPredictPrice(adId: String?) {
        // Once a response is cached, later requests do nothing; after a failure it is still null,
        // so the same event retries the fetch.
        if (predictionResponse == null) {
            viewModelScope.launch {
                updateViewState(
                    PricePredictionConditionalPricingViewIntent.ViewState(
                        FetchStatus.InFlight,
                        null
                    )
                )
                // A thrown exception becomes an Error result instead of escaping the coroutine, so
                // the state moves on from InFlight.
                val result = try {
                    if (!adId.isNullOrEmpty())
                        getPricePredictionWithAdIdUseCase().invoke(adId)
                    else
                        getPricePredictionUseCase().invoke()
                } catch (t: Throwable) {
                    AsyncResult.Error<PricePredictionResponseEntity>(null, t)
                }
                handleFetchResult(result)
            }
        }
    }

    private fun handleFetchResult(
        result: AsyncResult<PricePredictionResponseEntity>
    ) {
        when (result) {
            is AsyncResult.Success -> {
                // Caching here is what the guard above and buildConditionDialogData depend on.
                predictionResponse = result.data
                updateViewState(
                    PricePredictionConditionalPricingViewIntent.ViewState(
                        FetchStatus.Fetched,
                        result.data!!
                    )
                )
            }
            is AsyncResult.Error -> {
                // The mapped error type is carried in the Error status, and the data is cleared to
                // null.
                val errorType = result.exception.toErrorType()
                updateViewState(
                    PricePredictionConditionalPricingViewIntent.ViewState(
                        FetchStatus.Error(errorType),
                        null
                    )
                )
            }
        }
    }
}
