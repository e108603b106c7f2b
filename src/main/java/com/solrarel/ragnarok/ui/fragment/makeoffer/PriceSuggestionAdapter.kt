/*
 * Shows price suggestions as a list of buttons and tracks one selected entry, both in
 * selectedPosition and in the suggestion's isSelected flag. A tap on a button selects its row and
 * reports the price to the listener as both selected and confirmed. selectAndNotify selects a row
 * from outside and reports only the selection. clearSelection and clearIfPriceChanged drop the
 * selection. When the data model has a positive recommended price, rows whose parsed price equals
 * it get a crown icon at the start of the button.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.numeric.longOrZero
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.PriceSuggestion
import com.solrarel.ragnarok.domain.entity.pricing.RecommendedPricing
import com.solrarel.ragnarok.ui.utils.parsePrice

class PriceSuggestionAdapter(
    private val mChatAd: ChatAd,
    private val priceSuggestionsListDataModel: RecommendedPricing,
    private val onPriceSuggestionListener: OnPriceSuggestionListener
) : RecyclerView.Adapter<PriceSuggestionAdapter.PriceViewHolder>() {

    private val priceSuggestions: List<PriceSuggestion> = priceSuggestionsListDataModel.priceSuggestionList
    /**
     * -1 means nothing is selected, and each method checks for a value above -1 before indexing
     * with it.
     */
    private var selectedPosition: Int = -1

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun getItemCount(): Int {
        return priceSuggestions.size
    }

    fun onRecommendedItem(position: Int) {
    }

    /**
     * Clears the old flag before moving the index, so the previously selected row does not stay
     * marked. position must be a valid index or the list access throws.
     */
    private fun updateSelection(position: Int) {
        if (selectedPosition > -1) {
            priceSuggestions[selectedPosition].isSelected = false
        }
        selectedPosition = position
        priceSuggestions[selectedPosition].isSelected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ragnarok_offer_price_item, parent, false)
        return PriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val priceSuggestion = priceSuggestions[position]
        holder.bind(priceSuggestion, position)
        // The lambda captures this row's position and suggestion. The full rebind that follows
        // redraws both the old and the new activated states.
        holder.button.setOnClickListener {
            updateSelection(position)
            onPriceSuggestionListener.onPriceSelected(priceSuggestion.price)
            onPriceSuggestionListener.onPriceConfirmed(priceSuggestion.price)
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        if (selectedPosition > -1) {
            priceSuggestions[selectedPosition].isSelected = false
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }

    /**
     * Returns without doing anything when the row is already selected, so repeated calls fire no
     * callback. Only the previous and new rows are redrawn, and onPriceConfirmed is not called
     * here.
     */
    fun selectAndNotify(position: Int) {
        if (!priceSuggestions[position].isSelected) {
            val previousPosition = selectedPosition
            updateSelection(position)
            if (previousPosition > -1) {
                notifyItemChanged(previousPosition)
            }
            onPriceSuggestionListener.onPriceSelected(priceSuggestions[selectedPosition].price)
            notifyItemChanged(position)
        }
    }

    /**
     * Clears selection if the given price no longer matches the selected suggestion.
     */
    fun clearIfPriceChanged(value: Long) {
        if (selectedPosition > -1) {
            val selectedPrice = priceSuggestions[selectedPosition].price
            // Strips formatting so the stored text can be compared with a number. For example,
            // with separator "," and prefix "$", the text "$ 1,500" becomes "1500", which matches
            // a value of 1500 and keeps the selection.
            val cleaned = selectedPrice
                .replace(mChatAd.separatorThousand, "")
                .replace(".", "")
                .replace(mChatAd.currencyPre, "")
                .replace(mChatAd.currencyPre, "")
                .trim()
            val priceValue = cleaned.longOrZero()
            if (priceValue != value) {
                priceSuggestions[selectedPosition].isSelected = false
                selectedPosition = -1
                notifyDataSetChanged()
            }
        }
    }

    inner class PriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val button: Button = view.findViewById(ViewIds.btnOfferPrice)!!

        fun bind(priceSuggestion: PriceSuggestion, position: Int) {
            bindText(priceSuggestion)
            applyRecommendedStyle(priceSuggestion.price, button, position)
        }

        private fun applyRecommendedStyle(input: String, btn: Button, position: Int) {
            val priceValue = parsePrice(input)

            // Only a positive recommended price triggers styling; otherwise the button's drawables
            // are left as they are.
            if (priceSuggestionsListDataModel.recommendedPrice > 0L) {
                if (priceValue == priceSuggestionsListDataModel.recommendedPrice) {
                    btn.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_chip_crown, 0, 0, 0)
                    onRecommendedItem(position)
                } else {
                    // The icon is cleared explicitly because view holders are reused for other
                    // rows.
                    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        private fun bindText(suggestion: PriceSuggestion) {
            button.text = suggestion.price
            // isActivated shows the selected look from the suggestion's flag, so the notify calls
            // above only need to rebind rows.
            button.isActivated = suggestion.isSelected
        }
    }

    /**
     * On a tap, the adapter calls onPriceSelected before onPriceConfirmed with the same price
     * text.
     */
    interface OnPriceSuggestionListener {
        fun onPriceConfirmed(price: String)
        fun onPriceSelected(price: String)
    }
}
