/*
 * Shows one block of required documents: a title and a nested vertical list of document names.
 * Each view holder creates its own BookingDocumentItemAdapter and attaches it to its inner
 * RecyclerView once. bind then refreshes the title and hands item.documents to that inner adapter.
 * For the two home inspection types the title comes from a fixed string resource; for any other
 * type it is the item's own title.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.common.SellInstantlyBookingDocumentsRequired
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class BookingDetailDocumentAdapter : BaseSingleListItemAdapter<SellInstantlyBookingDocumentsRequired, BookingDetailDocumentAdapter.ViewHolder>() {

    override fun getItemLayout(): Int {
        return Layout.layout_booking_detail_document
    }

    override fun bindItem(holder: ViewHolder, item: SellInstantlyBookingDocumentsRequired) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        private val context: Context = view.context
        val title: AppCompatTextView = view.findViewById(ViewIds.tv_appointment_document_title)!!
        val recyclerView: RecyclerView = view.findViewById(ViewIds.rv_documents)!!
        /**
         * One inner adapter per holder, kept for the holder's lifetime, so a rebind only swaps its
         * items.
         */
        val itemAdapter = BookingDocumentItemAdapter()

        init {
            initRecyclerView()
        }

        private fun initRecyclerView() {
            // Despite the variable name, items are stacked vertically in normal, unreversed order.
            val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = horizontalLayoutManager
            recyclerView.adapter = itemAdapter
        }

        private fun loadDocumentList(list: List<String>) {
            itemAdapter.setItems(list)
        }

        fun bind(item: SellInstantlyBookingDocumentsRequired) {
            // Any inspectionType other than HOME or HOME_WITH_STORE falls back to item.title.
            title.text = if (inspectionType == InspectionType.HOME || inspectionType == InspectionType.HOME_WITH_STORE)
                itemView.context.getString(StringResources.home_inspection_doc_title) else item.title
            loadDocumentList(item.documents)
        }
    }

}
