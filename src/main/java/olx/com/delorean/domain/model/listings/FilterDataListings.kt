package olx.com.delorean.domain.model.listings

import com.syletia.panamera.domain.buyers.filter.entity.dto.ValueConfiguration
import java.io.Serializable

/**
 * A filter of the listings with the values it offers.
 */
class FilterDataListings(
    val id: String,
    val attribute: String,
    val name: String,
    val values: List<ValueConfiguration>
) : Serializable
