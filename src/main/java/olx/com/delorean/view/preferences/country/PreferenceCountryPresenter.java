/*
 * Loads the available markets for the view and records the user's choice. start sets the title,
 * then subscribes to the market list on an io thread and delivers it on the main thread. The
 * subscription goes into a CompositeDisposable that onDestroy clears. selectMarket flags both
 * onboarding flows to be shown, then stores the market.
 */
package olx.com.delorean.view.preferences.country;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets;

import kotlin.Lazy;

import app.market.Market;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.OnBoardingRepository;

public class PreferenceCountryPresenter extends BasePresenter<PreferenceCountryView> implements
    PreferenceCountryPresenterContract {

  private final GetAvailableMarkets getAvailableMarkets;
  private final Lazy<OnBoardingRepository> onBoardingRepository;
  private final SelectedMarket selectedMarket;
  /**
   * clear disposes the held subscriptions but leaves the container usable, so a later start can
   * still add to it.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public PreferenceCountryPresenter(GetAvailableMarkets getAvailableMarkets,
      Lazy<OnBoardingRepository> onBoardingRepository, SelectedMarket selectedMarket) {
    this.getAvailableMarkets = getAvailableMarkets;
    this.onBoardingRepository = onBoardingRepository;
    this.selectedMarket = selectedMarket;
  }

  @Override
  public void onDestroy() {
    disposables.clear();
    super.onDestroy();
  }

  @Override
  public void start() {
    PreferenceCountryView view = getView();

    view.updateTitle();

    disposables.add(getAvailableMarkets.invoke()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::showCountries, Throwable::printStackTrace));
  }

  public void selectMarket(Market market) {
    // getValue on the kotlin Lazy creates the repository on first use only. Both calls here share
    // that one instance.
    onBoardingRepository.getValue().setOnBoardingShow(true);
    onBoardingRepository.getValue().setReSkinningOnBoardingShow(true);
    selectedMarket.setMarket(market);
  }
}
