/*
 * Builds a promotion card from a shared layout and shows an ad's favourite and view counts in it.
 * Construction fills the title, the button text and the image. setData then passes the ad through
 * setStatisticsForFeatureAdCard, which writes favourites before views into the same
 * StatisticsView. Click listeners go to the button, not to the card.
 */
package olx.com.delorean.view.ad.details.monetization

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.view.StatisticsView

class FeatureAdCardViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Fallback text shown whenever a count is missing.
     */
    val ZERO_STRING = "0"

    init {
        setup()
    }

    fun setup() {
        inflate(context, R.layout.view_feature_ad_card_new_v2, this)
        findViewById<TextView>(R.id.feature_ad_title)!!.text = context.getString(R.string.fa_exposure_text)
        findViewById<Button>(R.id.feature_ad_btn)!!.text = context.getString(R.string.sell_faster_now)
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_business_package, context.theme)
        findViewById<ImageView>(R.id.feature_ad_image)!!.setImageDrawable(drawable)
    }

    fun setViewsCount(ad: AdItem) {
        // When TextUtils.isEmpty reports the views string empty, "0" is shown instead of a blank
        // statistic.
        val views: String? = if (TextUtils.isEmpty(ad.views)) ZERO_STRING else ad.views
        findViewById<StatisticsView>(R.id.feature_ad_statistics_container)!!.setViews(views)
    }

    fun setData(item: AdItem?) {
        // A null item leaves the counts from any earlier call unchanged.
        item?.apply {
            setStatisticsForFeatureAdCard(item)
        }
    }

    /**
     * Overridden so a listener set on the card fires only when the button is tapped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<Button>(R.id.feature_ad_btn)!!.setOnClickListener(l)
    }

    fun setStatisticsForFeatureAdCard(ad: AdItem) {
        setFavouritesCount(ad)
        setViewsCount(ad)
    }

    fun setFavouritesCount(ad: AdItem) {
        // A missing favouriteAd or count falls back to "0". A count of 12 shows as "12".
        val favouriteCount = ad.favouriteAd?.favouriteCount?.toString()
            ?: ZERO_STRING

        findViewById<StatisticsView>(R.id.feature_ad_statistics_container)!!.setFavourites(favouriteCount)
    }
}
