/*
 * Turns an inspection-cities response into a successful result holding one city model per entry,
 * copying its id, name and service type.
 */
package olx.com.autosposting.domain.usecase.booking.location

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCitiesResponse

internal fun InspectionCitiesResponse.toCityListResult(): AsyncResult<List<CMCCity>> = this.mapCities()

/**
 * Always yields Success; an empty city list gives an empty list, not an error.
 */
private fun InspectionCitiesResponse.mapCities(): AsyncResult<List<CMCCity>> {
    return AsyncResult.Success(data.allCities.map {
        CMCCity(it.id, it.name, it.serviceType)
    }.toList())
}
