/*
 * Shows one contact string in the venue layout. The title view gets the appointment_contact label,
 * and the value view shows the item in dark teal.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class BookingDetailContactAdapter : BaseSingleListItemAdapter<String, BookingDetailContactAdapter.ViewHolder>() {

    override fun getItemLayout(): Int {
        return Layout.layout_booking_detail_venue
    }

    override fun bindItem(holder: ViewHolder, item: String) {
        holder.bindView(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        /**
         * Both views are found once per holder. The !! uses in bindView throw if
         * layout_booking_detail_venue lacks these ids.
         */
        private val tvVenue = view.findViewById<TextView>(ViewIds.tv_venue)
        private val tvContactTitle = view.findViewById<TextView>(ViewIds.tv_venue_text)
        fun bindView(item: String) {
            // Colour and title are set on every bind, so they override whatever the layout defines
            // for these views.
            tvVenue!!.setTextColor(ContextCompat.getColor(view.context,Colors.dark_teal))
            tvContactTitle!!.text =  view.context.getString(StringResources.appointment_contact)
            tvVenue!!.text = item
        }

    }

}
