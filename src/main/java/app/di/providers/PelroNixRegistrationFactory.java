/*
 * Exposes an AppVersionProvider as the AppInfoService binding. get() takes an AppVersionProvider
 * from pelroNixSourceProvider. providePelroNixRegistration passes it to PelroNixProvider.toAppInfo
 * and then returns the same object after a null check.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.service.AppInfoService;
import app.pelronix.adapter.AppVersionProvider;

public final class PelroNixRegistrationFactory implements Factory<AppInfoService> {
    private final PelroNixProvider pelroNixModule;

    private final Provider<AppVersionProvider> pelroNixSourceProvider;

    public PelroNixRegistrationFactory(PelroNixProvider pelroNixModule,
            Provider<AppVersionProvider> pelroNixSourceProvider
    ) {
        this.pelroNixModule = pelroNixModule;
        this.pelroNixSourceProvider = pelroNixSourceProvider;
    }

    public static PelroNixRegistrationFactory create(PelroNixProvider pelroNixModule,
            Provider<AppVersionProvider> pelroNixSourceProvider) {
        return new PelroNixRegistrationFactory(pelroNixModule, pelroNixSourceProvider);
    }

    /**
     * toAppInfo runs before the null check, so it is handed the source even when the source is
     * null. Only afterwards does the check throw NullPointerException.
     */
    public static AppInfoService providePelroNixRegistration(PelroNixProvider instance,
            AppVersionProvider pelroNixSource) {
        // The result of toAppInfo is not used. pelroNixSource itself is returned, so it must
        // already be an AppInfoService.
        instance.toAppInfo(pelroNixSource);
        return Preconditions.checkNotNull(pelroNixSource,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppInfoService get() {
        // A new source is asked of the provider on every get(), and nothing is stored between
        // calls.
        return providePelroNixRegistration(pelroNixModule, pelroNixSourceProvider.get());
    }
}
