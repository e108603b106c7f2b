package com.solrarel.ragnarok.presentation.location.injection;

import com.solrarel.ragnarok.domain.questions.presenter.QuestionsPresenter;

/**
 * Sets a QuestionsFragment's presenter field directly. It must run before the fragment uses its
 * presenter.
 */
public final class LocationPresenterInjector implements dagger.MembersInjector<QuestionsFragment> {
    public static void injectPresenter(QuestionsFragment questionsFragment, QuestionsPresenter questionsPresenter) {
        questionsFragment.presenter = questionsPresenter;
    }
}
