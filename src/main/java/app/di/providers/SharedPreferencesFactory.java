/*
 * Provides Android SharedPreferences by taking a Context from its provider and passing it to
 * ApplicationModule.provideSharedPreferences, refusing a null result with a NullPointerException.
 * get() resolves the Context each time and then delegates to the static provideSharedPreferences.
 * The factory itself stores only the module and the Context provider.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(ApplicationModule module,
            Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    /**
     * See {@link ApplicationModule#provideSharedPreferences(Context)}
     */
    public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public SharedPreferences get() {
        // No preferences object is cached here; each call goes through the module again.
        return provideSharedPreferences(module, contextProvider.get());
    }

}
