/*
 * Dagger factory that turns a provider of the posting network into AdSubmissionViewModel
 * instances. create() only wraps the provider, while createInstance() builds a model from a
 * network that is already resolved. get() routes through createInstance(), so both paths construct
 * the model the same way.
 */
package olx.com.delorean.view.posting.createad;

import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a PostingNetwork from the provider and builds a new AdSubmissionViewModel.
 * Nothing is cached between calls.
 */
public final class PostingHandlerFactory
implements Factory<AdSubmissionViewModel> {
    private final Provider<PostingNetwork> networkProvider;

    public PostingHandlerFactory(Provider<PostingNetwork> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static PostingHandlerFactory create(Provider<PostingNetwork> networkProvider) {
        return new PostingHandlerFactory(networkProvider);
    }

    public static AdSubmissionViewModel createInstance(PostingNetwork postingNetwork) {
        return new AdSubmissionViewModel(postingNetwork);
    }

    @Override
    public AdSubmissionViewModel get() {
        return PostingHandlerFactory.createInstance(this.networkProvider.get());
    }
}
