/*
 * Fetches the chat questions for an item from the cloud repository and reshapes them through
 * QuestionsBuilder. Threading comes from the executor and post-execution thread handed to
 * UseCase2. The result type pairs the question list with an optional Throwable, so an error can
 * arrive as a value in onNext rather than only through onError.
 */
package com.solrarel.ragnarok.domain.questions.interactor

import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilder
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.core.usecase.UseCase2
import io.reactivex.Flowable

class QuestionsUpdateUseCase(
    var threadExecutor: ThreadExecutor,
    var postExecutionThread: PostExecutionThread,
    var questionCloudRepository: QuestionCloudRepository,
    var questionsBuilder: QuestionsBuilder
) : UseCase2<Pair<MutableList<Questions>, Optional<Throwable>>, QuestionsUpdateUseCase.QuestionParams>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The repository result's pair is rebuilt by questionsBuilder into the question list plus an
     * optional error.
     */
    override fun buildUseCaseObservable(params: QuestionParams): Flowable<Pair<MutableList<Questions>, Optional<Throwable>>> {
        return questionCloudRepository.getQuestions(
            params.itemId,
            params.categoryId,
            params.counterpartId,
            params.senderType
        )
            .map {
                questionsBuilder.getChatQuestions(it.first, it.second)
            }
    }

    /**
     * The four fields go to getQuestions in declaration order. senderType is the role string
     * chosen by the caller, for example "buyer" or "seller" in QuestionsPresenter.
     */
    data class QuestionParams(
        val itemId: String, val categoryId: String,
        val counterpartId: String, val senderType: String
    )
}
