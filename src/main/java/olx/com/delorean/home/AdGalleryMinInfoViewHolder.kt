/*
 * Shows an ad as a full-width staggered-grid card with little information, built on
 * BaseAdViewHolder. The adapter calls createView to inflate the layout and passes the result to
 * the constructor. bindWidget runs the base binding and then draws a gradient over the cover,
 * using a separate overlay view instead of the cover image. Verification is shown as two image
 * tags, and the tap tracking and dialog are wired the same way as the full-info gallery card.
 * Formatted parameters are not shown. Every view lookup uses !!, so the layout must contain each
 * id used here.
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

class AdGalleryMinInfoViewHolder(itemView: View,
                                 visualizationMode: VisualizationMode,
                                 widgetActionListener: WidgetActionListener,
                                 inspectionEnabled: Boolean,
                                 userVerificationEnabled: Boolean,
                                 recentViewRepository: RecentViewRepository) :
        BaseAdViewHolder(itemView, visualizationMode, widgetActionListener, inspectionEnabled, userVerificationEnabled, recentViewRepository) {

    companion object {
        /**
         * The cast requires a StaggeredGridLayoutManager on the RecyclerView. isFullSpan makes the
         * card span every column.
         */
        fun createView(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_ad_gallery_min_info,
                            parent,
                            false)
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            return view
        }
    }

    override fun bindWidget(widget: AdWidget?, listener: ItemActionListener?, position: Int) {
        super.bindWidget(widget, listener, position)
        // The gradient goes on viewAdOverlay, not on ivAdCover. It is set after super.bindWidget,
        // so it is the last write to that view's background on each bind.
        itemView.findViewById<View>(ViewIds.viewAdOverlay)!!.background = overlayGradient()
    }

    /**
     * This builds a fresh five-stop top-to-bottom gradient on every call. The end colors match, so
     * the top and bottom edges are shaded the same.
     */
    private fun overlayGradient(): Drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#000000"),
                    Color.parseColor("#16000000"),
                    Color.parseColor("#00ffffff"),
                    Color.parseColor("#1f000000"),
                    Color.parseColor("#000000")))

    /**
     * This holder supplies its own overlay gradient in bindWidget, and it reports false here.
     */
    override fun shouldApplyGradient() = false
    override fun getFavView(): AdFavView = itemView.findViewById<AdFavView>(ViewIds.adFavButton)!!
    override fun getBackgroundView(): ImageView = itemView.findViewById<ImageView>(ViewIds.ivAdCover)!!
    override fun getTitleView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdTitle)!!
    override fun getDateView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdPostedDate)!!
    override fun getFeaturedIcon(): ImageView = itemView.findViewById<ImageView>(ViewIds.tvAdFeatureLabel)!!
    override fun getLocationView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdLocation)!!
    override fun getPriceView(): TextView = itemView.findViewById<TextView>(ViewIds.tvAdPrice)!!
    override fun getViewedIndicator(): View = itemView.findViewById<View>(ViewIds.llRecentViewOverlay)!!

    override fun setVerificationBadge(inspected: Boolean, verified: Boolean) {
        // Each tag image's visibility follows its own flag, so both, one or neither can be
        // visible.
        itemView.findViewById<ImageView>(ViewIds.ivInspectedTag)!!.setVisible(inspected)
        itemView.findViewById<ImageView>(ViewIds.ivVerifiedUser)!!.setVisible(verified)
    }

    override fun setVerificationState(inspected: Boolean, verified: Boolean) {
        // Listeners are attached only when llTagsHolder exists in the layout, even though they are
        // set on the tag images rather than on that holder. Each listener keeps this call's flags
        // until the next bind replaces it.
        itemView.findViewById<LinearLayout>(ViewIds.llTagsHolder)?.let {
            itemView.findViewById<ImageView>(ViewIds.ivInspectedTag)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Each tag sends its own tracking event, then both open the dialog with both
                    // flags.
                    ServiceLocator.trackingService.value.itemTapInspectedAdIcon()
                    showVerificationDialog(inspected, verified)
                }
            })
            itemView.findViewById<ImageView>(ViewIds.ivVerifiedUser)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ServiceLocator.trackingService.value.itemTapVerifiedUserIcon()
                    showVerificationDialog(inspected, verified)
                }
            })
        }
    }

    /**
     * This layout has no parameter labels, so the list is ignored and nothing is reset.
     */
    override fun bindParameters(listOfParameter: MutableList<FormattedParameter>) {
        // Not required
    }
}
