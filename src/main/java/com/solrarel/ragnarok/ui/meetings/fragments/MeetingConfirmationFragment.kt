/*
 * Shows one meeting's details in a list and turns taps on that list into view-model calls.
 * initializeViews wires three view-model streams: view status and the Start and Finish actions
 * drive the progress bar, Reload fetches the conversation again, and each new meeting info rebinds
 * the detail adapters. The adapters' own state stream comes back through onDetailState, which
 * hands off to onStep, openMap or callCenter. Only while the view model holds no meeting info does
 * the screen run handleMeetingAction and tracking. The injection in onCreate has to come before
 * initializeViews, which builds the ViewModelProvider from the injected factory.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.meeting.action.MeetingAction
import com.solrarel.ragnarok.meeting.action.StepNavigation
import com.solrarel.ragnarok.meeting.detail.adapter.MeetingDetailAdapters
import com.solrarel.ragnarok.meeting.viewmodel.MeetingViewModel
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * The meeting itself: its state, place, date and documents, with what the user may do next
 * (accept, reject, cancel, propose a new time). Reached right after a date was picked, it sends
 * the new meeting first.
 */
class MeetingConfirmationFragment : KeyboardAwareFragment() {

    /**
     * Set by the networkComponent injection in onCreate. Being lateinit, reading it before that
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both are set in initializeViews and used by the observers and click handlers registered
     * there, so none of those may run before it.
     */
    private lateinit var meetingViewModel: MeetingViewModel
    private lateinit var meetingDetailAdapters: MeetingDetailAdapters

    override fun getLayout() = R.layout.ragnarok_meeting_confirmation_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before initializeViews reads viewModelFactory to build the view model.
        ChatSdk.INSTANCE.networkComponent.inject(this)
    }

    override fun initializeViews() {
        // Read once per view and passed along to tracking and detail-state handling, so every
        // later call from this view uses the same id.
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        // Scoped to this fragment, so the view model and the meeting info it holds outlive a
        // recreated view.
        meetingViewModel = ViewModelProvider(this, viewModelFactory).get(MeetingViewModel::class.java)
        meetingDetailAdapters = MeetingDetailAdapters(requireContext())

        val list = requireView().findViewById<RecyclerView>(R.id.rvBookingDetails)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = meetingDetailAdapters.adapter

        // Loading shows the bar and any other status hides it. The viewState observer below drives
        // the same bar, so whichever event arrives last decides.
        meetingViewModel.getViewStatus().observe(viewLifecycleOwner, Observer { status ->
            showProgress(status is BaseViewModel2.ViewStatus.Loading)
        })
        // Start and Finish bracket work in progress, and Reload asks for the conversation again.
        // Every other action is ignored here.
        meetingViewModel.viewState.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                MeetingAction.Start -> showProgress(true)
                MeetingAction.Finish -> showProgress(false)
                MeetingAction.Reload -> meetingViewModel.fetchConversation()
                else -> {
                }
            }
        })
        // Each emitted meeting info rebinds the whole detail list, together with the documents the
        // view model requires at that moment.
        meetingViewModel.getMeetingInfoLiveData().observe(viewLifecycleOwner, Observer<MeetingInfo> { meetingInfo ->
            meetingDetailAdapters.bindMeeting(meetingInfo, meetingViewModel.getRequiredMeetingDocuments())
        })
        // Taps inside the detail list arrive as states and are dispatched with the userId read
        // above.
        meetingDetailAdapters.state.observe(viewLifecycleOwner, Observer { state ->
            onDetailState(state, userId)
        })

        // A date picked just before is sent now; otherwise the stored meeting is shown. The view
        // model outlives a recreated view, which then shows what it already holds.
        if (meetingViewModel.getMeetingInfoLiveData().value == null) {
            // The flag is captured before handleMeetingAction runs, so the check below uses the
            // value as it was on arrival, whatever that call does to the meeting info.
            val freshBooking = meetingViewModel.meetingInfo.isFreshBooking
            meetingViewModel.handleMeetingAction(ORIGIN, "meeting_confirmation", userId)
            if (freshBooking) {
                meetingViewModel.showFreshBookingState()
            }
            meetingViewModel.trackMeetingDetails(ORIGIN, "meeting_confirmation", userId)
        }
    }

    private fun onDetailState(state: MeetingDetailAdapters.MeetingDetailState, userId: String) {
        // A step choice goes to onStep, and a map tap opens the coordinates the state carries. The
        // button opens the meeting center's own coordinates, and Dismissed dials the center.
        when (state) {
            is MeetingDetailAdapters.MeetingDetailState.TypeSelected -> onStep(state.type, userId)
            is MeetingDetailAdapters.MeetingDetailState.MapClicked -> openMap(state.latitude, state.longitude)
            MeetingDetailAdapters.MeetingDetailState.ButtonClicked -> {
                val center = meetingViewModel.meetingInfo.center
                openMap(center.lat, center.lng)
            }
            MeetingDetailAdapters.MeetingDetailState.Dismissed -> callCenter()
        }
    }

    private fun onStep(step: StepNavigation, userId: String) {
        // Next confirms the booking. Dismiss and Cancel both cancel the meeting but are tracked as
        // a rejection and a cancellation respectively. Refresh fetches the conversation again, and
        // every other step proposes a new time.
        when (step) {
            StepNavigation.Next -> {
                meetingViewModel.confirmBooking()
                meetingViewModel.trackMeetingConfirmed(ORIGIN, "accept", userId)
            }
            StepNavigation.Dismiss -> {
                meetingViewModel.cancelMeeting()
                meetingViewModel.trackMeetingRejected(userId, "reject")
            }
            StepNavigation.Cancel -> {
                meetingViewModel.cancelMeeting()
                meetingViewModel.trackMeetingCancelled(userId, "cancel")
            }
            StepNavigation.Refresh -> meetingViewModel.fetchConversation()
            else -> proposeNewTime()
        }
    }

    /**
     * Showroom meetings take a new day, meetings at a center a new day and time.
     */
    private fun proposeNewTime() {
        // Only C2B_MEETING takes the B2C picker; every other type takes the center picker. Both
        // carry ORIGIN as the source argument.
        val directions = if (meetingViewModel.meetingInfo.meetingType == MeetingType.C2B_MEETING) {
            MeetingConfirmationFragmentDirections.toB2CMeetingDateTimeSelectionFragment(ORIGIN)
        } else {
            MeetingConfirmationFragmentDirections.toMeetingDateTimeSelectionFragment(ORIGIN)
        }
        findNavController().navigate(directions)
    }

    private fun openMap(latitude: Double, longitude: Double) {
        // Centers the map on the point and queries the same point so a pin is dropped there. For
        // example, 12.5 and 77.6 give geo:12.5,77.6?q=12.5,77.6.
        val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no app able to handle the URI, startActivity would throw ActivityNotFoundException,
        // so in that case the tap does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun callCenter() {
        // A missing metaInfo or phone becomes empty, and an empty number opens no dialer at all.
        val phone = meetingViewModel.meetingInfo.center.metaInfo?.locationPhone.orEmpty()
        if (phone.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    private fun showProgress(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Sent as the source to the next screen and passed as the origin to the tracking calls.
         */
        private const val ORIGIN = "meeting_confirmation"
    }
}
