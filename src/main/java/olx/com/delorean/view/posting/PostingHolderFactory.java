/*
 * Produces PostingFlowRouter objects for Dagger: the router is built with no arguments and its
 * five fields are then filled through PostingHolderMembersInjector. Each get() asks every provider
 * once, in the order draft repository, autos booking helper, price recommendation helper, RC
 * upload helper and self-inspection helper; nothing is cached between calls.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingHolderFactory implements Factory<PostingFlowRouter> {
    private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    private final Provider<AutosBookingPostingActivityHelper> autosBookingHelperProvider;
    private final Provider<PriceRecommendationHelper> priceRecommendationHelperProvider;
    private final Provider<RcUploadPostingActivityHelper> rcUploadHelperProvider;
    private final Provider<SelfInspectionPostingActivityHelper> selfInspectionHelperProvider;

    /**
     * Only stores the providers; none is called before get().
     */
    public PostingHolderFactory(Provider<PostingDraftRepository> postingDraftRepositoryProvider,
                                Provider<AutosBookingPostingActivityHelper> autosBookingHelperProvider,
                                Provider<PriceRecommendationHelper> priceRecommendationHelperProvider,
                                Provider<RcUploadPostingActivityHelper> rcUploadHelperProvider,
                                Provider<SelfInspectionPostingActivityHelper> selfInspectionHelperProvider) {
        this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
        this.autosBookingHelperProvider = autosBookingHelperProvider;
        this.priceRecommendationHelperProvider = priceRecommendationHelperProvider;
        this.rcUploadHelperProvider = rcUploadHelperProvider;
        this.selfInspectionHelperProvider = selfInspectionHelperProvider;
    }

    /**
     * The router leaves this method only after all five inject calls, so no caller of get() sees
     * it partly filled; an exception from any provider ends the method before the router is
     * returned.
     */
    @Override
    public PostingFlowRouter get() {
        PostingFlowRouter instance = newInstance();
        PostingHolderMembersInjector.injectPostingDraftRepository(instance, postingDraftRepositoryProvider.get());
        PostingHolderMembersInjector.injectAutosBookingPostingActivityHelper(instance, autosBookingHelperProvider.get());
        PostingHolderMembersInjector.injectPriceRecommendationHelper(instance, priceRecommendationHelperProvider.get());
        PostingHolderMembersInjector.injectRcUploadPostingActivityHelper(instance, rcUploadHelperProvider.get());
        PostingHolderMembersInjector.injectSelfInspectionPostingActivityHelper(instance, selfInspectionHelperProvider.get());
        return instance;
    }

    /**
     * Only forwards the five providers, in the same order, to the constructor.
     */
    public static PostingHolderFactory create(Provider<PostingDraftRepository> postingDraftRepositoryProvider, Provider<AutosBookingPostingActivityHelper> autosBookingHelperProvider, Provider<PriceRecommendationHelper> priceRecommendationHelperProvider, Provider<RcUploadPostingActivityHelper> rcUploadHelperProvider, Provider<SelfInspectionPostingActivityHelper> selfInspectionHelperProvider) {
        return new PostingHolderFactory(postingDraftRepositoryProvider, autosBookingHelperProvider, priceRecommendationHelperProvider, rcUploadHelperProvider, selfInspectionHelperProvider);
    }

    /**
     * Returns a router with every injected field unset; code calling this directly must apply the
     * PostingHolderMembersInjector setters itself.
     */
    public static PostingFlowRouter newInstance() {
        return new PostingFlowRouter();
    }
}
