/*
 * Gives callers the city-wise centre list of an inspection center, with an empty list in place of
 * a missing one.
 */
package olx.com.autosposting.domain.usecase.booking.inspectioncenter

import java.util.Collections
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCenter

fun InspectionCenter.citiesOf(): List<CityWiseCentre> = orEmpty()

private fun InspectionCenter.orEmpty(): List<CityWiseCentre> = cityWiseCentres ?: Collections.emptyList()
