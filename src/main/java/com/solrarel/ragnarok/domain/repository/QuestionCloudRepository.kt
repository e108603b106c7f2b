/*
 * Declares a source of questions filtered by nullable context values; each emission pairs the
 * question list with an optional error instead of failing the stream.
 */
package com.solrarel.ragnarok.domain.repository

import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.api.rx.Optional
import io.reactivex.Flowable

interface QuestionCloudRepository {
    fun getQuestions(
        activity: String?,
        screen: String?,
        extraTag: String?,
        adId: String?
    ): Flowable<Pair<MutableList<Question>, Optional<Throwable>>>

    fun isCategoryAvailable(id: Int): Boolean
}
