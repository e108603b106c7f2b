/*
 * Exposes an RcUploadRepositoryImpl as the RcUploadRepository interface. Each get() resolves the
 * implementation and provideRcUploadRepository passes it to the module's bindRcUploadRepository.
 * The same object is then returned under the interface type.
 */
package app.di.providers;

import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RcUploadRepositoryFactory implements Factory<RcUploadRepository> {
    private final AppModule module;
    private final Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl;

    public RcUploadRepositoryFactory(AppModule module, Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl) {
        this.module = module;
        this.rcUploadRepositoryImpl = rcUploadRepositoryImpl;
    }

    public static RcUploadRepositoryFactory create(AppModule module, Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl) {
        return new RcUploadRepositoryFactory(module, rcUploadRepositoryImpl);
    }

    public static RcUploadRepository provideRcUploadRepository(AppModule module, RcUploadRepositoryImpl impl) {
        // The binding's result is not used; the implementation itself is returned.
        module.bindRcUploadRepository(impl);
        // The value checked for null is the implementation from the provider, not a module result;
        // because the check follows the bind call, a null has already been passed to
        // bindRcUploadRepository by then.
        Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return (RcUploadRepository) impl;
    }

    @Override
    public RcUploadRepository get() {
        return provideRcUploadRepository(this.module, this.rcUploadRepositoryImpl.get());
    }
}
