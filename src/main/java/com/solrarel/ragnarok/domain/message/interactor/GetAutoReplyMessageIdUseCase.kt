package com.solrarel.ragnarok.domain.message.interactor

import com.solrarel.ragnarok.domain.repository.MessageRepository
import com.solrarel.ragnarok.q.d.PostExecutionThread2
import com.solrarel.ragnarok.q.d.ThreadExecutor2
import com.solrarel.ragnarok.q.g.UseCase2

import j.d.h_2

class GetAutoReplyMessageIdUseCase(var threadExecutor: ThreadExecutor2, var postExecutionThread: PostExecutionThread2, var messageRepository: MessageRepository) : UseCase2<String, Any?>(threadExecutor, postExecutionThread) {
    /**
     * The argument is ignored; the repository's autoReplyMessageId property is read each time the
     * observable is built.
     */
    override fun buildUseCaseObservable(aLong: Any?): h_2<String> {
        return messageRepository.autoReplyMessageId
    }
}
