/*
 * Builds a TrackingServiceImpl on each get() and returns it. It pulls the DeloreanApplication from
 * its provider and hands it to AppModule.getApplicationPreferences, whose result must not be null.
 * The static provideAppUtils does the same work for callers that already hold both values, so
 * get() and direct callers share one path.
 */
package app.di.providers;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.TrackingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUtilsFactory implements Factory<TrackingServiceImpl> {
    private final AppModule module;

    private final Provider<DeloreanApplication> applicationProvider;

    public AppUtilsFactory(AppModule module, Provider<DeloreanApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppUtilsFactory create(AppModule module,
            Provider<DeloreanApplication> applicationProvider) {
        return new AppUtilsFactory(module, applicationProvider);
    }

    /**
     * See {@link AppModule#getApplicationPreferences(DeloreanApplication)}
     */
    public static TrackingServiceImpl provideAppUtils(AppModule instance,
            DeloreanApplication application) {
        return Preconditions.checkNotNull(instance.getApplicationPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public TrackingServiceImpl get() {
        // Asks the application provider every time, so no instance is kept here between calls.
        return provideAppUtils(module, applicationProvider.get());
    }

}
