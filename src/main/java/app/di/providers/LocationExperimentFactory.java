/*
 * Supplies an ILocationExperiment by calling ApplicationModule.getLocationExperiment on each
 * get(). The factory has no provider dependencies, only the module.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationExperimentFactory implements Factory<ILocationExperiment> {
    private final ApplicationModule module;

    public LocationExperimentFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ILocationExperiment get() {
        return provideLocationExperiment(module);
    }

    public static LocationExperimentFactory create(ApplicationModule module) {
        return new LocationExperimentFactory(module);
    }

    public static ILocationExperiment provideLocationExperiment(ApplicationModule instance) {
        ILocationExperiment iLocationExperiment = instance.getLocationExperiment();
        // A null result from the module raises a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(iLocationExperiment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
