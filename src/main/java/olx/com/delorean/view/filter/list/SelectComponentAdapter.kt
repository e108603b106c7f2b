/*
 * Feeds SelectableEntity items to a grid of data-bound cells and toggles an item's selection when
 * its cell icon is tapped. Each view holder registers its click listener once, in init, and reads
 * the current item by adapterPosition at click time, so a recycled holder acts on whichever item
 * it shows now. Each change is reported through componentInteractionListener, which must be
 * assigned before any click, and the whole list is then redrawn.
 */
package olx.com.delorean.view.filter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GridSelectComponentBinding as ItemGridSelectComponentBinding
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.fragment.NestedFilterFragment
import olx.com.delorean.view.filter.list.adapters.ComponentInteractionListener
import olx.com.delorean.view.posting.adapter.BaseListAdapter

class SelectComponentAdapter(
        val items: MutableList<SelectableEntity> = mutableListOf(),
        var isMultiSelect: Boolean = false
) : BaseListAdapter<SelectableEntity>(items) {

    /** Communicates selection changes made by this component instance. */
    lateinit var componentInteractionListener: ComponentInteractionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SelectableEntity> {
        layouInflater = LayoutInflater.from(parent.context)
        val binding = ItemGridSelectComponentBinding.inflate(layouInflater, parent, false)
        return SelectComponentViewHolder(binding)
    }

    inner class SelectComponentViewHolder(private val binding: ItemGridSelectComponentBinding) : DataBindingViewHolder<SelectableEntity>(binding) {

        init {
            binding.icon.setOnClickListener {
                // A holder without a valid position, such as NO_POSITION (-1), gets null from
                // getOrNull, so the click is ignored.
                val clickedItem = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                // In single-select mode, every other selected item is deselected first.
                if (!isMultiSelect) {
                    items.filterIndexed { index, selectableEntity -> selectableEntity.isSelected && index != adapterPosition }
                            .forEach {
                                it.isSelected = false
                                // Deselected items are reported with a null position, unlike the
                                // clicked item below.
                                componentInteractionListener.onInteraction(it, null, NestedFilterFragment.ItemViewType.PopularGrid)
                            }
                }
                clickedItem.isSelected = !clickedItem.isSelected
                // The clicked item is reported after its flag flips; for example, tapping the
                // already selected item at position 2 in single-select mode sends it with
                // isSelected false and position 2.
                componentInteractionListener.onInteraction(items[adapterPosition], adapterPosition, NestedFilterFragment.ItemViewType.PopularGrid)
                // A full refresh is needed because items deselected above may sit in other cells
                // that must be rebound too.
                notifyDataSetChanged()
            }
        }

        override fun bind(t: SelectableEntity) {
            binding.setFilterItem(t)
        }
    }
}
