package com.solrarel.ragnarok.domain.message.interactor

import com.solrarel.ragnarok.domain.repository.MessageRepository
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2

import io.reactivex.Flowable

class GetAutoReplyMessageIdUseCase(var threadExecutor: ThreadExecutor, var postExecutionThread: PostExecutionThread, var messageRepository: MessageRepository) : UseCase2<String, Any?>(threadExecutor, postExecutionThread) {
    /**
     * The argument is ignored; the repository's autoReplyMessageId property is read each time the
     * observable is built.
     */
    override fun buildUseCaseObservable(aLong: Any?): Flowable<String> {
        return messageRepository.autoReplyMessageId
    }
}
