/*
 * Loads the sell-instantly configuration, exposes the fetch progress as view state and stores the
 * latest result through GetAutoBookingConfigUseCase. A FetchAutoBookingConfig event starts the
 * load. The state moves from Idle to InFlight, then to Fetched with the value-proposition page, or
 * to Error with no page. The stored config is replaced either way, with null on failure. The
 * stored copy later supplies the logo URL used when value propositions are built, and a helper
 * then picks out the valuation CTA title.
 */
package olx.com.autosposting.presentation.common.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.autosposting.domain.feature.config.FetchConfigUseCase
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.data.common.SellInstantlyValuePropositionPageConfig
import olx.com.autosposting.domain.data.valuation.entities.ValuePropositionBannerViewEntity
import olx.com.pelronix.domain.data.valuation.entities.ValuePropositionBaseEntity
import olx.com.pelronix.presentation.common.viewmodel.intents.AutoBookingConfigViewIntent.ViewEffect
import olx.com.pelronix.presentation.common.viewmodel.intents.AutoBookingConfigViewIntent.ViewEvent
import olx.com.pelronix.presentation.common.viewmodel.intents.AutoBookingConfigViewIntent.ViewState
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

/**
 * The viewType that marks the image banner card; findValuePropositionCtaTitle casts a card with
 * this type to ValuePropositionBannerViewEntity.
 */
private const val IMAGE_VALUE_PROPOSITION_CARD_VIEW_TYPE = 8
private const val VALUATION_VALUE_ACTION_TYPE = "VALUATION_PROP_CARD_CTA"

class AutoBookingConfigViewModel(
    private val fetchConfigUseCase: FetchConfigUseCase,
    trackingService: TrackingService,
    draftUseCase: BookingDraftUseCase,
    private val getAutoBookingConfigUseCase: GetAutoBookingConfigUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    init {
        // The model starts Idle with no page, so the first render has a state before any fetch
        // event arrives.
        updateViewState(ViewState(FetchStatus.Idle, null))
    }

    private fun fetchAutoBookingConfig() {
        viewModelScope.launch {
            updateViewState(ViewState(FetchStatus.InFlight, null))
            // runCatching turns any error thrown by the fetch into an Error result instead of
            // letting it escape the coroutine.
            runCatching { fetchConfigUseCase.fetchConfig() }
                .onSuccess { handleAutoBookingConfigResponse(AsyncResult.Success(it)) }
                .onFailure { handleAutoBookingConfigResponse(AsyncResult.Error(null, it)) }
        }
    }

    fun getAutosLogoUrl(): String? {
        // The result depends on whatever config was last saved. A null anywhere along the chain
        // gives null.
        return getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.olxAutosLogo
    }

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.FetchAutoBookingConfig -> {
                fetchAutoBookingConfig()
            }
        }
    }

    private fun handleAutoBookingConfigResponse(result: AsyncResult<SellInstantlyConfigResponse>) {
        if (result is AsyncResult.Success) {
            viewModelScope.launch {
                updateViewState(
                    ViewState(FetchStatus.Fetched, result.data?.valuePropositionPage)
                )
                // getAutosLogoUrl reads this saved copy later, so the logo in
                // buildValuePropositions comes from the latest successful fetch.
                getAutoBookingConfigUseCase.saveConfig(result.data)
            }
        } else if (result is AsyncResult.Error) {
            viewModelScope.launch {
                // toErrorType maps an IOException, other than the two API exception types, to
                // NetworkError and every other throwable to ServerError.
                updateViewState(ViewState(FetchStatus.Error(result.exception.toErrorType()), null))
                getAutoBookingConfigUseCase.saveConfig(null)
            }
        }
    }

    fun buildValuePropositions(valuePropositionPageConfig: SellInstantlyValuePropositionPageConfig): List<ValuePropositionBaseEntity> {
        return fetchConfigUseCase.buildValuePropositions(
            valuePropositionPageConfig,
            getAutosLogoUrl()
        )
    }

    // Title of the valuation CTA on the single image banner card, if present
    fun findValuePropositionCtaTitle(valuePropositions: List<ValuePropositionBaseEntity>?): String? {
        // singleOrNull returns null when zero or several cards have the banner view type, and
        // again when zero or several actions have the valuation type. Any null along the chain
        // gives a null title. A card with that view type that is not a
        // ValuePropositionBannerViewEntity makes the cast throw.
        return valuePropositions?.singleOrNull { valuePropositionBaseEntity ->
            valuePropositionBaseEntity.viewType == IMAGE_VALUE_PROPOSITION_CARD_VIEW_TYPE
        }?.let { valuePropositionBaseEntity ->
            val valuePropositionBannerViewEntity =
                valuePropositionBaseEntity as ValuePropositionBannerViewEntity
            valuePropositionBannerViewEntity.section.actions

        }?.takeIf { myAdsActions ->
            myAdsActions.isNullOrEmpty().not()
        }?.singleOrNull { myAdsAction ->
            myAdsAction.type == VALUATION_VALUE_ACTION_TYPE
        }?.title
    }

}
