/*
 * Lets the user pick a day and a free time at a meeting center, stores the pick in the slot view
 * model and moves on to the status screen. The work is chained: loadPlaces, called last in
 * initializeViews, emits a place; that observer shows the center and calls loadSlots, and the
 * slots feed showDays. showDays builds the calendar days and shows the times of the selected day
 * through showTimes. selectedDate and selectedTime hold the current pick; choosing a new day
 * clears the time, and confirmSlot will not go on until both are set. Both view models report
 * loading to one shared progress observer.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.domain.entity.datetimebooking.NoTimeSlotsViewEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotItemEntity
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.meeting.detail.base.TimeSlotAdapter
import com.solrarel.ragnarok.meeting.viewmodel.MeetingLocationViewModel
import com.solrarel.ragnarok.meeting.viewmodel.MeetingSlotViewModel
import com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity
import com.solrarel.ragnarok.ui.widgets.calendar.util.CalendarDateGenerator
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * Date and time of a meeting at a meeting center: the center (the nearest one unless the user
 * changed it), the days that have free slots and the free times of the chosen day.
 */
class MeetingDateTimeSelectionFragment : KeyboardAwareFragment(), CalendarAdapter.Listener,
    TimeSlotAdapter.TimeSlotClickListener {

    /**
     * Set by the injection in onCreate, before initializeViews builds both view models from it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var meetingSlotViewModel: MeetingSlotViewModel
    private lateinit var meetingLocationViewModel: MeetingLocationViewModel
    private lateinit var calendarAdapter: CalendarAdapter
    private lateinit var timeSlotAdapter: TimeSlotAdapter

    /**
     * These are the lists the adapters currently show. Selection flags are flipped on these very
     * objects, and the adapters are then told to redraw.
     */
    private var calendarEntries: List<CalendarEntity> = emptyList()
    private var timeSlotEntries: List<TimeSlotBookingBaseEntity> = emptyList()
    /**
     * Date of the slot found for the chosen day, or null when that day has none. The time stays
     * null until a slot row is tapped and is cleared on every day change.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    /**
     * Starts as ORIGIN and is replaced by the navigation argument when one is passed. It travels
     * on to the center list and the status screen, and into tracking.
     */
    private var source: String = ORIGIN

    override fun getLayout() = R.layout.ragnarok_meeting_date_time_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.INSTANCE.networkComponent.inject(this)
        // With no arguments, or a null source argument, the default stays.
        arguments?.let { MeetingDateTimeSelectionFragmentArgs.fromBundle(it).source }?.let { source = it }
    }

    override fun initializeViews() {
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        // Both view models are scoped to this fragment and built from the same factory.
        meetingSlotViewModel = ViewModelProvider(this, viewModelFactory).get(MeetingSlotViewModel::class.java)
        meetingLocationViewModel = ViewModelProvider(this, viewModelFactory).get(MeetingLocationViewModel::class.java)

        calendarAdapter = CalendarAdapter(requireContext(), this)
        val calendarList = requireView().findViewById<RecyclerView>(R.id.calendarView)!!
        // Days scroll horizontally, while the slots below scroll vertically.
        calendarList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        calendarList.adapter = calendarAdapter

        timeSlotAdapter = TimeSlotAdapter(requireContext(), this)
        val slotList = requireView().findViewById<RecyclerView>(R.id.rvBookingSlot)!!
        slotList.layoutManager = LinearLayoutManager(requireContext())
        slotList.adapter = timeSlotAdapter

        // Shared by both view models, so each status update sets the bar. The model that reports
        // last decides visibility, even if the other is still loading.
        val progressObserver = Observer<BaseViewModel2.ViewStatus> { status ->
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                if (status is BaseViewModel2.ViewStatus.Loading) View.VISIBLE else View.GONE
        }
        meetingLocationViewModel.getViewStatus().observe(viewLifecycleOwner, progressObserver)
        meetingSlotViewModel.getViewStatus().observe(viewLifecycleOwner, progressObserver)

        // The slots are those of the meeting's center, so they load once the places have set it.
        meetingLocationViewModel.getPlaceLiveData().observe(viewLifecycleOwner, Observer<Place> {
            // The text comes from the slot view model's meeting info; the emitted Place itself is
            // not used by this observer.
            requireView().findViewById<TextView>(R.id.selectedCenter)!!.text =
                meetingSlotViewModel.getMeetingInfo().center.location
            // Every place emission reloads the slots, which in turn rebuilds the calendar.
            meetingSlotViewModel.loadSlots(userId)
        })
        meetingSlotViewModel.getAvailableSlotsLiveData().observe(viewLifecycleOwner, Observer<AvailableSlots> { slots ->
            showDays(slots)
        })

        requireView().findViewById<TextView>(R.id.tvChangeCenter)!!.setOnClickListener {
            meetingLocationViewModel.trackLocationSelection(source, "change_center")
            findNavController().navigate(MeetingDateTimeSelectionFragmentDirections.toMeetingCenterListFragment(source))
        }
        requireView().findViewById<Button>(R.id.btnConfirmBooking)!!.setOnClickListener { confirmSlot(userId) }

        // Starts the chain of places, then slots, then days, after every observer is attached.
        meetingLocationViewModel.loadPlaces(userId, "meeting_date_time", source)
    }

    /**
     * The meeting's current date is preselected when it has slots, else the first day.
     */
    private fun showDays(slots: AvailableSlots) {
        calendarEntries = CalendarDateGenerator.generateSlotDays(meetingSlotViewModel.getMeetingInfo().meetingDate, null, slots.slots)
        // For example, if the days are Mon and Tue and neither comes back marked, Mon becomes
        // selected. An empty list stays empty, and the no-slots row is shown.
        if (calendarEntries.isNotEmpty() && calendarEntries.none { it.isSelected }) {
            calendarEntries[0].isSelected = true
        }
        calendarAdapter.setData(calendarEntries)
        val selected = calendarEntries.firstOrNull { it.isSelected }
        if (selected != null) {
            showTimes(selected)
        } else {
            showTimeSlotEntries(listOf(NoTimeSlotsViewEntity("")))
        }
    }

    private fun showTimes(entity: CalendarEntity) {
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        // The slot is looked up by the day's full date. A day with no matching slot, or a slot
        // that yields no entries, shows the single no-slots row.
        val slot = meetingSlotViewModel.findSlotByDate(entity.fullDate)
        selectedDate = slot?.date
        // Any time picked on the old day is dropped, so it cannot be confirmed together with the
        // new date.
        selectedTime = null
        val entries = slot?.let {
            meetingSlotViewModel.getDateTimeSlotBookingEntities(it, getString(R.string.ragnarok_time_slot_page_list_description), userId)
        }.orEmpty()
        showTimeSlotEntries(if (entries.isEmpty()) listOf(NoTimeSlotsViewEntity("")) else entries)
    }

    private fun showTimeSlotEntries(entries: List<TimeSlotBookingBaseEntity>) {
        // Kept so that onTimeSlotClicked can flip the selection flags on the same objects the
        // adapter draws.
        timeSlotEntries = entries
        timeSlotAdapter.setData(entries)
        timeSlotAdapter.notifyDataChanged()
    }

    override fun onEntrySelected(entity: CalendarEntity) {
        // Identity, not equality, picks the selected day, so only the tapped object is marked even
        // if two entries compare equal.
        calendarEntries.forEach { it.isSelected = it === entity }
        calendarAdapter.setData(calendarEntries)
        showTimes(entity)
    }

    override fun onTimeSlotClicked(position: Int, timeSlotItemEntity: TimeSlotItemEntity) {
        // Only real slot rows take part, because the type filter skips the no-slots placeholder.
        // The tapped row becomes the only selected one.
        timeSlotEntries.filterIsInstance<TimeSlotItemEntity>().forEach { it.isSelected = it === timeSlotItemEntity }
        selectedTime = timeSlotItemEntity.timeSlot
        timeSlotAdapter.notifyDataChanged()
    }

    private fun confirmSlot(userId: String) {
        val date = selectedDate
        val time = selectedTime
        // Both values must be set. A day without a slot, or no time tapped since the last day
        // change, shows a toast and keeps the user here.
        if (date == null || time == null) {
            Toast.makeText(requireContext(), R.string.ragnarok_select_time_slot_to_proceed, Toast.LENGTH_SHORT).show()
            return
        }
        // A meeting that already has a booking is being moved, not set up.
        val isRescheduled = meetingSlotViewModel.getMeetingInfo().bookingId.isNotEmpty()
        meetingSlotViewModel.selectDateAndTime(date, time)
        // Every confirm marks the booking fresh, for a new meeting and a moved one alike.
        meetingSlotViewModel.setFreshBooking(true)
        meetingSlotViewModel.trackC2CMeeting(userId, "confirm_slot", source)
        findNavController().navigate(
            MeetingDateTimeSelectionFragmentDirections.toMeetingStatusFragment(source, null, isRescheduled)
        )
    }

    companion object {
        /**
         * Default source when no navigation argument supplies one.
         */
        private const val ORIGIN = "meeting_date_time"
    }
}
