/*
 * Shows price predictions in a three-column grid, with the items supplied by
 * PricePredictionAdapter. setPredictions stores the Listener, loads the data and attaches the
 * grid. The adapter's selection and info callbacks are then forwarded to that Listener. Because
 * the listener is lateinit, a callback that arrives before setPredictions would fail.
 */
package olx.com.delorean.view.posting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import olx.com.delorean.adapters.posting.PricePredictionAdapter
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity

class PostingPriceRecommendationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PricePredictionAdapter.PredictionListener {

    private lateinit var listener: Listener

    /**
     * The view's layout is inflated into this ConstraintLayout as soon as the view is constructed.
     */
    private var inflater: LayoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val adapter = PricePredictionAdapter(context, this)

    init {
        inflater.inflate(R.layout.posting_price_recommendation_view, this)
    }


    fun setPredictions(priceRecommendationViewListener: Listener, pricePredictionBaseEntityList: List<PricePredictionBaseEntity>) {
        listener = priceRecommendationViewListener
        adapter.setData(pricePredictionBaseEntityList)
        // A new layout manager is created on every call, because its span lookup holds the list
        // that was passed in.
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = createLayoutManager(pricePredictionBaseEntityList)
        // The adapter is attached only once. Later calls just replace its data.
        if (findViewById<RecyclerView>(R.id.recyclerView)!!.adapter == null) {
            findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        }
    }

    override fun onInfoRequested() {
        // An info request from the adapter is reported as a dismissal.
        listener.onDismiss()
    }

    private fun createLayoutManager(list: List<PricePredictionBaseEntity>): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // Price prediction items take one column, every other item spans the whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(i: Int): Int {
                val viewType = list[i].viewType
                if (viewType == 0) {
                    return 3
                } else if (viewType == 1) {
                    return 3
                } else if (viewType == 2) {
                    return 1
                }
                // Any view type not listed here also fills the whole row of 3 columns.
                return 3
            }
        }
        return gridLayoutManager
    }

    override fun onPredictionSelected(position: Int, prediction: Prediction) {
        listener.onPredictionSelected(position, prediction)
    }

    interface Listener {
        fun onPredictionSelected(position: Int, prediction: Prediction)
        fun onDismiss()
    }
}
