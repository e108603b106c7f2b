package olx.com.delorean.view.posting.createad;

import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a PostingNetwork from the provider and builds a new CreateAdViewModel.
 * Nothing is cached between calls.
 */
public final class PostingHandlerFactory
implements Factory<CreateAdViewModel> {
    private final Provider<PostingNetwork> networkProvider;

    public PostingHandlerFactory(Provider<PostingNetwork> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static PostingHandlerFactory create(Provider<PostingNetwork> networkProvider) {
        return new PostingHandlerFactory(networkProvider);
    }

    public static CreateAdViewModel createInstance(PostingNetwork postingNetwork) {
        return new CreateAdViewModel(postingNetwork);
    }

    @Override
    public CreateAdViewModel get() {
        return PostingHandlerFactory.createInstance(this.networkProvider.get());
    }
}
