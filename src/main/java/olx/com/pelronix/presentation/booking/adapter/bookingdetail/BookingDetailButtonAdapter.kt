/*
 * Shows the action buttons of a booking. bindItem passes a list of action names to the ViewHolder,
 * which shows each button only when the list names its action. Each click is reported to the
 * OnButtonClickListener with the matching ActionType.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType

/**
 * The booking's reschedule and cancel buttons, each shown when the booking offers that action.
 */
class BookingDetailButtonAdapter(private val buttonClickListener: OnButtonClickListener) :
    BaseSingleListItemAdapter<List<String>, BookingDetailButtonAdapter.ViewHolder>() {

    /**
     * The holder calls this directly from each button's click, passing the action fixed for that
     * button.
     */
    interface OnButtonClickListener {
        fun onButtonClick(type: ActionType)
    }

    override fun getItemLayout(): Int = Layout.layout_booking_detail_buttons

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindItem(holder: ViewHolder, item: List<String>) {
        holder.bindView(item)
    }

    override fun onRecyclerItemClicked(position: Int, item: List<String>) {}

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        private val reschedule: AppCompatButton = view.findViewById(ViewIds.btn_appointment_reschedule)!!
        private val cancel: AppCompatButton = view.findViewById(ViewIds.btn_appointment_cancel)!!

        /**
         * Listeners are set once per holder because each button always maps to the same action;
         * binding only changes visibility.
         */
        init {
            reschedule.setOnClickListener { buttonClickListener.onButtonClick(ActionType.Reschedule) }
            cancel.setOnClickListener { buttonClickListener.onButtonClick(ActionType.Cancel) }
        }

        fun bindView(actions: List<String>) {
            // Matches ignore case, so "Reschedule" or "CANCEL" count as well. Names other than
            // these two are ignored, and an empty list hides both buttons.
            reschedule.visibility = if (actions.any { it.equals("reschedule", true) }) View.VISIBLE else View.GONE
            cancel.visibility = if (actions.any { it.equals("cancel", true) }) View.VISIBLE else View.GONE
        }
    }
}
