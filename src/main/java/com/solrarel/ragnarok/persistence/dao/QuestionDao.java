/*
 * Declares access to stored Question rows keyed by item id and counterpart: list them, observe
 * them as a Flowable, fetch one by id, insert a list, update one, and delete by key or all.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.Question;

import java.util.List;

import io.reactivex.Flowable;

public interface QuestionDao {
    List<Question> getQuestions(long itemId, String counterpart);

    int deleteQuestions(long itemId, String counterpart);

    void insertQuestions(List<Question> questions);

    int updateQuestion(Question question);

    int deleteAllQuestions();

    Flowable<List<Question>> getQuestionsObservable(long itemId, String counterpart);

    Question getQuestion(String id, long itemId, String counterpart);
}
