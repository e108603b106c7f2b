package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.meeting.viewmodel.MeetingTrackingViewModel
import com.solrarel.ragnarok.meeting.viewmodel.ValuePropositionViewModel
import com.solrarel.ragnarok.valueprop.adapter.ValuePropositionAdapter
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * The meeting flow's first step for a plain meeting: what comes next and how to meet safely, with
 * the button that goes on to the date and time of the meeting.
 */
class ValuePropositionFragment : KeyboardAwareFragment(), ValuePropositionAdapter.ValuePropositionListener {

    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var valuePropositionViewModel: ValuePropositionViewModel
    private lateinit var meetingTrackingViewModel: MeetingTrackingViewModel

    override fun getLayout() = R.layout.ragnarok_meeting_value_proposition_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before initializeViews() builds the ViewModelProvider.
        ChatSdk.INSTANCE.networkComponent.inject(this)
    }

    override fun initializeViews() {
        valuePropositionViewModel = ViewModelProvider(this, viewModelFactory).get(ValuePropositionViewModel::class.java)
        meetingTrackingViewModel = ViewModelProvider(this, viewModelFactory).get(MeetingTrackingViewModel::class.java)

        // The accepted offer is the buyer's price on the conversation; without an offer it is empty.
        val acceptedOffer = meetingTrackingViewModel.conversation?.offer?.buyerOffer.orEmpty()
        val items = valuePropositionViewModel.getValueProposition(true).orEmpty()
        val list = requireView().findViewById<RecyclerView>(R.id.rvValueProposition)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ValuePropositionAdapter(requireContext(), items, this, acceptedOffer)

        requireView().findViewById<Button>(R.id.btnSetupMeeting)!!.setOnClickListener {
            meetingTrackingViewModel.trackFlowChosen(ORIGIN, "setup_meeting")
            findNavController().navigate(ValuePropositionFragmentDirections.actionValuePropositionToMeetingDateTime(ORIGIN))
        }
    }

    override fun onEventTracked(event: String) {
        meetingTrackingViewModel.trackSelectFrom(ORIGIN, event, ORIGIN)
    }

    override fun onCardSwipe(position: Int) {
        meetingTrackingViewModel.trackSelectFrom(ORIGIN, "card_swipe", position.toString())
    }

    companion object {
        private const val ORIGIN = "value_proposition"
    }
}
