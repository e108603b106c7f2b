/*
 * Loads the open meeting slots for the meeting's center, keeps them for lookup by date, records
 * the chosen date and time, and sends analytics for slot and selection actions. loadSlots shows
 * loading and runs AvailableMeetingSlotUseCase with an observer. On success the observer reports
 * success, caches the slot list and pushes the whole AvailableSlots into availableSlotsLiveData;
 * on failure it hands the error to handleError. findSlotByDate searches only that cached list, so
 * it finds nothing until a load has succeeded. Meeting details such as center, conversation, date,
 * time and booking id are read from and written to MeetingInfoUseCase.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.entity.meeting.SlotsItem
import com.solrarel.ragnarok.domain.meeting.interactor.AvailableMeetingSlotUseCase
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.meeting.action.ScheduleAction
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Locale

class MeetingSlotViewModel(
    private var slotUseCase: AvailableMeetingSlotUseCase,
    private var meetingInfoUseCase: MeetingInfoUseCase,
    private var trackingUtil: TrackingUtil,
    private var trackingService: AnalyticsTracker
) : BaseViewModel2() {

    /**
     * Slot list from the last successful load, or one set directly through setAvailableSlots; null
     * before either happens.
     */
    private var availableSlots: List<SlotsItem>? = null

    /**
     * One-shot schedule actions; in this class only selectDateAndTime emits into it.
     */
    private val events = SingleLiveEvent<ScheduleAction>()

    private var availableSlotsLiveData = MutableLiveData<AvailableSlots>()

    private fun createSlotsObserver(loggedInUserId: String): ChatObserver<AvailableSlots> {
        return object : ChatObserver<AvailableSlots>() {

            override fun onNext(slots: AvailableSlots) {
                postSuccess()
                // The list is cached before the LiveData is set. An observer reacting to the new
                // value can therefore already resolve dates through findSlotByDate.
                setAvailableSlots(slots.slots)
                // LiveData.setValue must run on the main thread, unlike postValue.
                getAvailableSlotsLiveData().setValue(slots)
            }

            override fun onError(exception: Throwable) {
                handleError(exception)
            }
        }
    }
    fun getMeetingInfo(): MeetingInfo {
        return meetingInfoUseCase.getMeetingInfo()
    }

    /**
     * The slot use case is disposed before the base class cleanup runs.
     */
    override fun onCleared() {
        slotUseCase.dispose()
        super.onCleared()
    }

    fun getAvailableSlotsLiveData(): MutableLiveData<AvailableSlots> {
        return availableSlotsLiveData
    }

    /**
     * The date and time are stored before the event is emitted, so a listener that reads
     * getMeetingInfo sees the new values.
     */
    fun selectDateAndTime(date: String, time: String) {
        updateMeetingDateAndTime(date, time)
        events.setValue(ScheduleAction.DateTimeSelected(date, time))
    }

    fun updateMeetingDateAndTime(date: String, time: String) {
        meetingInfoUseCase.setMeetingInfoDateAndTime(date, time)
    }

    fun setAvailableSlots(availableSlots: List<SlotsItem>?) {
        this.availableSlots = availableSlots
    }


    fun findSlotByDate(date: String): SlotsItem? {
        // The input must match day-name/day/month-abbreviation/year with English names, or parse
        // throws a ParseException. It is reformatted to year-month-day with dashes, the form
        // SlotsItem.date is compared against.
        val parsedDate = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH).parse(date)
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsedDate.time)
        // The first slot whose date matches wins. The result is null when nothing is cached or no
        // date matches.
        return availableSlots?.firstOrNull { it.date == formattedDate }
    }

    fun loadSlots(loggedInUserId: String) {
        showLoading()
        // The center id is read from the meeting info when this runs, so the center must be set
        // before slots are loaded.
        slotUseCase.execute(
            createSlotsObserver(loggedInUserId), getMeetingInfo().center.id
        )
    }

    fun getDateTimeSlotBookingEntities(item: SlotsItem, description: String, userLoggedInProfileId: String?): List<TimeSlotBookingBaseEntity> {
        return slotUseCase.getDateTimeSlotBookingBaseEntity(item, description, userLoggedInProfileId)
    }

    fun setFreshBooking(bool: Boolean) {
        meetingInfoUseCase.setFreshBooking(bool)
    }

    /**
     * Starts from the current ad's tracking parameters and adds C2C slot fields. reason is the
     * meeting date and time joined by an underscore, search_type holds the center id and
     * select_from holds the booking id. chosen_option is the action lowercased with the default
     * locale.
     */
    fun trackC2CMeeting(loggedInUserId: String, triggeredAction: String, origin: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any?> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["buyer_id"] = buyerId
        properties["reason"] = getMeetingInfo().meetingDate + "_" + getMeetingInfo().meetingTime
        properties["search_type"] = getMeetingInfo().center.id
        properties["select_from"] = getMeetingInfo().bookingId
        properties["resultset_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["flow_type"] = origin
        properties["posting_variant"] = "C2C"
        trackingService.trackMeetingSlotAction(properties)
    }

    /**
     * Uses the same ad parameters, buyer id and flow type as the C2C slot event. Here select_from
     * comes from the caller, there are no center, booking or date fields, and the event goes
     * through trackMeetingSelectionAction.
     */
    fun trackMeetingSelection(loggedInUserId: String, selectFrom: String, origin: String, triggeredAction: String) {
        val conversation = getMeetingInfo().conversation

        val map: MutableMap<String, Any?> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        map["buyer_id"] = trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        map["resultset_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        map["select_from"] = selectFrom
        map["flow_type"] = origin
        map["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingSelectionAction(map)
    }
}
