/*
 * Supplies OnBoardingRepository by calling ApplicationModule.getOnBoardingRepository each time
 * get() runs. The factory stores only the module, and create just wraps the constructor.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.repository.OnBoardingRepository;

public final class OnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
    private final ApplicationModule module;

    public OnBoardingRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public OnBoardingRepository get() {
        return provideOnBoardingRepository(module);
    }

    public static OnBoardingRepositoryFactory create(ApplicationModule module) {
        return new OnBoardingRepositoryFactory(module);
    }

    public static OnBoardingRepository provideOnBoardingRepository(ApplicationModule instance) {
        OnBoardingRepository onBoardingRepository = instance.getOnBoardingRepository();
        // A null repository from the module stops injection with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(onBoardingRepository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
