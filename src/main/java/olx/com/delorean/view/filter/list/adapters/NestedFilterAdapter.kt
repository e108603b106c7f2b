/*
 * Puts a whole set of selectable entities into one RecyclerView row. The row's view holder hands
 * every entity, the selection mode and the listener to a grid inside the inflated layout.
 */
package olx.com.delorean.view.filter.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.NestedFilterPopularBinding as ItemNestedFilterPopularBinding
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.posting.adapter.BaseListAdapter

/**
 * Only the first element of items2 backs the list, which gives one row, or no row when items2 is
 * empty.
 */
class NestedFilterAdapter(
    val items2: List<SelectableEntity>,
    val multipleSelectionEnabled: Boolean,
    val listener: ComponentInteractionListener,
) : BaseListAdapter<SelectableEntity>(ArrayList(items2.take(1))) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SelectableEntity> {
        layouInflater = LayoutInflater.from(parent.context)
        return NestedViewHolder(ItemNestedFilterPopularBinding.inflate(layouInflater, parent, false))
    }

    inner class NestedViewHolder(private val binding: ItemNestedFilterPopularBinding) : DataBindingViewHolder<SelectableEntity>(binding) {

        override fun bind(item: SelectableEntity) {
            // The bound item is not used here; the grid always receives all of items2.
            binding.valuesGrid.setComponents(items2, multipleSelectionEnabled, listener)
        }
    }
}
