/*
 * Produces a Drafts object from the module's createDrafts. Callers use either get() or the static
 * provideDrafts with arguments they already hold.
 */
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

    private final Provider<Gson> gsonProvider;

    public DraftsFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DraftsFactory createFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new DraftsFactory(module, contextProvider, gsonProvider);
    }

    public static Drafts provideDrafts(ServiceModule instance, Context context, Gson gson) {
        // A null from createDrafts becomes a NullPointerException carrying this message; any
        // non-null result is returned as is.
        return Preconditions.checkNotNull(instance.createDrafts(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Drafts get() {
        // The Context provider is read before the Gson provider, left to right. Nothing is kept
        // between calls, so each get() reaches createDrafts again.
        return provideDrafts(module, contextProvider.get(), gsonProvider.get());
    }
}
