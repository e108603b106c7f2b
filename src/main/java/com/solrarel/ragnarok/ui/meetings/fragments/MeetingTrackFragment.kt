/*
 * Shows a meeting's progress for one conversation: icons, status title, schedule, place and up to
 * two action buttons. A factory bundles the conversation and ad as fragment arguments, and
 * onCreate reads the conversation back. initializeViews builds the view model, asks it to refresh
 * and starts observing it. Each StatusChanged result is stored in baseMeetingStatus and redrawn by
 * updateViews, which onResume also calls. Button clicks read that stored status when clicked, then
 * either hand the phone number to the host's call listener or tell the view model and open the
 * meeting screen.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.utils.meetings.BaseMeetingStatus
import com.solrarel.ragnarok.domain.utils.meetings.MeetingFlowIcon
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.meeting.action.StatusAction
import com.solrarel.ragnarok.viewmodel.meeting.BookingConfirmViewModel
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * Nothing can be drawn until the first StatusChanged arrives, because baseMeetingStatus has no
 * value before then.
 */
class MeetingTrackFragment : KeyboardAwareFragment() {

    lateinit var meetingStatusViewModel: BookingConfirmViewModel

    /**
     * initializeViews reads this to build the view model, and nothing in this class assigns it, so
     * it must be set before then.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var imageLoader: ChatAttachmentPresenter

    private lateinit var conversation: Conversation
    private lateinit var baseMeetingStatus: BaseMeetingStatus

    /**
     * Stays null until the host calls setMeetingCallListener; while null, the call button does
     * nothing.
     */
    private var callListener: MeetingCallListener? = null

    companion object {
        /**
         * The keys must match the ones onCreate reads; the ad is stored under its own key next to
         * the conversation.
         */
        fun create(conversation: Conversation, chatAd: ChatAd): MeetingTrackFragment {
            val args = Bundle()
            args.putSerializable("itemDetailsAdExtra", chatAd)
            args.putSerializable("conversationExtra", conversation)
            val fragment = MeetingTrackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun setMeetingCallListener(callListener: MeetingCallListener?) {
        this.callListener = callListener
    }

    private fun callCounterpart() {
        // Runs only from the second button when its action is CALL_BUYER; with no listener set,
        // the call is dropped silently.
        callListener?.makeCall(conversation.counterpartPhoneNumber.phoneNumber)
    }

    /**
     * Dialing is left to the host, which gets only the counterpart's phone number.
     */
    interface MeetingCallListener {
        fun makeCall(phoneNumber: String)
    }

    override fun getLayout() = R.layout.ragnarok_meeting_track_fragment

    /**
     * This needs conversation from onCreate and an existing view. The view model belongs to this
     * fragment and receives the conversation before refresh is called, so the refresh has a
     * conversation to work with.
     */
    override fun initializeViews() {
        val userAccount = ChatSdk.INSTANCE.userStatusListener.getUserAccount()
        meetingStatusViewModel = ViewModelProvider(this, viewModelFactory).get(BookingConfirmViewModel::class.java)
        meetingStatusViewModel.setConversation(conversation)
        meetingStatusViewModel.postFailure(userAccount)
        meetingStatusViewModel.refresh()
        observeViewModel()

        val firstCta = requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!
        firstCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The status is read at click time, not when the listener is attached, so the
                // button follows the latest posted status. A null CTA or a null action makes the
                // click do nothing.
                baseMeetingStatus.firstCTA?.action?.let { action ->
                    meetingStatusViewModel.handleCtaAction(action, userAccount.userId)
                    val meetingAction = toMeetingsAction(action)
                    startMeetingActivity(meetingAction, "bottom_sheet", action)
                }
            }
        })
        val secondCta = requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!
        secondCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                baseMeetingStatus.secondCTA?.action?.let { action ->
                    if (action == MessageCTAAction.CALL_BUYER) {
                        callCounterpart()
                    } else {
                        meetingStatusViewModel.handleCtaAction(action, userAccount.userId)
                        val meetingAction = toMeetingsAction(action)
                        startMeetingActivity(meetingAction, "bottom_sheet", action)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.INSTANCE.networkComponent.inject(this)
        // The cast to a non-null Conversation throws if the arguments lack this key, so the
        // fragment must be built through create.
        conversation = arguments?.getSerializable("conversationExtra") as Conversation
        val adChat = arguments?.getSerializable("itemDetailsAdExtra") as ChatAd
    }

    override fun onResume() {
        super.onResume()

        // This redraws from the last stored status when the screen comes back. Before any status
        // has arrived, the guard in updateViews makes it a no-op.
        updateViews()
    }

    private fun updateViews() {
        // Leaving early here avoids reading the lateinit status before the view model's first
        // StatusChanged.
        if (!::baseMeetingStatus.isInitialized) return

        bindMeetingIcon(baseMeetingStatus.meetingStoreIcon)

        // A missing icon sets a null drawable, which clears the image instead of leaving an old
        // one.
        requireView().findViewById<ImageView>(R.id.ivOfferAgreedIcon)!!.setImageDrawable(baseMeetingStatus.priceAgreedIcon?.icon?.let { ContextCompat.getDrawable(requireContext(), it) })
        requireView().findViewById<ImageView>(R.id.ivTransactionIcon)!!.setImageDrawable(baseMeetingStatus.transactionIcon?.icon?.let { ContextCompat.getDrawable(requireContext(), it) })

        requireView().findViewById<ImageView>(R.id.ivMeetingRequestStatusIcon)!!.setImageDrawable(baseMeetingStatus.meetingStatusIcon?.let { ContextCompat.getDrawable(requireContext(), it) })
        requireView().findViewById<TextView>(R.id.tvOfferPriceMeeting)!!.text = baseMeetingStatus.priceIconLabel
        requireView().findViewById<TextView>(R.id.tvMeetingRequestTitle)!!.text = baseMeetingStatus.meetingStatusTitle
        requireView().findViewById<TextView>(R.id.tvMeetingRequestTime)!!.text = formatMeetingSchedule()
        updateLocation()
        // Unlike the icons above, a null calendar icon leaves whatever image the view already
        // shows.
        baseMeetingStatus.meetingRequestCalendarIcon?.let { requireView().findViewById<ImageView>(R.id.ivMeetingRequestCalendarIcon)!!.setImageResource(it) }

        bindFirstCta(baseMeetingStatus.firstCTA)
        bindSecondCta(baseMeetingStatus.secondCTA)
    }

    private fun updateLocation() {
        // The place text and its icon are hidden or shown together, and only the emptiness of the
        // location string decides which.
        if (baseMeetingStatus.meetingLocation.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivMeetingRequestLocationIcon)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvMeetingRequestPlace)!!.visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvMeetingRequestPlace)!!.visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMeetingRequestPlace)!!.text = baseMeetingStatus.meetingLocation
            requireView().findViewById<ImageView>(R.id.ivMeetingRequestLocationIcon)!!.visibility = View.VISIBLE
        }
    }

    private fun formatMeetingSchedule(): String? {
        // For these two statuses the stored meetingTime is shown exactly as it is, with no date
        // parsing.
        return if (baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.OLX_CANCELLED || baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.REJECTED) {
            baseMeetingStatus.meetingTime
        } else {
            val formattedDate =
                context?.let { RagnarokDateFormatter(it).convertDateFormat(baseMeetingStatus.meetingDate, "yyyy-MM-dd", "dd MMM") }
            // For these B2C statuses only the date is reformatted. The stored time is joined
            // unchanged.
            if (baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.B2C_CANCELLED_BUYER ||
                baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.B2C_CANCELLED_SELLER ||
                baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.B2C_CONFIRMED_BUYER ||
                baseMeetingStatus.meetingStatus == Constants.MeetingInviteStatus.B2C_CONFIRMED_SELLER
            ) {
                joinDateAndTime(formattedDate, baseMeetingStatus.meetingTime)
            } else {
                val formattedTime =
                    context?.let { RagnarokDateFormatter(it).convertDateFormat(baseMeetingStatus.meetingTime, "HH:mm:ss", "hh:mm aa") }
                joinDateAndTime(formattedDate, formattedTime)
            }
        }
    }

    // Only an empty time drops the separator; a null time is still joined.
    private fun joinDateAndTime(
        formattedDate: String?,
        formatedTime: String?
    ): String? {
        // For a date D and time T the result is "D | T". With an empty time it is just D, and an
        // empty string if D is also null.
        return if (formatedTime != null && formatedTime.isEmpty()) formattedDate.orEmpty() else "$formattedDate | $formatedTime"
    }

    private fun toMeetingsAction(action: MessageCTAAction): MeetingsAction {
        // Both view-or-modify actions lead to the same modify screen, and rescheduling opens the
        // B2C setup flow. Any other action, such as CALL_BUYER if it came through the first
        // button, maps to DEFAULT.
        return when (action) {
            MessageCTAAction.VIEW_OR_MODIFY_MEETING -> MeetingsAction.MODIFY_MEETING
            MessageCTAAction.REJECT_OR_MODIFY_MEETING -> MeetingsAction.MODIFY_MEETING
            MessageCTAAction.ACCEPT_MEETING -> MeetingsAction.ACCEPT_MEETING
            MessageCTAAction.REINITIATE_MEETING -> MeetingsAction.REINITIATE_MEETING
            MessageCTAAction.RESCHEDULE_MEETING -> MeetingsAction.B2C_SETUP_MEETING
            else -> MeetingsAction.DEFAULT
        }
    }

    private fun startMeetingActivity(meetingsAction: MeetingsAction, source: String, action: MessageCTAAction) {
        val intentFactory = ChatSdk.INSTANCE.intentFactory
        // The SDK's intent factory builds the screen from the conversation, the mapped action, the
        // source tag and the original CTA action.
        startActivity(
            intentFactory.getMeetingIntent(
                requireContext(),
                conversation,
                meetingsAction,
                source,
                action
            )
        )
    }

    private fun bindSecondCta(cta: MessageCTA?) {
        // A present CTA always sets visibility back to VISIBLE, so a button hidden by an earlier
        // status returns when a later status has a CTA.
        if (cta != null) {
            requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!.text = cta.title
            requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!.background =
                ContextCompat.getDrawable(requireContext(), cta.background)
            requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    cta.textColor
                )
            )
        } else {
            requireView().findViewById<Button>(R.id.btnMeetingsSecondCTA)!!.visibility = View.GONE
        }
    }

    private fun bindFirstCta(cta: MessageCTA?) {
        // Works the same way as bindSecondCta, but for the first button.
        if (cta != null) {
            requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!.text = cta.title
            requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!.background =
                ContextCompat.getDrawable(requireContext(), cta.background)
            requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    cta.textColor
                )
            )
        } else {
            requireView().findViewById<Button>(R.id.btnMeetingsFirstCTA)!!.visibility = View.GONE
        }
    }

    private fun bindMeetingIcon(icon: MeetingFlowIcon?) {
        // A null icon leaves the icon and its description exactly as they were.
        if (icon == null) return
        val iconView = requireView().findViewById<ImageView>(R.id.ivMeetingIcon)!!
        iconView.setImageDrawable(icon.icon?.let { ContextCompat.getDrawable(requireContext(), it) })
        // The drawable set just above is always replaced here, so isEnabled alone picks the image
        // shown: the disabled store drawable with dimmed text, or the normal one with neutral
        // text.
        if (!icon.isEnabled) {
            requireView().findViewById<TextView>(R.id.tvMeetingIconDescription)!!
                .setTextColor(resources.getColor(R.color.ragnarok_neutral_main_50_opacity))
            requireView().findViewById<ImageView>(R.id.ivMeetingIcon)!!.setImageResource(R.drawable.ragnarok_ic_meeting_store_disabled_icon)
        } else {
            requireView().findViewById<TextView>(R.id.tvMeetingIconDescription)!!
                .setTextColor(resources.getColor(R.color.neutral_main))
            requireView().findViewById<ImageView>(R.id.ivMeetingIcon)!!.setImageResource(R.drawable.ragnarok_ic_meeting_store)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateViews never runs without a view.
        meetingStatusViewModel.meetingStatus.observe(viewLifecycleOwner, object : Observer<StatusAction?> {
            override fun onChanged(it: StatusAction?) {
                // Only StatusChanged results update the screen; any other StatusAction is ignored
                // and leaves the stored status as it was.
                if (it is StatusAction.StatusChanged) {
                    baseMeetingStatus = it.status
                    updateViews()
                }
            }
        })
    }
}
