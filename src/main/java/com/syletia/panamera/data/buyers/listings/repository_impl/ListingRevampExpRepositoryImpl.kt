/*
 * Reads the A/B test flags to decide which visualization a category's results open in and whether
 * cards use the detailed variant, then writes both onto a Category.
 * addDefaultVisualWithModeIfAllowed checks that the category has no layout of its own, then calls
 * addDefaultVisualWithMode. That method takes the layout from getDefaultVisualWithMode and the
 * config from isDetailedViewEnable. The test service sits behind Lazy, so it is resolved on first
 * use.
 */
package com.syletia.panamera.data.buyers.listings.repository_impl

import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.listings.repository.LayoutExperimentConfig
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.domain.service.ABTestService

/**
 * The listing layout experiment: which visualization a category's results open in, and whether
 * cards show the detailed (max info) variant.
 */
class ListingRevampExpRepositoryImpl(private val abTestService: Lazy<ABTestService>) : ListingRevampExpRepository {

    /**
     * Only the two max variants (list and gallery) give true; the default and min variants give
     * false.
     */
    override fun isDetailedViewEnable(): Boolean =
        abTestService.value.isMaxListingViewEnable || abTestService.value.isMaxGalleryViewEnable

    /**
     * Only a category that has no layout of its own takes the experiment's.
     */
    override fun addDefaultVisualWithModeIfAllowed(currentCategory: Category) {
        if (currentCategory.defaultLayout.isNullOrEmpty()) {
            addDefaultVisualWithMode(currentCategory)
        }
    }

    override fun addDefaultVisualWithMode(currentCategory: Category) {
        // With no variant on, the category's layout is left as it was, but the config below is
        // still written.
        getDefaultVisualWithMode()?.let { currentCategory.defaultLayout = it.value }
        currentCategory.layoutExperimentConfig = LayoutExperimentConfig(isDetailedViewEnable())
    }

    override fun getDefaultVisualWithMode(): VisualizationMode? {
        val abTest = abTestService.value
        // The flags are checked in order, so list wins over gallery and gallery over mosaic if
        // several are on; with none on, the result is null.
        return when {
            abTest.isDefaultListingViewEnable || abTest.isMinListingViewEnable || abTest.isMaxListingViewEnable -> VisualizationMode.LIST
            abTest.isDefaultGalleryViewEnable || abTest.isMinGalleryViewEnable || abTest.isMaxGalleryViewEnable -> VisualizationMode.GALLERY
            abTest.isDefaultMosaicViewEnable -> VisualizationMode.MASONRY
            else -> null
        }
    }
}
