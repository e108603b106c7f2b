/*
 * Hands out the application object that the held ApplicationModule returns from getApplication,
 * re-asking the module on every get() and throwing NullPointerException in place of a null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.delorean.application.DeloreanApplication;

public final class DeloreanApplicationFactory implements Factory<DeloreanApplication> {
    /**
     * Set once at construction; every get() reads from this same module.
     */
    private final ApplicationModule module;

    public DeloreanApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    public static DeloreanApplicationFactory createFactory(ApplicationModule module) {
        return new DeloreanApplicationFactory(module);
    }

    public static DeloreanApplication provideDeloreanApplication(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeloreanApplication get() {
        return provideDeloreanApplication(module);
    }
}
