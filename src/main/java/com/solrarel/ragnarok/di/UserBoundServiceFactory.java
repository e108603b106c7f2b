/*
 * Exposes only the static provider, which asks ChatModule2.resolveLoadingType for a
 * ConversationType based on a UserService and throws NullPointerException on null.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.model.ConversationType;
import com.solrarel.ragnarok.core.network.services.UserService;

import dagger.internal.Preconditions;

public final class UserBoundServiceFactory {
  public static ConversationType provideUserBoundService(ChatModule2 instance,
      UserService service) {
    return Preconditions.checkNotNull(instance.resolveLoadingType(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
