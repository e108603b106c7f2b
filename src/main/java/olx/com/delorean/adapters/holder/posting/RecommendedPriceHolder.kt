/*
 * Shows one recommended price chip. bind stores the position and the Prediction, writes the
 * display price, and styles the chip by its selected and best-price flags. Taps on the chip layout
 * go through onClick, which hands the stored position and prediction to the listener, so bind must
 * run before any click.
 */
package olx.com.delorean.adapters.holder.posting

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionRecommendedPriceEntity
import olx.com.delorean.utils.ImageUtils2

class RecommendedPriceHolder(view: View, private val listener: RecommendedPriceClickListener) : PricePredictionHolder<PricePredictionBaseEntity>(view), View.OnClickListener {
    /**
     * Overwritten on each bind, so a recycled holder reports the item it was last bound to.
     */
    private var position: Int = 0
    /**
     * lateinit, so a click that arrives before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: Prediction

    override fun onClick(view: View?) = listener.onRecommendedPriceClick(position, data)

    override fun bind(value: PricePredictionBaseEntity, position: Int) {
        this.position = position
        // Casts to the recommended-price subtype, and any other entity type throws here.
        data = (value as PricePredictionRecommendedPriceEntity).recommendedPrice
        val itemView = itemView
        val displayPrice = data.displayPrice
        itemView.findViewById<AppCompatTextView>(ViewIds.pricePredictionItem)!!.text = displayPrice
        itemView.findViewById<ConstraintLayout>(ViewIds.pricePredictionItemLayout)!!.setOnClickListener(this)
        // Unselected chips get a regular typeface and a dark border, and selected chips get bold
        // text and a borderless background. Both branches set both properties, so a recycled view
        // never keeps the old style.
        if (!data.isSelected) {
            itemView.findViewById<AppCompatTextView>(ViewIds.pricePredictionItem)!!.setTypeface(Typeface.DEFAULT)
            ImageUtils2.setBackgroundCompat(itemView.findViewById<ConstraintLayout>(ViewIds.pricePredictionItemLayout), R.drawable.rounded_border_dark_recommended_price)
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.pricePredictionItem)!!.setTypeface(Typeface.DEFAULT_BOLD)
            ImageUtils2.setBackgroundCompat(itemView.findViewById<ConstraintLayout>(ViewIds.pricePredictionItemLayout), R.drawable.rounded_borderless_recommended_price)
        }
        // The explicit GONE in the else branch keeps a recycled view from showing a stale
        // best-price icon.
        if (data.isBestPrice) {
            itemView.findViewById<ImageView>(ViewIds.bestPriceIcon)!!.setVisibility(View.VISIBLE)
        } else {
            itemView.findViewById<ImageView>(ViewIds.bestPriceIcon)!!.setVisibility(View.GONE)
        }
    }

    interface RecommendedPriceClickListener {

        fun onRecommendedPriceClick(position: Int, prediction: Prediction)

    }
}
