package olx.com.delorean.fragments.details;

import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;

import dagger.internal.Factory;

import olx.com.delorean.domain.service.ABTestService;

/**
 * Creates the presenter through its package-private constructor.
 */
public final class ItemDetailsPresenter_Factory implements Factory<ItemDetailsPresenter> {
  public static ItemDetailsPresenter newInstance(ToggleFavourites toggleFavourites, ContactUser contactUser,
      GetSellerPhoneNumber getSellerPhoneNumber, ABTestService abTestService, ILocationExperiment iLocationExperiment) {
    // Arguments are passed in constructor order, so any reordered or added constructor parameter
    // must be mirrored here.
    return new ItemDetailsPresenter(toggleFavourites, contactUser, getSellerPhoneNumber, abTestService,
        iLocationExperiment);
  }
}
