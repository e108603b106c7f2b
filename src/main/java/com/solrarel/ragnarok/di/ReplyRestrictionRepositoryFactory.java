/*
 * Binds ReplyRestrictionRepositoryImpl to the ReplyRestrictionRepository interface. get() pulls
 * the implementation from implProvider, passes it to ChatModule.provideReplyRestrictionRepository,
 * and returns that same object typed as the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.replyrestriction.ReplyRestrictionRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReplyRestrictionRepositoryFactory implements Factory<ReplyRestrictionRepository> {
  private final ChatModule module;
  /**
   * Queried on each get(). This factory keeps no copy, so sharing one repository depends on how
   * this provider is scoped.
   */
  private final Provider<ReplyRestrictionRepositoryImpl> implProvider;

  public ReplyRestrictionRepositoryFactory(ChatModule module,
      Provider<ReplyRestrictionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReplyRestrictionRepository get() {
    return provideReplyRestrictionRepository(module, implProvider.get());
  }

  public static ReplyRestrictionRepositoryFactory create(ChatModule module,
      Provider<ReplyRestrictionRepositoryImpl> implProvider) {
    return new ReplyRestrictionRepositoryFactory(module, implProvider);
  }

  public static ReplyRestrictionRepository provideReplyRestrictionRepository(ChatModule instance,
      ReplyRestrictionRepositoryImpl impl) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideReplyRestrictionRepository(impl);
    // The argument is checked and returned, not the module's result. A null from implProvider
    // reaches the module call first and then fails here with NullPointerException.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
