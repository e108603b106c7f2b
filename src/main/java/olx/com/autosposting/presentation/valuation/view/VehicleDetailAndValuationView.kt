/*
 * Shows a vehicle's name, year and registration place above a horizontal, snapping list of
 * condition-based price ranges, with the range text for one condition beside them. The view
 * inflates its layout into itself. bind() is the only entry point: it stores the listener, fills
 * the texts, shows the selected condition's range, swaps in a new scroll listener, and then sets
 * up and fills the list. When a scroll comes to rest, the first fully visible item becomes the
 * shown range and is reported to the listener. The condition to start from lives in the companion,
 * so every instance shares it.
 */
package olx.com.autosposting.presentation.valuation.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import java.util.Locale
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.ConditionBasedPriceRangeEntity
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.Predictions
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.presentation.valuation.adapter.PredictVehiclePriceListAdapter

class VehicleDetailAndValuationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    PredictVehiclePriceListAdapter.PredictVehiclePriceListAdapterListener {

    private var mView: View

    private lateinit var linearLayoutManager: LinearLayoutManager

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout and returns this view itself, so mView
        // and this find the same children.
        mView = inflater.inflate(
            R.layout.price_prediction_title_price_view, this
        )
    }

    private fun initRecyclerView() {
        // Running setup only when no layout manager is present makes repeated bind calls safe,
        // because attaching a second PagerSnapHelper to the same RecyclerView throws an
        // IllegalStateException.
        if (mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!.layoutManager == null) {
            linearLayoutManager = LinearLayoutManager(
                mView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            linearLayoutManager.isItemPrefetchEnabled = true
            mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!.layoutManager =
                linearLayoutManager
            // Snap items into place while scrolling horizontally
            PagerSnapHelper().attachToRecyclerView(mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView))
        }
        // Creating the adapter once keeps a single instance across binds, and updatePredictions
        // refills that same instance.
        if (findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!.adapter == null) {
            adapter = PredictVehiclePriceListAdapter(this)
            mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!.adapter = adapter
        }
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun setRecyclerViewScrollListener(pricePredictionEntity: PricePredictionResponseEntity) {
        val recyclerView = mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!
        // The old listener captured the previous entity, so it is removed first; otherwise each
        // bind would stack another listener that reports stale ranges.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns NO_POSITION when no item is fully on screen, and in that case the
                    // range is left as it is.
                    val centerView: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (centerView != RecyclerView.NO_POSITION) {
                        updatePriceRange(centerView, pricePredictionEntity)
                    }
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    fun bind(
        pricePredictionEntity: PricePredictionResponseEntity,
        carInfo: Map<String, CarAttributeValue>,
        conditionalPricingListener: ConditionalPricingListener,
    ) {
        listener = conditionalPricingListener

        // A non-empty vehicle field is treated as an attribute key and mapped to the valueName of
        // the carInfo entry with that key; first() throws NoSuchElementException when no entry
        // matches. An empty field falls back to carInfo's fixed key, and then to "".
        val make = if (pricePredictionEntity.vehicle.make.isNullOrEmpty()) {
            carInfo["make"]?.valueName ?: ""
        } else {
            carInfo.filter {
                it.value.key == pricePredictionEntity.vehicle.make
            }.values.first().valueName
        }
        val model = if (pricePredictionEntity.vehicle.model.isNullOrEmpty()) {
            carInfo["model"]?.valueName ?: ""
        } else {
            carInfo.filter {
                it.value.key == pricePredictionEntity.vehicle.model
            }.values.first().valueName
        }
        val variant = if (pricePredictionEntity.vehicle.variant.isNullOrEmpty()) {
            carInfo["variant"]?.valueName ?: ""
        } else {
            carInfo.filter {
                it.value.key == pricePredictionEntity.vehicle.variant
            }.values.first().valueName
        }
        val year = if (pricePredictionEntity.vehicle.year.isNullOrEmpty()) {
            carInfo["year"]?.valueName ?: ""
        } else {
            carInfo.filter {
                it.value.key == pricePredictionEntity.vehicle.year
            }.values.first().valueName
        }
        val registeredPlace = if (pricePredictionEntity.vehicle.registeredState.isNullOrEmpty()) {
            carInfo["registeredState"]?.valueName ?: ""
        } else {
            carInfo.filter {
                it.value.key == pricePredictionEntity.vehicle.registeredState
            }.values.first().valueName
        }

        // Empty parts still leave their spaces, so make "X", model "Y" and variant "" give "X Y ".
        mView.findViewById<TextView>(R.id.vehicle_title)!!.text = "$make $model $variant"

        // With year "2018", an empty place gives "2018", while place "KA" gives "2018 | KA".
        if (TextUtils.isEmpty(registeredPlace)) {
            mView.findViewById<TextView>(R.id.vehicle_year_mileage)!!.text = "$year"
        } else {
            mView.findViewById<TextView>(R.id.vehicle_year_mileage)!!.text =
                "$year | $registeredPlace"
        }

        // Yields null when there are no predictions and -1 when no condition matches.
        val conditionIndex = findConditionIndex(
            selectedCondition,
            pricePredictionEntity.predictions?.conditionBasedPriceRangeEntity
        )
        // The selected condition's range, or the first one when it is absent, is shown straight
        // away.
        updatePriceRange(conditionIndex?.takeIf { it >= 0 } ?: 0, pricePredictionEntity)
        setRecyclerViewScrollListener(pricePredictionEntity)
        pricePredictionEntity.predictions?.let {
            initRecyclerView()
            updatePredictions(it)
            // Runs after the adapter has its items, so the saved condition's card is brought into
            // view.
            scrollTo(conditionIndex)
        }
    }

    private fun updatePredictions(predictions: Predictions) {
        // An empty or null list leaves the adapter's earlier items unchanged.
        if (!predictions.conditionBasedPriceRangeEntity.isNullOrEmpty())
            adapter.setPredictions(predictions)
    }

    private fun scrollTo(position: Int?) {
        if (position == null || position == -1)
            return

        mView.findViewById<RecyclerView>(R.id.predictPriceRecyclerView)!!
            .scrollToPosition(position)
    }

    private lateinit var adapter: PredictVehiclePriceListAdapter
    private lateinit var listener: ConditionalPricingListener
    private fun updatePriceRange(position: Int, entity: PricePredictionResponseEntity) {
        entity.predictions?.let {
            // Callers pass only non-negative positions, so the upper bound is the only check
            // needed here.
            if (!it.conditionBasedPriceRangeEntity.isNullOrEmpty()
                && position < it.conditionBasedPriceRangeEntity.size
            ) {
                val selectedPriceRangeEntity = it.conditionBasedPriceRangeEntity[position]
                // The values are shown exactly as toString renders them, with no grouping or
                // locale formatting.
                val minValue =
                    selectedPriceRangeEntity.price.min.toString()
                val maxValue =
                    selectedPriceRangeEntity.price.max.toString()

                // For example, symbol "$" with min 5 and max 7 renders "$ 5 - $ 7".
                mView.findViewById<TextView>(R.id.vehicle_price_range)!!.text =
                    "${selectedPriceRangeEntity.price.currency.symbol} $minValue - ${selectedPriceRangeEntity.price.currency.symbol} $maxValue"

                // Fires on every range shown, both the first one from bind and each one after a
                // scroll settles, so listener must be set before any call.
                listener.currentVisiblePrice(selectedPriceRangeEntity)
            }
        }
    }

    /**
     * Item clicks do nothing here; the shown range changes only through bind or a settled scroll.
     */
    override fun onInspectionCenterListItemClick(
        position: Int,
        selectedPriceRangeEntity: ConditionBasedPriceRangeEntity
    ) {
    }

    private fun findConditionIndex(
        condition: String,
        list: List<ConditionBasedPriceRangeEntity>?
    ): Int? {
        // Matching ignores case using the default locale and returns the first hit, so codes
        // ["excellent", "GOOD"] with "Good" give 1. A null conditionCode throws.
        return list?.let { it ->
            it.forEachIndexed { index, condition1: ConditionBasedPriceRangeEntity ->
                if (condition1.conditionCode!!.lowercase(Locale.getDefault()) == condition.lowercase(Locale.getDefault())) {
                    return index
                }
            }
            return -1
        }
    }

    /**
     * Implemented by the host to learn which price range is currently shown.
     */
    interface ConditionalPricingListener {
        fun currentVisiblePrice(priceRangeEntity: ConditionBasedPriceRangeEntity)
    }

    companion object {
        /**
         * Shared by all instances, this is read only when bind looks up the starting condition.
         */
        private var selectedCondition = "Good"
        fun getSelectedCondition() = selectedCondition
    }
}
