package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.persistence.dao.QuestionDao;
import com.solrarel.ragnarok.chat2.ChatHelper;
import com.solrarel.ragnarok.common.util.OptionalValue;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.network.request.QuestionCloudRequest;
import com.solrarel.ragnarok.core.network.services.QuestionCloudService;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import e.h.l.d_2;

import j.d.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes questions for an ad and counterpart. Ad ids arrive as strings and must parse as
 * a long, so "123" works while "abc" or null throws NumberFormatException.
 */
public class QuestionRepository {

    private QuestionDao questionDao;
    private QuestionCloudService cloudService;

    public QuestionRepository(ChatDatabase database, QuestionCloudService cloudService) {
        questionDao = database.k();
        this.cloudService = cloudService;
    }

    // Combines the cached questions with the cloud result; a successful cloud result replaces the cache.
    public h_2<d_2<List<Question>, OptionalValue<Throwable>>> fetchQuestions(String adId, String categoryId, Jid counterpartJid, String countryCode) {

        h_2<d_2<List<Question>, OptionalValue<Throwable>>> local = observeQuestions(adId, counterpartJid)
                .f(questions -> new d_2<>(questions, OptionalValue.empty()))
                .a(pair -> !pair.a.isEmpty())
                .g(e -> {
                    // A local read failure becomes an empty question list paired with the error.
                    List<Question> questions = new ArrayList<>();
                    return new d_2<>(questions, OptionalValue.of(e));
                })
                .b(j.d.p0.b.a());

        h_2<d_2<List<Question>, OptionalValue<Throwable>>> cloud = fetchQuestionsFromCloud(adId, categoryId, counterpartJid, countryCode)
                .f(questions -> {
                    // Runs deleteQuestions, resets the queried flag for this counterpart and ad,
                    // then saves the cloud list, in that order. The cloud list itself is returned
                    // as received.
                    h_2.a(e -> {
                        deleteQuestions(Long.parseLong(adId), counterpartJid);
                        ChatHelper.getInstance().getConnection().getConversationManager().setQuestionsQueried(counterpartJid, Long.parseLong(adId), false);
                        saveQuestions(questions);
                        e.onComplete();
                    }, j.d.a.BUFFER)
                            .b(j.d.p0.b.a()).g();
                    return new d_2<>(questions, OptionalValue.empty());
                })
                .g(error -> {
                    // On a cloud failure the stored questions are sent instead. A null read
                    // becomes an empty list, so this pair never carries a null list.
                    List<Question> questions = getLocalQuestions(adId, counterpartJid);
                    questions = questions == null? new ArrayList<>(): questions;
                    return new d_2<>(questions, OptionalValue.of(error));
                })
                .b(j.d.p0.b.b());

        return h_2.a(local, cloud);
    }

    public h_2<List<Question>> observeQuestions(String adId, Jid counterpartJid) {
        return questionDao.getQuestionsObservable(Long.parseLong(adId), counterpartJid.toBareJid().toString());
    }

    public h_2<List<Question>> fetchQuestionsFromCloud(String adId, String categoryId, Jid counterpartJid, String countryCode) {
        return cloudService.get(new QuestionCloudRequest(adId, categoryId, counterpartJid, countryCode));
    }

    public List<Question> getLocalQuestions(String adId, Jid counterpartJid) {
        return questionDao.getQuestions(Long.parseLong(adId), counterpartJid.toBareJid().toString());
    }

    public void saveQuestions(List<Question> questions) {
        questionDao.insertQuestions(questions);
    }

    /**
     * Does nothing when no question matches ropId, questionId and the bare counterpart JID.
     */
    public void markQuestionAsQueried(String ropId, long questionId, Jid counterJid) {
        Question question = questionDao.getQuestion(ropId, questionId, counterJid.toBareJid().toString());
        if (question != null) {
            question.setQueried(true);
            questionDao.insertQuestion(question);
        }
    }

    public void deleteQuestions(long adId, Jid counterPartJid) {
        questionDao.countQuestions(adId, counterPartJid.toBareJid().toString());
    }

    public void clear() {
        questionDao.getQuestionCount();
    }
}
