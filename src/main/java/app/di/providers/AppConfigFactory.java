/*
 * Exposes the module's Gson as a binding with no dependencies of its own; the static
 * provideConfiguration does the work and get() only forwards the stored module.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Supplies the Gson value returned by the module's provideGson. Every get() asks the module again.
 */
public final class AppConfigFactory implements Factory<Gson> {
    private final ApplicationModule component;

    public AppConfigFactory(ApplicationModule component) {
        this.component = component;
    }

    public static AppConfigFactory create(ApplicationModule component) {
        return new AppConfigFactory(component);
    }

    public static Gson provideConfiguration(ApplicationModule component) {
        Gson config = component.provideGson();
        // A null Gson from the module fails here with a NullPointerException instead of being
        // handed on.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public Gson get() {
        return provideConfiguration(this.component);
    }
}
