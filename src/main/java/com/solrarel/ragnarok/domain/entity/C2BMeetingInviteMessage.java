/*
 * A message carrying a meeting invite. The common message data goes through MessageBuilder to
 * Message. The center, date, time, invite status, who requested or cancelled the invite, the
 * appointment and booking ids and a phone number are stored here. All are final and read back only
 * through getters, and the date and time stay unparsed strings.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.meeting.Center;

/** An invite to meet a dealer at a center, with the phone number to reach them. */
public class C2BMeetingInviteMessage extends Message {
    private final Center center;
    private final String date;
    private final String time;
    /**
     * The invite's status, set once here; a later status change needs a new message object.
     */
    private final Constants.MeetingInviteStatus meetingInviteStatus;
    private final String requestedBy;
    private final String cancelledBy;
    private final String appointmentId;
    private final String bookingId;
    private final String phoneNumber;

    /**
     * No argument is checked, so any of them may be null and reaches the getters unchanged.
     */
    public C2BMeetingInviteMessage(MessageBuilder builder, Center center, String date, String time, Constants.MeetingInviteStatus meetingInviteStatus, String requestedBy, String cancelledBy, String appointmentId, String bookingId, String phoneNumber) {
        super(builder);
        this.center = center;
        this.date = date;
        this.time = time;
        this.meetingInviteStatus = meetingInviteStatus;
        this.requestedBy = requestedBy;
        this.cancelledBy = cancelledBy;
        this.appointmentId = appointmentId;
        this.bookingId = bookingId;
        this.phoneNumber = phoneNumber;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
