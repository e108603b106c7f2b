/*
 * Provides a PendingThreadBatcher for a given ConversationType through
 * ChatModule2.provideLoadingService. The class is abstract with no get body, so only the static
 * method is usable, and it rejects null.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.services.PendingThreadBatcher;
import com.solrarel.ragnarok.chat.model.ConversationType;

public abstract class ServiceFactory implements dagger.internal.Factory<PendingThreadBatcher> {

    public static PendingThreadBatcher provideService(ChatModule2 module, ConversationType type) {
        PendingThreadBatcher service = module.provideLoadingService(type);
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
