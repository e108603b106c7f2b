/*
 * Supplies a PushService taken from the module's getPushService each time get() runs, with no
 * inputs besides the stored module and no caching in the factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.repository.PushService;

public final class PushServiceFactory implements Factory<PushService> {
    private final ApplicationModule component;

    public PushServiceFactory(ApplicationModule component) {
        this.component = component;
    }

    public static PushServiceFactory create(ApplicationModule component) {
        return new PushServiceFactory(component);
    }

    public static PushService providePushService(ApplicationModule component) {
        PushService service = component.getPushService();
        // A null service from the module fails here with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public PushService get() {
        return providePushService(this.component);
    }
}
