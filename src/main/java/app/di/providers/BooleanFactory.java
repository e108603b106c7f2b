/*
 * Supplies a Boolean whose value is whatever the module's isLoggingEnabled2 reports at the time
 * get() runs; nothing is cached.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
    private final ApplicationModule component;

    public BooleanFactory(ApplicationModule component) {
        this.component = component;
    }

    public static BooleanFactory create(ApplicationModule component) {
        return new BooleanFactory(component);
    }

    public static boolean provideBoolean(ApplicationModule component) {
        return component.isLoggingEnabled2();
    }

    @Override
    public Boolean get() {
        // The primitive result is boxed with Boolean.valueOf, so get() cannot return null and no
        // null check is needed.
        return Boolean.valueOf(provideBoolean(this.component));
    }
}
