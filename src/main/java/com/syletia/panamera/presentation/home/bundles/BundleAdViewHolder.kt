/*
 * Renders one ad card inside a home bundle carousel laid out by a staggered grid. bind casts the
 * widget to AdWidget, fills the card through bindAd and bindAdDetails, and attaches click
 * listeners that forward actions with Gson JSON payloads to the inherited actionListener. bindAd
 * skips full rebinding when the same ad id arrives again and only refreshes the favourite view's
 * position. Tag visibility combines the constructor's feature flags with the ad's own fields.
 */
package com.syletia.panamera.presentation.home.bundles

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import adapters.details.ListingsAdapterBase
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import butterknife.ButterKnife
import com.norravia.pk.R
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.domain.buyers.common.entity.AdWidget
import com.syletia.panamera.domain.buyers.common.entity.BundleWidget
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import olx.com.delorean.domain.utils.CurrencyUtils
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.utils.AdItemViewHelper
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.ad.AdFavView

class BundleAdViewHolder constructor(
    itemView: View,
    widgetActionListener: WidgetActionListener,
    private val inspectionEnabled: Boolean,
    private val verifiedUserEnabled: Boolean
) : BaseBundleViewHolder<BundleWidget>(itemView, widgetActionListener) {

    /**
     * Inflates the card without attaching it. The cast requires the parent to be a RecyclerView
     * using StaggeredGridLayoutManager, and isFullSpan false keeps the card to a single column.
     */
    companion object Factory {
        fun createView(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_ad_home_carousel, parent, false)
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = false
            return view
        }
    }

    /**
     * Fixed masonry mode passed to the image loader for every ad.
     */
    private val visualizationMode = VisualizationMode.MASONRY

    /**
     * The fields below are filled by ButterKnife in init; reading one before that throws because
     * they are lateinit.
     */
    @BindView(R.id.item_ad_title)
    lateinit var txtAdTitle: TextView

    @BindView(R.id.item_ad_header)
    lateinit var txtAdHeader: TextView

    @BindView(R.id.item_ad_price)
    lateinit var txtAdPrice: TextView

    @BindView(R.id.item_ad_fav_button)
    lateinit var adFavView: AdFavView

    @BindView(R.id.featured_label)
    lateinit var featuredLabel: TextView

    @BindView(R.id.item_ad_image)
    lateinit var adImage: ImageView

    @BindView(R.id.item_details_ad_location)
    lateinit var txtLocation: TextView

    @BindView(R.id.location_pin)
    lateinit var locationPin: ImageView

    @BindView(R.id.inspectedTag)
    lateinit var inspectedTag: ImageView

    @BindView(R.id.llTagsHolder)
    lateinit var llTagsHolder: LinearLayout

    @BindView(R.id.ivVerifiedUser)
    lateinit var ivVerifiedUser: ImageView

    @BindView(R.id.spell_version)
    lateinit var spellView: View

    @BindView(R.id.spell)
    lateinit var spellNameView: TextView

    @BindView(R.id.category_name)
    lateinit var categoryNameView: TextView

    /**
     * Id of the ad last bound to this holder. bindAd uses it to avoid reloading the image and
     * details when a recycled holder receives the same ad again.
     */
    private var lastAdId: String? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * An empty price hides the view as INVISIBLE, keeping its space. A price that is already
     * formatted is shown as is; otherwise it goes through CurrencyUtils.getCurrencyWithoutSpace.
     */
    private fun updatePriceText(price: String) {
        if (!TextUtils.isEmpty(price)) {
            if (CurrencyUtils.isFormattedPrice(price)) {
                txtAdPrice.setText(price)
            } else {
                txtAdPrice.setText(CurrencyUtils.getCurrencyWithoutSpace(price))
            }
            txtAdPrice.visibility = View.VISIBLE
        } else {
            txtAdPrice.visibility = View.INVISIBLE
        }
    }

    fun bindAd(ad: AdWidget, position: Int) {
        // On a repeated id only the favourite view is rebound, with the new position, so the other
        // fields keep the values from the earlier bind.
        if (ad.id != lastAdId) {
            lastAdId = ad.id

            with(ad) {
                AdItemViewHelper.loadWidgetImage(adImage, this, visualizationMode, itemView.context as Activity)
                bindAdDetails(this, position)

                // Visibility follows a stored preference flag rather than the ad.
                spellView.setVisibility(if (AppPreferences.getSpellHiddenFeatureStatus()) {
                    View.VISIBLE
                } else {
                    View.GONE
                })

                spellNameView.setText(spell?.toString())
                categoryNameView.setText(categoryId)
            }
        } else {
            adFavView.bindAdId(ad.id, null, position)
        }
    }

    fun bindAdDetails(ad: AdWidget, position: Int) {
        with(ad) {
            txtAdTitle.setText(title)
            updatePriceText(price)
            bindDescription(this)
            if (isFeatured) {
                featuredLabel.visibility = View.VISIBLE
            } else {
                featuredLabel.visibility = View.GONE
            }
            // The holder shows when either tag applies. For example, inspectionEnabled and
            // isInspectionInfoAvailable both true with an unverified user shows the holder and
            // inspectedTag but hides ivVerifiedUser.
            llTagsHolder.setVisible(isInspectionInfoAvailable && inspectionEnabled || verifiedUserEnabled && isUserVerified)
            bindTags(isInspectionInfoAvailable && inspectionEnabled, verifiedUserEnabled && isUserVerified)
            // An empty location hides both the text and the pin as INVISIBLE, so the card keeps
            // its layout space.
            if (TextUtils.isEmpty(location)) {
                txtLocation.visibility = View.INVISIBLE
                locationPin.visibility = View.INVISIBLE
            } else {
                txtLocation.setText(location)
                txtLocation.visibility = View.VISIBLE
                locationPin.visibility = View.VISIBLE
            }
            adFavView.bindAdId(id, null, position)
        }
    }

    /**
     * Only null hides the header; an empty description still makes it visible.
     */
    private fun bindDescription(pojo: AdWidget) {
        if (pojo.description != null) {
            txtAdHeader.visibility = View.VISIBLE
            txtAdHeader.text = pojo.description
        } else {
            txtAdHeader.visibility = View.INVISIBLE
        }
    }

    private fun bindTags(inspected: Boolean, verified: Boolean) {
        inspectedTag.setVisible(inspected)
        bindVerifiedUser(verified)
    }

    private fun bindVerifiedUser(show: Boolean) {
        ivVerifiedUser.setVisible(show)
    }

    /**
     * The cast throws ClassCastException for any BundleWidget that is not an AdWidget. Listeners
     * are replaced on every bind and capture this ad and position, so actions report the values
     * from the latest bind.
     */
    override fun bind(bundleWidget: BundleWidget, position: Int) {
        val ad = bundleWidget as AdWidget
        bindAd(ad, position)

        adFavView.setOnItemClickListener(object : ListingsAdapterBase.ItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // no-op
            }

            override fun onFavClick(view: View, position: Int) {
                // This payload carries only the position and the ad id, while the detail and sheet
                // actions below serialize the whole ad.
                actionListener.onWidgetAction(WidgetActionListener.Type.FAVOURITE_AD, JsonUtils.getCustomGson().toJson(FavouriteActionPayload(position, ad.id)), position)
            }
        })

        itemView.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.AD_DETAILS, JsonUtils.getCustomGson().toJson(ad), position)
        }

        inspectedTag.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.AD_DETAILS, JsonUtils.getCustomGson().toJson(ad), position)
        }

        inspectedTag.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.OPEN_INSPECTED_SHEET, JsonUtils.getCustomGson().toJson(ad), position)
        }

        ivVerifiedUser.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.OPEN_VERIFIED_SHEET, JsonUtils.getCustomGson().toJson(ad), position)
        }
    }

}
