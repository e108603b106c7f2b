/*
 * Supplies a LegacyEtagRepository from the module's no-argument createLegacyEtagRepository. The
 * factory depends on nothing but the stored module, and each get() asks the module again rather
 * than keeping the result.
 */
package app.di.providers;

import olx.com.delorean.data.database.LegacyEtagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyEtagRepositoryFactory implements Factory<LegacyEtagRepository> {
    private final AppModule module;

    public LegacyEtagRepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static LegacyEtagRepositoryFactory create(AppModule module) {
        return new LegacyEtagRepositoryFactory(module);
    }

    public static LegacyEtagRepository provideLegacyEtagRepository(AppModule module) {
        LegacyEtagRepository repository = module.createLegacyEtagRepository();
        // A null repository from the module is turned into a NullPointerException with this
        // message.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public LegacyEtagRepository get() {
        return provideLegacyEtagRepository(this.module);
    }
}
