/*
 * Declares the single suspend call that BookingWidgetInteractor relies on to load a category's
 * booking widget as an ApiDataResponse of AdItem.
 */
package olx.com.autosposting.domain.bookingwidget.source

import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.core.model.item.AdItem

interface BookingWidgetDataSource : BaseDataSource {

    suspend fun loadBookingWidget(categoryId: String): ApiDataResponse<AdItem>
}
