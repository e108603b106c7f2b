/*
 * Supplies the questions for an ad and a counterpart by combining rows from the QuestionDao with
 * results from the QuestionCloudService. fetchQuestions merges a local stream and a cloud request
 * into one Flowable of pairs, each pairing a question list with an optional error. A cloud success
 * starts a background replace of the stored questions for that ad and counterpart. A cloud failure
 * falls back to a one-off local read. Ad ids arrive as strings and are parsed to long for the DAO,
 * and counterpart Jids are reduced to their bare form.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.persistence.dao.QuestionDao;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.network.request.QuestionCloudRequest;
import com.solrarel.ragnarok.core.network.services.QuestionCloudService;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import androidx.core.util.Pair;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class QuestionRepository {

    private QuestionDao questionDao;
    private QuestionCloudService cloudService;

    public QuestionRepository(ChatDatabase database, QuestionCloudService cloudService) {
        questionDao = database.questionDao();
        this.cloudService = cloudService;
    }

    // Combines the cached questions with the cloud result; a successful cloud result replaces the cache.
    public Flowable<Pair<List<Question>, Optional<Throwable>>> fetchQuestions(String adId, String categoryId, Jid counterpartJid, String countryCode) {

        // Empty local lists are dropped, so subscribers see no blank result before the cloud
        // answers. A database error becomes one pair holding an empty list and the error, after
        // which the local stream completes. A non-numeric adId makes Long.parseLong throw
        // NumberFormatException here while the stream is being built, before any subscription.
        Flowable<Pair<List<Question>, Optional<Throwable>>> local = observeQuestions(adId, counterpartJid)
                .map(questions -> new Pair<>(questions, Optional.<Throwable>empty()))
                .filter(pair -> !pair.first.isEmpty())
                .onErrorReturn(e -> {
                    List<Question> questions = new ArrayList<>();
                    return new Pair<>(questions, Optional.of(e));
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation());

        Flowable<Pair<List<Question>, Optional<Throwable>>> cloud = fetchQuestionsFromCloud(adId, categoryId, counterpartJid, countryCode)
                .map(questions -> {
                    // Replaces the stored copy on a computation thread in a fire-and-forget
                    // subscription. It first deletes the old rows, then resets the service's
                    // queried flag to false, then inserts the new list. The cloud list is returned
                    // at once without waiting for that write.
                    Flowable.create(e -> {
                        deleteQuestions(Long.parseLong(adId), counterpartJid);
                        ChatHelper.getInstance().getConnection().getService().setQuestionsQueried(counterpartJid, Long.parseLong(adId), false);
                        saveQuestions(questions);
                        e.onComplete();
                    }, io.reactivex.BackpressureStrategy.BUFFER)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
                    return new Pair<>(questions, Optional.<Throwable>empty());
                })
                .onErrorReturn(error -> {
                    // On cloud failure the stored list is read synchronously on the io thread, and
                    // a null result becomes an empty list so the pair never carries null.
                    List<Question> questions = getLocalQuestions(adId, counterpartJid);
                    questions = questions == null? new ArrayList<>(): questions;
                    return new Pair<>(questions, Optional.of(error));
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // merge interleaves both sources, so a subscriber may get a local pair and a cloud pair in
        // whichever order they arrive.
        return Flowable.merge(local, cloud);
    }

    public Flowable<List<Question>> observeQuestions(String adId, Jid counterpartJid) {
        return questionDao.getQuestionsObservable(Long.parseLong(adId), counterpartJid.toBareJid().toString());
    }

    public Flowable<List<Question>> fetchQuestionsFromCloud(String adId, String categoryId, Jid counterpartJid, String countryCode) {
        return cloudService.get(new QuestionCloudRequest(adId, categoryId, counterpartJid, countryCode));
    }

    public List<Question> getLocalQuestions(String adId, Jid counterpartJid) {
        return questionDao.getQuestions(Long.parseLong(adId), counterpartJid.toBareJid().toString());
    }

    public void saveQuestions(List<Question> questions) {
        questionDao.insertQuestions(questions);
    }

    /**
     * Only an existing question is marked; when no row matches, nothing is written.
     */
    public void markQuestionAsQueried(String ropId, long questionId, Jid counterJid) {
        Question question = questionDao.getQuestion(ropId, questionId, counterJid.toBareJid().toString());
        if (question != null) {
            question.setQueried(true);
            questionDao.updateQuestion(question);
        }
    }

    public void deleteQuestions(long adId, Jid counterPartJid) {
        questionDao.deleteQuestions(adId, counterPartJid.toBareJid().toString());
    }

    public void clear() {
        questionDao.deleteAllQuestions();
    }
}
