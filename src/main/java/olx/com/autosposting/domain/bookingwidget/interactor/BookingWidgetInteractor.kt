/*
 * Loads the booking widget for a category as an ApiDataResponse wrapping an AdItem.
 */
package olx.com.autosposting.domain.bookingwidget.interactor

import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.pelronix.domain.core.model.item.AdItem
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class BookingWidgetInteractor(bookingWidgetDataSource: BookingWidgetDataSource) :
    BaseInteractor<BookingWidgetDataSource>(
        bookingWidgetDataSource
    ) {
    /**
     * categoryId is non-null and is passed straight to loadBookingWidget on the
     * BookingWidgetDataSource declared alongside.
     */
    suspend fun getBookingWidget(categoryId: String): ApiDataResponse<AdItem> {
        return dataSource.loadBookingWidget(categoryId)
    }
}
