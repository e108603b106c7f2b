/*
 * Shows a deal-closure probability row for a price prediction. bind casts the generic entity to
 * its deal-closure subtype, styles the row by probability band, then writes the percentage into
 * the label. Styling and text both touch the same label view, so one bind sets its colour and its
 * text together. The band decides the background, text colour, thumbs-up icon and tip triangle,
 * and a best-price flag can then swap the icon for a crown.
 */
package olx.com.delorean.adapters.holder.posting

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionDealClosureProbabilityEntity
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.ImageUtils2

/**
 * Accepts only PricePredictionDealClosureProbabilityEntity values, even though the signature takes
 * the base type.
 */
class DealClosureProbabilityHolder(context: Context, view: View) : PricePredictionHolder<PricePredictionBaseEntity>(view) {

    override fun bind(value: PricePredictionBaseEntity, position: Int) {
        // The cast throws ClassCastException if the adapter hands this holder a different entity
        // subtype.
        val pricePredictionDealClosureProbabilityEntity = value as PricePredictionDealClosureProbabilityEntity
        val itemView: View = itemView
        applyProbabilityStyle(pricePredictionDealClosureProbabilityEntity)
        // The raw probability string gets a "%" appended before formatting, so "75" is passed to
        // the resource string as "75%".
        itemView.findViewById<AppCompatTextView>(ViewIds.dealClosureProbability)!!.text = itemView.context.getResources()
                .getString(R.string.price_prediction_deal_closure_probability, pricePredictionDealClosureProbabilityEntity.probability + "%")
    }

    /**
     * Maps the probability to one of three bands: 81–100 is excellent, 61–80 is good, and every
     * other number is fair. An empty probability runs no branch, so every view keeps whatever the
     * previous bind set.
     */
    private fun applyProbabilityStyle(entity: PricePredictionDealClosureProbabilityEntity) {
        var probability: Int? = null
        if (!TextUtils.isEmpty(entity.probability)) {
            // parseInt needs plain integer text, so values such as "75.5" or " 75" throw
            // NumberFormatException instead of reaching a band.
            probability = Integer.valueOf(Integer.parseInt(entity.probability))
        }
        if (probability != null) {
            val itemView: View = itemView
            // Both bounds are inclusive, so 81 and 100 land here, while 80 goes to the good band.
            if (81 <= probability.toInt() && 100 >= probability.toInt()) {
                ImageUtils2.setBackgroundCompat(itemView.findViewById<LinearLayout>(ViewIds.dealClosureItemContainer), R.drawable.price_rec_deal_closure_excellent_background)
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_thumbsup))
                itemView.findViewById<AppCompatTextView>(ViewIds.dealClosureProbability)!!.setTextColor(itemView.getResources().getColor(R.color.white))
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(ViewIds.tipIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_deal_closure_excellent_tip_triangle))
            } else if (61 <= probability.toInt() && 80 >= probability.toInt()) {
                ImageUtils2.setBackgroundCompat(itemView.findViewById<LinearLayout>(ViewIds.dealClosureItemContainer), R.drawable.price_rec_deal_closure_good_background)
                itemView.findViewById<AppCompatTextView>(ViewIds.dealClosureProbability)!!.setTextColor(itemView.getResources().getColor(R.color.white))
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_thumbsup))
                itemView.findViewById<ImageView>(ViewIds.tipIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_deal_closure_good_tip_triangle))
            } else {
                ImageUtils2.setBackgroundCompat(itemView.findViewById<LinearLayout>(ViewIds.dealClosureItemContainer), R.drawable.price_rec_deal_closure_fair_background)
                itemView.findViewById<AppCompatTextView>(ViewIds.dealClosureProbability)!!.setTextColor(itemView.getResources().getColor(R.color.colorPrimary))
                // Because the icon is hidden here, the crown below is the only way a fair-band row
                // shows an icon.
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setVisibility(View.GONE)
                itemView.findViewById<ImageView>(ViewIds.tipIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_deal_closure_fair_tip_triangle))
            }
            // Runs after the band styling, so the crown replaces whichever icon the band set. It
            // also shows the icon again in the fair band, where it was hidden.
            if (entity.bestPriceIconVisible) {
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(ViewIds.dealClosureIcon)!!.setImageDrawable(AppCompatResources.getDrawable(DeloreanApplication.getAppContext(),
                        R.drawable.price_rec_white_crown))
            }
        }
    }
}
