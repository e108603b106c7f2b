/*
 * Exposes an unread-count stream and, per conversation, a flag paired with an optional meeting
 * invite, both as RxJava Observables.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.domain.entity.Dealer
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.api.rx.Optional
import io.reactivex.Observable

interface ChatMeetingsProvider {

    fun getUnreadCount(): Observable<Int>

    fun getMeetingInviteFor(conversationId: Long, participant: String, categoryId: String, dealerMetadata: List<Dealer>): Observable<Pair<Boolean, Optional<MeetingInvite>>>

}
