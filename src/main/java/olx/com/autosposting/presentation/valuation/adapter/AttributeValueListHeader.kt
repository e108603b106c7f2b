/*
 * Single-row adapter that shows one string as a list header, bound into a TextView.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.view.View
import android.widget.TextView

import olx.com.autosposting.R

import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class AttributeValueListHeader :
    BaseSingleListItemAdapter<String, AttributeValueListHeader.CurrentLocationAdapterVH>() {

    override fun getItemLayout(): Int {
        return R.layout.attribute_list_header
    }

    override fun bindItem(holder: CurrentLocationAdapterVH, item: String) {
        holder.bindTitle(item)
    }

    override fun createViewHolder(view: View): CurrentLocationAdapterVH {
        return CurrentLocationAdapterVH(view)
    }

    class CurrentLocationAdapterVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {

        private val headerTitle = view.findViewById<TextView>(R.id.tv_attribute_list_header)
        fun bindTitle(item: String) {
            // Throws if the inflated layout lacks tv_attribute_list_header, since findViewById
            // returned a nullable value.
            headerTitle!!.text = item
        }
    }
}
