/*
 * Renders one string, the booking identifier, into tv_booking_id of
 * layout_booking_detail_booking_id. bindItem passes the item straight to the view holder, which
 * only sets the text.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import android.widget.TextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class BookingDetailBookingIdAdapter : BaseSingleListItemAdapter<String, BookingDetailBookingIdAdapter.ViewHolder>() {
    override fun getItemLayout(): Int {
        return Layout.layout_booking_detail_booking_id
    }

    override fun bindItem(holder: ViewHolder, item: String) {
        holder.bindView(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        /**
         * Looked up once per holder and reused on every bind. The !! in bindView throws if the
         * layout lacks this id.
         */
        private val tvVenue = view.findViewById<TextView>(ViewIds.tv_booking_id)
        fun bindView(item:String){
            tvVenue!!.text = item
        }
    }

}
