/*
 * Lists document names as plain text rows, one string per row, using the same layout at every
 * position. Each holder writes its string into the row's tv_document view.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import android.widget.TextView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.ListItemsAdapter

class DocumentAdapter : ListItemsAdapter<String, DocumentAdapter.DocumentViewHolder>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.ragnarok_layout_document_item
    }

    override fun bindItem(holder: DocumentViewHolder, position: Int, item: String) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View, position: Int): DocumentViewHolder {
        return DocumentViewHolder(view)
    }

    inner class DocumentViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {
        fun bind(item: String) {
            // The view is looked up on every bind instead of being cached, and the !! throws if
            // the layout lacks tv_document.
            itemView.findViewById<TextView>(R.id.tv_document)!!.text = item
        }
    }

}
