/*
 * Asks the PelroNix API to predict a vehicle price, either for an existing ad or from the car
 * attributes in the current booking draft. Both paths call predictPrice with the same platform and
 * locale arguments and return only the response's data. They differ only in the parameter map. The
 * draft is read again on every call, so edits made to it between calls are picked up.
 */
package olx.com.autosposting.framework.datasource.valuation

import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource

class PricePredictionNetworkSource(
    private val client: ApiClient,
    private val autoPostingDraftUseCase: BookingDraftUseCase,
    private val localeService: LocaleService,
) : PricePredictionDataSource {

    /**
     * When the draft has no selected location or cmcCity, userLocationId is sent as an empty
     * string instead of being left out.
     */
    override suspend fun predictVehiclePriceWithAdId(adId: String): PricePredictionResponseEntity =
        client.getPelroNixApi().predictPrice(
            "android",
            "",
            mapOf(
                "adId" to adId,
                "userLocationId" to (autoPostingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id
                    ?: "")
            ),
            localeService.locale
        ).data

    override suspend fun predictVehiclePrice(): PricePredictionResponseEntity =
        client.getPelroNixApi().predictPrice(
            "android",
            "",
            buildCarAttributeParams().orEmpty(),
            localeService.locale
        ).data

    /**
     * Maps each draft car field's key to the key of its selected value, then adds userLocationId,
     * falling back to an empty string. The result is null when the draft has no carInfo or fields.
     * predictVehiclePrice turns that null into an empty map, so userLocationId is not sent at all
     * in that case.
     */
    private fun buildCarAttributeParams() = autoPostingDraftUseCase.getDraft().carInfo?.fields
        ?.entries
        ?.map { it.key to it.value.key }
        ?.toMap()
        ?.toMutableMap()
        ?.apply {
            put(USER_LOCATION_ID, autoPostingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id ?: "")
        }
}

private const val USER_LOCATION_ID = "userLocationId"
