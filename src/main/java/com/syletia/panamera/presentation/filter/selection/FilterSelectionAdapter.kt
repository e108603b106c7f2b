/*
 * Adapter for a list of selectable filter entries in which tapping a row toggles its selected
 * flag, first clearing every other flag unless multi-select is on. Each tap is reported to the
 * ComponentInteractionListener, and then every row is redrawn. The selection lives only in the
 * entities' isSelected flags, which selectedItems filters on each read.
 */
package com.syletia.panamera.presentation.filter.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RowFilterSelectionBinding
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.fragment.NestedFilterFragment
import olx.com.delorean.view.filter.list.adapters.ComponentInteractionListener
import olx.com.delorean.view.posting.adapter.BaseListAdapter

class FilterSelectionAdapter(val list: MutableList<SelectableEntity> = ArrayList(),
                             private val multiSelect: Boolean = false) : BaseListAdapter<SelectableEntity>(list) {

    /**
     * Must be set through setComponentInteractionListener before any row is tapped; being
     * lateinit, it throws UninitializedPropertyAccessException otherwise.
     */
    private lateinit var componentInteractionListener: ComponentInteractionListener

    val selectedItems: List<SelectableEntity>
        get() {
            return list.filter { it.isSelected }
        }

    fun setComponentInteractionListener(componentInteractionListener: ComponentInteractionListener) {
        this.componentInteractionListener = componentInteractionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SelectableEntity> {
        val layoutInflater = LayoutInflater.from(parent.context)
        layouInflater = layoutInflater
        val binding = RowFilterSelectionBinding.inflate(layouInflater, parent, false)

        return SelectionViewHolder(binding)
    }

    inner class SelectionViewHolder(private val binding: RowFilterSelectionBinding) : DataBindingViewHolder<SelectableEntity>(binding) {
        override fun bind(t: SelectableEntity) {
            binding.setFilter(t)
        }

        init {
            binding.root.setOnClickListener {
                // Ignores taps on a row that no longer has an adapter position (-1), such as a row
                // being removed.
                if (adapterPosition != -1) {
                    val selectableEntity = list[adapterPosition]
                    // Example: with entries [A selected, B, C], tapping C in single mode unselects
                    // A and then selects C. Tapping an already selected row deselects it and
                    // leaves nothing selected.
                    if (!multiSelect) {
                        // single selection: clear every other selected entry first
                        list.filterIndexed { index, entity -> entity.isSelected && index != adapterPosition }
                                .forEach { it.isSelected = false }
                    }

                    selectableEntity.isSelected = !selectableEntity.isSelected

                    componentInteractionListener.onInteraction(list[adapterPosition],
                            adapterPosition,
                            NestedFilterFragment.ItemViewType.CustomList)

                    // Redraws all rows because single selection can change rows other than the
                    // tapped one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    val isMultiSelect: Boolean
        get() = multiSelect

}
