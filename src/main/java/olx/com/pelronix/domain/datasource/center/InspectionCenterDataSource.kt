package olx.com.pelronix.domain.datasource.center

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCenter
import olx.com.pelronix.domain.data.common.BaseDataSource

/**
 * Data source for fetching inspection centers.
 */
interface InspectionCenterDataSource : BaseDataSource {
    /**
     * Fetch the inspection center for the given location and type.
     */
    suspend fun getInspectionCenter(
        locationId: String?,
        lat: String?,
        lng: String?,
        type: String?
    ): InspectionCenter

}
