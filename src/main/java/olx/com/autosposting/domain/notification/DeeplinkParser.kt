package olx.com.autosposting.domain.notification

import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor
import olx.com.pelronix.domain.core.model.item.AdItem
import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse

/**
 * Fetches the ad a booking deep link names, so that its car details can fill the draft.
 */
class DeeplinkParser(private val bookingWidgetInteractor: BookingWidgetInteractor) {

    suspend fun fetchItemDetails(adId: String): ApiDataResponse<AdItem> =
        bookingWidgetInteractor.getBookingWidget(adId)
}
