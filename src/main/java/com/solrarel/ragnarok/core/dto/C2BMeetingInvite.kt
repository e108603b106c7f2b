/*
 * Extends the meeting invite with an optional phone number for the C2B variant. To write XML, it
 * calls the base element builder and then adds a phone_number attribute. Parsing first runs the
 * base parser on the same input and casts the result. It then rebuilds a C2BMeetingInvite from the
 * nine base fields plus a phone number read separately. The subtype suffix and type value 22 tell
 * it apart from the plain invite's subtype and 21.
 */
package com.solrarel.ragnarok.core.dto

import com.solrarel.ragnarok.core.entities.TypeData
import com.solrarel.ragnarok.core.xmpp.jid.Jid
import com.solrarel.ragnarok.chat.model.MeetingStatus
import com.solrarel.ragnarok.xml.XmlElement

class C2BMeetingInvite : MeetingInvite {

    val phoneNumber: String?


    constructor(location: String,
                date: String,
                time: String,
                status: MeetingStatus,
                requestedBy: Jid?,
                cancelledBy: Jid?,
                appointmentId: String?,
                bookingId: String,
                message: String,
                phoneNumber: String?) : super(location,
            date,
            time,
            status,
            requestedBy,
            cancelledBy,
            appointmentId,
            bookingId,
            message) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Appends "_c2b" to the base subtype, which gives the same value as the companion's SUB_TYPE
     * constant.
     */
    override fun getSubType(): String {
        return MeetingInvite.SUB_TYPE + "_c2b"
    }

    override fun getTypeValue(): Int {
        return 22
    }

    /**
     * Base attributes are written first, and phone_number is added to that same element. The
     * result carries everything the base writes plus the number.
     */
    override fun getElementType(): XmlElement {
        val child = super.getElementType()
        child.setAttribute("phone_number", phoneNumber)
        return child
    }

    companion object {
        const val SUB_TYPE = MeetingInvite.SUB_TYPE + "_c2b"

        @JvmStatic
        fun parse(packet: XmlElement): IMessage {
            // The actionable child is read again here because the base parser does not pick up
            // phone_number.
            val actionable = packet.getChild("actionable", "urn:xmpp:type")
            return (MeetingInvite.parse(packet) as MeetingInvite).let {
                C2BMeetingInvite(
                        it.location,
                        it.date,
                        it.time,
                        it.status,
                        it.requestedBy,
                        it.cancelledBy,
                        it.appointmentId,
                        it.bookingId,
                        it.message,
                        actionable.getAttribute("phone_number"))
            }
        }

        @JvmStatic
        fun parse(packet: TypeData, body: String): IMessage {
            // On the TypeData path the body comes from the argument, and the phone number comes
            // straight from the TypeData field.
            return (MeetingInvite.parse(packet,body) as MeetingInvite).let {
                C2BMeetingInvite(
                    it.location,
                    it.date,
                    it.time,
                    it.status,
                    it.requestedBy,
                    it.cancelledBy,
                    it.appointmentId,
                    it.bookingId,
                    it.message,
                    packet.phoneNumber)
            }
        }
    }
}
