/*
 * Depends only on the stored module; the static provideHelper is where the helper is obtained and
 * checked, and get() is a thin forward to it.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.helpers.zendesk.ZendeskUrlProvider;

/**
 * Supplies a ZendeskUrlProvider obtained through the module's provideDataHelper. Each get() calls
 * the module again.
 */
public final class ProvidedHelperFactory implements Factory<ZendeskUrlProvider> {
    private final ApplicationModule component;

    public ProvidedHelperFactory(ApplicationModule component) {
        this.component = component;
    }

    public static ProvidedHelperFactory create(ApplicationModule component) {
        return new ProvidedHelperFactory(component);
    }

    public static ZendeskUrlProvider provideHelper(ApplicationModule component) {
        ZendeskUrlProvider helper = component.provideDataHelper();
        // Throws a NullPointerException with this message when provideDataHelper yields null, so
        // callers of get() never see a null helper.
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    @Override
    public ZendeskUrlProvider get() {
        return provideHelper(this.component);
    }
}
