/*
 * Shows the body text of one expandable entry as a single row; it is the adapter the wrapper adds
 * under a header and later finds by the entity's position. It overrides no click handling, unlike
 * the header adapter.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.view.View
import android.widget.TextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.valuation.entities.ValuationExpandableListEntity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class ExpandableListHeaderChildAdapter : BaseSingleListItemAdapter<ValuationExpandableListEntity, ExpandableListHeaderChildAdapter.ExpandableListHeaderAdapterVH>() {
    override fun getItemLayout()= Layout.valuation_faq_list_item

    override fun bindItem(holder: ExpandableListHeaderAdapterVH, item: ValuationExpandableListEntity) {
        holder.bindItem(item)
    }

    override fun createViewHolder(view: View) = ExpandableListHeaderAdapterVH(view)

    class ExpandableListHeaderAdapterVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        // Looked up once per holder; binding only replaces the text with the entity's description.
        private val expandedListItem = view.findViewById<TextView>(ViewIds.expandedListItem)

        fun bindItem(item: ValuationExpandableListEntity) {
            expandedListItem!!.text = item.description
        }
    }
}
