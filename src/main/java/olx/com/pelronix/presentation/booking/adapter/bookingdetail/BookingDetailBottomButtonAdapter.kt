/*
 * Shows one button whose label and action both follow a single Boolean item: true means go home,
 * false means view the booking. bindItem copies the item into the adapter's isGoHome before
 * binding. The click listener is attached once per holder and reads that field at tap time, so the
 * label and the callback come from the same latest bind.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

class BookingDetailBottomButtonAdapter(private val buttonClickListener: OnBottomButtonClickListener) : BaseSingleListItemAdapter<Boolean, BookingDetailBottomButtonAdapter.ViewHolder>() {

    /**
     * Only bindItem writes this; other code can read it but not set it.
     */
    var isGoHome: Boolean = false
        private set
    override fun getItemLayout(): Int {
        return Layout.layout_booking_detail_bottom_button
    }

    /**
     * Empty override, so a tap on the row itself does nothing; only the button reacts.
     */
    override fun onRecyclerItemClicked(position: Int, item: Boolean) {}

    override fun bindItem(holder: ViewHolder, item: Boolean) {
        isGoHome = item
        holder.bindView(isGoHome)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    interface OnBottomButtonClickListener {
        fun onGoHomeButtonClick()

        fun onViewBookingButtonClick()
    }

    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        init {
            view.findViewById<AppCompatButton>(ViewIds.btn_appointment_view_booking)!!.setOnClickListener {
                if (isGoHome) {
                    buttonClickListener.onGoHomeButtonClick()
                } else if (!isGoHome) {
                    buttonClickListener.onViewBookingButtonClick()
                }
            }
        }

        fun bindView(goHome: Boolean) {
            val button = view.findViewById<AppCompatButton>(ViewIds.btn_appointment_view_booking)
            val string = if (goHome) {
                view.context.getString(StringResources.appointment_button_go_home)
            } else {
                view.context.getString(StringResources.appointment_button_view_booking)
            }
            button!!.text = string
        }

    }
}
