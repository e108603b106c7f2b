/*
 * Shows the name of one inspection Centre in a single text view and passes taps on it to the
 * listener given to the adapter. The click handler is attached once per holder in init, so it does
 * not depend on which Centre is bound.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import android.widget.TextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class BookingDetailVenueAdapter(private val buttonClickListener: OnButtonClickListener) :
    BaseSingleListItemAdapter<Centre, BookingDetailVenueAdapter.ViewHolder>() {

    override fun getItemLayout() = Layout.layout_booking_detail_venue

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindItem(holder: ViewHolder, item: Centre) {
        holder.bindView(item)
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {

        private val tvVenue: TextView =
            view.findViewById(ViewIds.tv_venue)!!

        init {
            tvVenue.setOnClickListener { buttonClickListener.onButtonClick() }
        }

        fun bindView(item: Centre) {
            with(tvVenue) {
                text = item.name
            }
        }
    }

    /**
     * The callback receives no argument; a tap reports only that it happened, not which Centre was
     * shown.
     */
    interface OnButtonClickListener {
        fun onButtonClick()
    }

}
