package olx.com.delorean.domain.monetization.listings.entity

import olx.com.delorean.domain.monetization.vas.entity.Divider
import olx.com.delorean.domain.monetization.vas.entity.Header
import java.io.Serializable

/** A group of package variants of one type, shown together on the proposition page. */
class VasPack(
    val type: String,
    val duration: Int,
    val frequency: Int,
    val daysToExpire: Int,
    val valueProposition: String,
    val variants: List<Package>
) : Serializable {
    /** Set on an entry that stands as a section header or a divider in the list. */
    var header: Header? = null
    var divider: Divider? = null
}
