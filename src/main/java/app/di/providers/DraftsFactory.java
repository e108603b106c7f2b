package app.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.domain.model.posting.draft.Drafts;

/**
 * Builds Drafts from an Android Context and the Gson. On every get(), both providers
 * are read and createDrafts is called.
 */
public final class DraftsFactory implements Factory<Drafts> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> categoriesConfigProvider;

    public DraftsFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Gson> categoriesConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.categoriesConfigProvider = categoriesConfigProvider;
    }

    public static DraftsFactory createFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Gson> categoriesConfigProvider) {
        return new DraftsFactory(module, contextProvider, categoriesConfigProvider);
    }

    /**
     * Callers outside injection can pass their own Context and config. A null from createDrafts
     * throws NullPointerException.
     */
    public static Drafts provideDrafts(ServiceModule instance, Context context, Gson categoriesConfig) {
        return Preconditions.checkNotNull(instance.createDrafts(context, categoriesConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Drafts get() {
        return provideDrafts(module, contextProvider.get(), categoriesConfigProvider.get());
    }
}
