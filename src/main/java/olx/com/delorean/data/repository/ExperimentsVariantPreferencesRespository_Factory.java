/*
 * Dagger factory that builds ExperimentsVariantPreferencesRespository from a Context provider.
 * get() asks the provider for a Context and constructs a new repository on every call, while
 * newInstance builds one directly from a Context the caller already holds.
 */
package olx.com.delorean.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsVariantPreferencesRespository_Factory implements Factory<ExperimentsVariantPreferencesRespository> {
    private final Provider<Context> contextProvider;

    public ExperimentsVariantPreferencesRespository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ExperimentsVariantPreferencesRespository_Factory create(Provider<Context> contextProvider) {
        return new ExperimentsVariantPreferencesRespository_Factory(contextProvider);
    }

    public static ExperimentsVariantPreferencesRespository newInstance(Context context) {
        return new ExperimentsVariantPreferencesRespository(context);
    }

    @Override
    public ExperimentsVariantPreferencesRespository get() {
        // There is no caching here: two get() calls give two repository objects, both reading and
        // writing the same named preferences file.
        return newInstance(contextProvider.get());
    }
}
