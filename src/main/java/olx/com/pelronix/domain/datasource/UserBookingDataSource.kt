/*
 * Loads the user's booking details, suspending until they arrive; the caller sets the full flag.
 */
package olx.com.pelronix.domain.datasource

import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.pelronix.domain.data.common.BaseDataSource

interface UserBookingDataSource : BaseDataSource {
    suspend fun getUserBookings(full: Boolean): UserBookingDetailEntity
}
