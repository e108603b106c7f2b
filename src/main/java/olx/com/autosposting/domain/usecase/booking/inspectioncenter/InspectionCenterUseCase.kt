/*
 * fetchInspectionCenters is the single entry point: it forwards its four filters to the
 * interactor, converts the response with citiesOf() and wraps the result.
 */
package olx.com.autosposting.domain.usecase.booking.inspectioncenter

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre

/**
 * The inspection centres near a place, grouped by city.
 */
class InspectionCenterUseCase(repository: InspectionCenterInteractor) :
    BaseUseCase<InspectionCenterInteractor>(repository) {

    /**
     * Every argument, null included, goes to the interactor unchanged. The result is always
     * AsyncResult.Success, because a failed call throws out of this suspend function instead of
     * being wrapped.
     */
    suspend fun fetchInspectionCenters(
        locationId: String?,
        latitude: String?,
        longitude: String?,
        inspectionType: String?
    ): AsyncResult<List<CityWiseCentre>> =
        AsyncResult.Success(repository.getInspectionCenter(locationId, latitude, longitude, inspectionType).citiesOf())
}
