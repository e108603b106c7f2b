/*
 * Defines how a flat list of chat questions becomes titled sections, with any incoming error
 * handed back beside the result.
 */
package com.solrarel.ragnarok.domain.utils.questions

import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.api.rx.Optional

interface QuestionsBuilder {
    fun getChatQuestions(
        questionsList:MutableList<Question>,
        throwable:Optional<Throwable>
    ):Pair<MutableList<Questions>,Optional<Throwable>>
}
