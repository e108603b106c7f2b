/*
 * Dagger members injector that fills a QuestionsFragment's questionsPresenter field. injectMembers
 * takes a presenter from the provider on each call and hands it to injectPresenter, which assigns
 * the field directly.
 */
package com.solrarel.ragnarok.presentation.location.injection;

import javax.inject.Provider;

import com.solrarel.ragnarok.domain.questions.presenter.QuestionsPresenter;

public final class LocationPresenterInjector implements dagger.MembersInjector<QuestionsFragment> {
  private final Provider<QuestionsPresenter> questionsPresenterProvider;

  public LocationPresenterInjector(Provider<QuestionsPresenter> questionsPresenterProvider) {
    this.questionsPresenterProvider = questionsPresenterProvider;
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    injectPresenter(instance, questionsPresenterProvider.get());
  }

    /**
     * Can be used without an injector instance when a presenter is already at hand.
     */
    public static void injectPresenter(QuestionsFragment questionsFragment, QuestionsPresenter questionsPresenter) {
        questionsFragment.questionsPresenter = questionsPresenter;
    }
}
