/*
 * Dagger factory that supplies the Android Context held by ChatModule. get() delegates to the
 * static provideContext, which asks the module on every call and throws NullPointerException with
 * the @Provides message if the module returns null.
 */
package com.solrarel.ragnarok.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ChatModule module;

    public ContextFactory(ChatModule chatModule) {
        this.module = chatModule;
    }

    public static ContextFactory create(ChatModule chatModule) {
        return new ContextFactory(chatModule);
    }

    public static Context provideContext(ChatModule chatModule) {
        Context provideContext = chatModule.getContext();
        Preconditions.checkNotNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
