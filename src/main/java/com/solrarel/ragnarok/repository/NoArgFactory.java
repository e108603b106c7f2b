/*
 * Dagger Factory for MessageEmitter that needs no inputs. The factory is one shared, lazily
 * created instance, while each get() still builds a new emitter.
 */
package com.solrarel.ragnarok.repository;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked"})
public final class NoArgFactory implements Factory<MessageEmitter> {

    // Holder idiom: INSTANCE is created on the first getInstance() call, and JVM class
    // initialisation makes that creation thread-safe.
    private static final class SingletonHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    public static NoArgFactory getInstance() { return SingletonHolder.INSTANCE; }

    public static MessageEmitter create() {
        return new MessageEmitter();
    }

    @Override
    public MessageEmitter get() {
        return create();
    }
}
