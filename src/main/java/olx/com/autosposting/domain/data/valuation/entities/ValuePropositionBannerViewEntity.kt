package olx.com.autosposting.domain.data.valuation.entities

import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.domain.data.valuation.entities.ValuePropositionBaseEntity

/**
 * The image banner card (view type 8): one configured section with its items, its actions and
 * the feature's logo.
 */
data class ValuePropositionBannerViewEntity(
    val section: SellInstantlyConfigSectionEntity,
    val logoUrl: String?
) : ValuePropositionBaseEntity() {
    override val viewType: Int = 8
}
