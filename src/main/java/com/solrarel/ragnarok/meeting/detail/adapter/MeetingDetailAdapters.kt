/*
 * Builds the whole meeting detail list as one ConcatAdapter of nine section adapters. Clicks
 * inside those sections are turned into MeetingDetailState values posted on a single
 * SingleLiveEvent. Callers observe state, attach adapter, then call bindMeeting for each
 * MeetingInfo. Each status-specific bind first puts every section back in a fixed order, then
 * removes the sections that the status, meeting type or missing data leave out, so a rebind does
 * not inherit sections hidden by an earlier one. The shared state is the set of sections currently
 * inside the ConcatAdapter.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Actions
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.entity.meeting.RagnarokMeetingDocumentsRequired
import com.solrarel.ragnarok.meeting.action.StepNavigation
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent

class MeetingDetailAdapters(private val context: Context) {

    /**
     * This is the single sink for every click listener below, exposed read-only through state.
     */
    private val stateLiveData: SingleLiveEvent<MeetingDetailState> = SingleLiveEvent()
    private val recyclerAdapter: ConcatAdapter =
        ConcatAdapter()
    private val bookingIdAdapter: BookingIdAdapter = BookingIdAdapter()
    private val documentsAdapter: DocumentsAdapter = DocumentsAdapter()
    private val dealerDetailAdapter: DealerDetailAdapter = DealerDetailAdapter(context)
    /**
     * The header, action button and bottom button listeners all post TypeSelected with the step
     * they report, so observers cannot tell which section the step came from.
     */
    private val actionTypeListener = object : ActionButtonsAdapter.ButtonClickListener {
        override fun onButtonClick(type: StepNavigation) {
            stateLiveData.value = MeetingDetailState.TypeSelected(type)
        }
    }
    private val bottomActionListener = object : BottomActionAdapter.ActionClickListener {
        override fun onActionClick(type: StepNavigation) {
            stateLiveData.value = MeetingDetailState.TypeSelected(type)
        }
    }
    private val typeListener = object : BookingDetailTopAdapter.ButtonClickListener {
        override fun onActionSelected(type: StepNavigation) {
            stateLiveData.value = MeetingDetailState.TypeSelected(type)
        }
    }
    private val buttonListener = object : VenueAdapter.VenueClickListener {
        override fun onButtonClick() {
            stateLiveData.value = MeetingDetailState.ButtonClicked
        }
    }
    private val mapListener = object : MeetingAddressAdapter.MapClickListener {
        override fun onMapClick(latitude: Double, longitude: Double) {
            stateLiveData.value = MeetingDetailState.MapClicked(latitude, longitude)
        }
    }
    /**
     * A call button click posts Dismissed and carries no phone number.
     */
    private val phoneListener = object : CallButtonAdapter.CallButtonClickListener {
        override fun onCallClick() {
            stateLiveData.value = MeetingDetailState.Dismissed
        }
    }
    private val headerAdapter = BookingDetailTopAdapter(typeListener)
    private val centerAdapter = VenueAdapter(buttonListener)
    private val actionListAdapter = ActionButtonsAdapter(actionTypeListener)
    private val mapAdapter = MeetingAddressAdapter(context, mapListener)
    private val phoneAdapter = CallButtonAdapter(phoneListener)
    private val bottomActionAdapter = BottomActionAdapter(bottomActionListener)

    /**
     * This is the canonical section order that restoreSections rebuilds; changing one list without
     * the other reorders sections after a rebind.
     */
    init {
        recyclerAdapter.addAdapter(headerAdapter)
        recyclerAdapter.addAdapter(dealerDetailAdapter)
        recyclerAdapter.addAdapter(centerAdapter)
        recyclerAdapter.addAdapter(bookingIdAdapter)
        recyclerAdapter.addAdapter(actionListAdapter)
        recyclerAdapter.addAdapter(documentsAdapter)
        recyclerAdapter.addAdapter(mapAdapter)
        recyclerAdapter.addAdapter(phoneAdapter)
        recyclerAdapter.addAdapter(bottomActionAdapter)
    }

    val state: LiveData<MeetingDetailState>
        get() = stateLiveData

    val adapter: ConcatAdapter
        get() = recyclerAdapter

    /**
     * Exactly one of the dealer and booking id sections is dropped: MEETING hides the dealer card,
     * and any other type hides the booking id. This relies on restoreSections having put both back
     * first.
     */
    private fun updateMeetingType(meetingInfo: MeetingInfo) {
        if (meetingInfo.meetingType == MeetingType.MEETING) {
            recyclerAdapter.removeAdapter(dealerDetailAdapter)
        } else {
            recyclerAdapter.removeAdapter(bookingIdAdapter)
        }
    }

    /**
     * Re-inserts each missing section at its index in the canonical list. Walking in order keeps
     * earlier positions right: with bookingIdAdapter and phoneAdapter missing, seven sections
     * remain. bookingIdAdapter goes in at 3, then phoneAdapter at 7, restoring all nine in order.
     * Sections already present are skipped, so none is added twice.
     */
    private fun restoreSections() {
        listOf(headerAdapter, dealerDetailAdapter, centerAdapter, bookingIdAdapter, actionListAdapter,
            documentsAdapter, mapAdapter, phoneAdapter, bottomActionAdapter)
            .forEachIndexed { index, section ->
                if (!recyclerAdapter.adapters.contains(section)) recyclerAdapter.addAdapter(index, section)
            }
    }

    private fun bindMap(meetingInfo: MeetingInfo) {
        mapAdapter.setItem(meetingInfo)
    }

    private fun bindDealer(meetingInfo: MeetingInfo) {
        dealerDetailAdapter.setItem(meetingInfo)
    }

    /**
     * A null bottomAction removes the bottom button section instead of binding it.
     */
    private fun bindBottomAction(meetingInfo: MeetingInfo) {
        meetingInfo.bottomAction?.let { bottomActionAdapter.setItem(it) }
            ?: recyclerAdapter.removeAdapter(bottomActionAdapter)
    }

    private fun bindHeader(meetingInfo: MeetingInfo) {
        headerAdapter.setItem(meetingInfo)
    }

    private fun bindBookingId(bookingId: String) {
        bookingIdAdapter.setItem(bookingId)
    }

    /**
     * The list must not be null, because the !! throws on null. An empty list removes the action
     * buttons section.
     */
    private fun bindActions(actions: List<Actions>?) {
        if (actions!!.isNotEmpty()) {
            actionListAdapter.setItem(actions)
        } else {
            recyclerAdapter.removeAdapter(actionListAdapter)
        }
    }

    private fun bindPhone(center: Center) {
        // Missing metaInfo or phone counts as empty and removes the call section; otherwise the
        // whole Center is handed to that section.
        val phone = center.metaInfo?.locationPhone ?: ""
        if (phone.isNotEmpty()) {
            phoneAdapter.setItem(center)
        } else {
            recyclerAdapter.removeAdapter(phoneAdapter)
        }
    }

    /**
     * This is public, so callers can update the documents section alone. Null removes the section,
     * and only a later status bind brings it back through restoreSections.
     */
    fun bindDocuments(ragnarokMeetingDocumentsRequired: RagnarokMeetingDocumentsRequired?) {
        if (ragnarokMeetingDocumentsRequired == null) {
            recyclerAdapter.removeAdapter(documentsAdapter)
        } else {
            documentsAdapter.setItem(ragnarokMeetingDocumentsRequired)
        }
    }

    private fun bindCenter(center: Center) {
        centerAdapter.setItem(center)
    }

    /**
     * In the rejected layout the documents, venue and call sections are dropped, and the bottom
     * action section stays only when bottomAction is present. The booking id is bound even when
     * updateMeetingType has removed its section.
     */
    private fun bindRejectedMeeting(meetingInfo: MeetingInfo) {
        restoreSections()
        recyclerAdapter.removeAdapter(documentsAdapter)
        recyclerAdapter.removeAdapter(centerAdapter)
        recyclerAdapter.removeAdapter(phoneAdapter)
        recyclerAdapter.addAdapter(bottomActionAdapter)
        updateMeetingType(meetingInfo)
        bindHeader(meetingInfo)
        bindDealer(meetingInfo)
        bindBookingId(meetingInfo.bookingId)
        bindMap(meetingInfo)
        bindActions(meetingInfo.actions)
        bindBottomAction(meetingInfo)
    }

    /**
     * In the layout for accepted, pending and rescheduled meetings the bottom action section is
     * always removed. The documents and call sections stay only when their data is present.
     */
    private fun bindAcceptedMeeting(
        meetingInfo: MeetingInfo,
        ragnarokMeetingDocumentsRequired: RagnarokMeetingDocumentsRequired?
    ) {
        restoreSections()
        recyclerAdapter.removeAdapter(bottomActionAdapter)
        updateMeetingType(meetingInfo)
        bindHeader(meetingInfo)
        bindDealer(meetingInfo)
        bindCenter(meetingInfo.center)
        bindBookingId(meetingInfo.bookingId)
        bindMap(meetingInfo)
        bindActions(meetingInfo.actions)
        bindDocuments(ragnarokMeetingDocumentsRequired)
        bindPhone(meetingInfo.center)
    }

    fun bindMeeting(
        meetingInfo: MeetingInfo,
        ragnarokMeetingDocumentsRequired: RagnarokMeetingDocumentsRequired?
    ) {
        // Statuses other than the four listed leave the list exactly as the previous bind left it.
        when (meetingInfo.meetingStatus) {
            Constants.MeetingInviteStatus.ACCEPTED, Constants.MeetingInviteStatus.PENDING -> bindAcceptedMeeting(meetingInfo, ragnarokMeetingDocumentsRequired)
            Constants.MeetingInviteStatus.RESCHEDULED -> bindAcceptedMeeting(meetingInfo, ragnarokMeetingDocumentsRequired)
            Constants.MeetingInviteStatus.REJECTED -> bindRejectedMeeting(meetingInfo)
            else -> {}
        }
    }

    /**
     * These are the events posted by clicks: MapClicked carries the coordinates from the address
     * section, TypeSelected carries the chosen step, ButtonClicked comes from the venue section
     * and Dismissed comes from the call button.
     */
    sealed class MeetingDetailState {
        class MapClicked(val latitude: Double, val longitude: Double) : MeetingDetailState()
        class TypeSelected(val type: StepNavigation) : MeetingDetailState()
        object ButtonClicked : MeetingDetailState()
        object Dismissed : MeetingDetailState()
    }
}
