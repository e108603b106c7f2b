/*
 * Produces an ApplicationLifecycleRepository from ApplicationModule.createApplicationLifecycle,
 * fed with a DeloreanApplication and a LogService taken fresh from their providers on every get().
 * The static provideApplicationLifecycle makes the module call and rejects a null result with a
 * NullPointerException carrying the @Provides message. A module that returns null therefore fails
 * here rather than later at a use site.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.service.repository.LogService;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationLifecycleRepositoryFactory implements Factory<ApplicationLifecycleRepository> {
    private final ApplicationModule module;

    private final Provider<DeloreanApplication> applicationProvider;

    private final Provider<LogService> logServiceProvider;

    public ApplicationLifecycleRepositoryFactory(ApplicationModule module,
            Provider<DeloreanApplication> applicationProvider,
            Provider<LogService> logServiceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.logServiceProvider = logServiceProvider;
    }

    public static ApplicationLifecycleRepositoryFactory create(ApplicationModule module,
            Provider<DeloreanApplication> applicationProvider,
            Provider<LogService> logServiceProvider) {
        return new ApplicationLifecycleRepositoryFactory(module, applicationProvider, logServiceProvider);
    }

    public static ApplicationLifecycleRepository provideApplicationLifecycle(ApplicationModule instance,
            DeloreanApplication application, LogService logService) {
        // Preconditions.checkNotNull throws when the module returns null and otherwise passes the
        // same object through unchanged.
        return Preconditions.checkNotNull(instance.createApplicationLifecycle(application, logService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ApplicationLifecycleRepository get() {
        // Java evaluates the arguments left to right, so the application provider is queried
        // before the log service provider.
        return provideApplicationLifecycle(module, applicationProvider.get(), logServiceProvider.get());
    }

}
