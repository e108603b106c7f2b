/*
 * Shows one tappable header row for a single entity; the base adapter reports taps with the bound
 * item, and this adapter passes them to the click listener given at construction. The arrow and
 * separator follow the entity's isExpanded flag, so the row changes only when that flag changes
 * and the row is bound again.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.valuation.entities.ValuationExpandableListEntity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class ExpandableListHeaderAdapter(private val expandableListHeaderClickListener: ExpandableListHeaderClickListener) : BaseSingleListItemAdapter<ValuationExpandableListEntity, ExpandableListHeaderAdapter.ExpandableListHeaderAdapterVH>(){
    interface ExpandableListHeaderClickListener{
        fun onItemClicked(item: ValuationExpandableListEntity)
    }
    override fun getItemLayout()= Layout.valuation_faq_list_header

    override fun bindItem(holder: ExpandableListHeaderAdapterVH, item: ValuationExpandableListEntity) {
        holder.bindItem(item)
    }

    override fun createViewHolder(view: View) = ExpandableListHeaderAdapterVH(view)

    /**
     * position is not passed on; the listener identifies the header by its entity alone.
     */
    override fun onRecyclerItemClicked(position: Int, item: ValuationExpandableListEntity) {
        expandableListHeaderClickListener.onItemClicked(item)
    }
    class ExpandableListHeaderAdapterVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        private val header = view.findViewById<TextView>(ViewIds.listTitle)
        private val imageView = view.findViewById<ImageView>(ViewIds.imageView)
        private val separator = view.findViewById<View>(ViewIds.separator)

        fun bindItem(item: ValuationExpandableListEntity) {
            header!!.text = item.header
            // Both branches set the icon and the separator, so a recycled holder never keeps the
            // other state; expanded shows an up arrow with no separator, collapsed a down arrow
            // with the separator visible.
            if(item.isExpanded){
                imageView!!.setImageResource(DrawableIds.arrow_up)
                separator!!.visibility = View.GONE
            }else{
                imageView!!.setImageResource(DrawableIds.arrow_down)
                separator!!.visibility = View.VISIBLE
            }
        }
    }
}
