/*
 * Fetches the user's booking detail through the interactor given to BaseUseCase and returns it
 * wrapped in Success.
 */
package olx.com.autosposting.domain.usecase.booking

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity

class GetUserBookingDetailUseCase constructor(
    userBookingDetailRepository: UserBookingDetailInteractor
) : BaseUseCase<UserBookingDetailInteractor>(userBookingDetailRepository) {

    /**
     * isFreshCall goes to the data source unchanged. Any exception it throws reaches the caller
     * instead of being wrapped as a failure.
     */
    suspend fun fetchUserBookingDetail(isFreshCall: Boolean):
        AsyncResult<UserBookingDetailEntity> =
        AsyncResult.Success(dataSource.getUserBookingDetail(isFreshCall))
}
