/*
 * Renders the header of a meeting detail screen from one MeetingInfo: the date, the days
 * remaining, the time or showroom hours, the seller and ad names, and an image, title,
 * description, background and new time button that depend on status. The adapter supplies the
 * layout, creates TopViewHolder and forwards each bind to it. The holder reads the user account
 * and builds a date formatter once, when it is created. Each bind then fills the date, time and
 * conversation fields before branching on meetingStatus. The only outgoing event is
 * StepNavigation.Retry, sent when the new time button is pressed, and that button is shown only to
 * the party who did not request a pending meeting.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.meeting.action.StepNavigation
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes the listener that receives the button action; TopViewHolder is an inner class so every
 * holder can reach it.
 */
class BookingDetailTopAdapter(
    private val buttonClickListener: ButtonClickListener
) : SingleItemAdapter<MeetingInfo, BookingDetailTopAdapter.TopViewHolder>() {

    /**
     * Callback for actions chosen in the header; this adapter only ever sends
     * StepNavigation.Retry.
     */
    interface ButtonClickListener {
        fun onActionSelected(action: StepNavigation)
    }

    override fun getItemLayout(): Int {
        return R.layout.ragnarok_layout_booking_detail_top_view
    }

    override fun createViewHolder(view: View): TopViewHolder {
        return TopViewHolder(view)
    }

    override fun bindItem(holder: TopViewHolder, item: MeetingInfo) {
        holder.bind(item)
    }

    inner class TopViewHolder(view: View) :
        BaseRecyclerAdapter.ItemViewHolder(view) {

        private val context: Context = view.context
        /**
         * Each view is looked up once per holder, and the !! makes holder creation throw if the
         * layout lacks the id rather than failing later during bind.
         */
        private val titleView: AppCompatTextView = view.findViewById(R.id.tvAppointmentTitle)!!
        private val autoBackgroundView: View = view.findViewById(R.id.viewAutoBackground)!!
        private val descriptionView: AppCompatTextView =
            view.findViewById(R.id.tvAppointmentDescription)!!
        private val gifView: AppCompatImageView = view.findViewById(R.id.gif)!!
        private val sellerNameView: AppCompatTextView = view.findViewById(R.id.tvSellerName)!!
        private val adNameView: AppCompatTextView = view.findViewById(R.id.tvAdName)!!
        private val dateView: AppCompatTextView = view.findViewById(R.id.tvAppointmentDate)!!
        private val timeView: AppCompatTextView = view.findViewById(R.id.tvAppointmentTime)!!
        private val newTimeButton: AppCompatButton = view.findViewById(R.id.btnPurposeNewTime)!!
        private val daysLeftView: AppCompatTextView = view.findViewById(R.id.tv_meeting_days_left)!!
        /**
         * Read once in init, so every later bind on this holder compares meetingRequestedBy
         * against the account that was current when the holder was created.
         */
        private var userSession: UserAccount

        private var dateFormatter: RagnarokDateFormatter

        init {
            userSession = ChatSdk.INSTANCE.userStatusListener.getUserAccount()
            dateFormatter = RagnarokDateFormatter(view.context)
            // The listener is set once here, not in bind, so rebinding never stacks handlers; it
            // passes no meeting data, so the receiver must know which meeting is shown.
            newTimeButton.setOnClickListener {
                buttonClickListener.onActionSelected(StepNavigation.Retry)
            }
        }

        fun bind(item: MeetingInfo) {
            bindDateAndTime(item)
            // With no conversation the seller and ad name views are not touched, so they keep text
            // from an earlier bind of this holder.
            item.conversation?.let { bindConversation(it) }
            // A status outside these five changes none of the image, title, description, button or
            // background, leaving whatever was set before.
            when (item.meetingStatus) {
                Constants.MeetingInviteStatus.ACCEPTED -> {
                    bindAcceptedState(item.meetingType)
                }
                Constants.MeetingInviteStatus.PENDING -> {
                    bindPendingState(item)
                }
                // A rescheduled meeting is shown exactly like a pending one, with the same
                // requester check.
                Constants.MeetingInviteStatus.RESCHEDULED -> {
                    bindPendingState(item)
                }
                Constants.MeetingInviteStatus.OLX_CANCELLED -> {
                    loadCancellationData()
                }
                // Rejection uses the same cancelled view as the other cancellation status.
                Constants.MeetingInviteStatus.REJECTED -> {
                    loadCancellationData()
                }
                else -> {
                }
            }
        }

        /**
         * Hides the new time button and forces the description visible, undoing any pending state
         * an earlier bind left on this holder.
         */
        private fun loadCancellationData() {
            loadGif(R.drawable.ragnarok_ic_appointment_cancel)
            titleView.text = context.getString(R.string.ragnarok_appointment_cancelled_title)
            descriptionView.text =
                context.getString(R.string.ragnarok_label_meeting_has_been_cancelled)
            showAppointmentDescriptionView(true)
            setNewTimeButtonVisible(false)
            autoBackgroundView.setBackgroundResource(R.drawable.ragnarok_background_booking_cars_details_cancel)
        }

        private fun bindConversation(conversation: Conversation) {
            // A missing profile or ad falls back to an empty string rather than null.
            sellerNameView.text = conversation.profile?.name ?: ""
            adNameView.text = conversation.currentAd?.title ?: ""
        }

        private fun bindDateAndTime(meetingInfo: MeetingInfo) {
            // The patterns read a yyyy-MM-dd date and ask for the weekday, day, abbreviated month
            // and year.
            dateView.text = dateFormatter.convertDateFormat(
                meetingInfo.meetingDate,
                "yyyy-MM-dd",
                "EEE, dd MMM yyyy"
            )
            bindDaysLeft(meetingInfo.meetingDate)
            // C2B meetings show the showroom's opening hours in place of a clock time; with no
            // conversation or profile the time view is given null and shows nothing.
            if (meetingInfo.meetingType == MeetingType.C2B_MEETING) {
                timeView.text =
                    meetingInfo.conversation?.profile?.let { profile -> formatOperatingHours(profile) }
            } else {
                // The patterns read a 24-hour time with seconds and ask for a 12-hour time with an
                // AM/PM marker.
                timeView.text = dateFormatter.convertDateFormat(
                    meetingInfo.meetingTime,
                    "HH:mm:ss",
                    "hh:mm aa"
                )
            }
        }

        // Opening and closing time of the showroom's first operating detail.
        private fun formatOperatingHours(it: ChatProfile): String {
            val startTime = it.showroomAddress?.operatingDetails?.get(0)?.startTime?.let {
                dateFormatter.convertTime12h(it)
            }
            val endTime = it.showroomAddress?.operatingDetails?.get(0)?.endTime?.let {
                dateFormatter.convertTime12h(it)
            }
            return startTime + " " + "-" + " " + endTime
        }


        private fun bindPendingState(info: MeetingInfo) {
            showAppointmentDescriptionView(true)
            loadGif(R.drawable.ragnarok_ic_appointment_booked)
            // The requester sees a sent-request message with no button; the other party sees an
            // invitation and can propose a new time.
            if (info.meetingRequestedBy == userSession.userId) {
                titleView.text =
                    context.getString(R.string.ragnarok_label_meeting_request_sent)
                descriptionView.text = context.getString(R.string.ragnarok_label_request_sent)
                setNewTimeButtonVisible(false)
            } else {
                titleView.text = context.getString(R.string.ragnarok_lable_meeting_invitation)
                descriptionView.text = context.getString(R.string.ragnarok_label_pending_request)
                setNewTimeButtonVisible(true)
            }
            // Pending states use the same confirmed background as an accepted meeting.
            autoBackgroundView.setBackgroundResource(R.drawable.ragnarok_background_booking_cars_details_confirmed)
        }

        private fun bindDaysLeft(meetingDate: String) {
            // An empty date leaves the days-left view as it was.
            if (meetingDate.isNotEmpty()) {
                // The date is parsed at local midnight in the default time zone, so the count is
                // measured from now to the start of that day. At 15:00 with a meeting tomorrow,
                // the target is nine hours ahead and gives 1; a meeting today lies under a day
                // behind and gives 0.
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                )
                val targetDate: Date = dateFormat.parse(meetingDate)
                val daysLeft = daysBetween(System.currentTimeMillis(), targetDate.time)
                // Only exactly 1 uses the singular label; 0 and negative counts take the plural
                // one.
                if (daysLeft == 1) {
                    daysLeftView.text =
                        "$daysLeft " + context.getString(R.string.ragnarok_meeting_days_left_label)
                } else {
                    daysLeftView.text =
                        "$daysLeft " + context.getString(R.string.ragnarok_meeting_days_left_label_plural)
                }
            }
        }

        private fun setNewTimeButtonVisible(visible: Boolean) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            newTimeButton.visibility = if (visible) View.VISIBLE else View.GONE
        }

        private fun showAppointmentDescriptionView(visible: Boolean) {
            descriptionView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        private fun loadGif(drawable: Int) {
            // Glide.with(context) ties the load request to that context's lifecycle.
            Glide.with(context).load(drawable).into(gifView)
        }

        // Whole days from d1 to d2; the count is increased by one unless d2 is under a day before or at d1.
        private fun daysBetween(d1: Long, d2: Long): Int {
            // The divisor is 86,400,000 ms and fits in an Int. Long division truncates toward
            // zero, so 2.5 days gives i = 2, and the method returns 3. Anything under one day
            // ahead returns 1; zero or under one day behind returns 0.
            val i = (d2 - d1) / (24 * 60 * 60 * 1000)
            if (i == 0L && d2 <= d1) {
                return 0
            }
            // Past dates more than a day behind give a negative i: 1.5 days behind gives i = -1
            // and returns 0, and 2.5 days behind gives -2 and returns -1.
            return (i + 1).toInt()
        }

        private fun bindAcceptedState(type: MeetingType?) {
            loadGif(R.drawable.ragnarok_ic_appointment_booked)
            titleView.text = context.getString(R.string.ragnarok_appointment_confirmed_title)
            // Only C2B meetings get their own confirmed description; every other type, including
            // null, gets the general one.
            if (type == MeetingType.C2B_MEETING) {
                descriptionView.text =
                    context.getString(R.string.ragnarok_b2c_meeting_confirm_description)
            } else {
                descriptionView.text = context.getString(R.string.ragnarok_label_looking_forward)
            }
            showAppointmentDescriptionView(true)
            setNewTimeButtonVisible(false)
            autoBackgroundView.setBackgroundResource(R.drawable.ragnarok_background_booking_cars_details_confirmed)
        }
    }
}
