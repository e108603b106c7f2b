/*
 * Shows a single Section as a one-row header list. Its view holder binds the section and its
 * searching state. A click while the section is not searching tells the listener and then redraws
 * the row, so the selected look follows whatever state the entity has after the listener runs.
 */
package olx.com.delorean.view.filter.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.HeaderFilterNameBinding as ItemHeaderFilterNameBinding
import olx.com.delorean.view.filter.expansion.Section
import olx.com.delorean.view.posting.adapter.BaseListAdapter

/**
 * The backing list holds only entity, so the item passed to bind and the entity field are the same
 * object.
 */
class HeaderFilterAdapter(val entity: Section, val listener: ItemClickListener) : BaseListAdapter<Section>(arrayListOf(entity)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<Section> {
        layouInflater = LayoutInflater.from(parent.context)
        return HeaderViewHolder(ItemHeaderFilterNameBinding.inflate(layouInflater, parent, false))
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderFilterNameBinding) : DataBindingViewHolder<Section>(binding) {

        override fun bind(item: Section) {
            binding.setFilterValue(item)
            binding.setSelected(entity.isSearching)
        }

        init {
            binding.container.setOnClickListener {
                // Clicks do nothing while isSearching is true. notifyDataSetChanged rebinds the
                // row, so setSelected shows isSearching as it stands after onItemClick.
                if (!entity.isSearching) {
                    listener.onItemClick(entity, bindingAdapterPosition)
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: Section, position: Int)
    }
}
