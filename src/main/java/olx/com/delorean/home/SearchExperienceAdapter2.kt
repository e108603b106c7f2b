/*
 * Picks the view holder for each search result row. Plain ad rows are mapped to a concrete layout
 * based on the visualization mode and the current category's layout experiment config.
 * getItemViewType resolves the type and returns its ordinal. createAdViewHolder builds the
 * matching holder for a type, and each of the four experiment types has its own holder class.
 * setCategory only stores the category, and the mapping reads it each time a type is asked for.
 */
package olx.com.delorean.home

import android.view.ViewGroup
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import olx.com.delorean.domain.entity.category.Category

class SearchExperienceAdapter2(selectedMarket: SelectedMarket, recentViewRepository: RecentViewRepository) :
    SearchExperienceAdapter(selectedMarket, recentViewRepository) {

    /**
     * While this is null, gallery rows resolve to AD_GALLERY and list rows to AD_LIST.
     */
    private var category: Category? = null

    /**
     * The four experiment types are each built with their own holder and recentViewRepository. Any
     * other type falls to AdViewHolder, whose inflation depends on visualizationMode and which
     * takes locationExperiment in place of the repository.
     */
    override fun createAdViewHolder(parent: ViewGroup, type: SearchExperienceWidget.Type) = when (type) {
        SearchExperienceWidget.Type.AD_LIST_MAX -> {
            AdMaxInfoViewHolder(
                AdMaxInfoViewHolder.inflate(parent),
                visualizationMode, this,
                showBadges,
                showFavourites,
                recentViewRepository
            )
        }
        SearchExperienceWidget.Type.AD_LIST_MIN -> {
            AdMinInfoViewHolder(
                AdMinInfoViewHolder.inflate(parent),
                visualizationMode, this,
                showBadges,
                showFavourites,
                recentViewRepository
            )
        }
        SearchExperienceWidget.Type.AD_GALLERY_MAX ->
            AdGalleryMaxInfoViewHolder(
                AdGalleryMaxInfoViewHolder.createView(parent),
                visualizationMode, this,
                showBadges,
                showFavourites,
                recentViewRepository
            )
        SearchExperienceWidget.Type.AD_GALLERY_MIN ->
            AdGalleryMinInfoViewHolder(
                AdGalleryMinInfoViewHolder.createView(
                    parent
                ),
                visualizationMode, this,
                showBadges,
                showFavourites,
                recentViewRepository
            )
        else -> AdViewHolder(
            AdViewHolder.inflateAdView(parent, visualizationMode), visualizationMode, this,
            showBadges,
            showFavourites, locationExperiment
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Only rows of type AD are remapped, and every other widget keeps its own type. A null
        // mode, or a mode other than GALLERY or LIST, gives AD_MASONRY. For example, in GALLERY
        // mode with a category whose config has isMaxInfoEnable true, an AD row reports
        // AD_GALLERY_MAX.ordinal.
        var widgetType = widgets[position].widgetType
        if (widgetType == SearchExperienceWidget.Type.AD) {
            widgetType = visualizationMode?.let {
                when (visualizationMode) {
                    VisualizationMode.GALLERY -> getGalleryWidgetType()
                    VisualizationMode.LIST -> getListWidgetType()
                    else -> SearchExperienceWidget.Type.AD_MASONRY
                }
            } ?: SearchExperienceWidget.Type.AD_MASONRY
        }
        return widgetType.ordinal
    }

    private fun getGalleryWidgetType(): SearchExperienceWidget.Type {
        // With no category or no layoutExperimentConfig, the result stays AD_GALLERY. With a
        // config, a flag of true gives AD_GALLERY_MAX, and false or null gives AD_GALLERY_MIN.
        var type = SearchExperienceWidget.Type.AD_GALLERY
        category?.layoutExperimentConfig?.let {
            type = if (category?.layoutExperimentConfig?.isMaxInfoEnable == true) {
                SearchExperienceWidget.Type.AD_GALLERY_MAX
            } else {
                SearchExperienceWidget.Type.AD_GALLERY_MIN
            }
        }
        return type
    }

    private fun getListWidgetType(): SearchExperienceWidget.Type {
        // This uses the same rule as the gallery case. No config gives AD_LIST, a flag of true
        // gives AD_LIST_MAX, and otherwise the result is AD_LIST_MIN.
        var type = SearchExperienceWidget.Type.AD_LIST
        category?.layoutExperimentConfig?.let {
            type = if (category?.layoutExperimentConfig?.isMaxInfoEnable == true) {
                SearchExperienceWidget.Type.AD_LIST_MAX
            } else {
                SearchExperienceWidget.Type.AD_LIST_MIN
            }
        }
        return type
    }

    /**
     * Nothing is refreshed here, so rows already laid out keep their view types until the adapter
     * asks for them again.
     */
    fun setCategory(category: Category?) {
        this.category = category
    }
}
