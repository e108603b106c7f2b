/*
 * Represents a price-negotiation offer as an actionable chat message. Besides the offer's own id
 * and status, it carries conversation-level copies of them. The XML parse copies the offer values
 * into these, but the TypeData parse leaves them at NOT_INITIATED and empty. getElementType writes
 * five attributes that the XML parse reads back. The database form is the Gson JSON of the whole
 * object.
 */
package com.solrarel.ragnarok.core.dto

import com.google.gson.Gson
import com.solrarel.ragnarok.core.entities.TypeData
import com.solrarel.ragnarok.chat.xmpp.ChatLog
import com.solrarel.ragnarok.chat.model.NegotiationStatus
import com.solrarel.ragnarok.chat.model.OfferLevel
import com.solrarel.ragnarok.xml.XmlElement

import java.util.UUID

class OfferMessage : Actionable {

    var offerId: String
    var offerStatus: NegotiationStatus
    var buyerOffer: String
    var sellerOffer: String
    var offerCategory: OfferLevel
    var message: String
    /**
     * Neither conversation field is written to XML or compared in equals.
     */
    var conversationOfferStatus: NegotiationStatus
    var conversationOfferId: String

    @JvmOverloads
    constructor(offerId: String = "", offerStatus: NegotiationStatus = NegotiationStatus.NOT_INITIATED, buyerOffer: String = "", sellerOffer: String = "", offerCategory: OfferLevel = OfferLevel.NONE, message: String = "", conversationOfferStatus: NegotiationStatus = NegotiationStatus.NOT_INITIATED, conversationOfferId: String = "") {
        this.offerId = offerId
        this.buyerOffer = buyerOffer
        this.sellerOffer = sellerOffer
        this.offerStatus = offerStatus
        this.offerCategory = offerCategory
        this.message = message
        this.conversationOfferStatus = conversationOfferStatus
        this.conversationOfferId = conversationOfferId
    }

    /**
     * Compares status, both offers, offerId and message. offerCategory and the conversation fields
     * do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as OfferMessage

        if (offerStatus != other.offerStatus) {
            return false
        }
        if (buyerOffer != other.buyerOffer) {
            return false
        }
        if (sellerOffer != other.sellerOffer) {
            return false
        }
        if (offerId != other.offerId) {
            return false
        }
        if (message != other.message) {
            return false
        }

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = offerStatus.hashCode()
        result = 31 * result + buyerOffer.hashCode()
        result = 31 * result + sellerOffer.hashCode()
        result = 31 * result + offerId.hashCode()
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
     * Ignores the body argument and stores the JSON of every field, the conversation fields
     * included.
     */
    override fun getBodyForDB(body: String?): String {
        return this.toString()
    }

    protected override fun getSubType(): String {
        return SUB_TYPE
    }

    override fun getTypeValue(): Int {
        return 19
    }

    override fun getElementType(): XmlElement {
        val child = super.getElementType()
        child.setAttribute("offer_status", offerStatus.toString())
        child.setAttribute("buyer_offer", buyerOffer)
        child.setAttribute("seller_offer", sellerOffer)
        child.setAttribute("offer_id", offerId)
        child.setAttribute("offer_category", offerCategory.toString())
        return child
    }

    companion object {
        const val SUB_TYPE = "offer"

        @JvmStatic
        fun parse(packet: XmlElement): IMessage {

            // If there is no actionable child in urn:xmpp:type, the all-default message is
            // returned, with an empty id and NOT_INITIATED status.
            val offerMessage = OfferMessage()
            if (packet.hasChild("actionable", "urn:xmpp:type")) {
                val actionable = packet.getChild("actionable", "urn:xmpp:type")
                val offerStatus = actionable.getAttribute("offer_status")

                // A missing or empty offer_status is only logged. Parsing carries on, and the
                // value is still passed to NegotiationStatus.parse.
                if (offerStatus.isNullOrEmpty()) {
                    ChatLog.error("Did not get offer_status attribute in <actionable>!!!")
                }
                val negotiationStatus = NegotiationStatus.parse(offerStatus)
                offerMessage.offerStatus = negotiationStatus
                offerMessage.conversationOfferStatus = offerMessage.offerStatus

                offerMessage.buyerOffer = actionable.getAttribute("buyer_offer") ?: ""
                offerMessage.sellerOffer = actionable.getAttribute("seller_offer") ?: ""
                // A missing offer_id gets a random UUID. Parsing the same packet twice then gives
                // two different ids, and the two results are not equal.
                offerMessage.offerId = actionable.getAttribute("offer_id") ?: UUID.randomUUID().toString()
                offerMessage.conversationOfferId = offerMessage.offerId
                offerMessage.message = packet.getChildText("body")
                offerMessage.offerCategory = OfferLevel.parse(actionable.getAttribute("offer_category"))
            }
            return offerMessage
        }

        /**
         * As in the XML parse, buyer and seller offers default to empty strings and a missing id
         * becomes a random UUID. Here, though, the conversation status and id are not copied from
         * the offer.
         */
        @JvmStatic
        fun parse(packet: TypeData, body: String): IMessage {
            return OfferMessage(
                packet.offerId ?: UUID.randomUUID().toString(),
                NegotiationStatus.parse(packet.offerStatus),
                packet.buyerOffer ?: "",
                packet.sellerOffer ?: "",
                OfferLevel.parse(packet.offerCategory),
                body,
                NegotiationStatus.NOT_INITIATED,
                ""
            )
        }
    }
}
