/*
 * Supplies ValuePropositionRepository by passing the ValuePropositionRepositoryImpl it receives
 * through ChatModule's provideValuePropositionRepository and returning that impl. create pairs the
 * module with a provider. get draws a value from the provider on every call and delegates to the
 * static method, which callers holding an impl can use directly.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.meeting.ValuePropositionRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.meetings.ValuePropositionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValuePropositionRepositoryFactory implements Factory<ValuePropositionRepository> {
  private final ChatModule module;

  /**
   * The only source of the returned repository. Whether get calls share one instance depends on
   * this provider.
   */
  private final Provider<ValuePropositionRepositoryImpl> valuePropositionRepositoryImplProvider;

  public ValuePropositionRepositoryFactory(ChatModule module,
      Provider<ValuePropositionRepositoryImpl> valuePropositionRepositoryImplProvider) {
    this.module = module;
    this.valuePropositionRepositoryImplProvider = valuePropositionRepositoryImplProvider;
  }

  public static ValuePropositionRepositoryFactory create(ChatModule module,
      Provider<ValuePropositionRepositoryImpl> valuePropositionRepositoryImplProvider) {
    return new ValuePropositionRepositoryFactory(module, valuePropositionRepositoryImplProvider);
  }

  public static ValuePropositionRepository provideValuePropositionRepository(ChatModule instance,
      ValuePropositionRepositoryImpl valuePropositionRepositoryImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideValuePropositionRepository(valuePropositionRepositoryImpl);
    // A null impl fails here with a NullPointerException carrying this message, but only after the
    // module method has run.
    return Preconditions.checkNotNull(valuePropositionRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValuePropositionRepository get() {
    return provideValuePropositionRepository(module, valuePropositionRepositoryImplProvider.get());
  }
}
