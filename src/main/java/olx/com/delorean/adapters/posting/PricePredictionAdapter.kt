/*
 * Shows price prediction results as mixed rows: a deal closure probability row, a powered-by
 * heading and recommended price items. Each entity's getViewType value picks the holder created
 * for it, and every holder is bound with its entity and position. Taps on a recommended price or
 * on the heading come back into the adapter and go on to the PredictionListener as a selection or
 * an info request. The list starts empty until setData fills it.
 */
package olx.com.delorean.adapters.posting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity
import olx.com.delorean.adapters.holder.posting.DealClosureProbabilityHolder
import olx.com.delorean.adapters.holder.posting.PoweredByHolder
import olx.com.delorean.adapters.holder.posting.PricePredictionHolder
import olx.com.delorean.adapters.holder.posting.RecommendedPriceHolder

class PricePredictionAdapter(private val context: Context,
                             private val listener: PredictionListener) : RecyclerView.Adapter<PricePredictionHolder<PricePredictionBaseEntity>>(),
        RecommendedPriceHolder.RecommendedPriceClickListener, PoweredByHolder.PoweredByListener {

    private var items: List<PricePredictionBaseEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricePredictionHolder<PricePredictionBaseEntity> {
        val inflater = LayoutInflater.from(parent.context)
        // These codes must match what the entities return from getViewType; any other value throws
        // when the row is created.
        return when (viewType) {
            0 -> {
                DealClosureProbabilityHolder(context, inflater.inflate(R.layout.view_price_prediction_probability, parent, false))
            }
            1 -> {
                PoweredByHolder(inflater.inflate(R.layout.view_price_prediction_probability_heading, parent, false), this)
            }
            2 -> {
                RecommendedPriceHolder(inflater.inflate(R.layout.view_price_prediction_item, parent, false), this)
            }
            else -> {
                throw IllegalStateException("Unexpected value: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: PricePredictionHolder<PricePredictionBaseEntity>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list are not seen until
     * setData runs again. The whole list is then redrawn.
     */
    fun setData(itemList: List<PricePredictionBaseEntity>) {
        val list = ArrayList<PricePredictionBaseEntity>()
        list.addAll(itemList)
        items =  list
        notifyDataSetChanged()
    }

    /**
     * Passes on the position the holder reported, so the listener can tell which recommended price
     * row was chosen.
     */
    override fun onRecommendedPriceClick(position: Int, prediction: Prediction) {
        listener.onPredictionSelected(position, prediction)
    }

    override fun onPoweredByClicked() {
        listener.onInfoRequested()
    }

    interface PredictionListener {
        fun onPredictionSelected(position: Int, prediction: Prediction)
        fun onInfoRequested()
    }

}
