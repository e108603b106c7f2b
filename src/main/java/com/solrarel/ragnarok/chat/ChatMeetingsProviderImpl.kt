/*
 * Implements ChatMeetingsProvider by combining the message, extras and meeting repositories into
 * RxJava streams.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.domain.entity.Dealer
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.repository.MessageRepository
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.api.rx.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ChatMeetingsProviderImpl(private val messageRepository: MessageRepository,
                               private val extrasRepository: ExtrasRepository,
                               private val meetingRepository: MeetingRepository,
                               private val threadExecutor: ThreadExecutor) : ChatMeetingsProvider {

    /**
     * Emits unread messages plus active interventions once both sources have emitted, then on each
     * change. distinctUntilChanged drops a repeated sum, so a move from 2+1 to 1+2 emits 3 only
     * once.
     */
    override fun getUnreadCount(): Observable<Int> {
        return Flowable
                .combineLatest(messageRepository.unreadMessagesFlowableCount,
                        extrasRepository.activeInterventionsCount, BiFunction<Int, Int, Int> { t1, t2 -> t1 + t2 })
                .distinctUntilChanged()
                .toObservable()
    }

    /**
     * For each invite emitted, isMeetingC2BEnabled is read again and placed first in the Pair.
     * Subscription runs on the thread executor's scheduler, and named calls through the interface
     * use the parameter name participant.
     */
    override fun getMeetingInviteFor(conversationId: Long, userId: String, categoryId: String, dealerMetadata: List<Dealer>): Observable<Pair<Boolean, Optional<MeetingInvite>>> {

        return meetingRepository.getMeetingInviteFor(conversationId, userId)
                .map { invite ->
                    Pair(extrasRepository.isMeetingC2BEnabled(categoryId, dealerMetadata), invite)
                }
                .subscribeOn(threadExecutor.scheduler)
                .toObservable()
    }

}
