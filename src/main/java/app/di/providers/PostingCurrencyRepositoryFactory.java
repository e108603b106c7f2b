/*
 * Binds PostingCurrencyRepository to PostingCurrencyRepositoryImpl. get() fetches the
 * implementation from its provider, and the static provide method returns that same object after
 * handing it to the module's bind method. Because the implementation comes from a provider on each
 * call, whether callers share one repository depends on how that provider is scoped.
 */
package app.di.providers;

import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostingCurrencyRepositoryFactory implements Factory<PostingCurrencyRepository> {
    private final ApplicationModule module;
    private final Provider<PostingCurrencyRepositoryImpl> implProvider;

    public PostingCurrencyRepositoryFactory(ApplicationModule module, Provider<PostingCurrencyRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public PostingCurrencyRepository get() {
        return providePostingCurrencyRepository(module, implProvider.get());
    }

    public static PostingCurrencyRepositoryFactory create(ApplicationModule module, Provider<PostingCurrencyRepositoryImpl> implProvider) {
        return new PostingCurrencyRepositoryFactory(module, implProvider);
    }

    public static PostingCurrencyRepository providePostingCurrencyRepository(ApplicationModule instance, PostingCurrencyRepositoryImpl impl) {
        // The bind call's return value is ignored; only impl is returned.
        instance.bindPostingCurrencyRepository(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
