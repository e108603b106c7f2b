package app.di.component;

import androidx.lifecycle.ViewModel;
import app.di.providers.AppModule;
import app.di.providers.BrowseCategoryFactory;
import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.posting.factory.RcUploadViewModel;
import com.google.common.collect.ImmutableMap;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.presentation_impl.MapLocationPickerPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingGalleryPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingPricePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingTransitionPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase_Factory;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase_Factory;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.AuthMethodSelectionPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase_Factory;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;
import com.syletia.panamera.presentation.home.HomePresenter;
import java.util.Map;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.AutosTrackingService;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase_Factory;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.GetAdUseCaseForDetailPage;
import olx.com.delorean.domain.interactor.GetCountersUseCase;
import olx.com.delorean.domain.interactor.GetCountersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetCurrentUserLocationUseCase;
import olx.com.delorean.domain.interactor.GetCurrentUserLocationUseCase_Factory;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetBusinessPackagesUseCase;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.utils.config.MarketConfig;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.posting.factory.CreateAdViewModel;
import olx.com.delorean.view.posting.factory.tracking.LocationViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2oPriceViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel;
import olx.com.delorean.view.reviews.badtoimprove.BadToImprovePresenterImpl;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItPresenter;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingPresenter;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingPresenter;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImprovePresenter;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoPresenter;
import olx.com.delorean.view.reviews.rate.ReviewRatePresenter;
import tracking.listener.TrackingListener;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork_Factory;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2_Factory;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork_Factory;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceMemCache_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork_Factory;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper_Factory;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper_Factory;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork_Factory;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat_Factory;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo_Factory;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork_Factory;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction_Factory;
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import dagger.internal.DoubleCheck;
import app.data.local.cache.CacheStore;
import app.di.providers.AccountRepositoryFactory;
import app.di.providers.AdItemParamsClientFactory;
import app.di.providers.AdItemParamsRepositoryFactory;
import app.di.providers.AdsClientBuilderFactory;
import app.di.providers.AdsClientFactory;
import app.di.providers.AdsClientV2Factory;
import app.di.providers.AdsRepositoryFactory;
import app.di.providers.AdsRepositoryV2Factory;
import app.di.providers.BaseUrlFactory;
import app.di.providers.BillingClientFactory;
import app.di.providers.CacheDirFactory;
import app.di.providers.CategoryMetadataRepositoryFactory;
import app.di.providers.ClientBuilderFactory;
import app.di.providers.ConfigClientBuilderFactory;
import app.di.providers.ContactUserFactory;
import app.di.providers.DraftsFactory;
import app.di.providers.FavouritesClientFactory;
import app.di.providers.FavouritesFactory;
import app.di.providers.FavouritesRepositoryFactory;
import app.di.providers.FilterRepositoryFactory;
import app.di.providers.FiltersClientFactory;
import app.di.providers.FiltersFactory;
import app.di.providers.FiltersServiceFactory;
import app.di.providers.FollowRepositoryFactory;
import app.di.providers.GeocodeLocationRepositoryFactory;
import app.di.providers.GetPhoneNumberFactory;
import app.di.providers.IsPriceAttributeValidFactory;
import app.di.providers.MyAccountServiceFactory;
import app.di.providers.NucleusClientFactory;
import app.di.providers.NucleusRepositoryFactory;
import app.di.providers.PhoneServiceFactory;
import app.di.providers.PhotoClientFactory;
import app.di.providers.PhotoRepositoryFactory;
import app.di.providers.PlaceClientFactory;
import app.di.providers.PlaceRepositoryFactory;
import app.di.providers.PnrFilterRepoFactory;
import app.di.providers.PostingClientFactory;
import app.di.providers.PostingExperimentConfigClientFactory;
import app.di.providers.PostingRepositoryFactory;
import app.di.providers.ProfileClientFactory;
import app.di.providers.ProfileCompletionRepositoryFactory;
import app.di.providers.ProfileRepositoryFactory;
import app.di.providers.RcUploadRepositoryFactory;
import app.di.providers.ReportClientFactory;
import app.di.providers.ReportRepositoryFactory;
import app.di.providers.SellerPhoneNumberFactory;
import app.di.providers.ServiceKeyFactory;
import app.di.providers.ServiceModule;
import app.di.providers.SocialRepositoryFactory;
import app.di.providers.SortingDiskObjectFactory;
import app.di.providers.SortingRepositoryFactory;
import app.di.providers.ToggleFavouritesFactory;
import app.di.providers.UserLoginClientFactory;
import app.di.providers.UserLoginRepositoryFactory;
import app.factory.FiltersV2HolderFactory;
import app.factory.LocationFilterFactory;
import app.factory.ModelFactory;
import app.factory.PnrFilterFactory;
import app.factory.SearchFiltersFactory;
import app.metadata.factory.CategoryMetadataServiceFactory;
import app.posting.factory.RcUploadFactory;
import net.core.client.ServiceConfig;
import net.core.client.settings.ClientSettings;
import net.shared.lib.feature.config.FeatureConfig;
import olx.com.autosposting.domain.data.repository.AutosPostingRepository;
import olx.com.autosposting.domain.usecase.AutosPostingBookingUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingCentreUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingConfigUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingDraftUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingInspectionUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingLocationUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingSlotsUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingTrackingUseCase;
import olx.com.autosposting.presentation.common.AutosPostingNavigator;
import olx.com.autosposting.utility.PelroNixUtils;
import olx.com.delorean.chat_v2.ChatHelper;
import olx.com.delorean.data.FilterConfigurationRepositoryV2_Factory;
import olx.com.delorean.data.FollowPreferenceRepository_Factory;
import olx.com.delorean.data.SocialApplicationRepository_Factory;
import olx.com.delorean.data.favourites.FavouritesDataRepository_Factory;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage_Factory;
import olx.com.delorean.data.favourites.FavouritesNetwork_Factory;
import olx.com.delorean.data.mapper.PlaceDescriptionMapper_Factory;
import olx.com.delorean.data.mapper.PlaceMapper_Factory;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper_Factory;
import olx.com.delorean.data.mapper.PublishedItemListingMapper_Factory;
import olx.com.delorean.data.mapper.SliderMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValueGroupMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValuesMetadataMapper_Factory;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl_Factory;
import olx.com.delorean.data.repository.ReportDataRepository_Factory;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider_Factory;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache_Factory;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork_Factory;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork_Factory;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.data.utils.DiskStorageDataSource_Factory;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase_Factory;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase_Factory;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel_Factory;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel_Factory;
import olx.com.delorean.helpers.notification.NotificationHelper;
import olx.com.delorean.utils.common.CommonUtils;
import olx.com.delorean.view.filter.viewmodel.FiltersViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.LocationFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.MapFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.RadiusFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.ResultsViewModelFactory;
import olx.com.delorean.view.follow.FollowHelper;
import olx.com.delorean.view.linkaccount.LinkAccountHelper;
import olx.com.delorean.view.posting.base.PostingBaseViewModelFactory;
import olx.com.delorean.view.posting.base.location.PostingLocationViewModelFactory;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OPriceViewModelFactory;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OTrackingFactory;
import app.factory.PhotoValidator;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.presentation.users.LoginAlertActivity;
import com.syletia.panamera.presentation.users.LoginAlertActivityMembersInjector;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.chat_v2.DeloreanChatActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.fragments.gallery.FolderViewFragment;
import olx.com.delorean.fragments.gallery.FolderViewFragment_MembersInjector;
import olx.com.delorean.fragments.gallery.GalleryPhotoViewFragment;
import olx.com.delorean.fragments.gallery.GalleryPhotoViewFragment_MembersInjector;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.languagePicker.LanguagePickerFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerFragmentMembersInjector;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoInjector;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.GalleryBaseFragmentMembersInjector;
import olx.com.delorean.view.posting.MapLocationPickerFragment;
import olx.com.delorean.view.posting.MapLocationPickerFragmentMembersInjector;
import olx.com.delorean.view.posting.PlacesHistoryMembersInjector;
import olx.com.delorean.view.posting.PlacesSearchFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingFieldsInjector;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.PostingLocationFragment;
import olx.com.delorean.view.posting.PostingLocationFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhotosFragment;
import olx.com.delorean.view.posting.PostingPhotosFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingPriceFragment;
import olx.com.delorean.view.posting.PostingPriceFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.PostingTransitionFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment_MembersInjector;
import olx.com.delorean.view.posting.PriceRecommendationHelper;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelper;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragmentMembersInjector;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragment;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragment;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment_MembersInjector;
import olx.com.delorean.view.reviews.badrating.ReviewBadRatingFragment;
import olx.com.delorean.view.reviews.badrating.BadRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.badtoimprove.ReviewBadToImproveFragment;
import olx.com.delorean.view.reviews.badtoimprove.BadToImproveFragmentMembersInjector;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragment;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragmentMembersInjector;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragment;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragment;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragment;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragmentInjector;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragment;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragmentInjector;
import olx.com.delorean.view.reviews.rate.ReviewRateFragment;
import olx.com.delorean.view.reviews.rate.ReviewRateFragmentInjector;
import olx.com.delorean.view.showreviews.ShowReviewsFragment;
import olx.com.delorean.view.showreviews.ShowReviewsFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Outer-level providers are read by the feature subcomponent on every factory call. Each get()
     * defers to the provider, so instance sharing is decided by each provider's binding, not by
     * the fields themselves.
     */
    private Provider<SelectedMarket> selectedMarket;
    private Provider<MarketConfig> marketConfig;
    private Provider<RateUsService> rateUsService;
    private Provider<LinkAccountResourcesImpl> linkAccountResourcesImpl;
    private Provider<MyAdsRepository> myAdsRepository;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<f.m.b.d_2> apiConfigSource;
    private Provider<GalleryRepository> galleryRepository;
    private Provider<TrackingListener> trackingListener;
    private Provider<ChatNotificationProvider> chatNotificationProvider;
    private Provider<AutosTrackingService> autosTrackingService;
    private Provider<ApiClient> autosApiClient;
    private Provider<CategorizationRepository> categorizationRepository;
    private Provider<ListingRevampExpRepository> listingRevampExpRepository;
    /**
     * These app-level providers are read with get() only when a screen is injected, not when this
     * component is built. Each one must be assigned before the first injection that uses it, or
     * that injection fails. Whether two screens receive the same object depends on how the
     * provider is bound, not on this class.
     */
    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;
    private Provider<ThreadExecutor> threadExecutor;
    private Provider<PostExecutionThread> postExecutionThread;
    private Provider<TrackingService> trackingService;
    private Provider<UserSessionRepository> userSessionRepository;
    private Provider<PostingDraftRepository> postingDraftRepository;
    private Provider<AuthContext> authContext;
    private Provider<LoginResourcesRepository> loginResourcesRepository;
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<LogService> logService;
    private Provider<LocationResourcesRepository> locationResourcesRepository;
    private Provider<LinkAccountContext> linkAccountContext;
    private Provider<ABTestService> abTestService;
    private Provider<com.google.gson.Gson> gson;
    private Provider<FeatureToggleService> featureToggleService;
    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<ResultsContextRepository> resultsContextRepository;
    private Provider<RagnarokDataRepository> ragnarokDataRepository;
    private Provider<ILocationExperiment> locationExperiment;
    private Provider<BuildConfigService> buildConfigService;
    /**
     * Final, so it is assigned once at construction and never replaced while the component lives.
     */
    private final AppModule appModule;

    /**
     * Non-static inner class. It reads the outer component's providers (threadExecutor,
     * trackingService, userSessionRepository and others) through the enclosing instance, so it
     * cannot exist without a DaggerAppComponent and shares those bindings instead of holding its
     * own.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<UserStatusMapper> userStatusMapper;
        private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;
        private Provider<UserLoggedMapper> userLoggedMapper;
        private Provider<Landing> landing;
        private Provider<ReviewsNetwork> reviewsNetwork;
        private Provider<FavouritesDataRepository> favouritesDataRepository;
        private Provider<UserLoginNetwork> userLoginNetwork;
        private Provider<CategoryMetadataClient> categoryMetadataClient;
        private Provider<ReviewsRepository> reviewsRepository;
        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<UserLoginRepository> userLoginRepository;
        private Provider<CategoriesClient> categoriesClient;
        private Provider<l.g_2<PlaceRepository>> placeRepositoryProvider;
        private Provider<Favourites> provideFavourites$delorean_releaseProvider;
        private Provider<FollowRepository> followRepository;
        private Provider<LegacyEtagRepository> legacyEtagRepository;
        private Provider<KycStatusUpdateHelper> kycStatusUpdateHelper;
        private Provider<AccountRepositoryCompat> accountRepositoryCompat;
        private Provider<ToggleFavourites> toggleFavourites;
        private Provider<AdsRepository> adsRepository;
        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
        private Provider<NucleusRepository> nucleusRepository;
        /**
         * These view-model providers are only reachable through getViewModelMap. A new one
         * declared here also needs a put there and a matching expected size.
         */
        private Provider<ItemDetailsViewModel> itemDetailsViewModel;

        private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

        private Provider<PlaceClient> placeClient;
        private Provider<BillingRepository> billingRepository;
        private Provider<PlaceNetwork> placeNetwork;
        private Provider<String> stringProvider;
        private Provider<f.m.b.g_2> bannerProvider;
        private Provider<MonetizationRepository> monetizationRepository;
        private Provider<LocationViewModel> adPostingHelper;
        private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;
        private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;
        private Provider<FilterViewsUseCase> dataStore;
        private Provider<FilterViewModel> filterPresenter;
        private Provider<PostingRepository> postingRepository;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
        private Provider<PriceViewModel> o2oPricePresenter;
        private Provider<AbundanceUpdater> adDetailsFactory;
        private Provider<CreateAdViewModel> postingPresenterProvider;
        private Provider<FilterComponentCommunicatorViewModel> filterPresenter2;
        private Provider<O2oPriceViewModel> o2oPriceAdapterProvider;
        private Provider<FilterSectionViewModel> filterDataProvider;
        private Provider<ValueFieldMapper> filterAnalytics;
        private Provider<RangeFieldMapper> filterAttributeViewModel;
        private Provider<f.m.b.g_2> adsCache;
        private Provider<RcUploadViewModel> offerViewModelProvider;

        private PostingGetExperimentConfigUseCase postingExperimentConfigUseCase() {
            // Each call builds a new use case. The threadExecutor and postExecutionThread pair
            // comes from the outer component, so every use case made here uses the same two
            // providers. Only the repository argument differs between use cases.
            return PostingGetExperimentConfigUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        /**
         * Presenters are not cached. Every call constructs a new one from the current provider
         * values, so screens never share presenter state through these methods. Constructor
         * arguments are positional and must follow the constructor's parameter order.
         */
        private PostingTransitionPresenter postingTransitionPresenter() {
            return new PostingTransitionPresenter(categorizationRepository.get(), trackingContextRepository.get(), trackingService.get(), postingDraftRepository.get());
        }

        /**
         * bindFcmTokenUseCase and loginUseCase read the same userLoginRepository provider. Whether
         * they end up with one repository instance depends on that provider's binding, not on
         * these methods.
         */
        private BindFCMTokenUseCase bindFcmTokenUseCase() {
            return BindFCMTokenUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        private LoginUseCase loginUseCase() {
            return LoginUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        private GetAdUseCaseForDetailPage getAdUseCase() {
            // Built with a plain constructor rather than a generated factory. The argument order
            // (executor, post-execution thread, repository) follows the same pattern as the
            // factory-made use cases.
            return new GetAdUseCaseForDetailPage(threadExecutor.get(), postExecutionThread.get(), adsRepository.get());
        }

        private BadToImprovePresenterImpl badToImproveReviewPresenter() {
            return new BadToImprovePresenterImpl(reviewsRepository.get(), trackingService.get());
        }

        private MapLocationPickerPresenter mapLocationPickerPresenter() {
            // Java evaluates arguments left to right. The three use cases are therefore created
            // before gson is fetched and the tracking map is built. Nothing is cached here, so
            // each presenter gets its own use cases and its own helper map.
            return new MapLocationPickerPresenter(getLocationUseCase(), locationNameFromProvidersUseCase(), placeStoreSelectUseCase(), gson.get(), trackingHelperMap());
        }

        private MarkAsSoldUseCase markAsSoldUseCase() {
            return MarkAsSoldUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), adsRepository.get());
        }

        private PostingGalleryPresenter postingGalleryPresenter() {
            return new PostingGalleryPresenter(categorizationRepository.get(), postingPhotoUploadRepository.get(), postingDraftRepository.get(), userSessionRepository.get());
        }

        private GetCountersUseCase getCountersUseCase() {
            return GetCountersUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), profileRepository.get());
        }

        private ChangePasswordPresenter changePasswordPresenter() {
            // passwordManager(), getEditProfileUseCase() and changePasswordUseCase() are called
            // inline, so each ChangePasswordPresenter receives freshly built collaborators rather
            // than shared ones.
            return new ChangePasswordPresenter(trackingService.get(), userSessionRepository.get(), passwordManager(), userService.get(), getEditProfileUseCase(), changePasswordUseCase());
        }

        private HomePresenter homePresenter() {
            // DaggerAppComponent.this is spelled out because createFeatureToggleDeviceStorage
            // belongs to the outer component. It is called directly, not through a provider, so
            // each HomePresenter gets a newly created device storage. The other collaborators come
            // from providers.
            return new HomePresenter(userSessionRepository.get(), trackingContextRepository.get(), resultsContextRepository.get(), chatUnreadCountUseCase(), rateUsService.get(), DaggerAppComponent.this.createFeatureToggleDeviceStorage(), abTestService.get(), getUserLocationUseCase(), deloreanApplication.get(), locationExperiment.get(), kycUpdateEventListener());
        }

        private AuthMethodSelectionPresenter authMethodSelectionPresenter() {
            return new AuthMethodSelectionPresenter(authContext.get(), userSessionRepository.get(), featureToggleService.get(), trackingService.get(), abTestService.get(), buildConfigService.get(), marketConfig.get());
        }

        private GDPRPresenter gdprPresenter() {
            return new GDPRPresenter(authContext.get(), loginResourcesRepository.get(), userSessionRepository.get(), trackingService.get(), selectedMarket.get());
        }

        private GetCurrentUserLocationUseCase getCurrentUserLocationUseCase() {
            // getPlacePathUseCase() and getLocationUseCase() are built inline for this use case
            // only. Two GetCurrentUserLocationUseCase instances never share those inner use cases.
            return GetCurrentUserLocationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userSessionRepository.get(), placeRepository.get(), getPlacePathUseCase(), getLocationUseCase(), logService.get());
        }

        private PostingLocationPresenter postingLocationPresenter() {
            return new PostingLocationPresenter(trackingService.get(), categorizationRepository.get(), getPlacePathUseCase(), placeSelectedUseCase(), abTestService.get(), locationNameFromProvidersUseCase(), postingDraftRepository.get());
        }

        private ReviewRatePresenter rateReviewPresenter() {
            return new ReviewRatePresenter(reviewsRepository.get(), trackingService.get(), getProfileUseCase());
        }

        private GetBillingInformationUseCase billingInformationUseCase() {
            return GetBillingInformationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), billingRepository.get());
        }

        private ReviewBoughtItPresenter boughtItReviewPresenter() {
            return new ReviewBoughtItPresenter(reviewsRepository.get(), trackingService.get(), getProfileUseCase());
        }

        private BrowseCategory browseCategory() {
            // The static factory receives the module and the current categoriesNeedingFilter value
            // on every call. A change in that provider's value is therefore picked up the next
            // time browseCategory() runs.
            return BrowseCategoryFactory.provideBrowseCategory(featureModule, categoriesNeedingFilter.get());
        }

        private ReviewMoreInfoPresenter moreInfoReviewPresenter() {
            return new ReviewMoreInfoPresenter(reviewsRepository.get(), trackingService.get());
        }

        private ReviewGoodToImprovePresenter goodToImproveReviewPresenter() {
            return new ReviewGoodToImprovePresenter(reviewsRepository.get(), trackingService.get());
        }

        private MergeAccountPresenter mergeAccountPresenter() {
            return new MergeAccountPresenter(linkAccountContext.get(), trackingService.get(), userSessionRepository.get(), findVerifiedUserUseCase(), linkAccountUseCase(), trackingContextRepository.get(), userService.get());
        }

        private PostingPricePresenter postingPricePresenter() {
            return new PostingPricePresenter(trackingService.get(), categorizationRepository.get(), postingCurrencyRepository.get(), postingDraftRepository.get(), priceRecommendationUseCase(), abTestService.get());
        }

        private ReviewExcellentRatingPresenter excellentRatingReviewPresenter() {
            return new ReviewExcellentRatingPresenter(reviewsRepository.get(), trackingService.get());
        }

        private PostingGetRulesUseCase postingRulesUseCase() {
            return PostingGetRulesUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        // View-model providers keyed by their view-model class.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
            // The expected size of twelve matches the twelve entries below. It is only a sizing
            // hint, so adding a view model still works, but the figure should be kept in step. The
            // builder is raw, so the compiler does not check that each key extends ViewModel or
            // that its provider yields an instance of that class.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
            // Every key must be unique. build() throws IllegalArgumentException on a repeated
            // class, so registering a view model twice fails when the map is first requested, not
            // at compile time. Iteration follows this insertion order.
            builder.put(FilterViewModel.class, filterPresenter);
            builder.put(FilterComponentCommunicatorViewModel.class, filterPresenter2);
            builder.put(FilterSectionViewModel.class, filterDataProvider);
            builder.put(ValueFieldMapper.class, filterAnalytics);
            builder.put(RangeFieldMapper.class, filterAttributeViewModel);
            builder.put(ItemDetailsViewModel.class, itemDetailsViewModel);
            builder.put(MyItemDetailsViewModel.class, myItemDetailsViewModel);
            builder.put(LocationViewModel.class, adPostingHelper);
            builder.put(PriceViewModel.class, o2oPricePresenter);
            builder.put(CreateAdViewModel.class, postingPresenterProvider);
            builder.put(O2oPriceViewModel.class, o2oPriceAdapterProvider);
            builder.put(RcUploadViewModel.class, offerViewModelProvider);
            // A new immutable map is built on each call, but its values are the same provider
            // fields. Callers therefore share providers, and whatever instance scoping those
            // providers apply is unchanged.
            return builder.build();
        }

        /**
         * billingInformationUseCase() and saveBillingInformationUseCase() are created per
         * presenter, so loading and saving billing data use use cases owned by this presenter
         * alone.
         */
        private BillingInformationPresenter billingInformationPresenter() {
            return new BillingInformationPresenter(billingInformationUseCase(), saveBillingInformationUseCase(), trackingService.get());
        }

        private ReviewGoodRatingPresenter goodRatingReviewPresenter() {
            return new ReviewGoodRatingPresenter(reviewsRepository.get(), trackingService.get());
        }

        private GetBusinessPackagesUseCase getBusinessPackagesUseCase() {
            return new GetBusinessPackagesUseCase(threadExecutor.get(), postExecutionThread.get(), monetizationRepository.get(), gson.get());
        }

        /**
         * Only the "posting" key is present, so a lookup under any other key returns null.
         * ImmutableMap.of rejects a null value, so createMapLocationPickerTrackingHelper must
         * return a non-null helper or building the presenter throws NullPointerException.
         */
        private Map<String, MapLocationPickerTrackingHelper> trackingHelperMap() {
            // The helper is created anew on every call, which means once per
            // MapLocationPickerPresenter built.
            return ImmutableMap.of("posting", createMapLocationPickerTrackingHelper());
        }
        /**
         * Feature-level providers. Only some are read by the injection methods below.
         * rcUploadPostingActivityHelper and priceRecommendationHelper are read without the outer
         * qualifier.
         */
        private Provider<PricePredictionRepository> pricePredictionRepository;
        private Provider<f.n.b.f.b> billingHelper;
        private Provider<DeloreanChatRepository> chatHelperProvider;
        private Provider<ChatDetailsRepository> ragnarokFactory;
        private Provider<f.m.b.g_2> adsFactory;
        private Provider<FiltersClient> filtersClient;
        private Provider<Drafts> drafts;
        private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;
        private Provider<PostingClient> postingClient;
        private Provider<PriceRecommendationHelper> priceRecommendationHelper;
        private Provider<RcUploadPostingActivityHelper> rcUploadPostingActivityHelper;
        private Provider<PostingFlowRouter> postingMediaProvider;
        private Provider<String> tertiaryText;
        private Provider<PostingGetRulesUseCase> postingGetRulesUseCase;
        private Provider<FilterComponentCommunicatorViewModel> filterCommunicatorPresenter;
        private Provider<f.m.b.g_2> contactSupportProvider;
        private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;

        /**
         * The presenter is built on every call. The log service comes from the app-level provider
         * at the moment of injection.
         */
        private EmailVerificationStepTwoFragment injectEmailVerificationStepTwo(EmailVerificationStepTwoFragment instance) {
            EmailVerificationStepTwoInjector.injectPresenter(instance, createEmailVerificationStepTwoPresenter());
            EmailVerificationStepTwoInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            // Returning the instance lets a caller inject and keep using the same object in one
            // expression. Every inject method here does the same.
            return instance;
        }

        private PostingLocationFragment injectPostingLocation(PostingLocationFragment instance) {
            // Every posting fragment gets the same three PostingFieldsInjector setters first, then
            // its own injector's calls. Base-class fields are therefore set before any subclass
            // member. A new posting screen should follow the same order so it starts with a draft
            // repository, an update-draft action and an attribute validator.
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The value from gsonProvider is passed as the location dependency. The same provider
            // also feeds MapLocationPickerFragment.
            PostingLocationFragment_MembersInjector.injectPresenter(instance, postingLocationPresenter());
            PostingLocationFragment_MembersInjector.injectLocationDependency(instance, DaggerAppComponent.this.gsonProvider.get());
            PostingLocationFragment_MembersInjector.injectAbTestService(instance, DaggerAppComponent.this.abTestService.get());
            return instance;
        }

        private PostingPhoneVerificationStepOneFragment injectPostingPhoneVerificationStepOne(PostingPhoneVerificationStepOneFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectPresenter(instance, postingVerificationStepOnePresenter());
            return instance;
        }

        private PostingPhotosFragment injectPostingPhotos(PostingPhotosFragment instance) {
            // The factory methods run again for each fragment instance injected. This method keeps
            // no reference to what they return, so nothing here ties two fragments to one result.
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The GalleryBaseFragment fields come after the shared posting fields and before the
            // PostingPhotosFragment-specific ones. This keeps the base-to-subclass order across
            // three levels.
            GalleryBaseFragmentMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            GalleryBaseFragmentMembersInjector.injectTrackingContextRepository(instance, DaggerAppComponent.this.trackingContextRepository.get());
            PostingPhotosFragmentMembersInjector.injectFeatureToggleService(instance, DaggerAppComponent.this.featureToggleService.get());
            PostingPhotosFragmentMembersInjector.injectUploadPhotoUseCase(instance, createUploadPhotoUseCase());
            PostingPhotosFragmentMembersInjector.injectPostingGalleryPresenter(instance, postingGalleryPresenter());
            // This reads the feature component's own provider, not an app-level one. Changing its
            // binding affects only screens injected through this component.
            PostingPhotosFragmentMembersInjector.injectRcUploadPostingActivityHelper(instance,
                    rcUploadPostingActivityHelper.get());
            return instance;
        }

        private PostingPriceFragment injectPostingPrice(PostingPriceFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingPriceFragmentMembersInjector.injectPostingPricePresenter(instance, postingPricePresenter());
            PostingPriceFragmentMembersInjector.injectABTestService(instance, DaggerAppComponent.this.abTestService.get());
            PostingPriceFragmentMembersInjector.injectIsPriceAttributeValid(instance, priceAttributeValidator());
            // This also reads the feature-level provider, like rcUploadPostingActivityHelper in
            // the photos fragment.
            PostingPriceFragmentMembersInjector.injectPriceRecommendationHelper(instance, priceRecommendationHelper.get());
            PostingPriceFragmentMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            return instance;
        }

        /**
         * Only the presenter and event listener differ from the other posting fragments. The first
         * three setters are the shared posting-field block.
         */
        private PostingAttributesWithTitleFragment injectPostingAttributesWithTitle(PostingAttributesWithTitleFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingAttributesWithTitleFragmentMembersInjector.injectPostingAttributesPresenter(instance, postingAttributesPresenter());
            PostingAttributesWithTitleFragmentMembersInjector.injectEventListenerUseCase(instance, viewEventListener());
            return instance;
        }

        private PostingVerificationStepTwoFragment injectPostingVerificationStepTwo(PostingVerificationStepTwoFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingVerificationStepTwoFragment_MembersInjector.injectPresenter(instance, postingVerificationStepTwoPresenter());
            PostingVerificationStepTwoFragment_MembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            return instance;
        }

        /**
         * The transition fragment takes the most members of the posting screens. It also gets the
         * app-level session, log and AB test services after the shared block.
         */
        private PostingTransitionFragment injectPostingTransition(PostingTransitionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The event listener is set before the presenter. Each is produced by a separate call,
            // so neither receives the other through this method.
            PostingTransitionFragmentMembersInjector.injectEventListenerUseCase(instance, postingStatusUpdateEventListener());
            PostingTransitionFragmentMembersInjector
                    .injectUserSessionRepository(instance, DaggerAppComponent.this.userSessionRepository.get());
            PostingTransitionFragmentMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            PostingTransitionFragmentMembersInjector.injectABTestService(instance, DaggerAppComponent.this.abTestService.get());
            PostingTransitionFragmentMembersInjector.injectPostingTransitionPresenter(instance, postingTransitionPresenter());
            return instance;
        }

        private PostingCategoryFirstFragment injectPostingCategoryFirst(PostingCategoryFirstFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingCategoryFirstFragmentMembersInjector.injectPresenter(instance, postingCategoryFirstPresenter());
            return instance;
        }

        private PostingCategorySelectionFragment injectPostingCategorySelection(PostingCategorySelectionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingCategorySelectionFragmentMembersInjector
                    .injectPresenter(instance, postingCategorySelectionPresenter());
            return instance;
        }

        /**
         * Profile completion fragments each receive only a presenter, built fresh per injection,
         * and nothing from the app-level providers.
         */
        private ProfileCompletionAddNameFragment injectProfileCompletionAddName(ProfileCompletionAddNameFragment instance) {
            ProfileCompletionAddNameFragment_MembersInjector.injectPresenter(instance, createProfileCompletionNamePresenter());
            return instance;
        }

        private ProfileCompletionAddAboutFragment injectProfileCompletionAddAbout(ProfileCompletionAddAboutFragment instance) {
            ProfileCompletionAddAboutFragmentMembersInjector.injectPresenter(instance, createProfileCompletionAboutPresenter());
            return instance;
        }

        private ProfileCompletionAddPictureFragment injectProfileCompletionAddPicture(ProfileCompletionAddPictureFragment instance) {
            ProfileCompletionAddPictureFragment_MembersInjector.injectPresenter(instance, createProfileCompletionPicturePresenter());
            return instance;
        }

        private ProfileCompletionAddPhoneFragment injectProfileCompletionAddPhone(ProfileCompletionAddPhoneFragment instance) {
            ProfileCompletionAddPhoneFragment_MembersInjector.injectPresenter(instance, createProfileCompletionPhonePresenter());
            return instance;
        }

        private ProfileCompletionPhoneValidationFragment injectProfileCompletionPhoneValidation(ProfileCompletionPhoneValidationFragment instance) {
            ProfileCompletionPhoneValidationFragment_MembersInjector.injectPresenter(instance,
                    createProfileCompletionPhoneValidationPresenter());
            return instance;
        }

        private ProfileCompletionConnectionsFragment injectProfileCompletionConnections(ProfileCompletionConnectionsFragment instance) {
            ProfileCompletionConnectionsFragmentMembersInjector.injectPresenter(instance, createProfileCompletionConnectionsPresenter());
            return instance;
        }

        private ProfileCompletionAddEmailFragment injectProfileCompletionAddEmail(ProfileCompletionAddEmailFragment instance) {
            ProfileCompletionAddEmailFragmentMembersInjector.injectPresenter(instance, createProfileCompletionEmailPresenter());
            return instance;
        }

        private ProfileCompletionEmailValidationFragment injectProfileCompletionEmailValidation(ProfileCompletionEmailValidationFragment instance) {
            ProfileCompletionEmailValidationFragmentMembersInjector.injectPresenter(instance,
                    createProfileCompletionEmailValidationPresenter());
            return instance;
        }

        /**
         * Review fragments follow the same pattern: one presenter per injection and no shared
         * fields.
         */
        private ReviewRateFragment injectReviewRate(ReviewRateFragment instance) {
            ReviewRateFragmentInjector.injectPresenter(instance, rateReviewPresenter());
            return instance;
        }

        private ReviewBadRatingFragment injectReviewBadRating(ReviewBadRatingFragment instance) {
            BadRatingFragmentMembersInjector.injectPresenter(instance, badRatingPresenter());
            return instance;
        }

        private ReviewBadToImproveFragment injectReviewBadToImprove(ReviewBadToImproveFragment instance) {
            BadToImproveFragmentMembersInjector.injectPresenter(instance, badToImproveReviewPresenter());
            return instance;
        }

        private ReviewBoughtItFragment injectReviewBoughtIt(ReviewBoughtItFragment instance) {
            ReviewBoughtItFragmentMembersInjector.injectPresenter(instance, boughtItReviewPresenter());
            return instance;
        }

        private ReviewMoreInfoFragment injectReviewMoreInfo(ReviewMoreInfoFragment instance) {
            ReviewMoreInfoFragmentInjector.injectPresenter(instance, moreInfoReviewPresenter());
            return instance;
        }

        private ReviewGoodRatingFragment injectReviewGoodRating(ReviewGoodRatingFragment instance) {
            ReviewGoodRatingFragmentMembersInjector.injectPresenter(instance, goodRatingReviewPresenter());
            return instance;
        }

        private ReviewGoodToImproveFragment injectReviewGoodToImprove(ReviewGoodToImproveFragment instance) {
            ReviewGoodToImproveFragmentInjector.injectPresenter(instance, goodToImproveReviewPresenter());
            return instance;
        }

        private ReviewExcellentRatingFragment injectReviewExcellentRating(ReviewExcellentRatingFragment instance) {
            ReviewExcellentRatingFragmentMembersInjector.injectPresenter(instance, excellentRatingReviewPresenter());
            return instance;
        }

        /**
         * This is the only review-related screen with no presenter. It receives just the user
         * session repository, read at injection time.
         */
        private ShowReviewsFragment injectShowReviews(ShowReviewsFragment instance) {
            ShowReviewsFragment_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.userSessionRepository.get());
            return instance;
        }

        /**
         * The folder view receives a presenter only. Tracking members of GalleryBaseFragment are
         * not set here.
         */
        private FolderViewFragment injectFolderView(FolderViewFragment instance) {
            FolderViewFragment_MembersInjector.injectPresenter(instance, folderViewPresenter());
            return instance;
        }

        private GalleryPhotoViewFragment injectGalleryPhotoView(GalleryPhotoViewFragment instance) {
            // The validator is constructed directly rather than taken from a provider. Every
            // gallery photo fragment therefore gets its own PhotoValidator.
            GalleryPhotoViewFragment_MembersInjector
                    .injectPhotoValidationAction(instance, new PhotoValidator());
            return instance;
        }

        private MapLocationPickerFragment injectMapLocationPicker(MapLocationPickerFragment instance) {
            // The presenter, the gsonProvider value and the tracking helper map are set in that
            // order. Each is obtained separately on every injection.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerPresenter(instance, mapLocationPickerPresenter());
            MapLocationPickerFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.gsonProvider.get());
            // trackingHelperMap() is also called for PlacesSearchFragment. The two screens each
            // get the result of their own call.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerTrackingHelpers(instance, trackingHelperMap());
            return  instance;
        }

        private PlacesSearchFragment injectPlacesSearch(PlacesSearchFragment instance) {
            // This calls a method on the enclosing component directly instead of reading a
            // Provider field. It runs once per injection.
            PlacesHistoryMembersInjector.injectPlacesHistoryPrefrences(instance,
                    DaggerAppComponent.this.providePlacesHistoryPrefrences());
            PlacesHistoryMembersInjector.injectMapLocationPickerTrackingHelpers(instance,
                    trackingHelperMap());
            return instance;
        }

        /**
         * The language picker takes its presenter plus the app-level tracking service.
         */
        private LanguagePickerFragment injectLanguagePicker(LanguagePickerFragment instance) {
            LanguagePickerFragmentMembersInjector.injectPresenter(instance, languagePickerPresenter());
            LanguagePickerFragmentMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            return instance;
        }

        /**
         * Chat activity members come from two factory calls and the app-level feature toggle
         * service. All three are resolved each time an activity instance is injected.
         */
        private DeloreanChatActivity injectChatActivity(DeloreanChatActivity instance) {
            DeloreanChatActivityMembersInjector.setChatHelper(instance, createDynamicFormHelper());
            DeloreanChatActivityMembersInjector.setEventListener(instance, dynamicFormPostUpdateEventListener());
            DeloreanChatActivityMembersInjector.setFeatureToggleService(instance, DaggerAppComponent.this.featureToggleService.get());
            return instance;
        }

        /**
         * Activities receive the BaseActivityMembersInjector members first, then their own. The
         * base log service and onboarding repository are therefore set before the
         * activity-specific ones.
         */
        private KycUploadActivity injectKycUploadActivity(KycUploadActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, DaggerAppComponent.this.onBoardingRepository.get());
            KycUploadActivityMembersInjector.injectUploadPresenter(instance, kycUploadPresenter());
            KycUploadActivityMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            return instance;
        }

        /**
         * Same base-activity block as KycUploadActivity. Only the presenter differs.
         */
        private LoginAlertActivity injectLoginAlertActivity(LoginAlertActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, DaggerAppComponent.this.onBoardingRepository.get());
            LoginAlertActivityMembersInjector.injectPresenter(instance, loginAlertPresenter());
            return instance;
        }
    }
    private Provider<SelectedMarket> selectedMarketProvider;
    private Provider<CommonUtils> commonUtilsProvider;
    private Provider<RateUsService> rateUsServiceProvider;
    private Provider<LinkAccountHelper> linkAccountHelperProvider;
    private Provider<MyAdsRepository> myAdsRepositoryProvider;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;
    private Provider<ServiceConfig> serviceConfigProvider;
    private Provider<GalleryRepository> galleryRepositoryProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ChatHelper> chatHelperProvider;
    private Provider<AutosPostingInspectionUseCase> pelroNixInspectionUseCaseProvider;
    private Provider<ChatMeetingsProvider> chatMeetingsProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<NotificationImageInfo> notificationImageInfoProvider;
    private Provider<AutosPostingConfigUseCase> pelroNixConfigUseCaseProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<AutosPostingLocationUseCase> pelroNixLocationUseCaseProvider;
    private Provider<String> chatKeyProvider;
    private Provider<AutosPostingBookingUseCase> pelroNixBookingUseCaseProvider;
    private Provider<AutosPostingCentreUseCase> pelroNixCentreUseCaseProvider;
    private Provider<AutosPostingRepository> pelroNixRepositoryProvider;
    private Provider<AutosPostingNavigator> pelroNixNavigatorProvider;
    private Provider<PelroNixUtils> pelroNixUtilsProvider;
    private Provider<FeatureConfig> featureConfigProvider;
    private Provider<AutosPostingDraftUseCase> pelroNixDraftUseCaseProvider;
    private Provider<AutosPostingSlotsUseCase> pelroNixSlotsUseCaseProvider;
    private Provider<AutosPostingTrackingUseCase> pelroNixTrackingUseCaseProvider;
    private Provider<String> configKeyProvider;
    private Provider<ClientSettings> clientSettingsProvider;
    private Provider<CategorizationRepository> categorizationRepositoryProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider;
    private Provider<TrackingService> trackingServiceProvider;
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    private Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    private Provider<Boolean> debugModeProvider;
    private Provider<Boolean> stagingModeProvider;
    private Provider<PushService> pushServiceProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<DeloreanApplication> deloreanApplicationProvider;
    private Provider<FollowHelper> followHelperProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;
    private Provider<LocationResourcesRepository> locationResourcesRepositoryProvider;
    private Provider<LinkAccountContext> linkAccountContextProvider;
    private Provider<Context> contextProvider;
    private Provider<ABTestService> abTestServiceProvider;
    /**
     * The type is used here as it stands. Its value is passed by PostingLocationFragment and
     * MapLocationPickerFragment injection.
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorageProvider;
    private Provider<FeatureToggleService> featureToggleServiceProvider;
    private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
    private Provider<ResultsContextRepository> resultsContextRepositoryProvider;
    private Provider<DevUserRepository> devUserRepositoryProvider;
    private Provider<ApplicationSettings> applicationSettingsProvider;
    private Provider<RagnarokDataRepository> ragnarokDataRepositoryProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<ILocationExperiment> locationExperimentProvider;
    private Provider<NotificationHubService> notificationHubServiceProvider;

    /**
     * An inner (non-static) class, so it can reach the outer providers. Its own provider fields
     * are per-instance, so anything below that is wrapped in DoubleCheck and stored here is cached
     * once per ActivityComponentImpl. Two instances each build their own repositories.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<FavouritesNetwork> favouritesNetworkProvider;
        private Provider<UserStatusMapper> userStatusMapperProvider;
        private Provider<FavouritesDeviceStorage> favouritesDeviceStorageProvider;
        private Provider<UserLoggedMapper> userLoggedMapperProvider;
        private Provider<FavouritesDataRepository> favouritesDataRepositoryProvider;
        private Provider<UserLoginNetwork> userLoginNetworkProvider;
        private Provider<FavouritesRepository> favouritesRepositoryProvider;
        private Provider<UserLoginRepository> userLoginRepositoryProvider;
        private Provider<Favourites> favouritesProvider;
        private Provider<FollowRepository> followRepositoryProvider;
        private Provider<AccountRepositoryCompat> accountRepositoryCompatProvider;
        private Provider<SocialRepository> socialRepositoryProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<GeocodeLocationRepositiory> geocodeLocationRepositoryProvider;
        private Provider<MyAccountService> myAccountServiceProvider;
        private Provider<AdsClient> adsClientProvider;
        private Provider<ToggleFavourites> toggleFavouritesProvider;
        private Provider<AdsNetwork> adsNetworkProvider;
        private Provider<PhoneService> phoneServiceProvider;
        private Provider<AdsRepository> adsRepositoryProvider;
        private Provider<ProfileClient> profileClientProvider;
        private Provider<DiskStorageDataSource> diskStorageDataSourceProvider;
        private Provider<ProfileNetwork> profileNetworkProvider;
        private Provider<ProfileRepository> profileRepositoryProvider;

        // Wires this component's providers from the service module and the app component's providers.
        private void setModule(ServiceModule module) {
            // Order rule: each create call receives the Provider reference held by the field at
            // that moment, not a link to the field. A field must therefore be assigned above its
            // first use. If a line moves below a consumer, that consumer captures null, and the
            // failure shows up only later, at get(). Nothing is constructed in this method:
            // DoubleCheck and the factories defer building until the first get().
            baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(module));
            // The service key is built from the outer configKeyProvider. This wraps it once, so
            // the key is resolved on first use and reused after that.
            serviceKeyProvider = DoubleCheck.provider(ServiceKeyFactory.create(module, DaggerAppComponent.this.configKeyProvider));
            // A single memoized builder feeds most clients below: filters, favourites, profile, ad
            // item params, nucleus, place, posting, photo, user login, report, billing, and the
            // price-attribute check. That makes eleven clients plus one check, all sharing one
            // builder instance per component.
            clientBuilderProvider = DoubleCheck.provider(ClientBuilderFactory.create(module, baseUrlProvider, serviceKeyProvider,
                    DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.logServiceProvider, DaggerAppComponent.this.deloreanApplicationProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.abTestServiceProvider,
                    DaggerAppComponent.this.applicationSettingsProvider, DaggerAppComponent.this.deviceRepositoryProvider,
                    DaggerAppComponent.this.clientSettingsProvider));
            // Memoized, so the context is consulted once and the same cache directory goes to
            // every client that takes cacheDirProvider.
            cacheDirProvider = DoubleCheck.provider(CacheDirFactory.create(module, DaggerAppComponent.this.contextProvider));
            filtersClientProvider = DoubleCheck.provider(FiltersClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            filtersDataSourceProvider = DoubleCheck.provider(FiltersFactory.create(module, filtersClientProvider));
            // Not wrapped, so each get() yields a new repository. ModelFactory.getInstance() is
            // called here, at wiring time, and its result is passed as a plain value rather than a
            // provider.
            filterConfigurationRepositoryProvider = FilterConfigurationRepositoryV2_Factory.create(
                    DaggerAppComponent.this.contextProvider, filtersDataSourceProvider, ModelFactory.getInstance());
            filtersServiceProvider = DoubleCheck.provider(FiltersServiceFactory.create(module, filtersClientProvider,
                    DaggerAppComponent.this.abTestServiceProvider));
            // Unscoped. Every SearchFilters built from this shares the one memoized filters
            // service above.
            searchFiltersProvider = SearchFiltersFactory.create(filtersServiceProvider);
            filtersViewModelProvider = FiltersViewModelFactory.create(filterConfigurationRepositoryProvider, searchFiltersProvider,
                    DaggerAppComponent.this.resultsContextRepositoryProvider, DaggerAppComponent.this.contextProvider);
            filtersV2HolderProvider = FiltersV2HolderFactory.create(filtersServiceProvider);
            searchQueryMapperProvider = SearchExperienceApiSearchQueryMapper_Factory.create(
                    DaggerAppComponent.this.devUserRepositoryProvider, DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.locationExperimentProvider);
            // Memoized, so pnrFilterProvider and locationFilterProvider both see the same
            // repository instance within this component.
            pnrFilterRepositoryProvider = DoubleCheck.provider(PnrFilterRepoFactory.create(module, filtersClientProvider,
                    searchQueryMapperProvider, DaggerAppComponent.this.searchExperienceContextRepositoryProvider));
            pnrFilterProvider = PnrFilterFactory.create(pnrFilterRepositoryProvider, DaggerAppComponent.this.abTestServiceProvider);
            resultsViewModelProvider = ResultsViewModelFactory.create(DaggerAppComponent.this.resultsContextRepositoryProvider,
                    filtersV2HolderProvider, pnrFilterProvider, DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider,
                    DaggerAppComponent.this.listingRevampExpRepositoryProvider);
            locationFilterProvider = LocationFilterFactory.create(pnrFilterRepositoryProvider,
                    DaggerAppComponent.this.locationExperimentProvider, DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.abTestServiceProvider);
            // These three view-model factories share one unscoped locationFilterProvider. Each
            // get() on it builds a separate LocationFilter, so they hold separate LocationFilters
            // over the same memoized repository.
            locationFilterViewModelProvider = LocationFilterViewModelFactory.create(locationFilterProvider);
            radiusFilterViewModelProvider = RadiusFilterViewModelFactory.create(locationFilterProvider);
            mapFilterViewModelProvider = MapFilterViewModelFactory.create(locationFilterProvider);
            // A second builder, used only by the two ads clients. Unlike clientBuilderProvider, it
            // also receives eventBusProvider. It shares the base URL and service key providers
            // with the other builders.
            adsClientBuilderProvider = DoubleCheck.provider(AdsClientBuilderFactory.create(module, baseUrlProvider, serviceKeyProvider,
                    DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.logServiceProvider, DaggerAppComponent.this.deloreanApplicationProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.applicationSettingsProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.eventBusProvider,
                    DaggerAppComponent.this.deviceRepositoryProvider, DaggerAppComponent.this.clientSettingsProvider));
            adsClientV2Provider = DoubleCheck.provider(AdsClientV2Factory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // Unscoped and reused by AdsNetworkV2, PlaceNetwork and AdsNetwork. They share the
            // recipe, but each get() creates a distinct mapper.
            placeMapperProvider = PlaceMapper_Factory.create(PlaceDescriptionMapper_Factory.create());
            adsNetworkV2Provider = AdsNetworkV2_Factory.create(adsClientV2Provider, DaggerAppComponent.this.categorizationRepositoryProvider,
                    placeMapperProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.abTestServiceProvider);
            // Memoized, so the item-details and report-consent consumers below share one ads
            // repository instance.
            adsRepositoryV2Provider = DoubleCheck.provider(AdsRepositoryV2Factory.create(module, adsNetworkV2Provider));
            favouritesClientProvider = DoubleCheck.provider(FavouritesClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            favouritesNetworkProvider = FavouritesNetwork_Factory.create(favouritesClientProvider);
            // The favourites data repository combines a network source with device storage keyed
            // on the user session and event bus. Only the repository level is memoized.
            favouritesDeviceStorageProvider = FavouritesDeviceStorage_Factory.create(DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.eventBusProvider);
            favouritesDataRepositoryProvider = FavouritesDataRepository_Factory.create(favouritesNetworkProvider,
                    favouritesDeviceStorageProvider);
            favouritesRepositoryProvider = DoubleCheck.provider(FavouritesRepositoryFactory.create(module, favouritesDataRepositoryProvider));
            // Unscoped. Every Favourites instance wraps the same memoized favourites repository,
            // which is also handed directly to the item-details view model.
            favouritesProvider = FavouritesFactory.create(module, favouritesRepositoryProvider);
            accountRepositoryCompatProvider = AccountRepositoryCompat_Factory.create(DaggerAppComponent.this.userSessionRepositoryProvider);
            // Memoized at the repository level. MyAccountService above it is unscoped, so each
            // get() builds a new service over the same repository.
            accountRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(module, accountRepositoryCompatProvider));
            myAccountServiceProvider = MyAccountServiceFactory.create(module, accountRepositoryProvider);
            // Toggling favourites needs the account service as well as Favourites. Both are
            // unscoped, so each ToggleFavourites gets fresh wrappers over the shared repositories.
            toggleFavouritesProvider = ToggleFavouritesFactory.create(module, favouritesProvider, myAccountServiceProvider);
            phoneServiceProvider = PhoneServiceFactory.create(module, DaggerAppComponent.this.contextProvider);
            profileClientProvider = DoubleCheck.provider(ProfileClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            profileNetworkProvider = ProfileNetwork_Factory.create(profileClientProvider);
            profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(module, profileNetworkProvider));
            adItemParamsClientProvider = DoubleCheck.provider(AdItemParamsClientFactory.create(module, clientBuilderProvider,
                    cacheDirProvider, DaggerAppComponent.this.serviceConfigProvider));
            adItemParamsNetworkProvider = AdItemParamsNetwork_Factory.create(adItemParamsClientProvider);
            adItemParamsRepositoryProvider = DoubleCheck.provider(AdItemParamsRepositoryFactory.create(module, adItemParamsNetworkProvider));
            // This unscoped provider is shared by contactUser and sellerPhoneNumber. Each gets its
            // own GetPhoneNumber, but both read the same memoized profile and ad-item-params
            // repositories.
            getPhoneNumberProvider = GetPhoneNumberFactory.create(module, profileRepositoryProvider, adItemParamsRepositoryProvider);
            contactUserProvider = ContactUserFactory.create(module, phoneServiceProvider, getPhoneNumberProvider);
            sellerPhoneNumberProvider = SellerPhoneNumberFactory.create(module, getPhoneNumberProvider);
            nucleusClientProvider = DoubleCheck.provider(NucleusClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            nucleusRepositoryProvider = DoubleCheck.provider(NucleusRepositoryFactory.create(module, nucleusClientProvider));
            // Thirteen dependencies. Those prefixed with DaggerAppComponent.this are app-wide; the
            // rest were built earlier in this method and must stay above this line.
            itemDetailsViewModelProvider = ItemDetailsViewModel_Factory.create(adsRepositoryV2Provider, favouritesRepositoryProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider, DaggerAppComponent.this.onBoardingRepositoryProvider,
                    toggleFavouritesProvider, contactUserProvider, sellerPhoneNumberProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.locationExperimentProvider,
                    DaggerAppComponent.this.trackingServiceProvider, DaggerAppComponent.this.chatNavigatorProvider,
                    DaggerAppComponent.this.tooltipDisplayRepositoryProvider, nucleusRepositoryProvider);
            // Uses the same memoized ads repository as ItemDetailsViewModel, so both view models
            // act on one repository instance.
            reportAttachConsentActionProvider = ReportAttachConsentAction_Factory.create(adsRepositoryV2Provider);
            myItemDetailsViewModelProvider = MyItemDetailsViewModel_Factory.create(reportAttachConsentActionProvider,
                    DaggerAppComponent.this.trackingServiceProvider, DaggerAppComponent.this.trackingContextRepositoryProvider);
            placeClientProvider = DoubleCheck.provider(PlaceClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            placeNetworkProvider = PlaceNetwork_Factory.create(placeMapperProvider, PlaceSuggestionMapper_Factory.create(),
                    placeClientProvider);
            placeDeviceStorageProvider = PlaceDeviceStorage_Factory.create(DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.gsonProvider);
            // Place data combines network, an in-memory cache and device storage.
            // PlaceMemCache_Factory is unscoped, so only the memoized place repository below keeps
            // one combined instance for later get() calls.
            placeDataRepositoryProvider = PlaceDataRepository_Factory.create(placeNetworkProvider, PlaceMemCache_Factory.create(),
                    placeDeviceStorageProvider);
            placeRepositoryProvider = DoubleCheck.provider(PlaceRepositoryFactory.create(module, placeDataRepositoryProvider));
            // The use case takes the app-wide executor and post-execution thread, so its work and
            // result delivery follow the threading chosen by the app component.
            placeSelectedUseCaseProvider = PlaceSelectedUseCase_Factory.create(DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, placeRepositoryProvider);
            postingLocationViewModelProvider = PostingLocationViewModelFactory.create(DaggerAppComponent.this.trackingServiceProvider,
                    placeSelectedUseCaseProvider, DaggerAppComponent.this.gsonProvider);
            // Unscoped. Each IsPriceAttributeValid built below receives its own drafts object,
            // built from the app context and Gson.
            draftsProvider = DraftsFactory.create(module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.gsonProvider);
            // Receives clientBuilderProvider itself, not a finished client, plus the drafts
            // provider created on the line above.
            isPriceAttributeValidProvider = IsPriceAttributeValidFactory.create(module, clientBuilderProvider,
                    DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.serviceConfigProvider, draftsProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, DaggerAppComponent.this.gsonProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            postingClientProvider = DoubleCheck.provider(PostingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // A third builder, used only by the posting experiment config client. Unlike the other
            // two builders, it is not given the user session repository, the application, the A/B
            // test service or the event bus.
            configClientBuilderProvider = DoubleCheck.provider(ConfigClientBuilderFactory.create(module, baseUrlProvider,
                    serviceKeyProvider, DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.applicationSettingsProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.deviceRepositoryProvider, DaggerAppComponent.this.clientSettingsProvider));
            postingExperimentConfigClientProvider = DoubleCheck.provider(PostingExperimentConfigClientFactory.create(module,
                    configClientBuilderProvider, cacheDirProvider, DaggerAppComponent.this.serviceConfigProvider));
            // Posting network combines the standard posting client with the config-built
            // experiment client. Both are memoized, so every PostingNetwork instance shares them.
            postingNetworkProvider = PostingNetwork_Factory.create(DaggerAppComponent.this.contextProvider, postingClientProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.trackingServiceProvider,
                    postingExperimentConfigClientProvider);
            // Memoized at the repository level only. The network provider beneath stays unscoped
            // and is also used directly below.
            postingRepositoryProvider = DoubleCheck.provider(PostingRepositoryFactory.create(module, postingNetworkProvider));
            postingGetRulesUseCaseProvider = PostingGetRulesUseCase_Factory.create(DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, postingRepositoryProvider);
            o2oPriceViewModelProvider = O2OPriceViewModelFactory.create(DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, isPriceAttributeValidProvider,
                    DaggerAppComponent.this.postingCurrencyRepositoryProvider, DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, postingGetRulesUseCaseProvider);
            // Takes the unscoped network provider directly. Each get() here gives the view-model
            // factory a new PostingNetwork rather than the one held by the memoized posting
            // repository.
            postingBaseViewModelProvider = PostingBaseViewModelFactory.create(postingNetworkProvider);
            o2oTrackingProvider = O2OTrackingFactory.create(DaggerAppComponent.this.trackingServiceProvider);
            photoClientProvider = DoubleCheck.provider(PhotoClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            photoNetworkProvider = PhotoNetwork_Factory.create(photoClientProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            photoRepositoryProvider = DoubleCheck.provider(PhotoRepositoryFactory.create(module, photoNetworkProvider));
            // The RC upload chain runs photo client, photo network, memoized photo repository, RC
            // upload repository, use case, then view model. The posting draft repository comes
            // from the app component, so drafts are shared app-wide.
            rcUploadRepositoryImplProvider = RcUploadRepositoryImpl_Factory.create(photoRepositoryProvider,
                    DaggerAppComponent.this.postingDraftRepositoryProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            rcUploadRepositoryProvider = DoubleCheck.provider(RcUploadRepositoryFactory.create(module, rcUploadRepositoryImplProvider));
            rcUploadUseCaseProvider = RcUploadUseCase_Factory.create(rcUploadRepositoryProvider);
            rcUploadViewModelProvider = RcUploadFactory.create(rcUploadUseCaseProvider, DaggerAppComponent.this.abTestServiceProvider,
                    DaggerAppComponent.this.postingDraftRepositoryProvider, DaggerAppComponent.this.logServiceProvider);
            // Uses the same memoized profile client as ProfileNetwork, so profile reads and
            // completion lookups go through one client instance.
            cachedProfileCompletionRepoProvider = CachedProfileCompletionRepo_Factory.create(profileClientProvider);
            profileCompletionRepositoryProvider = DoubleCheck.provider(ProfileCompletionRepositoryFactory.create(module,
                    cachedProfileCompletionRepoProvider));
            userLoginClientProvider = DoubleCheck.provider(UserLoginClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // Both mappers depend only on Gson and are unscoped. A new pair is built for each
            // UserLoginNetwork.
            userStatusMapperProvider = UserStatusMapper_Factory.create(DaggerAppComponent.this.gsonProvider);
            userLoggedMapperProvider = UserLoggedMapper_Factory.create(DaggerAppComponent.this.gsonProvider);
            // Login network also touches onboarding state and the notification hub service, both
            // app-wide. The memoized login repository below fixes one network instance for this
            // component.
            userLoginNetworkProvider = UserLoginNetwork_Factory.create(userLoginClientProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider, DaggerAppComponent.this.notificationHubServiceProvider,
                    userStatusMapperProvider, userLoggedMapperProvider, DaggerAppComponent.this.onBoardingRepositoryProvider);
            userLoginRepositoryProvider = DoubleCheck.provider(UserLoginRepositoryFactory.create(module, userLoginNetworkProvider));
            // The follow and social repositories wrap no-argument factories. Memoizing them gives
            // one instance each per component.
            followRepositoryProvider = DoubleCheck.provider(FollowRepositoryFactory.create(module,
                    FollowPreferenceRepository_Factory.create()));
            socialRepositoryProvider = DoubleCheck.provider(SocialRepositoryFactory.create(module,
                    SocialApplicationRepository_Factory.create()));
            geocodeLocationRepositoryProvider = DoubleCheck.provider(GeocodeLocationRepositoryFactory.create(module,
                    DaggerAppComponent.this.contextProvider));
            // A separate ads client from adsClientV2Provider, built from the same ads builder and
            // cache directory.
            adsClientProvider = DoubleCheck.provider(AdsClientFactory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // This ads network is independent of the V2 chain. It has its own client and listing
            // mapper, and shares only the place-mapper recipe and app-wide providers.
            adsNetworkProvider = AdsNetwork_Factory.create(adsClientProvider, PublishedItemListingMapper_Factory.create(),
                    DaggerAppComponent.this.categorizationRepositoryProvider, placeMapperProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider);
            adsRepositoryProvider = DoubleCheck.provider(AdsRepositoryFactory.create(module, adsNetworkProvider));
            // Unscoped. The category metadata disk provider and the sorting disk object each get
            // their own DiskStorageDataSource.
            diskStorageDataSourceProvider = DiskStorageDataSource_Factory.create(DaggerAppComponent.this.contextProvider);
            // Category metadata flows from disk to the memory cache to the memoized repository.
            // The disk layer also depends on the selected market, so its stored data follows that
            // market.
            categoryMetadataDiskProvider = CategoryMetadataDiskProvider_Factory.create(DaggerAppComponent.this.selectedMarketProvider,
                    diskStorageDataSourceProvider, DaggerAppComponent.this.gsonProvider,
                    SliderMetadataMapper_Factory.create(), ValuesMetadataMapper_Factory.create(),
                    ValueGroupMetadataMapper_Factory.create());
            categoryMetadataMemCacheProvider = CategoryMetadataMemCache_Factory.create(categoryMetadataDiskProvider);
            categoryMetadataRepositoryProvider = DoubleCheck.provider(CategoryMetadataRepositoryFactory.create(module,
                    categoryMetadataMemCacheProvider));
            categoryMetadataServiceProvider = CategoryMetadataServiceFactory.create(categoryMetadataRepositoryProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, DaggerAppComponent.this.contextProvider);
            // Memoized. It depends on the unscoped metadata service, so one service instance is
            // captured on first get() and kept for the component's life.
            filterRepositoryProvider = DoubleCheck.provider(FilterRepositoryFactory.create(module, DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, categoryMetadataServiceProvider,
                    DaggerAppComponent.this.locationExperimentProvider));
            // Memoized, so the sorting repository and any later consumer share one disk object.
            sortingDiskObjectProvider = DoubleCheck.provider(SortingDiskObjectFactory.create(module, diskStorageDataSourceProvider,
                    DaggerAppComponent.this.gsonProvider));
            // Sorting state combines persisted data with the app-wide results context.
            sortingRepositoryProvider = DoubleCheck.provider(SortingRepositoryFactory.create(module, sortingDiskObjectProvider,
                    DaggerAppComponent.this.resultsContextRepositoryProvider));
            reportClientProvider = DoubleCheck.provider(ReportClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            reportNetworkProvider = ReportNetwork_Factory.create(reportClientProvider);
            // Report chain runs client, network, data repository, then the memoized report
            // repository. Only the outer layer is cached.
            reportDataRepositoryProvider = ReportDataRepository_Factory.create(reportNetworkProvider);
            reportRepositoryProvider = DoubleCheck.provider(ReportRepositoryFactory.create(module, reportDataRepositoryProvider));
            // Billing uses the standard builder and cache directory like the other clients.
            // Nothing in this method consumes it.
            billingClientProvider = DoubleCheck.provider(BillingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
        }
    }
    private Provider<OnBoardingRepository> onBoardingRepository;
}
