package olx.com.autosposting.domain.bookingwidget.source

import olx.com.autosposting.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.autosposting.domain.data.common.BaseDataSource
import olx.com.autosposting.domain.datasource.bookingwidget.model.BookingWidgetData

interface BookingWidgetDataSource : BaseDataSource {

    /**
     * Loads the booking widget for one category; the result stays wrapped in ApiDataResponse.
     */
    suspend fun loadBookingWidget(categoryId: String): ApiDataResponse<BookingWidgetData>
}
