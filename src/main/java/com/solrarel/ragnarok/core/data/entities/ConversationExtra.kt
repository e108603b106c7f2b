package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber
import com.solrarel.ragnarok.core.data.models.Offer
import com.solrarel.ragnarok.core.dto.MeetingInvite

/** What a conversation carries beside its messages: offer, tag, phone, meeting (table ConversationExtra). */
data class ConversationExtra(
    var uuid: String,
    var highOffer: String?,
    var tag: Int,
    var expiryOn: Long,
    var counterpartPhoneNumber: CounterpartPhoneNumber,
    var offer: Offer,
    var meetingInvite: MeetingInvite?
)
