/*
 * A stateless Dagger factory for OfflineMessageHandler with no dependencies. One lazily created
 * factory is shared through the holder class, while provide builds a new handler on each call.
 */
package com.solrarel.ragnarok.chat;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<OfflineMessageHandler> {
    @Override
    public OfflineMessageHandler get() {
        return provide();
    }

    public static PresenterProvider instance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {

        private static final PresenterProvider INSTANCE = new PresenterProvider();
    }

    public static OfflineMessageHandler provide() {
        return new OfflineMessageHandler();
    }

}
