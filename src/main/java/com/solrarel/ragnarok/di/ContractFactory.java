/*
 * Supplies the KycRestrictionGateway binding. get() resolves a KycRestrictionManager from its
 * provider and passes it through ChatModule2.provideReplyRestriction, then returns that same
 * manager. provideContract is the static form that does the work; get() is the path used through
 * the Factory interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;
import com.solrarel.ragnarok.chat.model.KycRestrictionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContractFactory implements Factory<KycRestrictionGateway> {
  private final ChatModule2 module;
  /**
   * Read anew on every get(), so whether callers share one manager depends on how this provider is
   * scoped.
   */
  private final Provider<KycRestrictionManager> sourceProvider;

  public ContractFactory(ChatModule2 module, Provider<KycRestrictionManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KycRestrictionGateway get() {
    return provideContract(module, sourceProvider.get());
  }

  public static ContractFactory create(ChatModule2 module,
      Provider<KycRestrictionManager> sourceProvider) {
    return new ContractFactory(module, sourceProvider);
  }

  public static KycRestrictionGateway provideContract(ChatModule2 instance,
      KycRestrictionManager source) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideReplyRestriction(source);
    // The module call's return value is unused and only the manager argument is null-checked. The
    // check runs after the module has already received the argument.
    return Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
