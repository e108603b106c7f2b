/*
 * Binds the detailed ad card, adding an owner and mileage line to the shared ad fields that
 * BaseAdViewHolder fills through these overrides. Each view getter looks up its id on every call
 * and throws a NullPointerException through !! when the layout lacks that id. The Factory inflates
 * the card as a full-span staggered-grid item.
 */
package olx.com.delorean.home

import android.content.Context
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

class AdMaxInfoViewHolder(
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
     * Captured once at construction; it is the same context that itemView.context returns.
     */
    private val context: Context?

    init {
        context = itemView.context
    }

    /**
     * Only owner-type and mileage parameters get text; other types are skipped, and if a type
     * repeats, the last one's label wins.
     */
    override fun bindParameters(listOfParameter: List<FormattedParameter>) {
        // For an empty list, the && short-circuits past updateParameterVisibility, so only the
        // container is hidden and the inner texts and bullet keep their earlier visibility.
        itemView.findViewById<LinearLayout>(ViewIds.llAdditionalInfo)!!
            .setVisible(listOfParameter.size > 0 && updateParameterVisibility(listOfParameter))
        for (param in listOfParameter) {
            when (param) {
                is FormattedParameter.OwnerTypeParam -> itemView.findViewById<TextView>(ViewIds.tvOwnerInfo)!!.text =
                    param.getFormattedLabel(context?.getString(R.string.owner).orEmpty())
                is FormattedParameter.MileageParam -> itemView.findViewById<TextView>(ViewIds.tvKmInfo)!!.text =
                    param.getFormattedLabel(itemView.context?.getString(R.string.new_listing_km).orEmpty())
                else -> { /* Do nothing */ }
            }
        }
    }

    /**
     * Shows each text only for the types present and returns whether either was found. Each time
     * one of the two types arrives, the bullet is set to whether the other was already seen, so it
     * ends visible only when both exist: for [Mileage, Owner], mileage hides it and owner then
     * shows it. If neither type occurs, the bullet is left untouched, but the caller then hides
     * the whole container.
     */
    private fun updateParameterVisibility(list: List<FormattedParameter>): Boolean {
        var mileagePresent = false
        var ownerPresent = false
        for (param in list) {
            when (param) {
                is FormattedParameter.OwnerTypeParam -> {
                    ownerPresent = true
                    itemView.findViewById<ImageView>(ViewIds.tvBullet)!!.setVisible(mileagePresent)
                }

                is FormattedParameter.MileageParam -> {
                    mileagePresent = true
                    itemView.findViewById<ImageView>(ViewIds.tvBullet)!!.setVisible(ownerPresent)
                }

                else -> { /* Do nothing */ }
            }
        }

        itemView.findViewById<TextView>(ViewIds.tvOwnerInfo)!!.setVisible(ownerPresent)
        itemView.findViewById<TextView>(ViewIds.tvKmInfo)!!.setVisible(mileagePresent)
        return mileagePresent || ownerPresent
    }


    /**
     * The listeners capture this bind's flags and replace any earlier ones, so the dialog reflects
     * the latest state; each tap sends its tracking event first.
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
     * Arguments arrive inspected first, the reverse of setVerificationState. The tags holder is
     * shown while either badge is on and hidden when both are off.
     */
    override fun setVerificationBadge(isInspected: Boolean, isVerified: Boolean) {
        itemView.findViewById<LinearLayout>(ViewIds.llVerified)!!.setVisible(isVerified)
        itemView.findViewById<LinearLayout>(ViewIds.llInspected)!!.setVisible(isInspected)
        itemView.findViewById<LinearLayout>(ViewIds.llTagsHolder)!!.setVisible(isVerified || isInspected)
    }


    companion object Factory {

        /**
         * With attachToRoot false, parent still generates the layout params; the cast needs them
         * to be StaggeredGridLayoutManager ones, and isFullSpan makes the card cover every column.
         */
        fun inflate(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_ad_list_max_info,
                parent,
                false
            )
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            return view
        }

    }
}
