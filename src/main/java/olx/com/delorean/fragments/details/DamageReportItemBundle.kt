package olx.com.delorean.fragments.details

import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReportItem
import java.io.Serializable

/** A section of an ad's damage report, with the ad it belongs to, for the gallery tabs. */
class DamageReportItemBundle(
    val damageReportItem: DamageReportItem,
    val adId: String?,
    val categoryId: String?
) : Serializable
