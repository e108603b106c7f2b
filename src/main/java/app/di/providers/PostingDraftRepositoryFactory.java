/*
 * Binds PostingDraftRepository to PostingDraftRepositoryImpl by returning the instance taken from
 * its provider. The static provide method first passes it to bindPostingDraftRepository and
 * discards that result. get() and the static method give the same result.
 */
package app.di.providers;

import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostingDraftRepositoryFactory implements Factory<PostingDraftRepository> {
    private final ApplicationModule module;
    private final Provider<PostingDraftRepositoryImpl> implProvider;

    public PostingDraftRepositoryFactory(ApplicationModule module, Provider<PostingDraftRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public PostingDraftRepository get() {
        return providePostingDraftRepository(module, implProvider.get());
    }

    public static PostingDraftRepositoryFactory create(ApplicationModule module, Provider<PostingDraftRepositoryImpl> implProvider) {
        return new PostingDraftRepositoryFactory(module, implProvider);
    }

    public static PostingDraftRepository providePostingDraftRepository(ApplicationModule instance, PostingDraftRepositoryImpl impl) {
        instance.bindPostingDraftRepository(impl);
        // A null implementation is rejected with a NullPointerException carrying this message
        // rather than being injected.
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
