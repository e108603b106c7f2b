/*
 * Builds the value-proposition screen as a list of sections and picks a holder and layout for each
 * item's type. getItemViewType maps the type to a number, and onCreateViewHolder inflates the
 * matching layout. Each holder's bind hands the item, and this adapter as listener, to a custom
 * template view. Those views call back through the listener interfaces the adapter implements. The
 * adapter forwards those calls to ValuePropositionListener as fixed event names or swipe
 * positions. The section list and the accepted-offer text are fixed at construction.
 */
package com.solrarel.ragnarok.valueprop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.booking.viewholder.valueprop.ValuePropViewHolder
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionType
import com.solrarel.ragnarok.ui.widgets.meeting.valueprop.RagnarokValuationGridTemplateView
import com.solrarel.ragnarok.ui.widgets.meeting.valueprop.ValuationCardTemplateView
import com.solrarel.ragnarok.ui.widgets.meeting.valueprop.ValuationHorizontalTemplateView
import com.solrarel.ragnarok.ui.widgets.meeting.valueprop.ValuePropositionBannerView

class ValuePropositionAdapter(
    context: Context,
    list: List<ValuePropositionItem>,
    private val listener: ValuePropositionListener,
    private val acceptedOffer: String
) :
    RecyclerView.Adapter<ValuePropViewHolder<ValuePropositionItem>>(),
    ValuationCardTemplateView.Listener,
    ValuePropositionBannerView.Listener,
    RagnarokValuationGridTemplateView.Listener,
    ValuationHorizontalTemplateView.Listener {

    /**
     * Set from the constructor and never replaced inside this class. Showing different sections
     * means building a new adapter.
     */
    private var items: List<ValuePropositionItem> = list

    override fun onBindViewHolder(holder: ValuePropViewHolder<ValuePropositionItem>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    // View types: 0 congrats banner, 1 cards, 2 horizontal list, 3 banner, 4 grid
    override fun getItemViewType(position: Int): Int = when (items[position].type) {
        ValuePropositionType.OFFER_ACCEPT -> 0
        ValuePropositionType.SAFETY_TIPS -> 1
        ValuePropositionType.WHAT_NEXT -> 2
        ValuePropositionType.VALUATION_PROP_CARD -> 3
        // Any type not listed falls to else and gets 2, so it is drawn by the horizontal list
        // holder instead of failing in onCreateViewHolder.
        ValuePropositionType.MEETING_GUIDE -> 4
        else -> 2
    }


    /**
     * Shows the adapter's acceptedOffer string, captured when the holder is created, rather than
     * anything from the bound item. Every congrats row therefore shows the same text.
     */
    inner class CongratsViewHolder(itemView: View, private var acceptedOffer: String) : ValuePropViewHolder<ValuePropositionItem>(itemView) {
        override fun bind(value: ValuePropositionItem, position: Int) {
            itemView.findViewById<TextView>(ViewIds.tvCongratulationsOfferPrice)!!.text = acceptedOffer
        }
    }

    inner class CardsViewHolder(itemView: View) : ValuePropViewHolder<ValuePropositionItem>(itemView) {
        override fun bind(value: ValuePropositionItem, position: Int) {
            // Passing the adapter lets the card view report clicks and swipes through the
            // callbacks overridden at the end of this class.
            itemView.findViewById<ValuationCardTemplateView>(ViewIds.valuationCardTemplateView)!!.bind(value, this@ValuePropositionAdapter )
        }
    }

    inner class BannerViewHolder(itemView: View) : ValuePropViewHolder<ValuePropositionItem>(itemView) {
        /**
         * Runs once per holder, before any bind, so the banner's one-time setup is not repeated
         * when the holder is recycled for another position.
         */
        init {
            itemView.findViewById<ValuePropositionBannerView>(ViewIds.valuationBannerView)!!.initView()
        }

        override fun bind(value: ValuePropositionItem, position: Int) {

            // The view is looked up again on each bind; only the setup in init is done once.
            itemView.findViewById<ValuePropositionBannerView>(ViewIds.valuationBannerView)!!.bind(value, this@ValuePropositionAdapter )
        }
    }

    inner class GridViewHolder(itemView: View) : ValuePropViewHolder<ValuePropositionItem>(itemView) {
        override fun bind(value: ValuePropositionItem, position: Int) {
            itemView.findViewById<RagnarokValuationGridTemplateView>(ViewIds.valuationGridTemplateView)!!.bind(value, this@ValuePropositionAdapter )
        }
    }

    inner class HorizontalViewHolder(itemView: View) : ValuePropViewHolder<ValuePropositionItem>(itemView) {
        override fun bind(value: ValuePropositionItem, position: Int) {

            itemView.findViewById<ValuationHorizontalTemplateView>(ViewIds.valuationHorizontalListView)!!.bind(value, this@ValuePropositionAdapter )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuePropViewHolder<ValuePropositionItem> {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // These numbers match getItemViewType, which returns only 0 to 4. The throw below is
        // reached only if that mapping gains a number with no branch here.
        return when (viewType) {
            1 -> CardsViewHolder(
                inflater.inflate(
                    R.layout.ragnarok_value_proposition_cards_view,
                    parent,
                    false
                )
            )
            2 -> HorizontalViewHolder(
                inflater.inflate(
                    R.layout.ragnarok_valuation_horizontal_list_view,
                    parent,
                    false
                )
            )
            3 -> BannerViewHolder(
                inflater.inflate(
                    R.layout.ragnarok_value_proposition_banner_view,
                    parent,
                    false
                )
            )
            4 -> GridViewHolder(
                inflater.inflate(
                    R.layout.ragnarok_value_proposition_grid_view,
                    parent,
                    false
                )
            )
            0 -> CongratsViewHolder(
                inflater.inflate(
                    R.layout.ragnarok_value_proposition_congrats_banner,
                    parent,
                    false
                ),
                acceptedOffer
            )
            else -> throw IllegalStateException("Unexpected value: $viewType")
        }
    }

    /**
     * Each click on a template view's button is turned into a fixed event name for the host
     * listener. The first and second meet buttons send different names.
     */
    override fun onBookInspectionButtonClick() {
        listener.onEventTracked("meet_at_olx_first")
    }

    override fun onCardSwipe(position: Int) {
        // Passes the swiped card's position to the host unchanged.
        listener.onCardSwipe(position)
    }

    override fun valuationGridViewButtonClicked() {
        listener.onEventTracked("meet_at_olx_second")
    }


    /**
     * The host implements this to receive tracked event names and card swipe positions from any
     * section on the screen.
     */
    interface ValuePropositionListener {
        fun onEventTracked(event: String)
        fun onCardSwipe(position: Int)
    }
}
