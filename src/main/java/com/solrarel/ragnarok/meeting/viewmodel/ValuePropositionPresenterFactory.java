/*
 * Supplies ValuePropositionViewModel from a single ValuePropositionUseCase provider. The provider
 * is resolved on each get() and passed to newInstance, which calls the view model constructor.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.domain.meeting.interactor.ValuePropositionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValuePropositionPresenterFactory implements Factory<ValuePropositionViewModel> {

  private final Provider<ValuePropositionUseCase> valuePropositionUseCaseProvider;

  public ValuePropositionPresenterFactory(
          Provider<ValuePropositionUseCase> valuePropositionUseCaseProvider) {
    this.valuePropositionUseCaseProvider = valuePropositionUseCaseProvider;
  }

  public static ValuePropositionPresenterFactory create(
          Provider<ValuePropositionUseCase> valuePropositionUseCaseProvider) {
    return new ValuePropositionPresenterFactory(valuePropositionUseCaseProvider);
  }

  public static ValuePropositionViewModel newInstance(
          ValuePropositionUseCase valuePropositionUseCase) {
    // Passes the use case through unchanged; no check or resolution happens here.
    return new ValuePropositionViewModel(valuePropositionUseCase);
  }

  @Override
  public ValuePropositionViewModel get() {
    // Every call builds a new view model around whatever use case the provider returns at that
    // moment.
    return newInstance(valuePropositionUseCaseProvider.get());
  }
}
