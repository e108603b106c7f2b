/*
 * Presenter for the older item details screen. It decides which call-to-action the view shows, and
 * runs the favourite toggle, contact and seller-phone use cases on the io scheduler, delivering
 * each result to the view on the Android main thread. Every subscription goes into one
 * CompositeDisposable that stop clears, so results arriving after stop are dropped. Feature
 * decisions come from two flags: the KYC A/B test and the ADPV location experiment.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public class ItemDetailsPresenter extends BasePresenter<ItemDetailsContract.IView>
    implements ItemDetailsContract.IActions {

  private final ToggleFavourites toggleFavourites;

  private final ContactUser contactUser;

  private final GetSellerPhoneNumber getSellerPhoneNumber;

  /**
   * Created once in the constructor and reused. Stop calls clear rather than dispose, so the
   * container keeps accepting new subscriptions after a stop.
   */
  private CompositeDisposable disposables;
  private ILocationExperiment iLocationExperiment;

  private ABTestService abTestService;

  ItemDetailsPresenter(ToggleFavourites toggleFavourites,
                       ContactUser contactUser, GetSellerPhoneNumber getSellerPhoneNumber, ABTestService abTestService,
                       ILocationExperiment iLocationExperiment) {
    this.toggleFavourites = toggleFavourites;
    this.contactUser = contactUser;
    this.getSellerPhoneNumber = getSellerPhoneNumber;
    this.abTestService = abTestService;
    this.iLocationExperiment = iLocationExperiment;
    disposables = new CompositeDisposable();
  }

  /**
   * True only when the user allows it and a number exists, either as an ad parameter or as a
   * hidden phone on the user. For example, a user who allows it but has neither source gives
   * false.
   */
  private boolean isAllowedToShowPhoneNumber(AdItem adItem) {
    return adItem.getUser().isAllowedToShowPhoneNumber() && (adItem.hasPhoneParam() || adItem.getUser().hasHiddenPhone());
  }

  public void checkIsAllowedToShowPhoneNumber(AdItem adItem) {
    if (isAllowedToShowPhoneNumber(adItem)) {
      view.showCTAWhenPhoneIsVisible();
    } else {
      // When the phone can't be shown, the alternative CTA appears only for a non-zero price. A
      // price value of 0 shows neither CTA.
      if (adItem.getPriceValue() != 0 ) {
        view.showCTAWhenPhoneIsNotVisible();
      }
    }
  }

  /**
   * Completion does nothing here; only failures reach the view, through onContactUserFailure.
   */
  public void contactUser(AdItem adItem, ContactUser.Method method, String message) {
    disposables.add(contactUser.makeContact(method, adItem, message)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
        }, throwable -> view.onContactUserFailure(throwable)));
  }

  public void getSellerPhoneNumber(AdItem adItem) {
    // A non-empty phone already on the ad's user goes to the view at once without calling the use
    // case. Otherwise the number is retrieved asynchronously.
    if (!TextUtils.isEmpty(adItem.getUser().getPhone()))
      view.onGetSellerPhoNumberSuccess(adItem.getUser().getPhone());
    else
      disposables.add(getSellerPhoneNumber.retrievePhoneNumber(adItem)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe((s, throwable) -> {
            // The two-argument callback receives either a value or an error, so exactly one of the
            // two view methods runs.
            if (throwable != null) {
              view.onGetSellerPhoneNumberFailure(throwable);
            } else {
              view.onGetSellerPhoNumberSuccess(s);
            }
          }));
  }

  /**
   * Null-safe. It needs both inspection info on the ad and the ADPV experiment flag from
   * shouldShowInspectionTag.
   */
  public boolean isAdInspected(AdItem adItem) {
    return adItem != null && adItem.isInspectionInfoAvailable() && shouldShowInspectionTag();
  }

  public boolean isKycEnabledForUser() {
    return abTestService.shouldEnableKyc();
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
    // Disposes every pending use-case subscription so no callback reaches a stopped view. The
    // container stays usable for the next start.
    disposables.clear();
  }

  /**
   * The result is true when the ad became a favourite and false when it was removed. The view's
   * favourite state updates in both cases, but the confirmation shows only for true.
   */
  public void toggleAsFavourite(String adId) {
    disposables.add(toggleFavourites.invoke(adId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(favouriteAdded -> {
              getView().updateFavorite(favouriteAdded);
              if (favouriteAdded) {
                getView().showFavoritesOK();
              }
            },
            throwable -> {
              // A missing session leads to a login prompt and an IO error to a connectivity toast.
              // Any other error is only printed as a stack trace, and the view is not told.
              if (throwable instanceof UserNotLoggedInException) {
                view.showLogin();
              } else if (throwable instanceof IOException) {
                view.showInternetToastMsg();
              } else {
                throwable.printStackTrace();
              }
            }));
  }

  /**
   * Null-safe. The ad's own verified flag counts only while the KYC A/B test is on.
   */
  public boolean isUserVerified(AdItem adItem) {
    return adItem != null && abTestService.shouldEnableKyc() && adItem.isUserVerified();
  }

  public boolean shouldShowInspectionTag() {
    return iLocationExperiment.isADPVExperimentEnabled();
  }
}
