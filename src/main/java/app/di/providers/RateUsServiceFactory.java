/*
 * Supplies a RateUsService read from the module's getRateUsService on every get(); the factory
 * keeps only the module and stores no result between calls.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.service.RateUsService;

public final class RateUsServiceFactory implements Factory<RateUsService> {
    private final ApplicationModule component;

    public RateUsServiceFactory(ApplicationModule component) {
        this.component = component;
    }

    public static RateUsServiceFactory create(ApplicationModule component) {
        return new RateUsServiceFactory(component);
    }

    public static RateUsService provideRateUsService(ApplicationModule component) {
        RateUsService service = component.getRateUsService();
        // If getRateUsService returns null, checkNotNull throws a NullPointerException with this
        // message, so get() never hands out null.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public RateUsService get() {
        return provideRateUsService(this.component);
    }
}
