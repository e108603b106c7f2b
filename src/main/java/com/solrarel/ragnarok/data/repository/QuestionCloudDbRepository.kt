/*
 * Serves question-cloud data by adapting the chat facade's question stream into domain Question
 * lists. It also checks whether a category is enabled, using a category list held in the chat
 * preferences store.
 */
package com.solrarel.ragnarok.data.repository

import com.solrarel.ragnarok.chat.facade.ChatFacade
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository
import io.reactivex.Flowable

class QuestionCloudDbRepository(var xmppDAO: ChatFacade) : QuestionCloudRepository {

    override fun getQuestions(itemId: String?, categoryId: String?, counterpartId: String?, senderType: String?): Flowable<Pair<MutableList<Question>, Optional<Throwable>>> {
        // The map runs on every emission, turning the facade's pair into a domain pair of
        // questions and an optional error.
        return xmppDAO.fetchQuestions(itemId, categoryId, counterpartId, senderType).map {
            XmppTransformer.getQuestionsFromXmpp(it.first, it.second)
        }
    }

    override fun isCategoryAvailable(category: Int): Boolean {
        // The list is read again on each call. An empty or not-yet-filled list makes every
        // category report false.
        val categoryList = PreferencesStore.getQuestionCloudCategories()
        return categoryList.contains(category)
    }
}
