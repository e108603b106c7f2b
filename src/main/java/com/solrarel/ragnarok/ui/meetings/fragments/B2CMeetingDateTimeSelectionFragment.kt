/*
 * Lets the user pick the day of a showroom meeting from a horizontal calendar and confirm it.
 * initializeViews needs viewModelFactory, which the network component's inject fills in onCreate,
 * so injection must come first. Setup hides the center and time controls, writes the showroom
 * address, builds calendar entries from the view model's available slots and takes any preselected
 * day. Tapping a day sets selectedDate through the view model's slot lookup. Confirming writes
 * that date into the view model and moves to the confirmation screen.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.meeting.viewmodel.ShowroomMeetingViewModel
import com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity
import com.solrarel.ragnarok.ui.widgets.calendar.util.CalendarDateGenerator
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * Date of a meeting at a dealer's showroom: the showroom's address and the next days it is open.
 */
class B2CMeetingDateTimeSelectionFragment : KeyboardAwareFragment(), CalendarAdapter.Listener {

    /**
     * It is lateinit and not private so inject can set it in onCreate. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var showroomMeetingViewModel: ShowroomMeetingViewModel
    private lateinit var calendarAdapter: CalendarAdapter

    private var calendarEntries: List<CalendarEntity> = emptyList()
    /**
     * The date of the slot matching the chosen calendar day. It is null when no day is chosen or
     * the chosen day has no matching slot, and confirming is refused while it is null.
     */
    private var selectedDate: String? = null

    override fun getLayout() = R.layout.ragnarok_meeting_date_time_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.INSTANCE.networkComponent.inject(this)
    }

    override fun initializeViews() {
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        showroomMeetingViewModel = ViewModelProvider(this, viewModelFactory).get(ShowroomMeetingViewModel::class.java)

        // A showroom meeting has a day only: no center to change and no times to pick.
        requireView().findViewById<View>(R.id.tvChangeCenter)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.rvBookingSlot)!!.visibility = View.GONE
        val showroom = showroomMeetingViewModel.getConversation()?.profile?.showroomAddress
        requireView().findViewById<TextView>(R.id.selectedCenter)!!.text =
            showroom?.let { listOf(it.addressLine1, it.addressLine2, it.city, it.pincode).filter { part -> !part.isNullOrEmpty() }.joinToString(", ") }.orEmpty()

        calendarAdapter = CalendarAdapter(requireContext(), this)
        val calendarList = requireView().findViewById<RecyclerView>(R.id.calendarView)!!
        calendarList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        calendarList.adapter = calendarAdapter

        val slots = showroomMeetingViewModel.generateAvailableSlots().orEmpty()
        // The slots are stored on the view model before any date lookup below. A null result from
        // generateAvailableSlots becomes an empty list.
        showroomMeetingViewModel.setAvailableSlots(slots)
        calendarEntries = CalendarDateGenerator.generateSlotDays(showroomMeetingViewModel.getMeetingInfo().meetingDate, null, slots)
        // Only the first entry the generator flags as selected fills selectedDate. If none is
        // flagged, the user must tap a day before confirming.
        calendarEntries.firstOrNull { it.isSelected }?.let { selectedDate = showroomMeetingViewModel.findSlotByDate(it.fullDate)?.date }
        calendarAdapter.setData(calendarEntries)

        requireView().findViewById<Button>(R.id.btnConfirmBooking)!!.setOnClickListener { confirmDate(userId) }
    }

    override fun onEntrySelected(entity: CalendarEntity) {
        // The identity check leaves exactly one entry selected, the tapped one, even if another
        // entry is equal by value. The whole list is then passed to the adapter again.
        calendarEntries.forEach { it.isSelected = it === entity }
        calendarAdapter.setData(calendarEntries)
        selectedDate = showroomMeetingViewModel.findSlotByDate(entity.fullDate)?.date
    }

    private fun confirmDate(userId: String) {
        val date = selectedDate
        if (date == null) {
            Toast.makeText(requireContext(), R.string.ragnarok_b2c_meetings_pick_date_label, Toast.LENGTH_SHORT).show()
            return
        }
        // All meeting values are written to the view model before navigating. With no showroom
        // address, the meeting center is left as it was.
        showroomMeetingViewModel.updateMeetingDateAndTime(date, "")
        showroomMeetingViewModel.getConversation()?.profile?.showroomAddress?.let {
            showroomMeetingViewModel.setMeetingCenterFromShowroom(it)
        }
        showroomMeetingViewModel.setFreshBooking(true)
        // Tracking runs only for a confirmed date, after the view model has been updated.
        showroomMeetingViewModel.trackB2cMeetingSelection(userId, "confirm_date", ORIGIN)
        findNavController().navigate(R.id.action_b2CMeetingDateTimeSelectionFragment_to_meetingConfirmationFragment)
    }

    companion object {
        private const val ORIGIN = "b2c_meeting_date_time"
    }
}
