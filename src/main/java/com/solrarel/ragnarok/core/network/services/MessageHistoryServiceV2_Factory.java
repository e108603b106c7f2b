/*
 * Implements Dagger's Factory for MessageHistoryServiceV2. Each get() takes a MessageHistoryApi
 * from the provider and builds a new service through newInstance, so this class caches no
 * instance.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.MessageHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHistoryServiceV2_Factory implements Factory<MessageHistoryServiceV2> {
  private final Provider<MessageHistoryApi> messageHistoryApiProvider;

  public MessageHistoryServiceV2_Factory(Provider<MessageHistoryApi> messageHistoryApiProvider) {
    this.messageHistoryApiProvider = messageHistoryApiProvider;
  }

  @Override
  public MessageHistoryServiceV2 get() {
    return newInstance(messageHistoryApiProvider.get());
  }

  public static MessageHistoryServiceV2_Factory create(
      Provider<MessageHistoryApi> messageHistoryApiProvider) {
    return new MessageHistoryServiceV2_Factory(messageHistoryApiProvider);
  }

  /**
   * Builds a service from a ready API object, with no provider involved; get() goes through here
   * as well.
   */
  public static MessageHistoryServiceV2 newInstance(MessageHistoryApi messageHistoryApi) {
    return new MessageHistoryServiceV2(messageHistoryApi);
  }
}
