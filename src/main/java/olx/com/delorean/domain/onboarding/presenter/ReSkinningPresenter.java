/*
 * Drives the market re-skinning onboarding screen and keeps no state of its own beyond its three
 * collaborators. start runs first: it writes the shown flag to the repository, reports the show,
 * and fills the view from the currently selected market. The two click handlers later either open
 * that market's learn-more URL or report the close and go home. Every call goes through the view
 * inherited from BasePresenter, so setView must come before start.
 */
package olx.com.delorean.domain.onboarding.presenter;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.market.Market;

import olx.com.delorean.domain.onboarding.contract.ReSkinningContract;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * Shows the market's name, and the learn-more link where the market has one. The screen counts
 * as shown once it starts, so the start doesn't open it again.
 */
public class ReSkinningPresenter extends BasePresenter<ReSkinningContract.IView> implements ReSkinningContract.IActions {

    private final OnBoardingRepository onBoardingRepository;
    private final SelectedMarket selectedMarket;
    private final TrackingService trackingService;

    public ReSkinningPresenter(OnBoardingRepository onBoardingRepository, SelectedMarket selectedMarket, TrackingService trackingService) {
        this.onBoardingRepository = onBoardingRepository;
        this.selectedMarket = selectedMarket;
        this.trackingService = trackingService;
    }

    @Override
    public void start() {
        // The flag is written before the market is read, so it stays set even if reading the
        // market below throws.
        onBoardingRepository.setReSkinningOnBoardingShow(true);
        trackingService.reSkinningOnBoardingShow();
        Market market = selectedMarket.getMarket();
        view.setCountryName(market.getName());
        // The button is only requested when TextUtils reports the URL as non-empty. Otherwise no
        // view call is made, and the view keeps whatever state it starts with.
        if (!TextUtils.isEmpty(market.getConfiguration().getLearnMoreUrl())) {
            view.showLearnMoreButton();
        }
    }

    @Override
    public void learMoreButtonClicked() {
        // The market is read again at click time rather than kept from start. The URL is not
        // checked here, because start only shows the button when the URL is non-empty.
        view.openLink(selectedMarket.getMarket().getConfiguration().getLearnMoreUrl());
    }

    @Override
    public void closeButtonClicked() {
        // The close is tracked first and only then does the view leave for home.
        trackingService.reSkinningOnBoardingTapClose();
        view.openHome();
    }
}
