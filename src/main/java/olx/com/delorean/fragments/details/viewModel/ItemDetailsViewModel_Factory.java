/*
 * Builds ItemDetailsViewModel instances from thirteen providers, one per constructor dependency.
 * The constructor, or the static create that just calls it, stores the providers without resolving
 * them. Each call to get pulls one value from every provider in declaration order and hands them
 * to newInstance, which calls the ItemDetailsViewModel constructor. Nothing is cached here, so
 * whether two get calls share a dependency depends only on how each provider is scoped.
 * newInstance also lets a caller build the view model directly from objects it already holds.
 */
package olx.com.delorean.fragments.details.viewModel;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Implements dagger's Factory, so code that needs an ItemDetailsViewModel can hold this object and
 * call get whenever it wants a new one.
 */
public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so a dependency is looked up only when get
   * runs, and again on every later call.
   */
  private final Provider<AdsRepositoryV2> adsRepositoryV2Provider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<ToggleFavourites> toggleFavouritesProvider;

  private final Provider<ContactUser> contactUserProvider;

  private final Provider<GetSellerPhoneNumber> sellerPhoneNumberProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<ILocationExperiment> iLocationExperimentProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Supplies the ChatMeetingsProvider that becomes the eleventh ItemDetailsViewModel constructor
   * argument.
   */
  private final Provider<ChatMeetingsProvider> dataProvider;

  private final Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;

  private final Provider<NucleusRepository> nucleusRepositoryProvider;

  /**
   * Only stores the thirteen providers; no provider's get is called here, so building the factory
   * triggers no dependency lookups.
   */
  public ItemDetailsViewModel_Factory(Provider<AdsRepositoryV2> adsRepositoryV2Provider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ToggleFavourites> toggleFavouritesProvider,
      Provider<ContactUser> contactUserProvider,
      Provider<GetSellerPhoneNumber> sellerPhoneNumberProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ChatMeetingsProvider> dataProvider,
      Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider,
      Provider<NucleusRepository> nucleusRepositoryProvider) {
    this.adsRepositoryV2Provider = adsRepositoryV2Provider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.toggleFavouritesProvider = toggleFavouritesProvider;
    this.contactUserProvider = contactUserProvider;
    this.sellerPhoneNumberProvider = sellerPhoneNumberProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.iLocationExperimentProvider = iLocationExperimentProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.dataProvider = dataProvider;
    this.tooltipDisplayRepositoryProvider = tooltipDisplayRepositoryProvider;
    this.nucleusRepositoryProvider = nucleusRepositoryProvider;
  }

  @Override
  public ItemDetailsViewModel get() {
    // Resolves every provider left to right, in newInstance's parameter order; a provider that
    // throws stops the call before the view model is built. Every successful call returns a new
    // ItemDetailsViewModel.
    return newInstance(adsRepositoryV2Provider.get(), favouritesRepositoryProvider.get(), userSessionRepositoryProvider.get(), onBoardingRepositoryProvider.get(), toggleFavouritesProvider.get(), contactUserProvider.get(), sellerPhoneNumberProvider.get(), abTestServiceProvider.get(), iLocationExperimentProvider.get(), trackingServiceProvider.get(), dataProvider.get(), tooltipDisplayRepositoryProvider.get(), nucleusRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ItemDetailsViewModel_Factory create(
      Provider<AdsRepositoryV2> adsRepositoryV2Provider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ToggleFavourites> toggleFavouritesProvider,
      Provider<ContactUser> contactUserProvider,
      Provider<GetSellerPhoneNumber> sellerPhoneNumberProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ChatMeetingsProvider> dataProvider,
      Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider,
      Provider<NucleusRepository> nucleusRepositoryProvider) {
    return new ItemDetailsViewModel_Factory(adsRepositoryV2Provider, favouritesRepositoryProvider, userSessionRepositoryProvider, onBoardingRepositoryProvider, toggleFavouritesProvider, contactUserProvider, sellerPhoneNumberProvider, abTestServiceProvider, iLocationExperimentProvider, trackingServiceProvider, dataProvider, tooltipDisplayRepositoryProvider, nucleusRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies with no provider involved, passing
   * the arguments straight through in the same order. A change to the ItemDetailsViewModel
   * constructor's signature must be mirrored here, in get and in the provider fields.
   */
  public static ItemDetailsViewModel newInstance(AdsRepositoryV2 adsRepositoryV2,
      FavouritesRepository favouritesRepository, UserSessionRepository userSessionRepository,
      OnBoardingRepository onBoardingRepository, ToggleFavourites toggleFavourites,
      ContactUser contactUser, GetSellerPhoneNumber sellerPhoneNumber,
      ABTestService abTestService, ILocationExperiment iLocationExperiment,
      TrackingService trackingService, ChatMeetingsProvider dataProvider,
      TooltipDisplayRepository tooltipDisplayRepository, NucleusRepository nucleusRepository) {
    return new ItemDetailsViewModel(adsRepositoryV2, favouritesRepository, userSessionRepository, onBoardingRepository, toggleFavourites, contactUser, sellerPhoneNumber, abTestService, iLocationExperiment, trackingService, dataProvider, tooltipDisplayRepository, nucleusRepository);
  }
}
