/*
 * Supplies the ApplicationSettings binding by asking the held ApplicationModule for it on each
 * get(). The static provide method does the same work for a caller that already holds a module.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationSettingsFactory implements Factory<ApplicationSettings> {
    private final ApplicationModule module;

    public ApplicationSettingsFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationSettingsFactory createFactory(ApplicationModule module) {
        return new ApplicationSettingsFactory(module);
    }

    public static ApplicationSettings provideApplicationSettings(ApplicationModule instance) {
        // checkNotNull returns a non-null value unchanged, and a null from getApplicationSettings
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getApplicationSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationSettings get() {
        return provideApplicationSettings(module);
    }
}
