/*
 * Looks up an inspection center by forwarding four optional strings (city id, category type, brand
 * slug and model name) to InspectionCenterDataSource.getInspectionCenter in that order.
 */
package olx.com.autosposting.domain.booking.interactor.inspectioncenter

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCenter
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class InspectionCenterInteractor(inspectionCenterDataSource: InspectionCenterDataSource) :
    BaseInteractor<InspectionCenterDataSource>(
        inspectionCenterDataSource
    ) {
    /**
     * All four parameters are String?, so swapping two still compiles but sends the wrong value.
     */
    suspend fun getInspectionCenter(
        cityId: String?,
        categoryType: String?,
        brandSlug: String?,
        modelName: String?
    ): InspectionCenter =
        dataSource.getInspectionCenter(cityId, categoryType, brandSlug, modelName)
}
