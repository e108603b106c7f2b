/*
 * Keeps providers for the Context and the Gson value and resolves both only inside get(), Context
 * first. It then passes them through the static provideDefaultCategoriesProvider to the module's
 * createDefaultCategoriesProvider. Because the static method is the single place that builds the
 * provider, its null check covers both get() and direct callers.
 */
package app.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;

/**
 * Supplies the DefaultCategoriesProvider that the module builds from a Context and an Gson value.
 */
public final class DefaultCategoriesProviderFactory implements Factory<DefaultCategoriesProvider> {
    private final AppModule module;
    private final Provider<Context> context;
    private final Provider<Gson> configuration;

    public DefaultCategoriesProviderFactory(AppModule module, Provider<Context> context, Provider<Gson> configuration) {
        this.module = module;
        this.context = context;
        this.configuration = configuration;
    }

    public static DefaultCategoriesProviderFactory create(AppModule module, Provider<Context> context, Provider<Gson> configuration) {
        return new DefaultCategoriesProviderFactory(module, context, configuration);
    }

    public static DefaultCategoriesProvider provideDefaultCategoriesProvider(AppModule module, Context context, Gson configuration) {
        DefaultCategoriesProvider provider = module.createDefaultCategoriesProvider(context, configuration);
        // If the module returns null, Dagger's checkNotNull throws a NullPointerException carrying
        // this message.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    @Override
    public DefaultCategoriesProvider get() {
        return provideDefaultCategoriesProvider(this.module, this.context.get(), this.configuration.get());
    }
}
