/*
 * Shows an ad as a full-width card in a staggered grid, built on BaseAdViewHolder by supplying its
 * view getters and a few layout-specific steps. The adapter calls createView to inflate the layout
 * and passes the result to the constructor. bindWidget lets the base class bind first and then
 * sets the cover background to a gradient. Verification tags, their click handlers and three
 * formatted parameter labels (owner, distance, fuel) are filled in through the overridden hooks.
 * Every lookup uses findViewById with !!, so a layout missing any of these ids throws a
 * NullPointerException.
 */
package olx.com.delorean.home

import adapters.details.ListingsAdapterBase.ItemActionListener
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.AdWidget
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.domain.buyers.common.utils.FormattedParameter
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.ad.AdFavView

class AdGalleryMaxInfoViewHolder(itemView: View,
                                 visualizationMode: VisualizationMode,
                                 widgetActionListener: WidgetActionListener,
                                 inspectionEnabled: Boolean,
                                 userVerificationEnabled: Boolean,
                                 recentViewRepository: RecentViewRepository) :
        BaseAdViewHolder(itemView, visualizationMode, widgetActionListener, inspectionEnabled, userVerificationEnabled, recentViewRepository) {

    companion object {
        /**
         * Inflating against parent without attaching lets the parent create the layout params. The
         * cast works only when the RecyclerView uses a StaggeredGridLayoutManager; under any other
         * manager it throws a ClassCastException. Setting isFullSpan makes the card take every
         * column of the grid.
         */
        fun createView(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_ad_gallery_max_info,
                            parent,
                            false)
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            return view
        }
    }

    override fun bindWidget(widget: AdWidget?, listener: ItemActionListener?, position: Int) {
        // The base binding runs first, so the cover background set on the next line is the last
        // thing written to that view on each bind.
        super.bindWidget(widget, listener, position)
        itemView.findViewById<ImageView>(ViewIds.ivAdCover)!!.background = coverGradient()
    }

    override fun setVerificationBadge(inspected: Boolean, verified: Boolean) {
        // The two tags are shown or hidden independently, so an ad can show both tags, one of
        // them, or neither.
        itemView.findViewById<LinearLayout>(ViewIds.llInspectedTagHolder)!!.setVisible(inspected)
        itemView.findViewById<LinearLayout>(ViewIds.verifiedTagHolder)!!.setVisible(verified)
    }

    override fun getTitleView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdTitle)!!
    override fun getDateView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdDate)!!
    override fun getFeaturedIcon(): ImageView = itemView.findViewById<ImageView>(ViewIds.tvAdFeatureLabel)!!
    override fun getLocationView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdLocation)!!
    override fun getPriceView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdPrice)!!
    override fun getViewedIndicator(): View = itemView.findViewById<View>(ViewIds.llRecentViewOverlay)!!

    override fun setVerificationState(inspected: Boolean, verified: Boolean) {
        // Click handlers are attached only when the layout has llTagsHolder; without it, nothing
        // happens here and the tags are not clickable. Each listener captures the inspected and
        // verified values of this call, and a later bind replaces it.
        itemView.findViewById<LinearLayout>(ViewIds.llTagsHolder)?.let {
            itemView.findViewById<LinearLayout>(ViewIds.llInspectedTagHolder)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ServiceLocator.trackingService.value.itemTapInspectedAdIcon()
                    // Both tags open the same dialog with both flags and differ only in the
                    // tracking event they send first.
                    showVerificationDialog(inspected, verified)
                }
            })
            itemView.findViewById<LinearLayout>(ViewIds.verifiedTagHolder)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ServiceLocator.trackingService.value.itemTapVerifiedUserIcon()
                    showVerificationDialog(inspected, verified)
                }
            })
        }
    }

    override fun getFavView(): AdFavView = itemView.findViewById<AdFavView>(ViewIds.adFavView)!!
    /**
     * This holder draws its own cover gradient in bindWidget, and it reports false here.
     */
    override fun shouldApplyGradient() = false
    override fun isCarouselLayout() = false
    override fun getBackgroundView(): ImageView = itemView.findViewById<ImageView>(ViewIds.ivAdCover)!!

    /**
     * A new GradientDrawable with three stops, from top to bottom, is made on every bind, so bound
     * items do not share one drawable instance.
     */
    private fun coverGradient(): Drawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#00d8d8d8"),
                            Color.parseColor("#65838383"),
                            Color.parseColor("#61000000")))

    override fun bindParameters(listOfParameter: MutableList<FormattedParameter>) {
        // All three labels are first reset to the default text. This covers parameters missing
        // from the list, an empty list, and a recycled view that still shows the previous ad's
        // values.
        itemView.findViewById<TextView>(ViewIds.tvLabelOwnerParam)!!
                .text = itemView.context.getString(R.string.label_default_formatted_param)
        itemView.findViewById<TextView>(ViewIds.tvLabelKMDrivenParam)!!
                .text = itemView.context.getString(R.string.label_default_formatted_param)
        itemView.findViewById<TextView>(ViewIds.tvLabelDieselParam)!!
                .text = itemView.context.getString(R.string.label_default_formatted_param)

        // Each parameter fills its own label, and if a type appears twice the later entry wins.
        // For example, a list holding only a MileageParam sets the distance label from
        // R.string.new_listing_km and leaves owner and fuel at the default. Owner and mileage get
        // a localized string for getFormattedLabel, with an empty string if the context is null.
        // Fuel is formatted with no argument, and any other parameter type is ignored.
        listOfParameter.forEach {
            when (it) {
                is FormattedParameter.OwnerTypeParam ->
                    itemView.findViewById<TextView>(ViewIds.tvLabelOwnerParam)!!.text = it.getFormattedLabel(itemView.context?.getString(R.string.owner)
                            ?: "")
                is FormattedParameter.MileageParam ->
                    itemView.findViewById<TextView>(ViewIds.tvLabelKMDrivenParam)!!.text = it.getFormattedLabel(itemView.context?.getString(R.string.new_listing_km)
                            ?: "")
                is FormattedParameter.FuelTypeParam -> itemView.findViewById<TextView>(ViewIds.tvLabelDieselParam)!!.text = it.getFormattedLabel()
                else -> {}
            }
        }
    }
}
