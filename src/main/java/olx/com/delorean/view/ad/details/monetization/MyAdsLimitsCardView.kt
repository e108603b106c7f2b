/*
 * Reuses the promotion card layout as a waiting-for-limits notice. Setup hides the statistics
 * container and sets the button label and a warning icon. The title stays unset until setData
 * supplies an ad. Clicks are routed to the button.
 */
package olx.com.delorean.view.ad.details.monetization

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.view.StatisticsView

class MyAdsLimitsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.view_feature_ad_card_new_v2, this)
        findViewById<StatisticsView>(R.id.feature_ad_statistics_container)!!.visibility = View.GONE
        findViewById<Button>(R.id.feature_ad_btn)!!.text = context.getString(R.string.my_ads_limits_button)
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_danger, context.theme)
        findViewById<ImageView>(R.id.feature_ad_image)!!.setImageDrawable(drawable)
    }

    fun setData(ad: AdItem) {
        // This day count picks the plural form and also fills the format argument.
        val days = ad.adMonetizable.getNextFreeLimitAvailableDays()
        // In English, a days value of 1 selects the "one" quantity and 3 selects "other"; each
        // form is formatted with the number itself.
        findViewById<TextView>(R.id.feature_ad_title)!!.text = resources.getQuantityString(R.plurals.my_ads_limits_wait, days, days)
    }

    /**
     * Overridden so only the button reacts to the card's click listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<Button>(R.id.feature_ad_btn)!!.setOnClickListener(l)
    }
}
