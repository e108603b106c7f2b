/*
 * Shows a value-proposition section as a horizontally scrolling row of cards and reports which
 * card the user settled on. bind sets the title, passes the entries to the PredictionListAdapter
 * and installs a single scroll listener. When scrolling comes to rest, that listener tells the
 * bound listener the position of the first fully visible card.
 */
package com.solrarel.ragnarok.ui.widgets.meeting.valueprop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.valueprop.adapter.PredictionListAdapter

/** A value-proposition section shown as a list of its entries under its title. */
class ValuationCardTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Listener {
        fun onCardSwipe(position: Int)
    }

    private val adapter = PredictionListAdapter()

    /**
     * The scroll listener added by the latest bind, kept so that the next bind can remove it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ragnarok_valuation_card_template_view, this, true)
    }

    fun initView() {
        val list = findViewById<RecyclerView>(R.id.valuePropositionList)!!
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
    }

    fun bind(item: ValuePropositionItem, listener: Listener) {
        val list = findViewById<RecyclerView>(R.id.valuePropositionList)!!
        if (list.adapter == null) initView()
        findViewById<TextView>(R.id.valuePropositionTitle)!!.text = item.title
        adapter.setData(item.items)
        // Removing the previous listener first keeps rebinds from stacking listeners, which would
        // report each swipe once per bind.
        scrollListener?.let { list.removeOnScrollListener(it) }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition gives -1 when no card is fully in view,
                // so nothing is reported then. For example, resting with card 2 fully shown calls
                // onCardSwipe(2).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0) listener.onCardSwipe(position)
            }
        }.also { scrollListener = it })
    }
}
