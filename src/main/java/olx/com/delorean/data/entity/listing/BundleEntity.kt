/*
 * Describes a bundle of ad items with its type, name, optional execution components and optional
 * call-to-action; itemType and callToAction are marked KeepNamingFormat.
 */
package olx.com.delorean.data.entity.listing

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

import olx.com.delorean.domain.entity.KeepNamingFormat

data class BundleEntity(
    val type: String,
    @KeepNamingFormat val itemType: String,
    val execution: ExecutionBundleEntity?,
    val name: String,
    val items: List<AdItem>,
    @KeepNamingFormat val callToAction: CallToActionBundleEntity?
)
