/*
 * Provides an AutoPostingNavigator by calling PelroNixProvider.providePresentationRouter on each
 * get() and throwing a NullPointerException if it returns null. The module is the only state held.
 */
package app.di.providers;

import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PelronixPresenterFactory implements Factory<AutoPostingNavigator> {
    private final PelroNixProvider module;

    public PelronixPresenterFactory(PelroNixProvider module) {
        this.module = module;
    }

    public static PelronixPresenterFactory create(PelroNixProvider module) {
        return new PelronixPresenterFactory(module);
    }

    public static AutoPostingNavigator providePelronixPresenter(PelroNixProvider instance) {
        // The module method takes no arguments, so nothing is read from other providers before the
        // call.
        return Preconditions.checkNotNull(instance.providePresentationRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public AutoPostingNavigator get() {
        return providePelronixPresenter(module);
    }

}
