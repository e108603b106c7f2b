/*
 * Provides a ThreadScopeProvider by calling
 * PelroNixCoroutineScopeModule.providePelroNixCoroutineScopeModule. The module is the only
 * dependency, so there is no Provider field. get() delegates to the static
 * provideBookingViewModel, which rejects a null module result with NullPointerException and
 * otherwise returns it unchanged.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixCoroutineScopeModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.autosposting.presentation.booking.viewmodel.ThreadScopeProvider;

public final class PelroNixCoroutineScopeModule_ProvidePelroNixCoroutineScopeModuleFactory implements Factory<ThreadScopeProvider> {

    private final PelroNixCoroutineScopeModule module;

    public PelroNixCoroutineScopeModule_ProvidePelroNixCoroutineScopeModuleFactory(PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
        this.module = pelroNixCoroutineScopeModule;
    }

    @Override
    public ThreadScopeProvider get() {
        // Every call reaches the module again; whether the same scope comes back each time is
        // decided by the module, not by this factory.
        return provideBookingViewModel(this.module);
    }

    public static PelroNixCoroutineScopeModule_ProvidePelroNixCoroutineScopeModuleFactory create(PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
        return new PelroNixCoroutineScopeModule_ProvidePelroNixCoroutineScopeModuleFactory(pelroNixCoroutineScopeModule);
    }

    public static ThreadScopeProvider provideBookingViewModel(PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
        ThreadScopeProvider providePelroNixCoroutineScope = pelroNixCoroutineScopeModule.providePelroNixCoroutineScopeModule();
        Preconditions.checkNotNull(providePelroNixCoroutineScope, "Cannot return null from a non-@Nullable @Provides method");
        return providePelroNixCoroutineScope;
    }
}
