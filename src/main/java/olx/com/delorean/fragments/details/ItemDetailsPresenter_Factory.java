/*
 * Dagger factory that builds ItemDetailsPresenter from five providers of its dependencies. get
 * pulls a value from each provider and passes them to newInstance in constructor order, so every
 * get call creates a new presenter. create wraps the providers in a factory, and newInstance
 * builds a presenter from ready values.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.service.ABTestService;

public final class ItemDetailsPresenter_Factory implements Factory<ItemDetailsPresenter> {
  /**
   * Providers are stored unresolved; their values are fetched only when get runs.
   */
  private final Provider<ToggleFavourites> toggleFavouritesProvider;

  private final Provider<ContactUser> contactUserProvider;

  private final Provider<GetSellerPhoneNumber> getSellerPhoneNumberProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<ILocationExperiment> iLocationExperimentProvider;

  public ItemDetailsPresenter_Factory(Provider<ToggleFavourites> toggleFavouritesProvider,
      Provider<ContactUser> contactUserProvider,
      Provider<GetSellerPhoneNumber> getSellerPhoneNumberProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider) {
    this.toggleFavouritesProvider = toggleFavouritesProvider;
    this.contactUserProvider = contactUserProvider;
    this.getSellerPhoneNumberProvider = getSellerPhoneNumberProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.iLocationExperimentProvider = iLocationExperimentProvider;
  }

  @Override
  public ItemDetailsPresenter get() {
    // Provider calls follow the constructor's parameter order: toggle favourites, contact user,
    // seller phone number, A/B test service, location experiment. Whether a provider hands back a
    // shared or a new object depends on its own binding.
    return newInstance(toggleFavouritesProvider.get(), contactUserProvider.get(),
        getSellerPhoneNumberProvider.get(), abTestServiceProvider.get(),
        iLocationExperimentProvider.get());
  }

  public static ItemDetailsPresenter_Factory create(Provider<ToggleFavourites> toggleFavouritesProvider,
      Provider<ContactUser> contactUserProvider,
      Provider<GetSellerPhoneNumber> getSellerPhoneNumberProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider) {
    return new ItemDetailsPresenter_Factory(toggleFavouritesProvider, contactUserProvider,
        getSellerPhoneNumberProvider, abTestServiceProvider, iLocationExperimentProvider);
  }

  /**
   * Calls the package-private constructor, which only code in the presenter's package can reach.
   */
  public static ItemDetailsPresenter newInstance(ToggleFavourites toggleFavourites, ContactUser contactUser,
      GetSellerPhoneNumber getSellerPhoneNumber, ABTestService abTestService, ILocationExperiment iLocationExperiment) {
    return new ItemDetailsPresenter(toggleFavourites, contactUser, getSellerPhoneNumber, abTestService,
        iLocationExperiment);
  }
}
