/*
 * Supplies the CategorizationRepository binding from the held ApplicationModule and refuses a null
 * result.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.delorean.domain.repository.CategorizationRepository;

public final class CategorizationRepositoryFactory implements Factory<CategorizationRepository> {
    private final ApplicationModule module;

    public CategorizationRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static CategorizationRepositoryFactory createFactory(ApplicationModule module) {
        return new CategorizationRepositoryFactory(module);
    }

    public static CategorizationRepository provideCategorizationRepository(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.getCategorizationRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CategorizationRepository get() {
        // No instance is kept here, so each get() calls getCategorizationRepository again. Whether
        // callers share one repository depends on that module method.
        return provideCategorizationRepository(module);
    }
}
