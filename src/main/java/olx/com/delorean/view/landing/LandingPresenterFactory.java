package olx.com.delorean.view.landing;

import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;

/**
 * create passes its arguments in the constructor's order; keep both in step when adding a
 * dependency.
 */
public final class LandingPresenterFactory implements c<LandingPresenter> {
    /**
     * The constructor is package-private, so code outside this package builds the presenter
     * through this method.
     */
    public static LandingPresenter create(OptionsModelMapper optionsModelMapper, FilterRepository filterRepository, TrackingService trackingService, GetUserLocationUseCase getUserLocationUseCase, ResultsContextRepository resultsContextRepository, ListingRevampExpRepository listingRevampExpRepository) {
        return new LandingPresenter(optionsModelMapper, filterRepository, trackingService, getUserLocationUseCase, resultsContextRepository, listingRevampExpRepository);
    }
}
