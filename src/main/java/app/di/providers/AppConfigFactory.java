package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.j.f.f_2;

/**
 * Supplies the f_2 value returned by the module's provideGson. Every get() asks the module again.
 */
public final class AppConfigFactory implements Factory<f_2> {
    private final ApplicationModule component;

    public AppConfigFactory(ApplicationModule component) {
        this.component = component;
    }

    public static AppConfigFactory create(ApplicationModule component) {
        return new AppConfigFactory(component);
    }

    /**
     * A null from the module throws a NullPointerException.
     */
    public static f_2 provideConfiguration(ApplicationModule component) {
        f_2 config = component.provideGson();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public f_2 get() {
        return provideConfiguration(this.component);
    }
}
