/*
 * Fills a car ad's detail header with a price, a "make model (year)" title and a variant subtitle,
 * writing into views that are inflated once when the view is built. setAdInfo runs the three
 * setters in turn. The title and subtitle setters read each value from the ad's inspection details
 * first and fall back to its attributes, so the header can be filled from either source.
 */
package olx.com.delorean.fragments.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import java.util.Locale
import olx.com.delorean.domain.utils.ResolvePriceAndCurrency
import olx.com.delorean.utils.CarPartUtils

class ItemDetailHeaderViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates the header layout into this LinearLayout itself, so the ids looked up by the
        // setters are its own children.
        inflate(context, R.layout.view_item_details_header_v2, this)
    }

    fun setAdInfo(ad: AdItem, showDemoAdInfo: Boolean) {
        setTitle(ad)
        setPrice(ad)
        setSubTitle(ad)
    }

    fun hideStatus() {
    }

    private fun setPrice(item: AdItem) {
        findViewById<TextView>(R.id.item_details_ad_price)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.item_details_ad_price)?.text =
            ResolvePriceAndCurrency.getPriceForSelectedCurrency(item)
    }

    private fun setTitle(item: AdItem) {
        // Each part takes the inspection value when it is non-null, otherwise the first attribute
        // with that key, otherwise an empty string; with make X, model Y and no year the title
        // reads "X Y ()".
        val make = item.inspectionDetails?.make ?: if (item.attributes.any { it.key == "make" })
            item.attributes.filter { it.key == "make" }[0].formattedValue else ""
        val model = item.inspectionDetails?.model ?: if (item.attributes.any { it.key == CarPartUtils.MODEL_KEY })
            item.attributes.filter { it.key == CarPartUtils.MODEL_KEY }[0].formattedValue else ""
        val year = item.inspectionDetails?.year ?: if (item.attributes.any { it.key == CarPartUtils.YEAR_KEY })
            item.attributes.filter { it.key == CarPartUtils.YEAR_KEY }[0].formattedValue else ""

        findViewById<TextView>(R.id.item_details_ad_title)?.text =
            "$make $model ($year)"
    }

    private fun setSubTitle(item: AdItem) {
        // Both strings are uppercased with the default locale before the model prefix is removed,
        // so the match ignores case: variant "Alpha Sport" with model "Alpha" shows " SPORT" with
        // its leading space, and a variant not starting with the model is shown whole, in upper
        // case.
        val model = item.inspectionDetails?.model ?: if (item.attributes.any { it.key == CarPartUtils.MODEL_KEY })
            item.attributes.filter { it.key == CarPartUtils.MODEL_KEY }[0].formattedValue else ""
        val variant = item.inspectionDetails?.variant ?: if (item.attributes.any { it.key == CarPartUtils.VARIANT_KEY })
            item.attributes.filter { it.key == CarPartUtils.VARIANT_KEY }[0].formattedValue else ""

        // The variant is shown without the leading model name
        findViewById<TextView>(R.id.item_details_ad_subtitle)?.text =
            "${variant.uppercase(Locale.getDefault()).removePrefix(model.uppercase(Locale.getDefault()))}"
    }
}
