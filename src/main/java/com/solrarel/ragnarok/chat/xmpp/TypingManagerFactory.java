/*
 * Dagger factory for TypingManager. The factory is a lazily created singleton through the holder
 * class. get() still returns a new TypingManager on every call, so the factory is shared but the
 * managers are not.
 */
package com.solrarel.ragnarok.chat.xmpp;

import dagger.internal.Factory;

public final class TypingManagerFactory implements Factory<TypingManager> {

    public static TypingManagerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TypingManager newInstance() {
        return new TypingManager();
    }

    @Override
    public TypingManager get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TypingManagerFactory INSTANCE = new TypingManagerFactory();
    }
}
