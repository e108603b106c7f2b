/*
 * Turns peer-type chat questions into titled sections for display. It keeps only questions of type
 * "peer", orders them by priority, groups them by displaySubTopic, and puts the largest groups
 * first. A "popular" section with the top five by priority goes ahead of the groups, so each of
 * those questions appears twice. The incoming throwable is returned unchanged.
 */
package com.solrarel.ragnarok.domain.utils.questions

import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.Optional

class QuestionsBuilderImpl(
    var stringProvider: StringProvider,
    var logService: LogService2
) : QuestionsBuilder {

    companion object {
        const val SELF = "self"
        const val PEER = "peer"
    }

    override fun getChatQuestions(
        questionsList: MutableList<Question>,
        throwable: Optional<Throwable>
    ): Pair<MutableList<Questions>, Optional<Throwable>> {
        // Questions of type "self" or any other type are dropped here, and ascending priority
        // means lower values rank first.
        var peerQuestions = questionsList.filter {
            it.type == PEER
        }.sortedBy { it.priority }
        val peerQuestionsCount = peerQuestions.size
        val result = if (peerQuestionsCount > 0) {
            val usersQuestionsHashMap =
                HashMap<String, ArrayList<Question>>()
            val popularQuestionList=mutableListOf<Questions>()
            // Adding questions in this sorted order keeps each subtopic's list in ascending
            // priority.
            peerQuestions.forEach { peerQuestion ->
                if (usersQuestionsHashMap[peerQuestion.displaySubTopic] != null) {
                    usersQuestionsHashMap[peerQuestion.displaySubTopic]?.add(peerQuestion)
                } else {
                    usersQuestionsHashMap[peerQuestion.displaySubTopic] =
                        ArrayList()
                    usersQuestionsHashMap[peerQuestion.displaySubTopic]?.add(peerQuestion)
                }
            }
            // toMap keeps this sorted order, but subtopics with equal counts stay in HashMap
            // iteration order, which is undefined.
            usersQuestionsHashMap.toList().sortedByDescending { (_, value) -> value.size }
                .toMap().entries.forEach {
                    popularQuestionList.add(Questions(it.key, it.value))
                }

            // The popular section holds at most the first five peer questions
            val popularQuestions = if (peerQuestionsCount < 5) {
                // With 3 peer questions this takes indices 0 to 2, and with 8 the branch below
                // takes 0 to 4.
                Questions(stringProvider.getPopularQuestionsTitle(), peerQuestions.subList(0, peerQuestionsCount))
            } else {
                Questions(
                    stringProvider.getPopularQuestionsTitle(),
                    peerQuestions.subList(0, 5)
                )
            }
            popularQuestionList.add(0, popularQuestions)

            Pair(popularQuestionList, throwable)
        } else {
            // With no peer questions, no popular section is built, even if "self" questions exist.
            Pair(mutableListOf<Questions>(), throwable)
        }
        return result
    }
}
