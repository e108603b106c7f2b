package olx.com.autosposting.domain.usecase.booking.inspectioncenter

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre

/**
 * The centre the backend proposes by default for a place and inspection type; null when it
 * proposes none.
 */
class InspectionDefaultCentreUseCase(repository: InspectionCenterInteractor) :
    BaseUseCase<InspectionCenterInteractor>(repository) {

    suspend fun fetchDefaultCentre(
        locationId: String?,
        latitude: String?,
        longitude: String?,
        inspectionType: String?
    ): AsyncResult<Centre?> =
        AsyncResult.Success(repository.getInspectionCenter(locationId, latitude, longitude, inspectionType).defaultCentre)
}
