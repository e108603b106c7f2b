/*
 * Shows a search suggestion row with a styled label and a count of matching ads, on top of
 * BaseSearchExperienceViewHolder's handling of the widget listener. The Factory inflates the row
 * as a full-span staggered-grid item.
 */
package olx.com.delorean.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.SearchSuggestionWidget
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import olx.com.delorean.utils.TextStyleUtils

class SearchSuggestionViewHolder(
    itemView: View,
    listener: WidgetActionListener
) :
    BaseSearchExperienceViewHolder<SearchSuggestionWidget>(
        itemView,
        listener
    ) {


    /**
     * A null widget leaves the row's previous text in place.
     */
    override fun bind(widget: SearchSuggestionWidget?, position: Int) {
        widget?.apply {
            itemView.findViewById<TextView>(ViewIds.label)!!.text = TextStyleUtils.boldSuffix(
                formattedCorrectedTerm,
                displayLabel
            )
            // The displayed number is formatted from the count as a Long, while the plural form is
            // chosen from the count as an Int. So a count of 1 and a count of 5 each get the
            // matching quantity string after a space.
            val adsCount = TextStyleUtils.formatNumber(this.adsCount.toLong())
            val adsLabel =
                adsCount + " " + itemView.context.resources.getQuantityString(
                    R.plurals.x_ads_result,
                    this.adsCount.toInt()
                )
            itemView.findViewById<TextView>(ViewIds.adsCount)!!.text = adsLabel
        }
    }

    companion object Factory {

        fun inflate(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_search_suggestion_label,
                parent,
                false
            )
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            return view
        }

    }
}
