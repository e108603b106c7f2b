/*
 * Supplies GetNewConversationBasedOnAd, which ConversationModule builds from a
 * GetAdBasedConversationService, a GetNewLeadService and a GetAllLeadService, and callers receive
 * the module's own result. create stores the module and the three providers. get asks each
 * provider once per call, then the static method hands the three values to the module.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAllLeadService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewConversationBasedOnAd;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewConversationBasedOnAdFactory implements Factory<GetNewConversationBasedOnAd> {
  private final ConversationModule module;

  /**
   * Asked first on each get call, as arguments are evaluated left to right.
   */
  private final Provider<GetAdBasedConversationService> adBasedConversationServiceProvider;

  /**
   * Supplies the middle argument passed to the module.
   */
  private final Provider<GetNewLeadService> newLeadServiceProvider;

  /**
   * Asked last. Like the others, it is queried again on every call, so nothing is cached here.
   */
  private final Provider<GetAllLeadService> allLeadServiceProvider;

  public NewConversationBasedOnAdFactory(
      ConversationModule module,
      Provider<GetAdBasedConversationService> adBasedConversationServiceProvider,
      Provider<GetNewLeadService> newLeadServiceProvider,
      Provider<GetAllLeadService> allLeadServiceProvider) {
    this.module = module;
    this.adBasedConversationServiceProvider = adBasedConversationServiceProvider;
    this.newLeadServiceProvider = newLeadServiceProvider;
    this.allLeadServiceProvider = allLeadServiceProvider;
  }

  public static NewConversationBasedOnAdFactory create(
      ConversationModule module,
      Provider<GetAdBasedConversationService> adBasedConversationServiceProvider,
      Provider<GetNewLeadService> newLeadServiceProvider,
      Provider<GetAllLeadService> allLeadServiceProvider) {
    return new NewConversationBasedOnAdFactory(
        module,
        adBasedConversationServiceProvider,
        newLeadServiceProvider,
        allLeadServiceProvider);
  }

  public static GetNewConversationBasedOnAd provideNewConversationBasedOnAd(
      ConversationModule instance,
      GetAdBasedConversationService adBasedConversationService,
      GetNewLeadService newLeadService,
      GetAllLeadService allLeadService) {
    // The argument order must match the module method's parameters. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewConversationBasedOnAd(adBasedConversationService, newLeadService, allLeadService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetNewConversationBasedOnAd get() {
    // Each call yields whatever the module builds from the three freshly obtained services.
    return provideNewConversationBasedOnAd(
        module,
        adBasedConversationServiceProvider.get(),
        newLeadServiceProvider.get(),
        allLeadServiceProvider.get());
  }
}
