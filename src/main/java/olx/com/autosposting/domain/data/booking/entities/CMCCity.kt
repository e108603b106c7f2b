package olx.com.autosposting.domain.data.booking.entities

import java.io.Serializable

/**
 * A city where inspections are offered; inspectionType lists the kinds of inspection it has.
 */
data class CMCCity(
    var id: String?,
    val displayName: String,
    val inspectionType: List<String> = emptyList()
) : Serializable
