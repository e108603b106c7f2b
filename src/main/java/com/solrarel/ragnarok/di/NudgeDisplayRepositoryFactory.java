/*
 * Exposes a NudgeDisplayRepositoryImpl from its provider as a NudgeDisplayRepository. The
 * implementation is passed through ChatModule.provideNudgeDisplayRepository first, then the same
 * implementation object is null-checked and returned.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.NudgeDisplayRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NudgeDisplayRepositoryFactory implements Factory<NudgeDisplayRepository> {
  private final ChatModule module;
  private final Provider<NudgeDisplayRepositoryImpl> implProvider;

  public NudgeDisplayRepositoryFactory(ChatModule module,
      Provider<NudgeDisplayRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static NudgeDisplayRepositoryFactory create(ChatModule module,
      Provider<NudgeDisplayRepositoryImpl> implProvider) {
    return new NudgeDisplayRepositoryFactory(module, implProvider);
  }

  public static NudgeDisplayRepository provideNudgeDisplayRepository(ChatModule instance,
      NudgeDisplayRepositoryImpl impl) {
    // The module call's result is not used; the implementation itself is returned.
    instance.provideNudgeDisplayRepository(impl);
    // A null impl fails here only after provideNudgeDisplayRepository has already been called with
    // it.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NudgeDisplayRepository get() {
    // implProvider is called on each get, so any sharing of one repository comes from that
    // provider.
    return provideNudgeDisplayRepository(module, implProvider.get());
  }
}
