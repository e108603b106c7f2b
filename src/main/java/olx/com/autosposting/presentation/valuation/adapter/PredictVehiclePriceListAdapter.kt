/*
 * Shows one row per condition from a Predictions object and passes the tapped row to a listener.
 * setPredictions replaces the whole backing list and redraws every row. Each bind fills in the
 * condition label, formats the price range and installs a click handler that passes on the row's
 * position and entity.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.ConditionBasedPriceRangeEntity
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.Predictions

/**
 * One card per car condition with its price range; a tap on a card reports its range.
 */
class PredictVehiclePriceListAdapter(private val listener: PredictVehiclePriceListAdapterListener) :
    RecyclerView.Adapter<PredictVehiclePriceListAdapter.ViewHolder>() {

    /**
     * The adapter owns this list. If the predictions hold a null list of ranges, it stays empty
     * and getItemCount returns 0.
     */
    private val ranges = ArrayList<ConditionBasedPriceRangeEntity>()

    fun setPredictions(predictions: Predictions) {
        ranges.clear()
        ranges.addAll(predictions.conditionBasedPriceRangeEntity.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.autos_posting_predict_price_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val range = ranges[position]
        holder.condition.text = range.conditionDisplay
        // The currency symbol goes before both ends of the range: min 10 and max 12 with symbol Rs
        // give "Rs 10 - Rs 12".
        holder.price.text = "${range.price.currency.symbol} ${range.price.min} - ${range.price.currency.symbol} ${range.price.max}"
        holder.itemView.setOnClickListener { listener.onInspectionCenterListItemClick(position, range) }
    }

    override fun getItemCount() = ranges.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val condition: TextView = view.findViewById(R.id.price_condition)!!
        val price: TextView = view.findViewById(R.id.price_range)!!
    }

    interface PredictVehiclePriceListAdapterListener {
        fun onInspectionCenterListItemClick(position: Int, selectedPriceRangeEntity: ConditionBasedPriceRangeEntity)
    }
}
