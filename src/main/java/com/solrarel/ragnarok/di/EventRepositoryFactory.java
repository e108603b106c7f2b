/*
 * Supplies EventRepository by passing the XmppEventRepository it receives through ChatModule's
 * provideEventRepository and returning that repository itself. get draws from the stored provider
 * each time, and the static method can be called directly.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.XmppEventRepository;
import com.solrarel.ragnarok.domain.repository.EventRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventRepositoryFactory implements Factory<EventRepository> {
  private final ChatModule module;

  /**
   * Queried on every get call; the factory keeps no repository between calls.
   */
  private final Provider<XmppEventRepository> xmppEventRepositoryProvider;

  public EventRepositoryFactory(ChatModule module,
      Provider<XmppEventRepository> xmppEventRepositoryProvider) {
    this.module = module;
    this.xmppEventRepositoryProvider = xmppEventRepositoryProvider;
  }

  public static EventRepositoryFactory create(ChatModule module,
      Provider<XmppEventRepository> xmppEventRepositoryProvider) {
    return new EventRepositoryFactory(module, xmppEventRepositoryProvider);
  }

  public static EventRepository provideEventRepository(ChatModule instance,
      XmppEventRepository xmppEventRepository) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideEventRepository(xmppEventRepository);
    // If the repository is null, this fails with a NullPointerException carrying this message,
    // after the module call has run.
    return Preconditions.checkNotNull(xmppEventRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventRepository get() {
    return provideEventRepository(module, xmppEventRepositoryProvider.get());
  }
}
