package com.solrarel.ragnarok.domain.questions.interactor

import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilder
import com.solrarel.ragnarok.core.executor.PostExecutionThread
import com.solrarel.ragnarok.core.executor.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.Optional
import com.solrarel.ragnarok.core.usecase.UseCase
import io.reactivex.Observable

class QuestionsUpdateUseCase(
    var threadExecutor: ThreadExecutor,
    var postExecutionThread: PostExecutionThread,
    var questionCloudRepository: QuestionCloudRepository,
    var questionsBuilder: QuestionsBuilder
) : UseCase<Pair<List<Questions>, Optional<Throwable>>, QuestionsUpdateUseCase.QuestionParams>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The repository result is turned into an Observable, the type UseCase builds on. Its pair is
     * then rebuilt by questionsBuilder into the question list plus an optional error.
     */
    override fun buildUseCaseObservable(params: QuestionParams): Observable<Pair<List<Questions>, Optional<Throwable>>> {
        return questionCloudRepository.getQuestions(
            params.itemId,
            params.categoryId,
            params.counterpartId,
            params.senderType
        )
            .toObservable()
            .map {
                questionsBuilder.getChatQuestions(it.first, it.second)
            }
    }

    /**
     * The four fields go to getQuestions in this order.
     */
    data class QuestionParams(
        val itemId: String, val categoryId: String,
        val counterpartId: String, val senderType: String
    )
}
