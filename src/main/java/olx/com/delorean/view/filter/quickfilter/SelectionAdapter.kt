/*
 * RecyclerView adapter for quick-filter options. Its row type is fixed when the adapter is
 * constructed, not chosen per item.
 */
package olx.com.delorean.view.filter.quickfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder

class SelectionAdapter(
    private val listener: OnItemClickListener<SelectableFilterAttribute>,
    private val itemViewType: FilterViewType
) :
    ListAdapter<SelectableFilterAttribute, ClickableViewHolder>(SelectionDiffCallback()) {
    override fun onBindViewHolder(holder: ClickableViewHolder, position: Int) {
        // Only BaseSelectionViewHolder instances are bound here; any other holder is left as it
        // was created.
        when (holder) {
            is BaseSelectionViewHolder -> holder.bind(getItem(position))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // The viewType argument is ignored, so every row follows the adapter's FilterViewType.
        return if (itemViewType == FilterViewType.Selection)
            AttributeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_filter_item_selection, parent, false),
                listener
            )
        else {
            BoxSelectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_box_selection_item, parent, false),
                listener
            )
        }
    }

    override fun submitList(list: List<SelectableFilterAttribute>?) {
        // Copying into a new ArrayList gives ListAdapter a fresh list instance each time, because
        // ListAdapter skips a submit of the list it already holds. A null list still clears the
        // rows.
        super.submitList(list?.let { ArrayList(it) })
    }
}
