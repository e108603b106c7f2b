/*
 * Fetches question-cloud entries for an ad and a chat peer, then turns each network Question into
 * the data-layer Question entity. The entity also carries the request's ad id and peer id.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.network.contracts.QuestionCloudApi;
import com.solrarel.ragnarok.core.network.request.QuestionCloudRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class QuestionCloudService {
    private final QuestionCloudApi mQuestionCloudApi;

    public QuestionCloudService(QuestionCloudApi qcApi) {
        this.mQuestionCloudApi = qcApi;
    }

    public Flowable<List<com.solrarel.ragnarok.core.data.entities.Question>> get(QuestionCloudRequest request) {
        // Reduces the peer id to its bare JID and converts that with ChatIds.toChatId before it is
        // sent.
        return mQuestionCloudApi.getQuestions(request.getAdId(), request.getCategoryId(), ChatIds.toChatId(request.getPeerId().toBareJid()), request.getSenderType())
            .map(questionCloudResponse -> {
                // Builds a new list for each emission. An empty data list gives an empty result,
                // while null data makes the loop throw, which map delivers as an error.
                List<Question> responseList = new ArrayList<>();
                for (com.solrarel.ragnarok.core.network.responses.Question q : questionCloudResponse.getData()) {
                    // Parses adId with Long.parseLong once per item. A non-numeric adId such as
                    // "abc" throws NumberFormatException inside map, which reaches subscribers as
                    // onError.
                    responseList.add(new Question(q.getQuestionId(), Long.parseLong(request.getAdId()), request.getPeerId(), q.getQuestionText(),
                            q.getTopic(), q.getSubtopic(), q.getSubTopicDisplay(), q.getType(), q.getPriority(),
                            q.getRelatedAdParam(), q.getQueried(), q.getResponse()));
                }
                return responseList;
            });
    }
}
