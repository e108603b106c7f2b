package olx.com.delorean.view.filter.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.ids.databinding.ItemNestedFilterPopularBinding
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.posting.adapter.BaseListAdapter

class NestedFilterAdapter(
    val items2: List<SelectableEntity>,
    val multipleSelectionEnabled: Boolean,
    val listener: ComponentInteractionListener,
) : BaseListAdapter<SelectableEntity>(ArrayList(items2.take(1))) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SelectableEntity> {
        layoutInflater = LayoutInflater.from(parent.context)
        return NestedViewHolder(ItemNestedFilterPopularBinding.inflate(layoutInflater, parent, false))
    }

    inner class NestedViewHolder(private val binding: ItemNestedFilterPopularBinding) : DataBindingViewHolder<SelectableEntity>(binding) {

        override fun bind(item: SelectableEntity) {
            binding.valuesGrid.setComponents(items2, multipleSelectionEnabled, listener)
        }
    }
}
