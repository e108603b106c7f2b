package com.solrarel.ragnarok.domain.repository

import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.core.util.Optional2
import j.d.h_2

interface QuestionCloudRepository {
    /**
     * Each emission pairs the questions with an optional error, so a failure can arrive alongside
     * a list.
     */
    fun getQuestions(
        activity: String?,
        screen: String?,
        extraTag: String?,
        adId: String?
    ): h_2<Pair<MutableList<Question>, Optional2<Throwable>>>

    fun isCategoryAvailable(id: Int): Boolean
}
