/*
 * Supports a meeting at a seller's showroom by building candidate dates from the operating details
 * of the conversation profile's showroom address. The chosen date and time, and a Center built
 * from a Showroom, are written into MeetingInfoUseCase, and B2C slot analytics are sent. Slots are
 * generated locally, not loaded. generateAvailableSlots returns its list without caching it, so
 * setAvailableSlots must receive that list before findSlotByDate can match a date.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Showroom
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.entity.meeting.SlotsItem
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import java.text.SimpleDateFormat
import java.util.Locale

class ShowroomMeetingViewModel(
    private var meetingInfoUseCase: MeetingInfoUseCase,
    private var trackingService: AnalyticsTracker,
    private var trackingUtil: TrackingUtil,
    private val dateResourcesRepository: ChatDateFormatter
) : BaseViewModel2() {

    /**
     * Null until setAvailableSlots is called.
     */
    private var availableSlots: List<SlotsItem>? = null

    fun getConversation(): Conversation? {
        return meetingInfoUseCase.getMeetingInfo().conversation
    }

    fun getMeetingInfo(): MeetingInfo {
        return meetingInfoUseCase.getMeetingInfo()
    }

    fun generateAvailableSlots(): List<SlotsItem>? {
        val conversation = getConversation()
        val showroomOperatingDetails = conversation?.profile?.showroomAddress?.operatingDetails

        val availableSlotsList = mutableListOf<SlotsItem>()
        // Offset handed to getDayAndDate, starting at 1 and rising by one per loop.
        var dayOffset = 1

        // Without operating details the loop is skipped and an empty list is returned, never null.
        showroomOperatingDetails?.let {
            // Up to 7 open days, looking at most 50 days ahead
            while (availableSlotsList.size < 7 && dayOffset <= 50) {
                val dateRequired = dateResourcesRepository.getDayAndDate(dayOffset)
                // Each open entry whose operatingDay equals this day adds the date, and the count
                // is checked only between days. Example: a showroom open on one weekday yields one
                // date about every 7 offsets, so the 7-date cap ends the loop before offset 50. A
                // showroom closed every day runs all 50 offsets and returns an empty list.
                it.forEach { showroomOperatingDetails ->
                    if ((dateRequired.day == showroomOperatingDetails.operatingDay) &&
                        showroomOperatingDetails.isOpen
                    ) {
                        availableSlotsList.add(SlotsItem(dateRequired.date))
                    }
                }
                dayOffset++
            }
        }

        return availableSlotsList
    }

    fun setAvailableSlots(availableSlotsList: List<SlotsItem>) {
        this.availableSlots = availableSlotsList
    }

    /**
     * Uses the same input format and conversion as in the slot view model; the first cached slot
     * with the matching date is returned, or null.
     */
    fun findSlotByDate(date: String): SlotsItem? {
        val parsedDate = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH).parse(date)
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsedDate.time)
        return availableSlots?.find { it.date == formattedDate }
    }

    fun updateMeetingDateAndTime(date: String, time: String) {
        meetingInfoUseCase.setMeetingInfoDateAndTime(date, time)
    }

    fun setFreshBooking(bool: Boolean) {
        return meetingInfoUseCase.setFreshBooking(bool)
    }

    /**
     * The address joins addressLine1, addressLine2, city and pincode with single spaces, so "A",
     * "B", "C" and "P" give "A B C P". Pincode, longitude, city, addressLine1, the joined address
     * and latitude fill Center's positional parameters. The other positions get empty strings,
     * null and 0f.
     */
    fun setMeetingCenterFromShowroom(showroom: Showroom) {
        var city = ""
        var addressLine1 = ""
        var lat: Double = 0.0
        var long: Double = 0.0
        var address = ""
        address += showroom.addressLine1 + " "
        address += showroom.addressLine2 + " "
        address += showroom.city + " "
        address += showroom.pincode
        val pinCode = showroom.pincode
        city = showroom.city
        addressLine1 = showroom.addressLine1
        lat = showroom.lat
        long = showroom.lng
        val center = Center(pinCode, "", null, long, city, addressLine1, address, "", lat, 0f)
        meetingInfoUseCase.setMeetingInfoCenter(center)
    }

    /**
     * Builds the B2C slot event from the ad's tracking parameters. extended_location_id holds the
     * profile name, select_from holds the meeting flow type, num_variants_shown holds the meeting
     * date and suggested_price holds the offer-accepted flag.
     */
    fun trackB2cMeetingSelection(loggedInUserId: String, triggeredAction: String, origin: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any?> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] = trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["search_type"] = getMeetingInfo().center.id
        properties["booking_id"] = getMeetingInfo().bookingId
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["flow_type"] = origin
        properties["posting_variant"] = "B2C"

        properties["extended_location_id"] = getMeetingInfo().conversation?.profile?.name
        properties["select_from"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["num_variants_shown"] = getMeetingInfo().meetingDate
        properties["suggested_price"] = getOfferAcceptedFlag()
        trackingService.trackMeetingSlotAction(properties)
    }

    /**
     * Returns the string "true" only when the conversation's offer status equals ACCEPTED. A
     * missing conversation, a missing offer or any other status gives "false".
     */
    private fun getOfferAcceptedFlag(): String {
        val conversation = getMeetingInfo().conversation
        return if (conversation?.offer?.status == Constants.OfferStatus.ACCEPTED) {
            "true"
        } else {
            "false"
        }
    }
}
