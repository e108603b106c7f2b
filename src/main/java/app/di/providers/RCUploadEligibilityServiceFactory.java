/*
 * Exposes an RCUploadEligibilityServiceImpl as the RCUploadEligibilityService interface. get()
 * resolves the implementation from its provider, and provideRCUploadEligibilityService hands it to
 * the module's bindRcUploadEligibilityService. It then returns that same object cast to the
 * interface, so the binding adds no wrapper of its own.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.services.RCUploadEligibilityServiceImpl;

public final class RCUploadEligibilityServiceFactory implements Factory<RCUploadEligibilityService> {
    private final AppModule module;
    private final Provider<RCUploadEligibilityServiceImpl> eligibilityService;

    public RCUploadEligibilityServiceFactory(AppModule module, Provider<RCUploadEligibilityServiceImpl> eligibilityService) {
        this.module = module;
        this.eligibilityService = eligibilityService;
    }

    public static RCUploadEligibilityServiceFactory create(AppModule module, Provider<RCUploadEligibilityServiceImpl> eligibilityService) {
        return new RCUploadEligibilityServiceFactory(module, eligibilityService);
    }

    public static RCUploadEligibilityService provideRCUploadEligibilityService(AppModule module, RCUploadEligibilityServiceImpl service) {
        // The binding's result is not used; the implementation itself is returned.
        module.bindRcUploadEligibilityService(service);
        // The check targets the implementation passed in; since it comes after the bind call, a
        // null from the provider has already reached bindRcUploadEligibilityService by the time it
        // fails.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return (RCUploadEligibilityService) service;
    }

    @Override
    public RCUploadEligibilityService get() {
        return provideRCUploadEligibilityService(this.module, this.eligibilityService.get());
    }
}
