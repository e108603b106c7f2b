/*
 * Lists document names as plain strings, one row per item, using the same layout at every
 * position. Each bind looks up the text view again through itemView instead of keeping it in the
 * holder.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import android.widget.TextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class BookingDocumentItemAdapter :
    BaseVerticalListItemAdapter<String, BookingDocumentItemAdapter.AppointmentDocumentVH>() {

    override fun getItemLayout(i: Int) = Layout.layout_document_item

    override fun createViewHolder(view: View, i: Int) = AppointmentDocumentVH(view)

    override fun bindItem(holder: AppointmentDocumentVH, i: Int, item: String) {
        holder.bind(item)
    }

    inner class AppointmentDocumentVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        fun bind(item: String) {
            // The !! throws a NullPointerException on bind if the row layout lacks tv_document.
            val tvInspectionItem: TextView = itemView.findViewById(ViewIds.tv_document)!!
            with(tvInspectionItem) {
                text = item
            }
        }

    }
}
