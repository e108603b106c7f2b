/*
 * Lists attribute values as text rows and shows a checkmark on the selected one. A tap first
 * records the tapped item as selected and redraws every row, then reports the item with this
 * adapter's type string. Selection is matched by key, not by object identity.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import olx.com.autosposting.R

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class AttributeValueListAdapter(
    private val attributeListItemClickListener: AttributeListItemClickListener,
    private val type: String
) : BaseVerticalListItemAdapter<ValuationAttributeData, AttributeValueListAdapter.ViewHolder>() {

    /**
     * Null means no row is checked.
     */
    private var selectedItem: ValuationAttributeData? = null

    override fun getItemLayout(position: Int): Int {
        return R.layout.autos_posting_location_city_item
    }

    override fun createViewHolder(view: View, position: Int): ViewHolder =
        ViewHolder(view)

    override fun bindItem(holder: ViewHolder, position: Int, item: ValuationAttributeData) {
        holder.bindView(item)
    }

    /**
     * Selection is updated before the listener runs, so the checkmark moves even if the listener
     * does nothing with the event.
     */
    override fun onRecyclerItemClicked(position: Int, item: ValuationAttributeData) {
        setSelectedItem(item)
        attributeListItemClickListener.onListItemClicked(item, type)
    }

    /**
     * Rebinds every row, so the previous checkmark is hidden without knowing its position.
     */
    fun setSelectedItem(item: ValuationAttributeData?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        private val tvAttributeValue: AppCompatTextView = itemView.findViewById(R.id.cityNameView)!!
        private val checkedView: ImageView = itemView.findViewById(R.id.locationCheckView)!!
        fun bindView(item: ValuationAttributeData) {
            tvAttributeValue.text = item.label
            // Rows are matched by key, so a different object with the same key still shows as
            // checked; with no selection all checks are GONE.
            if (selectedItem != null) {
                if (selectedItem!!.key == item.key) {
                    checkedView.visibility = View.VISIBLE
                } else {
                    checkedView.visibility = View.GONE
                }
            } else {
                checkedView.visibility = View.GONE
            }
        }
    }

    interface AttributeListItemClickListener {
        fun onListItemClicked(item: ValuationAttributeData, type: String)
    }
}
