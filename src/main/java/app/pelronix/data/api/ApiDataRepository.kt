/*
 * Serves the booking widget data source by fetching one ad item for a given ad id from the
 * PelroNix API client.
 */
package app.pelronix.data.api

import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService
import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.pelronix.domain.core.model.item.AdItem

class ApiDataRepository(
    private val clientFactory: ApiClient,
    private val localeService: LocaleService
) : BookingWidgetDataSource {

    override suspend fun loadBookingWidget(adId: String): ApiDataResponse<AdItem> {
        // The platform is fixed to "android", and the locale is read again on each call.
        return clientFactory.getPelroNixApi().getItem(adId, "android", localeService.getLocale())
    }


}
