/*
 * Binds a "powered by" row. On each bind the holder registers itself as the click handler for both
 * the text and the icon, and both forward taps to a PoweredByListener.
 */
package olx.com.delorean.adapters.holder.posting

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity

class PoweredByHolder(view: View, private val listener: PoweredByListener) : PricePredictionHolder<PricePredictionBaseEntity>(view), View.OnClickListener {


    /**
     * Ignores which view was tapped, so the text and the icon lead to the same callback.
     */
    override fun onClick(view: View?) = listener.onPoweredByClicked()

    override fun bind(value: PricePredictionBaseEntity, position: Int) {
        itemView.findViewById<AppCompatTextView>(ViewIds.poweredBy)!!.setOnClickListener(this)
        itemView.findViewById<ImageView>(ViewIds.poweredByIcon)!!.setOnClickListener(this)
    }

    interface PoweredByListener {

        fun onPoweredByClicked()

    }
}
