/*
 * Loads the user's booking details through UserBookingDataSource and returns the entity it
 * produces.
 */
package olx.com.autosposting.domain.booking.interactor

import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.pelronix.domain.datasource.UserBookingDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class UserBookingDetailInteractor(userBookingDetailDataSource: UserBookingDataSource) :
    BaseInteractor<UserBookingDataSource>(
        userBookingDetailDataSource
    ) {
    /**
     * showCache is passed unchanged to getUserBookings; this class adds no caching of its own.
     */
    suspend fun getUserBookingDetail(showCache: Boolean): UserBookingDetailEntity =
        dataSource.getUserBookings(showCache)
}
