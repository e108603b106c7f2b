package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.helpers.phone.PhoneNumberProvider;

/**
 * Supplies a PhoneNumberProvider obtained through the module's provideDataHelper. Each get() calls
 * the module again.
 */
public final class ProvidedHelperFactory implements Factory<PhoneNumberProvider> {
    private final ApplicationModule component;

    public ProvidedHelperFactory(ApplicationModule component) {
        this.component = component;
    }

    public static ProvidedHelperFactory create(ApplicationModule component) {
        return new ProvidedHelperFactory(component);
    }

    /**
     * A null from the module throws a NullPointerException here.
     */
    public static PhoneNumberProvider provideHelper(ApplicationModule component) {
        PhoneNumberProvider helper = component.provideDataHelper();
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    @Override
    public PhoneNumberProvider get() {
        return provideHelper(this.component);
    }
}
