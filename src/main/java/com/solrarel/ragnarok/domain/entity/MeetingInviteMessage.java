/*
 * A meeting-invite message that adds the meeting's center, date, time, status, requester,
 * canceller, appointment id and booking id to the common message fields. All of these are final
 * and set once in the constructor.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.meeting.Center;

/** An invite to meet at a center. */
public class MeetingInviteMessage extends Message {
    private final Center center;
    private final String date;
    private final String time;
    private final Constants.MeetingInviteStatus meetingInviteStatus;
    private final String requestedBy;
    private final String cancelledBy;
    private final String appointmentId;
    /**
     * All eight fields are final with no setters, so a later change in the invite's status can
     * only show up in a different message object.
     */
    private final String bookingId;

    /**
     * Stores every argument as given, with no null checks or parsing; date and time stay plain
     * strings exactly as the builder's caller passed them.
     */
    public MeetingInviteMessage(MessageBuilder builder, Center center, String date, String time, Constants.MeetingInviteStatus meetingInviteStatus, String requestedBy, String cancelledBy, String appointmentId, String bookingId) {
        super(builder);
        this.center = center;
        this.date = date;
        this.time = time;
        this.meetingInviteStatus = meetingInviteStatus;
        this.requestedBy = requestedBy;
        this.cancelledBy = cancelledBy;
        this.appointmentId = appointmentId;
        this.bookingId = bookingId;
    }

    public Center getCenter() {
        return center;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public Constants.MeetingInviteStatus getMeetingInviteStatus() {
        return meetingInviteStatus;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getBookingId() {
        return bookingId;
    }
}
