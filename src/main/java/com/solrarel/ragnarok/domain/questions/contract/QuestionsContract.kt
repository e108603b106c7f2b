/*
 * Pairs a view that shows question topics, their tab titles or an error state with actions. The
 * actions load questions for an item and its parties, send a chosen question, and report tab and
 * sub-topic taps to tracking.
 */
package com.solrarel.ragnarok.domain.questions.contract

import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.utils.Extras

/**
 * The question cloud of the chat input: topics of ready questions the buyer or seller can send.
 */
interface QuestionsContract {

    interface View : BaseView {
        fun updateView(questions: List<Questions>)

        fun updateErrorView()

        fun updateTabLayout(questionTitle: MutableList<String>)
    }

    interface Actions {
        /**
         * Returns nothing, so loaded questions can only come back through the View's update
         * methods.
         */
        fun getListQuestions(itemId: String, categoryId: String, counterpartId: String, sellerId: String)

        fun sendQuestionMessage(question: Question, extras: Extras?)

        fun sendQuestionTabTracking(chatAd: ChatAd, question: Question, position: Int, subPosition: Int, otherQuestionPriority: String)

        fun sendQuestionSubTopicTracking(chatAd: ChatAd, subTopicName: String, topicName: String, position: Int)
    }
}
