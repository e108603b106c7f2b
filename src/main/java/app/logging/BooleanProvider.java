/*
 * Wraps an injected Boolean provider as a Dagger Factory that builds a new AndroidLogger on each
 * get(), passing the boolean read at that moment.
 */
package app.logging;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link AndroidLogger} instances from an injected boolean.
 */
public final class BooleanProvider implements Factory<AndroidLogger> {

    private final Provider<Boolean> enabled;

    public BooleanProvider(Provider<Boolean> enabled) {
        this.enabled = enabled;
    }

    public static BooleanProvider create(Provider<Boolean> enabled) {
        return new BooleanProvider(enabled);
    }

    public static AndroidLogger of(boolean enabled) {
        return new AndroidLogger(enabled);
    }

    @Override
    public AndroidLogger get() {
        // The provider is read on every call, so each logger gets the current value.
        return of(enabled.get());
    }

}
