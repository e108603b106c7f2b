/*
 * Shows car condition choices as radio-button rows, with one of two layouts picked at
 * construction. The adapter keeps the selected entity itself, so at most one condition code shows
 * as checked. A tap stores the new selection, redraws all rows, then reports the position and
 * entity to the listener. Callers can also set or clear the selection directly.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.view.View
import android.widget.RadioButton

import olx.com.autosposting.R


import olx.com.pelronix.domain.data.valuation.entities.apiresponse.ConditionBasedPriceRangeEntity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class CarConditionAdapter(
    private val listener: CarConditionAdapterListener,
    private val useV2Layout: Boolean,
) : BaseVerticalListItemAdapter<ConditionBasedPriceRangeEntity, CarConditionAdapter.ViewHolder>() {

    private var selectedEntity: ConditionBasedPriceRangeEntity? = null

    /**
     * One flag chooses the layout for every row; positions play no part.
     */
    override fun getItemLayout(position: Int): Int {
        return if (useV2Layout) {
            R.layout.layout_car_condition_item_v2
        } else {
            R.layout.layout_car_condition_item
        }
    }

    override fun createViewHolder(view: View, position: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindItem(
        holder: ViewHolder,
        position: Int,
        item: ConditionBasedPriceRangeEntity
    ) {
        holder.bindView(item)
    }

    /**
     * Selection is stored before the callback, so the radio state already reflects the tap when
     * the listener runs.
     */
    override fun onRecyclerItemClicked(position: Int, item: ConditionBasedPriceRangeEntity) {
        setSelectedEntity(item)
        listener.onRadiobuttonClick(position, item)
    }

    /**
     * Passing null unchecks every row after the full rebind.
     */
    fun setSelectedEntity(entity: ConditionBasedPriceRangeEntity?) {
        this.selectedEntity = entity
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.radio_car_condition)!!
        fun bindView(item: ConditionBasedPriceRangeEntity) {
            // capitalize uppercases only the first character, so "good" shows as "Good".
            radioButton.text = item.conditionCode.capitalize()
            if (selectedEntity != null) {
                // Matched on conditionCode, so every entity sharing the selected code is checked.
                radioButton.isChecked = (selectedEntity!!.conditionCode == item.conditionCode)
            } else {
                radioButton.isChecked = false
            }
        }
    }

    interface CarConditionAdapterListener {
        fun onRadiobuttonClick(position: Int, entity: ConditionBasedPriceRangeEntity)
    }
}
