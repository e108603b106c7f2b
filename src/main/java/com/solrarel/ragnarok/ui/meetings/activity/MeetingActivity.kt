/*
 * Hosts the meeting setup flow for one conversation. It reads the conversation and a meeting
 * action from the launching intent, fills MeetingSetupViewModel with the merged conversation and
 * the derived meeting info, then picks the screen of the meeting navigation graph to start on.
 * onCreate fixes the order: inject, read the extras, create and clear the view model, then
 * initConversation. initConversation must store the meeting info before showMeetingFlow reads it.
 * Each navigateTo method inflates the graph anew with its own start destination and sets it on the
 * nav host.
 */
package com.solrarel.ragnarok.ui.meetings.activity

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.NavigationResources
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Actions
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.injection.ChatComponent
import com.solrarel.ragnarok.meeting.viewmodel.MeetingSetupViewModel
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingFragmentDirections
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

open class MeetingActivity : AppCompatActivity() {

    /**
     * Nothing in this class assigns it, so inject(this) in onCreate has to fill it before
     * ViewModelProvider reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var meetingActivityViewModel: MeetingSetupViewModel

    protected lateinit var conversation: Conversation

    /**
     * This action decides both whether MeetingInfo is built from the invite and which screen opens
     * first.
     */
    private var meetingsAction: MeetingsAction = MeetingsAction.DEFAULT

    // Actions the current user may take on the invite, depending on its status and who requested it
    private fun buildActions(invite: MeetingInvite): List<Actions> {
        val userAccount = ChatSdk.INSTANCE.userStatusListener.getUserAccount()
        val actions: MutableList<Actions> = ArrayList()
        val meetingInviteStatus = invite.meetingInviteStatus
        // Example: for a PENDING invite, the user who requested it gets [CANCEL, RESCHEDULE] and
        // the other party gets [ACCEPT, REJECT]. ACCEPTED gives [CANCEL, RESCHEDULE] to both, and
        // any other status gives an empty list.
        if (meetingInviteStatus == Constants.MeetingInviteStatus.PENDING) {
            if (invite.requestedBy == userAccount.userId) {
                actions.add(Actions.CANCEL)
                actions.add(Actions.RESCHEDULE)
            } else {
                actions.add(Actions.ACCEPT)
                actions.add(Actions.REJECT)
            }
        } else if (meetingInviteStatus == Constants.MeetingInviteStatus.ACCEPTED) {
            actions.add(Actions.CANCEL)
            actions.add(Actions.RESCHEDULE)
        }
        return actions
    }

    private fun showMeetingFlow() {
        // If getMeetingInfo() returns null, the comparison is false and the second branch runs.
        // For C2B meetings, the setup, B2C setup, default and reinitiate actions all open
        // date/time selection.
        if (meetingActivityViewModel.getMeetingInfo()?.meetingType == MeetingType.C2B_MEETING) {
            when (meetingsAction) {
                MeetingsAction.SETUP_MEETING -> {
                    navigateToDateTimeSelection()
                }
                MeetingsAction.B2C_SETUP_MEETING -> {
                    navigateToDateTimeSelection()
                }
                MeetingsAction.DEFAULT -> {
                    navigateToDateTimeSelection()
                }
                MeetingsAction.REINITIATE_MEETING -> {
                    navigateToDateTimeSelection()
                }
                else -> {
                    navigateToMeetingConfirmation()
                }
            }
        } else {
            // REINITIATE_MEETING sets no graph here. Any other action opens confirmation only when
            // the conversation has an invite.
            when (meetingsAction) {
                MeetingsAction.SETUP_MEETING -> navigateToValueProposition()
                MeetingsAction.DEFAULT -> navigateToValueProposition()
                MeetingsAction.REINITIATE_MEETING -> {
                }
                else -> {
                    if (conversation.meetingInvite != null)
                        navigateToMeetingConfirmation()
                }
            }
        }
    }

    private fun initConversation() {
        // Merging comes first, so updateMeetingInfo and showMeetingFlow work from the merged copy
        // rather than the raw intent extra.
        val updatedConversation =
            meetingActivityViewModel.mergeWithStoredConversation(conversation)
        meetingActivityViewModel.setMeetingConversation(updatedConversation)
        updateMeetingInfo(updatedConversation)

        // This call must come after updateMeetingInfo, because its branch depends on the meeting
        // type in the stored meeting info.
        showMeetingFlow()
    }

    private fun navigateToDateTimeSelection() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.meeting_navigation)
        // The three navigateTo methods differ only in this start destination, which setGraph then
        // shows as the first screen.
        graph.setStartDestination(ViewIds.b2CMeetingDateTimeSelectionFragment)
        navHostFragment.navController.setGraph(graph)
    }

    private fun navigateToMeetingConfirmation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.meeting_navigation)
        graph.setStartDestination(ViewIds.meetingConfirmationFragment)
        navHostFragment.navController.setGraph(graph)
    }

    private fun navigateToValueProposition() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.meeting_navigation)
        graph.setStartDestination(ViewIds.valuePropositionFragment)
        navHostFragment.navController.setGraph(graph)
    }

    public fun updateMeetingInfo(conversation: Conversation) {
        conversation.meetingInvite?.let {
            // For setup and reinitiate actions, no MeetingInfo is built from the existing invite;
            // only the conversation is stored.
            if (meetingsAction != MeetingsAction.REINITIATE_MEETING && meetingsAction != MeetingsAction.SETUP_MEETING) {
                // Missing invite fields become an empty Center() or empty strings.
                val meetingInfo = MeetingInfo(
                    it.location ?: Center(),
                    it.date ?: "",
                    it.time ?: "",
                    it.bookingId ?: "",
                    it.appointmentId ?: "",
                    it.requestedBy,
                    it.cancelledBy ?: "",
                    it.meetingInviteStatus,
                    buildActions(it),
                    conversation,
                    getRejectedAction(it),
                    meetingsAction,
                )
                meetingActivityViewModel.setMeetingInfo(meetingInfo)
            } else {
                meetingActivityViewModel.setMeetingConversation(conversation)
            }
        } ?: meetingActivityViewModel.setMeetingConversation(conversation)
        // These three updates run whichever branch above was taken, including when there is no
        // invite.
        meetingActivityViewModel.updateMeetingAction(meetingsAction)
        meetingActivityViewModel.updateMeetingType(conversation)
        meetingActivityViewModel.updateDealerType(conversation.profile)
    }

    /**
     * These are empty hooks for subclasses; nothing in this class calls them.
     */
    open fun onEnter() {
    }

    open fun onExit() {
    }

    fun getAppComponent(): ChatComponent {
        return ChatSdk.INSTANCE.networkComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        setContentView(R.layout.meeting_flow_activity)
        val intent = intent
        if (intent != null) {
            val extras = intent
            this.conversation =
                extras.getSerializableExtra("conversationExtra") as Conversation
            val intExtra = extras.getIntExtra("meeting_action", -1)
            // The extra holds a MeetingsAction ordinal, so the sender must use the enum's
            // declaration order.
            meetingsAction = MeetingsAction.values()[intExtra]
        }
        meetingActivityViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(MeetingSetupViewModel::class.java)
        // The ViewModel is scoped to this activity and can outlive a configuration change, so
        // meeting info is cleared before initConversation rebuilds it.
        meetingActivityViewModel.clearMeetingInfo()
        initConversation()
    }

    open fun onContactDetailsReceived(phoneNo: String, email: String) {
        meetingActivityViewModel.setUserContact(phoneNo, email)
        // After the contact is stored, navigation to the next destination is posted to run 50 ms
        // later. If no nav host fragment is found at that point, nothing happens.
        Handler().postDelayed({
            val navHostFragment =
                supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment)
            navHostFragment?.let {
                navHostFragment.findNavController().navigate(
                    MeetingFragmentDirections.actionNext()
                )
            }
        }, 50)
    }

    private fun getRejectedAction(invite: MeetingInvite): Actions? {
        // Only a REJECTED invite offers RESCHEDULE here; every other status gives null.
        return if (invite.meetingInviteStatus == Constants.MeetingInviteStatus.REJECTED) Actions.RESCHEDULE else null
    }
}
