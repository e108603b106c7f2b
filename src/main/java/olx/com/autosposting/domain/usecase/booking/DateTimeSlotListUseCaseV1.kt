/*
 * Declares a date and time slot use case that gives BaseUseCase a null interactor.
 */
package olx.com.autosposting.domain.usecase.booking

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity

/**
 * No data source backs this class, and the fetch method never reads its date or city arguments.
 */
class DateTimeSlotListUseCaseV1 protected constructor() : BaseUseCase<DateTimeSlotListInteractor?>(null){

    // Always throws a NullPointerException.
    suspend fun fetchDateTimeSlotList(date: String?, cityId: String?): AsyncResult<DateTimeSlotListEntity> = throw NullPointerException()
}
