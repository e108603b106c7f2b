package olx.com.delorean.view.preferences.country;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets;

import j.d.f0.b.a;

import l.g_2;

import app.market.Market;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.OnBoardingRepository;

/**
 * Loads the selectable markets and stores the one the user picks.
 */
public class PreferenceCountryPresenter extends BasePresenter<PreferenceCountryView> implements
    PreferenceCountryPresenterContract {

  private final GetAvailableMarkets getAvailableMarkets;
  private final g_2<OnBoardingRepository> onBoardingRepository;
  private final SelectedMarket selectedMarket;
  private j.d.g0.b disposables = new j.d.g0.b();

  public PreferenceCountryPresenter(GetAvailableMarkets getAvailableMarkets,
      g_2<OnBoardingRepository> onBoardingRepository, SelectedMarket selectedMarket) {
    this.getAvailableMarkets = getAvailableMarkets;
    this.onBoardingRepository = onBoardingRepository;
    this.selectedMarket = selectedMarket;
  }

  @Override
  public void onDestroy() {
    disposables.a();
    super.onDestroy();
  }

  @Override
  public void start() {
    // Assumes setView already ran; the fragment sets it in initializeViews.
    PreferenceCountryView view = getView();

    // The title is set at once; the market list arrives later through the subscription below.
    view.updateTitle();

    disposables.b(getAvailableMarkets.invoke()
        .b(j.d.p0.b.b())
        .a(a.a())
        .d(view::showCountries));
  }

  public void selectMarket(Market market) {
    // Both onboarding flags are set to true before the market changes.
    onBoardingRepository.getValue().setOnBoardingShow(true);
    onBoardingRepository.getValue().setReSkinningOnBoardingShow(true);
    selectedMarket.setMarket(market);
  }
}
