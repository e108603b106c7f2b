/*
 * Names a city; its string coordinates and full name are mutable and may be filled in after
 * construction.
 */
package olx.com.pelronix.domain.data.booking.entities

import olx.com.pelronix.domain.data.common.IGenericEntity

data class CurrentLocationCity(
    val displayName: String,
    var lat: String? = null,
    var lon: String? = null,
    var locationFullName: String = ""
) : IGenericEntity
