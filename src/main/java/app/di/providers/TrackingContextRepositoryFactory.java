/*
 * Supplies the TrackingContextRepository returned by the module's getTrackingContextRepository.
 * The factory depends only on the stored module, and get() forwards to the static
 * provideTrackingContextRepository on each call without caching.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingContextRepositoryFactory implements Factory<TrackingContextRepository> {
    private final ApplicationModule component;

    public TrackingContextRepositoryFactory(ApplicationModule component) {
        this.component = component;
    }

    public static TrackingContextRepositoryFactory create(ApplicationModule component) {
        return new TrackingContextRepositoryFactory(component);
    }

    public static TrackingContextRepository provideTrackingContextRepository(ApplicationModule component) {
        TrackingContextRepository repository = component.getTrackingContextRepository();
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so get() never returns a null repository.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public TrackingContextRepository get() {
        return provideTrackingContextRepository(this.component);
    }
}
