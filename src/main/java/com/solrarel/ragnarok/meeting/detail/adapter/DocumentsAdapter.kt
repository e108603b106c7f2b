/*
 * Shows a meeting's required documents as a titled section that hosts its own vertical list. Each
 * view holder builds one DocumentAdapter and one layout manager when it is created. bind only sets
 * the title and passes the document strings to that nested adapter, so the nested RecyclerView is
 * wired before any data arrives.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.meeting.RagnarokMeetingDocumentsRequired
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter

class DocumentsAdapter : SingleItemAdapter<RagnarokMeetingDocumentsRequired, DocumentsAdapter.DocumentsViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_booking_meeting_document

    override fun bindItem(holder: DocumentsViewHolder, item: RagnarokMeetingDocumentsRequired) =
        holder.bind(item)

    override fun createViewHolder(view: View) =
        DocumentsViewHolder(view)

    inner class DocumentsViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {
        private val context: Context = view.context
        private val titleText: AppCompatTextView =
            view.findViewById(R.id.tv_appointment_document_title)!!
        private val documentsList: RecyclerView =
            view.findViewById(R.id.rv_documents)!!
        // This adapter is owned by this holder alone. A recycled holder keeps it, and the next
        // bind passes it the new list.
        private val documentsAdapter = DocumentAdapter()

        init {
            initRecyclerView()
        }

        private fun initRecyclerView() {
            val layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            documentsList.layoutManager = layoutManager
            documentsList.adapter = documentsAdapter
        }

        private fun loadDocumentList(list: List<String>) {
            documentsAdapter.setItems(list)
        }

        fun bind(item: RagnarokMeetingDocumentsRequired) {
            // The title is a fixed string resource, and nothing from item changes it.
            titleText.text = titleText.resources.getString(R.string.ragnarok_label_meeting_title)
            loadDocumentList(item.documents)
        }
    }
}
