/*
 * Represents a meeting invite sent as an actionable chat message. It can be turned into XML,
 * parsed back from XML, and built from stored TypeData records. The primary constructor takes
 * every field. The secondary one turns null strings into empty strings, leaves the message empty
 * and records the meeting type. getElementType writes the fields as attributes on the superclass
 * element, and the XML parse reads the same attribute names back from the actionable child in
 * urn:xmpp:type, so the two must stay in step. For the database, the invite is stored as its Gson
 * JSON.
 */
package com.solrarel.ragnarok.core.dto

import com.google.gson.Gson
import com.solrarel.ragnarok.core.entities.TypeData
import com.solrarel.ragnarok.core.xmpp.jid.Jid
import com.solrarel.ragnarok.chat.model.MeetingStatus
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.xml.XmlElement

open class MeetingInvite : Actionable {

    val location: String
    val date: String
    val time: String
    val status: MeetingStatus
    val requestedBy: Jid?
    val cancelledBy: Jid?
    val appointmentId: String?
    val bookingId: String
    val message: String

    /**
     * Primary constructor. With it, type keeps its MEETING default, as it does for every invite
     * built by either parse method.
     */
    constructor(location: String,
                date: String,
                time: String,
                status: MeetingStatus,
                requestedBy: Jid?,
                cancelledBy: Jid?,
                appointmentId: String?,
                bookingId: String,
                message: String) {
        this.location = location
        this.date = date
        this.time = time
        this.status = status
        this.requestedBy = requestedBy
        this.cancelledBy = cancelledBy
        this.appointmentId = appointmentId
        this.bookingId = bookingId
        this.message = message
    }

    /** Buyer-seller or C2B: kept with the invite a conversation stores. */
    var type: MeetingType = MeetingType.MEETING
        private set

    /** The invite as a conversation stores it, from the actionable or thread fields. */
    constructor(requestedBy: Jid?,
                cancelledBy: Jid?,
                bookingId: String?,
                appointmentId: String?,
                location: String?,
                date: String?,
                time: String?,
                status: MeetingStatus,
                type: MeetingType) : this(location ?: "", date ?: "", time ?: "", status, requestedBy, cancelledBy,
            appointmentId, bookingId ?: "", "") {
        // Only this constructor sets type. equals, hashCode and getElementType ignore it, but the
        // Gson JSON from toString includes it.
        this.type = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a C2BMeetingInvite never equals a MeetingInvite with
        // the same field values.
        if (javaClass != other?.javaClass) return false

        other as MeetingInvite

        if (location != other.location) return false
        if (date != other.date) return false
        if (time != other.time) return false
        if (status != other.status) return false
        if (requestedBy != other.requestedBy) return false
        if (cancelledBy != other.cancelledBy) return false
        if (appointmentId != other.appointmentId) return false
        if (bookingId != other.bookingId) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Uses the same nine fields as equals, so equal invites hash alike. A null Jid or a null
     * appointmentId adds 0.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (requestedBy?.hashCode() ?: 0)
        result = 31 * result + (cancelledBy?.hashCode() ?: 0)
        result = 31 * result + (appointmentId?.hashCode() ?: 0)
        result = 31 * result + bookingId.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }


    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun getBody(): String {
        return message
    }

    /**
     * Ignores the body argument and stores the full JSON, so the message is saved together with
     * every other field.
     */
    override fun getBodyForDB(body: String?): String {
        return toString()
    }

    protected override fun getSubType(): String {
        return SUB_TYPE
    }

    override fun getTypeValue(): Int {
        return 21
    }

    /**
     * Jids are reduced to bare form before they become chat ids, so any resource part is dropped.
     * A null requester, canceller or appointment id means that attribute is left out.
     */
    override fun getElementType(): XmlElement {
        val child = super.getElementType()
        child.setAttribute("booking_id", bookingId)
        child.setAttribute("location", location)
        child.setAttribute("date", date)
        child.setAttribute("time", time)
        if (requestedBy != null) {
            child.setAttribute("requested_by", ChatIds.toChatId(requestedBy.toBareJid()))
        }
        if (cancelledBy != null) {
            child.setAttribute("cancelled_by", ChatIds.toChatId(cancelledBy.toBareJid()))
        }
        if (appointmentId != null) {
            child.setAttribute("appointment_id", appointmentId)
        }
        // Written with status.toString(); the XML parse passes this attribute to
        // MeetingStatus.parse.
        child.setAttribute("meeting_status", status.toString())
        return child
    }

    companion object {
        const val SUB_TYPE = "meeting"

        @JvmStatic
        fun parse(packet: XmlElement): IMessage {
            val actionable = packet.getChild("actionable", "urn:xmpp:type")
            // cancelled_by is turned into a Jid only when present, while requested_by goes to
            // buildJidFromId exactly as read. The message text comes from the packet's body child,
            // not from the actionable.
            return MeetingInvite(
                    actionable.getAttribute("location"),
                    actionable.getAttribute("date"),
                    actionable.getAttribute("time"),
                    MeetingStatus.parse(actionable.getAttribute("meeting_status")),
                    ChatIds.buildJidFromId(actionable.getAttribute("requested_by")),
                    actionable.getAttribute("cancelled_by")?.let { ChatIds.buildJidFromId(it) },
                    actionable.getAttribute("appointment_id"),
                    actionable.getAttribute("booking_id"),
                    packet.getChildText("body"))
        }

        /**
         * Uses the same field mapping from a stored TypeData record. The body is supplied by the
         * caller instead of being read from a body element.
         */
        @JvmStatic
        fun parse(packet: TypeData, body: String): IMessage {
            return MeetingInvite(
                packet.location,
                packet.date,
                packet.time,
                MeetingStatus.parse(packet.meetingStatus),
                ChatIds.buildJidFromId(packet.requestedBy),
                packet.cancelledBy?.let { ChatIds.buildJidFromId(it) },
                packet.appointmenId,
                packet.bookingId,
                body)
        }
    }
}
