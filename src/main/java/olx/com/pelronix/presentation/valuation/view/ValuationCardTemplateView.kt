/*
 * Shows a section title above a horizontal list of cards that snaps one card at a time, and
 * reports which card settles into view. bindSection does all the setup. The first call creates the
 * layout manager, the snap helper, the adapter and the scroll listener, and later calls only reuse
 * them. The lateinit adapter and linearLayoutManager are assigned only in that first call, so the
 * scroll listener and the rebind branch depend on a bind having run.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.resources.R
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.presentation.valuation.adapter.PricePredictionCardTemplateAdapter

class ValuationCardTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The host implements this interface to learn the index of the card the user stopped on.
     */
    interface ValuationCardTemplateViewListener {
        fun onCardSwipe(position: Int)
    }

    /**
     * Assigned only on the first bind and reused by every later bind to swap the items.
     */
    private lateinit var adapter: PricePredictionCardTemplateAdapter
    private lateinit var view: View
    private lateinit var inflater: LayoutInflater
    /**
     * Read by the scroll listener to find which card is fully on screen.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Overwritten on every bind and read at scroll time, not captured when the listener is
     * created.
     */
    private var swipeListener: ValuationCardTemplateViewListener? = null

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as the root attaches the layout's children directly to the
        // view.
        view = inflater.inflate(R.layout.valuation_card_template_view, this)
    }

    fun bindSection(section: SellInstantlyConfigSectionEntity,
                    listener: ValuationCardTemplateViewListener) {
        view.findViewById<TextView>(R.id.viewTitle)!!.text = section.title
        swipeListener = listener
        // The null check keeps a second bind from adding another layout manager and snap helper to
        // the same list.
        if (view.findViewById<RecyclerView>(R.id.cardTemplateRecyclerView)!!.layoutManager == null) {
            linearLayoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false).apply {
                    isItemPrefetchEnabled = true
                }
            view.findViewById<RecyclerView>(R.id.cardTemplateRecyclerView)!!.layoutManager =
                linearLayoutManager

            // Attach a snap helper to the card list.
            PagerSnapHelper().apply {
                attachToRecyclerView(view.findViewById(R.id.cardTemplateRecyclerView))
            }
        }
        // Only the first bind creates the adapter and scroll listener. Later calls replace the
        // items, and swipes are reported to the most recently bound listener.
        if (view.findViewById<RecyclerView>(R.id.cardTemplateRecyclerView)!!.adapter == null) {
            adapter = PricePredictionCardTemplateAdapter().apply {
                setData(section.items)
            }
            view.findViewById<RecyclerView>(R.id.cardTemplateRecyclerView)!!.adapter = adapter
            view.findViewById<RecyclerView>(R.id.cardTemplateRecyclerView)!!
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Reporting only on IDLE gives one callback per settled swipe instead of
                        // one per drag or fling frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // For example, after a swipe from card 0 settles on card 1, this
                            // returns 1 and 1 is reported. It returns -1 when no card is fully
                            // visible.
                            val currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            if (currentPosition != -1) {
                                swipeListener?.onCardSwipe(currentPosition)
                            }
                        }
                    }
                })
        } else {
            // On a rebind the existing adapter keeps its scroll listener and only receives the new
            // items.
            adapter.setData(section.items)
        }
    }
}
