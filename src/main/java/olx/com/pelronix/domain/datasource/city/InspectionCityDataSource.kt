package olx.com.pelronix.domain.datasource.city

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCitiesResponse
import olx.com.pelronix.domain.data.common.BaseDataSource

/***
 * DataSource for the inspection cities
 */
interface InspectionCityDataSource: BaseDataSource{

    /***
     * @return InspectionCitiesResponse.
     * Fetch cities available for inspection.
     */
    suspend fun getInspectionCities(): InspectionCitiesResponse
}
