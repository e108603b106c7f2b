/*
 * Dagger factory for FeatureToggleDeviceStorage that holds a Context provider and a Gson provider.
 * get() draws one of each and builds a new storage object every time, and newInstance does the
 * same from values already in hand.
 */
package olx.com.delorean.data.repository.datasource;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureToggleDeviceStorage_Factory implements Factory<FeatureToggleDeviceStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public FeatureToggleDeviceStorage_Factory(Provider<Context> contextProvider,
                                              Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FeatureToggleDeviceStorage_Factory create(Provider<Context> contextProvider,
                                                            Provider<Gson> gsonProvider) {
        return new FeatureToggleDeviceStorage_Factory(contextProvider, gsonProvider);
    }

    public static FeatureToggleDeviceStorage newInstance(Context context, Gson gson) {
        return new FeatureToggleDeviceStorage(context, gson);
    }

    @Override
    public FeatureToggleDeviceStorage get() {
        // Every storage object built this way opens the same shared preferences file, so separate
        // instances read and write one stored feature list.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
