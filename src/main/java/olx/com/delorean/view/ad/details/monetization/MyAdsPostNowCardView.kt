/*
 * Reuses the promotion card layout as a fixed "post now" notice. Everything is set once at
 * construction: the statistics are hidden, and the title, the button label and a tinted check icon
 * are filled. There is no data method. Clicks are routed to the button.
 */
package olx.com.delorean.view.ad.details.monetization

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.pk.R
import olx.com.delorean.utils.DrawableUtils
import olx.com.delorean.view.StatisticsView

class MyAdsPostNowCardView @JvmOverloads constructor(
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
        findViewById<TextView>(R.id.feature_ad_title)!!.text = context.getString(R.string.my_ads_limits_post_now_text)
        findViewById<Button>(R.id.feature_ad_btn)!!.text = context.getString(R.string.my_ads_limits_button)
        // The icon is tinted with the highlight colour through DrawableUtils instead of being
        // loaded as a vector drawable.
        DrawableUtils.setTintedImage(findViewById<ImageView>(R.id.feature_ad_image), R.drawable.ic_check, R.color.highlight_80)
    }

    /**
     * Overridden so the card's click listener goes to its button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<Button>(R.id.feature_ad_btn)!!.setOnClickListener(l)
    }
}
