/*
 * Binds the compact ad card: it fills the same shared ad fields as the detailed card through
 * BaseAdViewHolder's hooks but shows no owner or mileage line. Verification taps are tracked and
 * then open the dialog, and the verified and inspected badges are toggled on each bind. The
 * Factory inflates the compact layout as a full-span staggered-grid item.
 */
package olx.com.delorean.home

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
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.domain.buyers.common.utils.FormattedParameter
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.ad.AdFavView

class AdMinInfoViewHolder(
    itemView: View,
    visualizationMode: VisualizationMode,
    widgetActionListener: WidgetActionListener,
    inspectionEnabled: Boolean,
    verificationEnabled: Boolean,
    recentViewRepository: RecentViewRepository
) : BaseAdViewHolder(
    itemView,
    visualizationMode,
    widgetActionListener,
    inspectionEnabled,
    verificationEnabled,
    recentViewRepository
) {


    /**
     * No parameters are shown on this card, so the list is ignored whatever it holds.
     */
    override fun bindParameters(listOfParameter: List<FormattedParameter>) {

    }

    /**
     * Each bind installs fresh listeners that capture the current flags; a tap logs its tracking
     * event before it opens the dialog.
     */
    override fun setVerificationState(isVerified: Boolean, isInspected: Boolean) {
        itemView.findViewById<LinearLayout>(ViewIds.llVerified)!!.setOnClickListener {
            ServiceLocator.trackingService.value.itemTapVerifiedUserIcon()
            showVerificationDialog(isVerified, isInspected)
        }

        itemView.findViewById<LinearLayout>(ViewIds.llInspected)!!.setOnClickListener {
            ServiceLocator.trackingService.value.itemTapInspectedAdIcon()
            showVerificationDialog(isVerified, isInspected)
        }
    }


    /**
     * Each view getter looks up its id on every call and throws a NullPointerException through !!
     * if the inflated layout lacks that id.
     */
    override fun getFavView(): AdFavView = itemView.findViewById<AdFavView>(ViewIds.item_ad_fav_button)!!

    override fun getTitleView(): TextView = itemView.findViewById<TextView>(ViewIds.itemAdTitle)!!

    override fun getDateView(): TextView = itemView.findViewById<TextView>(ViewIds.tvDate)!!

    override fun getFeaturedIcon(): ImageView = itemView.findViewById<ImageView>(ViewIds.tvAdFeatureLabel)!!

    override fun getLocationView(): TextView = itemView.findViewById<TextView>(ViewIds.tvLocation)!!

    override fun getPriceView(): TextView = itemView.findViewById<TextView>(ViewIds.tvPrice)!!

    override fun getViewedIndicator(): View = itemView.findViewById<View>(ViewIds.llRecentViewOverlay)!!

    override fun shouldApplyGradient() = true

    override fun getBackgroundView(): ImageView = itemView.findViewById<ImageView>(ViewIds.ivAd)!!

    /**
     * Arguments come inspected first. The bullet separates the two badges, so it shows only when
     * both are on: inspected true with verified false hides it, and both true shows it.
     */
    override fun setVerificationBadge(isInspected: Boolean, isVerified: Boolean) {
        itemView.findViewById<LinearLayout>(ViewIds.llVerified)!!.setVisible(isVerified)
        itemView.findViewById<LinearLayout>(ViewIds.llInspected)!!.setVisible(isInspected)
        itemView.findViewById<ImageView>(ViewIds.tvBullet)!!.setVisible(isInspected.and(isVerified))
    }

    companion object Factory {

        /**
         * The cast assumes parent generates StaggeredGridLayoutManager layout params; isFullSpan
         * makes the item span every column.
         */
        fun inflate(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_ad_list_min_info,
                parent,
                false
            )
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            return view
        }

    }
}
