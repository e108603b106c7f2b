package app.di.component;

import app.imageloading.ImageLoader;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetAdUseCase_Factory;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase_Factory;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase_Factory;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase_Factory;
import olx.com.delorean.domain.interactor.GetHubTokenUseCase;
import olx.com.delorean.domain.interactor.GetHubTokenUseCase_Factory;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.sendReply.SendReplyActivity;
import olx.com.delorean.view.sendReply.SendReplyActivity_MembersInjector;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivityInjector;
import olx.com.delorean.view.my.account.help.HelpActivity;
import olx.com.delorean.view.my.account.help.HelpActivityMembersInjector;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivityMembersInjector;
import olx.com.delorean.view.profile.ProfileActivity;
import olx.com.delorean.view.profile.ProfileActivity_MembersInjector;
import olx.com.delorean.view.ad.MyAdsPublishedAdView;
import olx.com.delorean.view.ad.MyAdsPublishedAdView_MembersInjector;
import olx.com.delorean.view.ad.MyAdsLikedAdView;
import olx.com.delorean.view.ad.MyAdsLikedAdView_MembersInjector;
import olx.com.delorean.view.preferences.preference.PreferenceFragment;
import olx.com.delorean.view.preferences.preference.PreferenceFragment_MembersInjector;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentFragment;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentFragment_MembersInjector;
import olx.com.delorean.view.preferences.debug.PreferenceDebugFragment;
import olx.com.delorean.view.preferences.debug.PreferenceDebugInjector;
import olx.com.delorean.view.preferences.android.PreferenceAndroidFragment;
import olx.com.delorean.view.preferences.android.PreferenceAndroidFragmentInjector;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadFragment;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadFragmentInjector;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionFragment;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionFragmentInjector;
import com.syletia.panamera.presentation.users.kyc.base.KycBaseFragment;
import com.syletia.panamera.presentation.users.kyc.base.KycBaseFragmentMembersInjector;
import olx.com.delorean.tracking.TopCategoryTracker;
import olx.com.delorean.tracking.TopCategoryTracker_MembersInjector;
import olx.com.delorean.tracking.SearchExperienceImpressionsTracker;
import olx.com.delorean.tracking.SearchExperienceImpressionsTracker_MembersInjector;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT_MembersInjector;
import android.content.Context;
import android.content.SharedPreferences;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl_Factory;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycStepPresenter;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.CreditsAndBillingPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.HelpPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.ProfilePresenter;
import javax.inject.Provider;
import app.di.cache.CacheFactory;
import app.di.cache.MediaGalleryDependenciesResolver;
import app.di.cache.MediaGalleryInjector;
import app.navigation.intents.MainThreadFactory;
import app.di.providers.ABTestServiceFactory;
import app.di.providers.AppConfigFactory;
import app.di.providers.ApplicationLifecycleRepositoryFactory;
import app.di.providers.ApplicationModule;
import app.di.providers.ApplicationSettingsFactory;
import app.di.providers.ApplicationStringFactory;
import app.di.providers.AuthContextFactory;
import app.di.providers.PelroNixLocaleServiceFactory;
import app.di.providers.PelroNixDraftServiceFactory;
import app.di.providers.PelroNixFactory;
import app.di.providers.PelroNixProvider;
import app.di.providers.PelroNixRegistrationFactory;
import app.di.providers.PelronixCategoryFactory;
import app.di.providers.PelronixFormFactory;
import app.di.providers.PelronixPresenterFactory;
import app.di.providers.PelronixRepositoryFactory;
import app.di.providers.PelroNixSettingsFactory;
import app.di.providers.BooleanFactory;
import app.di.providers.BuildConfigServiceFactory;
import app.di.providers.CategorizationRepositoryFactory;
import app.di.providers.ChatHandlerFactory;
import app.di.providers.ChatRepositoryFactory;
import app.di.providers.ChatConnectionFactory;
import app.di.providers.ChatRepositoryFactory2;
import app.di.providers.ConfigStringFactory;
import app.di.providers.DeloreanApplicationFactory;
import app.di.providers.DevUserRepositoryFactory;
import app.di.providers.DeviceRepositoryFactory;
import app.di.providers.DynamicFormConfigurationCacheFactory;
import app.di.providers.EditProfileResourcesRepositoryFactory;
import app.di.providers.EventBusFactory;
import app.di.providers.FeatureFlagFactory;
import app.di.providers.FeatureToggleServiceFactory;
import app.di.providers.FollowResourcesRepositoryFactory;
import app.di.providers.GalleryRepositoryFactory;
import app.di.providers.JsonConverterFactory;
import app.di.providers.LinkAccountContextFactory;
import app.di.providers.LinkAccountResourcesRepositoryFactory;
import app.di.providers.ListingRevampExpRepositoryFactory;
import app.di.providers.LocationExperimentFactory;
import app.di.providers.LocationRepositoryFactory;
import app.di.providers.LoginResourcesRepositoryFactory;
import app.di.providers.ModuleStringFactory;
import app.di.providers.ProvideMyAdsRepositoryFactory;
import app.di.providers.NotificationHubServiceFactory;
import app.di.providers.OnBoardingRepositoryFactory;
import app.di.providers.PostExecutionThreadFactory;
import app.di.providers.PostingCurrencyRepositoryFactory;
import app.di.providers.PostingDraftRepositoryFactory;
import app.di.providers.ProvideContextFactory;
import app.di.providers.ProvideHelperFactory;
import app.di.providers.ProvideLocationResourcesRepositoryFactory;
import app.di.providers.ProvideLogServiceFactory;
import app.di.providers.ProvideUtilityFactory;
import app.di.providers.ProvidedHelperFactory;
import app.di.providers.PushServiceFactory;
import app.di.providers.RagnarokConfigFactory;
import app.di.providers.RagnarokConfigFactory2;
import app.di.providers.RagnarokSettingFactory;
import app.di.providers.RateUsServiceFactory;
import app.di.providers.RecentViewRepositoryFactory;
import app.di.providers.ResultsContextRepositoryFactory;
import app.di.providers.SearchExperienceContextRepositoryFactory;
import app.di.providers.SelectedMarketFactory;
import app.di.providers.SharedPreferencesFactory;
import app.di.providers.ThreadExecutorFactory;
import app.di.providers.TooltipDisplayRepositoryFactory;
import app.di.providers.TracingServiceFactory;
import app.di.providers.TrackingContextRepositoryFactory;
import app.di.providers.TrackingHelperFactory;
import app.di.providers.TrackingServiceFactory;
import app.di.providers.UserServiceFactory;
import app.di.providers.UserSessionRepositoryFactory;
import dagger.internal.DoubleCheck;
import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.pelronix.utility.NotificationSchedulerFactory;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.application.DeloreanApplicationMembersInjector;
import com.solrarel.ragnarok.chat.ChatHelper;
import olx.com.delorean.chat_v2.ChatNotificationProvider_Factory;
import olx.com.delorean.chat_v2.DeloreanChatNavigator_Factory;
import olx.com.delorean.data.PreferenceDevRepository_Factory;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository_Factory;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl_Factory;
import olx.com.delorean.data.executor.JobExecutor_Factory;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.mapper.AdUserItemMapper_Factory;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage_Factory;
import olx.com.delorean.data.tooltip.TooltipDisplayRepositoryImpl_Factory;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.sorting.filter.presenter.SingleOptionSelectorPresenter;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.services.CrashlyticsLogService;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.view.auth.resources.LoginResourcesProvider;
import olx.com.delorean.view.auth.resources.LoginResourcesProviderFactory;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl_Factory;
import olx.com.delorean.view.preferences.android.PreferenceAndroidPresenterImpl;
import olx.com.delorean.view.preferences.debug.PreferenceDebugPresenter;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentPresenter;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadPresenter;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionPresenter;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl_Factory;
import olx.com.delorean.view.sendReply.SendReplyPresenter;
import app.pelronix.adapter.AppVersionProvider;
import shared.autos.common.feature.version.AppVersionProviderFactory;
import app.config.AppConfig;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowingListPresenter;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.loginalert.presentation_impl.LoginAlertPresenter;
import java.io.File;
import dagger.Lazy;
import app.di.providers.ServiceModule;
import app.di.providers.ProvidePostingFlowsFactory;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork;
import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.AdsClientV2;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.data.net.NotificationPreferencesClient;
import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.PricePredictionClient;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.PriceRecommendationHelper;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelper;
import olx.com.delorean.view.posting.SelfInspectionPostingActivityHelper;
import app.di.providers.ContactUserFactory;
import app.di.providers.MyAccountServiceFactory;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import app.network.cache.ApiCache;
import app.places.PlaceDescriptionMapper;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.home.presentation_impl.SearchExperiencePresenter;
import com.syletia.panamera.domain.buyers.home.usecase.GetFeedUseCase;
import com.syletia.panamera.domain.buyers.home.usecase.GetFeedUseCase_Factory;
import com.syletia.panamera.domain.buyers.home.usecase.GetFirstHomePage;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.preferences.presentation_impl.PreferenceCustomHeadersPresenter;
import com.syletia.panamera.domain.seller.myads.usecase.PricePredictionUseCase;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepOnePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepTwoPresenter;
import com.syletia.panamera.domain.seller.posting.usecase.PriceRecommendationUseCase;
import com.syletia.panamera.domain.users.auth.presentation_impl.CreatePasswordPresenter;
import com.syletia.panamera.domain.users.follow.presentation_impl.MutualFriendsListPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.MyAccountPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.interactor.ChangePasswordUseCase;
import olx.com.delorean.domain.interactor.ChatUnreadCountUseCase;
import olx.com.delorean.domain.interactor.ChatUnreadCountUseCase_Factory;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.MigrateUserUseCase;
import olx.com.delorean.domain.interactor.MigrateUserUseCase_Factory;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase_Factory;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionPackagePresenter;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionSuccessPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.MultiSelectPackagePropositionPresenter;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.home.SearchExperienceAdapter;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.migration.MigrationPresenter;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter_Factory;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter_Factory;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyLikedAdsListPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockSaveCredentialsPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.PrivacyPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddAboutPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddEmailPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddNamePresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPhonePresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPicturePresenter;
import app.core.main.data.AdsCache;
import app.core.main.data.AdsSearchProvider;
import app.di.providers.GetPhoneNumberFactory;
import app.di.providers.StartPostingFlowFactory;
import app.di.providers.ToggleFavouritesFactory;
import olx.com.autosposting.domain.service.AppInfoService;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.AdItemParamsClient;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.home.interactor.TopCategoriesUseCase;
import olx.com.delorean.domain.interactor.DeactivateAccountUseCase;
import olx.com.delorean.domain.interactor.DeactivateAccountUseCase_Factory;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase_Factory;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase_Factory;
import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase_Factory;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase_Factory;
import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase;
import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.ToggleFavouriteAdUseCase;
import olx.com.delorean.domain.interactor.ToggleFavouriteAdUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase;
import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetPackageWithPackageId;
import olx.com.delorean.domain.monetization.listings.presenter.MyOrdersPresenter;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkParser;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkPresenter;
import olx.com.delorean.view.profile.myprofile.MyProfilePresenter;
import com.google.gson.Gson;
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.buyers.listings.usecase.GetSearchResultUseCase;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyPublishedAdsListPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.OTPAuthPresenter;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase_Factory;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase_Factory;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionConnectionsPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionEmailValidationPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionPhoneValidationPresenter;
import app.di.providers.DraftsFactory;
import app.di.providers.MapLocationPickerTrackingHelperFactory;
import app.di.providers.ProvideSellerPhoneNumberFactory;
import app.di.providers.UpdateDraftFactory;
import app.factory.AbundanceUpdater;
import app.factory.FilterAttributeLookup;
import app.factory.FilterViewsUseCase;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.delorean.data.mapper.UserMetadataEntityMapper;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork;
import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.home.interactor.NotificationHubUseCase;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase_Factory;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase;
import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetSinglePackagesUseCase;
import olx.com.delorean.domain.mapper.filters.OptionModelMapper;
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;
import olx.com.delorean.domain.monetization.listings.presenter.OrderStatusPresenter;
import olx.com.delorean.domain.notificationpreferences.presenter.NotificationPreferencesPresenter;
import olx.com.delorean.domain.notificationpreferences.presenter.UpdateNotificationPreferences;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectAmenitiesPresenter;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.helpers.zendesk.ZendeskUrlProvider;
import olx.com.delorean.services.CountryConfigurationUpdater;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.webview.WebViewPresenter;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;
import com.syletia.panamera.domain.users.auth.presentation_impl.FacebookAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneLoginIdentifierPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneTwoFactorAuthPresenter;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycOnboardingPresenter;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycRestrictedConversationDialogPresenter;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycUploadPresenter;
import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.usecase.KycUseCase;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepOnePresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepTwoPresenter;
import app.di.providers.AppModule;
import app.di.providers.IsPriceAttributeValidFactory;
import app.di.providers.PhoneServiceFactory;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.pelronix.utility.NotificationScheduler;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.home.entity.KycUpdate;
import olx.com.delorean.domain.home.entity.NotificationUpdate;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase_Factory;
import olx.com.delorean.domain.monetization.payment.presenter.PaymentPlutusCheckoutPresenter;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase_Factory;
import olx.com.delorean.fragments.details.ItemDetailsPresenter;
import olx.com.delorean.fragments.details.ItemDetailsPresenter_Factory;
import olx.com.delorean.view.BaseFieldView;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel;
import com.syletia.panamera.domain.buyers.location.presentation_impl.PlacePresenter;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase_Factory;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingActivityPresenter;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycVerificationDialogPresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.FacebookVerificationPresenter;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase_Factory;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import app.factory.NestedFilterFactory;
import app.di.providers.FavouritesFactory;
import olx.com.delorean.data.LandingConfigurationRepository;
import olx.com.delorean.domain.interactor.FindVerifiedUserUseCase;
import olx.com.delorean.domain.interactor.FindVerifiedUserUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.ReportAdUseCase;
import olx.com.delorean.domain.interactor.ReportAdUseCase_Factory;
import olx.com.delorean.domain.interactor.ReportUserUseCase;
import olx.com.delorean.domain.interactor.ReportUserUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.ListingConfirmationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ListingConfirmationUseCase_Factory;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.monetization.presenter.LimitsValidatorManager;
import olx.com.delorean.domain.notificationpreferences.presenter.FetchNotificationPreferences;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;
import olx.com.delorean.utils.locale.LocaleManager;
import olx.com.delorean.view.filter.FilterPresenter;
import olx.com.delorean.view.filter.FilterPresenterV2;
import olx.com.delorean.view.landing.LandingPresenter;
import olx.com.delorean.view.landing.LandingPresenterFactory;
import olx.com.delorean.view.landing.LandingPresenterV2;
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo_Factory;
import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction_Factory;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction_Factory;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper_Factory;
import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl_Factory;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter_Factory;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.util.images.PanameraImageLoader_Factory;
import app.di.providers.ProvideAdRecommendationContractFactory;
import app.di.providers.AdRecommendationServiceFactory;
import app.di.providers.AppConfigurationFactory;
import app.di.providers.ApiConfigFactory;
import app.di.providers.AutocompleteContractFactory;
import app.di.providers.AutocompleteServiceFactory;
import app.di.providers.ProvideBillingRepositoryFactory;
import app.di.providers.CategoriesClientFactory;
import app.di.providers.ProvideCategoriesFactory;
import app.di.providers.CategoriesThatNeedsFilterInAdvanceFactory;
import app.di.providers.CategoryDiskProviderFactory;
import app.di.providers.CategoryMetadataClientFactory;
import app.di.providers.DateResourcesRepositoryFactory;
import app.di.providers.DefaultCategoriesProviderFactory;
import app.di.providers.DefaultStringFactory;
import app.di.providers.DynamicFormClientFactory;
import app.di.providers.DynamicFormRepositoryFactory;
import app.di.providers.EtagRepositoryFactory;
import app.di.providers.FetchCategoriesFactory;
import app.di.providers.GeneralConfigurationClientFactory;
import app.di.providers.GeneralConfigurationRepositoryFactory;
import app.di.providers.GetCategoriesFactory;
import app.di.providers.ImageHandlerFactory;
import app.di.providers.InvoicesClientFactory;
import app.di.providers.InvoicesRepositoryFactory;
import app.di.providers.KycStatusUpdateHelperFactory;
import app.di.providers.LandingFactory;
import app.di.providers.LazyPlaceRepositoryFactory;
import app.di.providers.LegacyEtagRepositoryFactory;
import app.di.providers.ListingSubHeaderClientFactory;
import app.di.providers.ListingConfigFactory;
import app.di.providers.ListingSubHeaderRepositoryFactory;
import app.di.providers.MonetizationClientFactory;
import app.di.providers.MonetizationRepositoryFactory;
import app.di.providers.NavigationTreeRepositoryFactory;
import app.di.providers.NotificationPreferencesClientFactory;
import app.di.providers.ClientConfigFactory;
import app.di.providers.NotificationPreferencesRepositoryFactory;
import app.di.providers.PostingPhotoUploadRepositoryFactory;
import app.di.providers.AppUtilsFactory;
import app.di.providers.ProvidePricePredictionClientFactory;
import app.di.providers.PricePredictionRepositoryFactory;
import app.di.providers.RCUploadEligibilityServiceFactory;
import app.di.providers.RealEstateProjectClientFactory;
import app.di.providers.ListingRequestFactory;
import app.di.providers.RealEstateProjectListingRepositoryFactory;
import app.di.providers.RealEstateProjectRepositoryFactory;
import app.di.providers.ReviewsClientFactory;
import app.di.providers.ReviewsRepositoryFactory;
import app.di.providers.ProvideSatisfactionSurveyFactory;
import app.di.providers.SearchConfigFactory;
import app.di.providers.SearchExperienceApiFactory;
import app.di.providers.SearchExperienceRepositoryFactory;
import app.di.providers.SearchHistoryClientFactory;
import app.di.providers.SellInstantlyEligibilityFactory;
import app.di.providers.LazyShowLocationPermissionFactory;
import app.di.providers.SortingClientFactory;
import app.di.providers.UpdateCountryConfigurationServiceFactory;
import app.di.providers.UserSelectedPackageRepositoryFactory;
import app.places.LocationSuggestionMapperFactory;
import app.places.PlaceDescriptionMapperFactory;
import olx.com.delorean.chat_v2.DeloreanChatRepository;
import olx.com.delorean.chat_v2.DeloreanChatRepository_Factory;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork_Factory;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork_Factory;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork_Factory;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork_Factory;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork_Factory;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork_Factory;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage_Factory;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork_Factory;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork_Factory;
import olx.com.delorean.data.repository.datasource.monetization.UserSelectedPackagesStorage_Factory;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork_Factory;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.categories.presenter.UpdateCategories_Factory;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase_Factory;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase_Factory;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.ETagRepository;
import olx.com.delorean.services.ABTestPresenterFactory;
import olx.com.delorean.services.ABTestUseCaseFactory;
import olx.com.delorean.services.CountryConfigurationUpdaterFactory;
import olx.com.delorean.utils.DateResourcesFactory;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelperFactory;
import olx.com.delorean.view.posting.PostingHolderFactory;
import olx.com.delorean.view.posting.PriceRecommendationHelperFactory;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelperFactory;
import olx.com.delorean.view.posting.SelfInspectionPostingActivityHelperFactory;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import app.core.main.data.FiltersDataSource;
import app.core.main.data.PnrFiltersDataSource;
import app.ui.dialog.ReportDialogFragment;
import olx.com.delorean.activities.InstallActivity;
import olx.com.delorean.activities.InstallActivityInjector;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;
import olx.com.delorean.activities.LoadingActivityInjector;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.activities.LoginActivityInjector;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.chat_v2.ChatTrackingAdapter;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase_Factory;
import olx.com.delorean.domain.interactor.LogoutUseCase;
import olx.com.delorean.domain.interactor.LogoutUseCase_Factory;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.fragments.OTPAuthFragment_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragment;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2;
import olx.com.delorean.fragments.details.ItemDetailsFragment;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2;
import olx.com.delorean.fragments.map.SelectLocationMapFragment;
import olx.com.delorean.fragments.map.SelectLocationMapFragment_MembersInjector;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask;
import olx.com.delorean.home.CMCBannerViewHolder;
import olx.com.delorean.home.HomeCarouselViewHolder;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.services.PostingIntentService;
import olx.com.delorean.view.base.BaseFragmentMembersInjector;
import olx.com.delorean.view.base.BaseViewModelFragment;
import olx.com.delorean.view.billing.BillingInformationFragment;
import olx.com.delorean.view.billing.InvoicesDocumentsFragment;
import olx.com.delorean.view.billing.InvoicesOrdersFragment;
import olx.com.delorean.view.filter.FilterFragment;
import olx.com.delorean.view.filter.FilterFragmentMembersInjector;
import olx.com.delorean.view.filter.SearchFiltersActivity;
import olx.com.delorean.view.filter.adapter.FilterSheetFragment;
import olx.com.delorean.view.filter.adapter.FilterTrackingInjector;
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2;
import olx.com.delorean.view.filter.fragment.FilterAbTestInjector;
import olx.com.delorean.view.follow.FollowContainerFragment;
import olx.com.delorean.view.follow.FollowersListFragment;
import olx.com.delorean.view.follow.FollowersListMembersInjector;
import olx.com.delorean.view.follow.FollowingListFragment;
import olx.com.delorean.view.follow.FollowingListMembersInjector;
import olx.com.delorean.view.follow.MutualFriendsListFragment;
import olx.com.delorean.view.follow.MutualFriendsListMembersInjector;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment_MembersInjector;
import olx.com.delorean.view.location.LocationActivity;
import olx.com.delorean.view.location.LocationActivityInjector;
import olx.com.delorean.view.location.PlaceFragment;
import olx.com.delorean.view.location.PlaceFragmentInjector;
import olx.com.delorean.view.onboarding.OnBoardingActivity;
import olx.com.delorean.view.onboarding.OnBoardingActivityMembersInjector;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragment;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragmentMembersInjector;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragment;
import olx.com.delorean.view.profile.edit.EditProfileFragment;
import olx.com.delorean.view.webview.WebViewFragment;
import olx.com.delorean.view.webview.WebViewFragmentInjector;
import app.factory.TrustDialogPresenter;
import app.filter.config.FilterConfigurationSource;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivity;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.ItemDetailsActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragment_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragment_MembersInjector;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormFragment;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.languagePicker.LanguagePickerFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoFragment;
import olx.com.delorean.view.my.account.MyAccountFragment;
import olx.com.delorean.view.posting.MapLocationPickerFragment;
import olx.com.delorean.view.posting.PlacesSearchFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragment;
import olx.com.delorean.view.posting.PostingLocationFragment;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment;
import olx.com.delorean.view.posting.PostingPhotosFragment;
import olx.com.delorean.view.posting.PostingPriceFragment;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragment;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragment;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragment;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFloorPlanFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragment;
import olx.com.delorean.view.reviews.badrating.ReviewBadRatingFragment;
import olx.com.delorean.view.reviews.badtoimprove.ReviewBadToImproveFragment;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragment;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragment;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragment;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragment;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragment;
import olx.com.delorean.view.reviews.rate.ReviewRateFragment;
import olx.com.delorean.view.showreviews.ShowReviewsFragment;
import app.posting.injector.RcUploadFragment2;
import app.posting.injector.RcUploadPropositionFragment;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter_MembersInjector;
import com.syletia.panamera.presentation.users.LoginAlertActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;
import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivity;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper_MembersInjector;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter_MembersInjector;
import olx.com.delorean.fragments.MarkAsSoldFragment;
import olx.com.delorean.fragments.MarkAsSoldFragment_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsListBaseFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment_MembersInjector;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragment;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersFragment;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersInjector;
import app.actions.AdActions;
import app.actions.ListingActions;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.home.HomePresenter;
import com.syletia.panamera.presentation.home.BottomNavActivityMembersInjector;
import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.fragments.details.MyItemDetailsFragment;
import olx.com.delorean.fragments.details.MyItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsFragment;
import olx.com.delorean.fragments.myads.MyAdsFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment_MembersInjector;
import olx.com.delorean.home.BaseResultsFragment;
import olx.com.delorean.home.BaseResultsFragmentMembersInjector;
import olx.com.delorean.home.SearchExperienceFragment;
import olx.com.delorean.home.SearchExperienceFragmentMembersInjector;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog_MembersInjector;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog_MembersInjector;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity_MembersInjector;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.auth.social.FacebookAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;
import olx.com.delorean.view.auth.social.GoogleAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragmentInjector;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity_MembersInjector;
import olx.com.delorean.view.landing.LandingFragment;
import olx.com.delorean.view.landing.LandingFragmentInjector;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.FacebookVerificationInjector;
import olx.com.delorean.view.migration.MigrationActivity;
import olx.com.delorean.view.migration.MigrationActivityMembersInjector;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity_MembersInjector;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity_MembersInjector;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity_MembersInjector;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivityInjector;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivityMembersInjector;
import app.core.main.data.DataSource;
import app.nucleus.storage.DataStore;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.delorean.activities.ImageGalleryNewActivityMembersInjector;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageLandingActivityMembersInjector;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PackageListingActivityMembersInjector;
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;
import olx.com.delorean.fragments.limits.ConsumptionPackageFragment;
import olx.com.delorean.fragments.limits.ConsumptionPackageFragment_MembersInjector;
import olx.com.delorean.fragments.limits.ConsumptionSuccessFragment;
import olx.com.delorean.fragments.limits.ConsumptionSuccessFragment_MembersInjector;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment_MembersInjector;
import olx.com.delorean.fragments.limits.MyOrdersFragment;
import olx.com.delorean.fragments.limits.MyOrdersFragment_MembersInjector;
import olx.com.delorean.fragments.limits.OrderStatusFragment;
import olx.com.delorean.fragments.limits.OrderStatusFragment_MembersInjector;
import olx.com.delorean.fragments.limits.PackageCheckoutFragment;
import olx.com.delorean.fragments.limits.PackageCheckoutFragment_MembersInjector;
import olx.com.delorean.fragments.limits.PackageLandingFragment;
import olx.com.delorean.fragments.limits.PackageLandingFragment_MembersInjector;
import olx.com.delorean.fragments.limits.PackagePropositionFragmentV1;
import olx.com.delorean.fragments.limits.PackagePropositionFragmentV1_MembersInjector;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.view.BaseFieldView_MembersInjector;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragmentMembersInjector;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragmentMembersInjector;
import olx.com.delorean.view.auth.password.CreatePasswordFragment;
import olx.com.delorean.view.auth.password.CreatePasswordFragmentMembersInjector;
import olx.com.delorean.view.auth.password.PasswordAuthFragment;
import olx.com.delorean.view.auth.password.PasswordAuthFragmentMembersInjector;
import olx.com.delorean.view.auth.selection.AuthMethodSelectionFragment;
import olx.com.delorean.view.auth.selection.AuthMethodSelectionFragmentMembersInjector;
import olx.com.delorean.view.auth.selection.GDPRFragment;
import olx.com.delorean.view.auth.selection.GDPRFragmentMembersInjector;
import olx.com.delorean.view.auth.twofactor.PhoneTwoFactorAuthFragment;
import olx.com.delorean.view.auth.twofactor.PhoneTwoFactorAuthFragmentInjector;
import olx.com.delorean.view.dynamicform.DynamicFormFragmentInjector;
import olx.com.delorean.view.dynamicform.DynamicFormRenderer;
import olx.com.delorean.view.filter.SelectAttributeValueFragment;
import olx.com.delorean.view.filter.SelectAttributeValueMembersInjector;
import olx.com.delorean.view.filter.SelectCategoryFragment;
import olx.com.delorean.view.filter.SelectCategoryFragmentV2;
import olx.com.delorean.view.filter.SelectCategoryMembersInjector;
import olx.com.delorean.view.filter.SelectCategoryV2MembersInjector;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneInjector;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment_MembersInjector;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment_MembersInjector;
import olx.com.delorean.view.my.account.MyAccountFragmentMembersInjector;
import olx.com.delorean.view.my.account.password.ChangePasswordActivity;
import olx.com.delorean.view.my.account.password.ChangePasswordActivityMembersInjector;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment_MembersInjector;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFloorPlanFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivityMembersInjector;
import com.syletia.panamera.domain.buyers.location.presentation_impl.ACSearchPresenter;
import com.syletia.panamera.domain.buyers.location.usecase.AutocompleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase_Factory;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase_Factory;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase_Factory;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;
import dagger.internal.Preconditions;
import app.di.providers.SearchModule;
import app.di.providers.SearchExperienceServiceFactory;
import app.di.providers.SearchServiceFactory;
import app.places.AutocompleteToSuggestionMapperFactory;
import app.places.SavedSearchToSuggestionMapperFactory;
import app.places.SuggestionToSavedSearchMapperFactory;
import app.places.CategoryToSearchCategoryMapperFactory;
import app.posting.injector.PostingMembersInjector;
import app.posting.injector.SellerMembersInjector;
import app.search.service.SearchServiceImpl;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase;
import olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSource;
import olx.com.pelronix.utility.LocationProvider;
import olx.com.delorean.activities.GalleryIntermediaryInjector;
import olx.com.delorean.activities.MarkAsSoldActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivityMembersInjector;
import olx.com.delorean.domain.interactor.AutocompleteLocationSuggestionUseCase;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.limits.VasAnimation;
import olx.com.delorean.home.CustomButtonCategory;
import olx.com.delorean.services.savedsearch.SavedSearchServiceFactory;
import olx.com.delorean.view.follow.BaseFollowListFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragmentMembersInjector;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivityMembersInjector;
import olx.com.delorean.view.posting.PostingFieldsInjector;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivityMembersInjector;
import olx.com.delorean.view.preferences.country.PreferenceCountryFragment;
import olx.com.delorean.view.search.ACSearchFragment;
import olx.com.delorean.view.search.ACSearchFragmentMembersInjector;
import androidx.lifecycle.ViewModel;
import app.pelronix.data.api.ApiDataRepository;
import app.pelronix.data.consent.UserConsentRepository;
import app.pelronix.data.sellinstantly.SellInstantlyConfigRepository;
import app.viewmodel.MapViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import java.util.Map;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor;
import olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractor;
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor;
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor;
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor;
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor;
import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor;
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource;
import olx.com.pelronix.domain.datasource.AppointmentDataSource;
import olx.com.pelronix.domain.datasource.TimeSlotDataSource;
import olx.com.pelronix.domain.datasource.UserBookingDataSource;
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource;
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource;
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource;
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource;
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource;
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.feature.config.FetchConfigUseCase;
import olx.com.autosposting.domain.notification.DeeplinkParser;
import olx.com.autosposting.domain.usecase.inspection.ConfirmUserConsentUseCase;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor;
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.tracking.LocationApiClient;
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource;
import olx.com.autosposting.domain.usecase.booking.DateTimeSlotListUseCaseV2;
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.BookAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.CancelAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.DeleteAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase;
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionDefaultCentreUseCase;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;
import olx.com.autosposting.domain.usecase.booking.location.CurrentLocationUseCase;
import olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeChildrenUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeUseCase;
import olx.com.autosposting.domain.usecase.valuation.GetFieldAttributesUseCase;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase;
import olx.com.autosposting.domain.usecase.valuation.ValuationAttributeDataUseCase;
import olx.com.autosposting.domain.usecase.valuation.VehicleValuationConfigUseCase;
import olx.com.autosposting.framework.datasource.booking.BookingAppointmentNetworkSource;
import olx.com.autosposting.framework.datasource.booking.CurrentLocationNetworkSource;
import olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSource;
import olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSource;
import olx.com.autosposting.framework.datasource.booking.InspectionCitiesNetworkSource;
import olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSource;
import olx.com.autosposting.framework.datasource.booking.UserBookingDetailNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.PricePredictionNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeFieldsNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeValueNetworkSource;
import olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeSelectionViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDefaultStoreViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDetailViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.CityListViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.CurrentLocationViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.HomeInspectionLocationViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterDetailViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionsHoldingViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.LocationViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.ThreadScopeProvider;
import olx.com.autosposting.presentation.booking.viewmodel.UserDetailsViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.UserDetailsWithEmailViewModel;
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewModel;
import olx.com.autosposting.presentation.bookingwidget.viewmodel.AutosBookingWidgetViewModel;
import olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModel;
import olx.com.autosposting.presentation.common.viewmodel.BookingDraftViewModel;
import olx.com.autosposting.presentation.common.viewmodel.WebViewFragmentViewModel;
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentConfirmationViewModel;
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentLandingViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuePropositionViewModel;
import olx.com.pelronix.utility.LocationChecker;
import olx.com.delorean.view.follow.FollowResourcesRepositoryImpl;
import com.solrarel.ragnarok.provider.ChatConfig;
import com.solrarel.ragnarok.provider.ChatFeatures;
import com.solrarel.ragnarok.provider.ChatUserSession;
import olx.com.pelronix.di.module.PelroNixCoroutineScopeModule;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragment;
import app.di.providers.PelronixCacheFactory;
import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import olx.com.pelronix.di.module.LocationUtilsModule;
import olx.com.autosposting.di.module.RepositoryModule;
import olx.com.autosposting.di.module.UseCaseModule;
import olx.com.autosposting.domain.service.LocaleService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingActivityMembersInjector;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivityMembersInjector;
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentMembersInjector;
import olx.com.pelronix.presentation.booking.view.BookingDetailFragment;
import olx.com.autosposting.presentation.booking.view.BookingDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragment;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragment;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentMembersInjector;
import olx.com.pelronix.presentation.booking.view.UserDetailWithEmailFragment;
import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionFlowFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.storeinspection.StoreInspectionFlowFragment;
import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;
import olx.com.autosposting.presentation.bookingwidget.AutosBookingWidgetFragmentMembersInjector;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragment;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragmentMembersInjector;
import olx.com.pelronix.presentation.inspection.view.UserConsentConfirmationFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentConfirmationFragmentMembersInjector;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragment;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragmentMembersInjector;
import olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragment;
import olx.com.autosposting.presentation.valuation.view.ProgressiveAttributeValueFragmentMembersInjector;
import olx.com.pelronix.presentation.valuation.view.ValuationAttributesFragment;
import olx.com.autosposting.presentation.valuation.view.ValuationAttributesFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragment;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragmentMembersInjector;
import olx.com.customviews.galleryview.view.MediaGalleryActivity;
import olx.com.customviews.galleryview.view.MediaGalleryActivityMembersInjector;
import olx.com.customviews.galleryview.view.MediaGalleryView;
import olx.com.customviews.galleryview.view.MediaGalleryViewMembersInjector;
import app.ui.dialog.ReportDialogFragment_MembersInjector;
import olx.com.delorean.activities.PaymentActivityMembersInjector;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment_MembersInjector;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask_MembersInjector;
import olx.com.delorean.home.CMCBannerViewHolderMembersInjector;
import olx.com.delorean.home.HomeCarouselViewHolderMembersInjector;
import olx.com.delorean.services.FollowIntentServiceInjector;
import olx.com.delorean.services.PostingIntentServiceMembersInjector;
import olx.com.delorean.view.billing.BillingInformationFragmentMembersInjector;
import olx.com.delorean.view.billing.InvoicesDocumentsFragmentMembersInjector;
import olx.com.delorean.view.billing.InvoicesOrdersFragmentMembersInjector;
import olx.com.delorean.view.filter.SearchFilterMembersInjector;
import olx.com.delorean.view.follow.FollowContainerFragmentMembersInjector;
import olx.com.delorean.view.linkaccount.GoogleVerificationInjector;
import olx.com.delorean.view.posting.PostingActivityMembersInjector;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragmentInjector;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeaturePresenter;
import olx.com.delorean.view.profile.edit.EditProfileFragment_MembersInjector;
import app.di.providers.BrowseCategoryFactory;
import app.di.providers.IsAttributeValidFactory;
import app.posting.factory.RcUploadViewModel;
import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.seller.posting.presentation_impl.MapLocationPickerPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingGalleryPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingPricePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingTransitionPresenter;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase_Factory;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase_Factory;
import com.syletia.panamera.domain.users.auth.presentation_impl.AuthMethodSelectionPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase_Factory;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase_Factory;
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
import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;
import olx.com.delorean.view.reviews.badtoimprove.BadToImprovePresenterImpl;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItPresenter;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingPresenter;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingPresenter;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImprovePresenter;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoPresenter;
import olx.com.delorean.view.reviews.rate.ReviewRatePresenter;
import tracking.listener.TrackingListener;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork_Factory;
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
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo_Factory;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork_Factory;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction_Factory;
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;
import app.data.local.cache.CacheStore;
import app.di.providers.AccountRepositoryFactory;
import app.di.providers.ProvideAdItemParamsClientFactory;
import app.di.providers.AdItemParamsRepositoryFactory;
import app.di.providers.AppServiceFactory;
import app.di.providers.AdsClientFactory;
import app.di.providers.AdsClientV2Factory;
import app.di.providers.AdsRepositoryFactory;
import app.di.providers.AdsRepositoryV2Factory;
import app.di.providers.BaseUrlFactory;
import app.di.providers.BillingClientFactory;
import app.di.providers.CategoryMetadataRepositoryFactory;
import app.di.providers.ListingContextFactory;
import app.di.providers.ListingConfigSecondaryFactory;
import app.di.providers.FavouritesClientFactory;
import app.di.providers.FavouritesRepositoryFactory;
import app.di.providers.FilterRepositoryFactory;
import app.di.providers.FiltersClientFactory;
import app.di.providers.FiltersFactory;
import app.di.providers.ProvideFiltersV2Factory;
import app.di.providers.FollowRepositoryFactory;
import app.di.providers.GeocodeLocationRepositoryFactory;
import app.di.providers.NucleusClientFactory;
import app.di.providers.NucleusRepositoryFactory;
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
import app.di.providers.ProvideReportRepositoryFactory;
import app.di.providers.ConfigStringFactory2;
import app.di.providers.SocialRepositoryFactory;
import app.di.providers.SortingDiskObjectFactory;
import app.di.providers.SortingRepositoryFactory;
import app.di.providers.UserLoginClientFactory;
import app.di.providers.UserLoginRepositoryFactory;
import app.factory.FiltersV2HolderFactory;
import app.factory.LocationFilterFactory;
import app.factory.ModelFactory;
import app.factory.PnrFilterFactory;
import app.factory.SearchFiltersFactory;
import app.metadata.factory.CategoryMetadataServiceFactory;
import app.posting.factory.RcUploadFactory;
import olx.com.delorean.data.FilterConfigurationRepositoryV2_Factory;
import olx.com.delorean.data.FollowPreferenceRepository_Factory;
import olx.com.delorean.data.SocialApplicationRepository_Factory;
import olx.com.delorean.data.favourites.FavouritesDataRepository_Factory;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage_Factory;
import olx.com.delorean.data.favourites.FavouritesNetwork_Factory;
import olx.com.delorean.data.mapper.PlaceDescriptionMapper_Factory;
import olx.com.delorean.data.mapper.PlaceMapper_Factory;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper_Factory;
import olx.com.delorean.data.mapper.SliderMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValueGroupMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValuesMetadataMapper_Factory;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl_Factory;
import olx.com.delorean.data.repository.ReportDataRepository_Factory;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider_Factory;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache_Factory;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork_Factory;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork_Factory;
import olx.com.delorean.data.utils.DiskStorageDataSource_Factory;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase_Factory;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase_Factory;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel_Factory;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel_Factory;
import olx.com.delorean.utils.notification.NotificationHelper;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OPricePresenterFactory;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OTrackingPresenterFactory;
import olx.com.delorean.view.posting.factory.tracking.TrackingPlaceFactory;
import olx.com.delorean.view.filter.viewmodel.FilterConfigFactory;
import olx.com.delorean.view.filter.viewmodel.ResultsPresenterFactory;
import olx.com.delorean.view.filter.viewmodel.FilterStateFactory;
import olx.com.delorean.view.filter.viewmodel.FilterSelectionFactory;
import olx.com.delorean.view.filter.viewmodel.FilterSummaryFactory;
import app.factory.PhotoValidator;
import com.syletia.panamera.presentation.users.LoginAlertActivityMembersInjector;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatActivityMembersInjector;
import olx.com.delorean.view.languagePicker.LanguagePickerFragmentMembersInjector;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoInjector;
import olx.com.delorean.view.posting.GalleryBaseFragmentMembersInjector;
import olx.com.delorean.view.posting.MapLocationPickerFragmentMembersInjector;
import olx.com.delorean.view.posting.PlacesHistoryMembersInjector;
import olx.com.delorean.data.Location.PlacesHistoryPrefrences;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingLocationFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhotosFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingPriceFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingTransitionFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment_MembersInjector;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragmentMembersInjector;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment_MembersInjector;
import olx.com.delorean.view.reviews.badrating.BadRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.badtoimprove.BadToImproveFragmentMembersInjector;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragmentMembersInjector;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragmentInjector;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragmentInjector;
import olx.com.delorean.view.reviews.rate.ReviewRateFragmentInjector;
import olx.com.delorean.view.showreviews.ShowReviewsFragment_MembersInjector;
import com.syletia.panamera.domain.buyers.listings.usecase.ListingSubHeaderLoadDataUseCase;
import com.syletia.panamera.domain.seller.posting.presentation_impl.FolderViewPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingAttributesPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategoryFirstPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategorySelectionPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter_Factory;
import com.syletia.panamera.domain.users.auth.usecase.LogoutAllUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase_Factory;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowContainerPresenter;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowersListPresenter;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.ListingPackagesUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ListingPackagesUseCase_Factory;
import olx.com.delorean.home.InspectionTracker;
import olx.com.delorean.home.results.ResultsPresenter;
import olx.com.delorean.view.posting.PostingFlowManager;
import olx.com.delorean.view.posting.PostingPresenterFactory;
import olx.com.delorean.view.reviews.badrating.BadRatingPresenterImpl;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailLoginIdentifierPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailTwoFactorAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.GoogleAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PasswordAuthPresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepOnePresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepTwoPresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.GoogleVerificationPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfilePresenter;
import app.base.core.search.FilterMapper;
import app.base.core.search.FilterStore;
import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper_Factory;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetUserOrdersUseCase;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesDocumentsPresenter;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesOrdersPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageCheckoutPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingFragmentPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageSinglePropositionPresenter;
import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectBuilderInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailFloorPlanPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;
import olx.com.delorean.view.profile.otherprofile.OtherProfilePresenter;

/**
 * Holds one Provider per binding. Providers wrapped in DoubleCheck yield a single instance for the
 * life of this component; the rest are asked again on every get().
 */
public final class AppComponent2 implements AppComponent {

    private Provider<EventBus> eventBus;

    private Provider<TrackingService> trackingService;

    private Provider<UserSessionRepository> userSessionRepository;

    private Provider<DeviceRepository> deviceRepository;

    private Provider<OnBoardingRepository> onBoardingRepository;
    /**
     * Both flags are Provider<Boolean> from different module factories. The compiler cannot tell
     * them apart, so mixing them up gives the wrong value with no error.
     */
    private Provider<Boolean> boolFlagA;
    private Provider<Boolean> boolFlagB;
    private Provider<PushService> pushService;
    /**
     * Each provider here is read with get() inside an inject method, at the moment a screen is
     * injected. Whether two screens receive the same object depends on how the provider was built,
     * not on this class.
     */
    private Provider<DeloreanApplication> deloreanApplication;

    private Provider<LogService> logService;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepository;

    private Provider<LinkAccountContext> linkAccountContext;
  /**
   * These providers belong to the outer component. FeatureComponentImpl is an inner class and
   * reads them directly, so every feature component built from one AppComponent2 draws on the same
   * set.
   */
  private Provider<Context> context;

    private Provider<ABTestService> abTestService;
    private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorage;

    private Provider<FeatureToggleService> featureToggleService;

    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<ResultsContextRepository> resultsContextRepository;

    private Provider<DevUserRepository> devUserRepository;

    private Provider<ApplicationSettings> applicationSettings;
    private Provider<TrackingHelper> trackingHelper;

    private Provider<ILocationExperiment> locationExperiment;
    private Provider<NotificationHubService> notificationHubService;
  /**
   * These provider fields are not final, so each must be assigned before its get() is first
   * called; calling get() on a field that is still null throws NullPointerException. Whether
   * repeated get() calls return the same object depends on how the binding behind the provider is
   * scoped, not on the field.
   */
  private Provider<SelectedMarket> selectedMarket;

    private Provider<RateUsService> rateUsService;
    /**
     * Providers held here belong to the outer component, and every FeatureComponentImpl created
     * from it reads them through AppComponent2.this. A change to one of these bindings
     * reaches every screen that uses it, not just one feature.
     */
    private Provider<MyAdsRepository> myAdsRepository;
    private Provider<TrackingListener> accountLinkProvider;
    private Provider<olx.com.autosposting.domain.tracking.TrackingService> pelroNixUseCase;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<LocationApiClient> pelroNixCache;
    private Provider<ApiClient> adStorage;
    private Provider<AbTestService> autosBillingInjector;
    private Provider<AutosPostingSettings> pelroNixConfigStore;
    private Provider<BaseDataSourceExtension> autosCacheInjector;
    private Provider<AutoPostingNavigator> pelroNixPresenter;

    private Provider<NotificationScheduler> pelroNixUtility;
    private Provider<AppVersionProvider> pelroNixDataSource;

    private Provider<AppInfoService> pelroNixRepository;
    private Provider<LocaleService> autosFormInjector;
    private Provider<PhoneNumberService> phoneNumberService;

    private Provider<CategorizationRepository> categorizationRepository;

    private Provider<ListingRevampExpRepository> listingRevampExpRepository;
    private Provider<ChatMeetingsProvider> featureSwitch;
    /**
     * These app-level providers are read with get() only when a screen is injected, not when this
     * component is built. Each one must be assigned before the first injection that uses it, or
     * that injection fails. Whether two screens receive the same object depends on how the
     * provider is bound, not on this class.
     */
    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

    private Provider<ThreadExecutor> threadExecutor;

    private Provider<PostExecutionThread> postExecutionThread;
    private Provider<PostingCurrencyRepositoryImpl> postingCurrencyRepositoryImpl;
    private Provider<PostingCurrencyRepository> postingCurrencyRepository;
    private Provider<PostingDraftRepositoryImpl> postingDraftRepositoryImpl;

    private Provider<PostingDraftRepository> postingDraftRepository;

    private Provider<AuthContext> authContext;
    private Provider<LoginResourcesProvider> loginResourcesProvider;

    private Provider<LoginResourcesRepository> loginResourcesRepository;

    private Provider<UserService> userService;
    private Provider<ZendeskUrlProvider> deviceHelper;
    private Provider<FollowResourcesRepositoryImpl> followHelper;
    private Provider<FollowResourcesRepository> followResourcesRepository;
    private Provider<LocationResourcesRepository> locationResourcesRepository;
    private Provider<AndroidLocationRepository> androidLocationRepository;

    private Provider<LocationRepository> locationRepository;
    private Provider<EditProfileResourcesRepositoryImpl> editProfilePresenter;
    private Provider<EditProfileResourcesRepository> editProfileResourcesRepository;
    private Provider<AdUserItemMapper> adUserItemMapper;
    private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;
    private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCache;

    private Provider<RecentViewRepository> recentViewRepository;

    private Provider<ReplyRestrictionChecker> cssDataProvider;

    private Provider<ITracingService> tracingService;
    private Provider<RagnarokDataRepository> ragnarokDataRepository;
    private Provider<ChatRepository> chatRepository;
  /**
   * Only the notification preferences repository reads this string.
   */
  private Provider<String> configString;
    private Provider<BuildConfigService> buildConfigService;
    private Provider<LinkAccountResourcesImpl> linkAccountHelper;

    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<GalleryRepository> galleryRepository;
    private Provider<ChatNotificationProvider> chatHelper;
    private Provider<NotificationImageInfo> ragnarokProvider;
    private Provider<ChatNavigator> ragnarokConfig;
    private Provider<LocaleProvider> ragnarokStore;
    private Provider<String> apiKey;

  /**
   * Final, so it is set once when the component is constructed and never replaced afterwards.
   */
  private final PelroNixProvider component;

    /**
     * Private: instances are made through newBuilder(). Every provider field is assigned only
     * inside initialize, once per component.
     */
    private AppComponent2(
            final ApplicationModule applicationModule,
            final MediaGalleryDependenciesResolver dependencies,
            final PelroNixProvider autosProviderModule) {
        this.component = autosProviderModule;
        this.pelroNixProvider = autosProviderModule;
        initialize(applicationModule, dependencies, autosProviderModule);
    }

    // Wires up the providers; scoped bindings are wrapped in DoubleCheck.
    private void initialize(
            final ApplicationModule applicationModule,
            final MediaGalleryDependenciesResolver dependencies,
            final PelroNixProvider autosProviderModule) {
        // Each factory below takes the current value of the provider fields passed to it, so a
        // field must be assigned before any line that hands it on. Moving a dependent line above
        // its dependency gives that factory a null provider, which fails with a
        // NullPointerException the first time the dependent value is requested.
        this.eventBus = DoubleCheck.provider(EventBusFactory.create(applicationModule));
        // DoubleCheck caches the first value under a lock, so a scoped binding is built at most
        // once, even when several threads ask for it at the same time.
        this.trackingService =
                DoubleCheck.provider(TrackingServiceFactory.create(applicationModule));
        this.userSessionRepository =
                DoubleCheck.provider(UserSessionRepositoryFactory.create(applicationModule));
        this.deviceRepository =
                DoubleCheck.provider(DeviceRepositoryFactory.create(applicationModule));
        this.onBoardingRepository =
                DoubleCheck.provider(OnBoardingRepositoryFactory.create(applicationModule));
        this.boolFlagA = DoubleCheck.provider(FeatureFlagFactory.create(applicationModule));
        this.boolFlagB = DoubleCheck.provider(BooleanFactory.create(applicationModule));
        this.pushService = DoubleCheck.provider(PushServiceFactory.create(applicationModule));
        this.deloreanApplication =
                DoubleCheck.provider(DeloreanApplicationFactory.createFactory(applicationModule));
        this.logService =
                DoubleCheck.provider(ProvideLogServiceFactory.create(applicationModule));
        // Needs deloreanApplication and logService, both assigned above. All three are scoped, so
        // the lifecycle repository is built once, from the single deloreanApplication and log service
        // instances.
        this.applicationLifecycleRepository = DoubleCheck.provider(
                ApplicationLifecycleRepositoryFactory
                        .create(applicationModule, deloreanApplication,
                                logService));
        this.linkAccountContext =
                DoubleCheck.provider(LinkAccountContextFactory.create(applicationModule));
        // The one cached Context. Every context-based factory below reads this field, so it must
        // be assigned before them.
        this.context = DoubleCheck.provider(ProvideContextFactory.create(applicationModule));
        this.abTestService =
                DoubleCheck.provider(ABTestServiceFactory.create(applicationModule));
        // Several unscoped implementations below read this provider: feature toggle storage, the
        // posting currency and draft repositories, and the dynamic form cache. They all share its
        // single cached value.
        this.gson =
                DoubleCheck.provider(AppConfigFactory.create(applicationModule));
        // Not wrapped in DoubleCheck, so this provider adds no caching. It feeds the scoped
        // featureToggleService on the next line, and the app sees that service's cached instance.
        this.featureToggleDeviceStorage =
                FeatureToggleDeviceStorage_Factory.create(context, gson);
        this.featureToggleService = DoubleCheck.provider(
                FeatureToggleServiceFactory
                        .create(applicationModule, featureToggleDeviceStorage));
        this.trackingContextRepository =
                DoubleCheck.provider(TrackingContextRepositoryFactory.create(applicationModule));
        this.searchExperienceContextRepository =
                DoubleCheck.provider(SearchExperienceContextRepositoryFactory.create(applicationModule));
        this.resultsContextRepository = DoubleCheck.provider(
                ResultsContextRepositoryFactory.create(applicationModule));
        this.devUserRepository = DoubleCheck.provider(
                DevUserRepositoryFactory
                        .createFactory(applicationModule, PreferenceDevRepository_Factory
                                .create()));
        this.applicationSettings = DoubleCheck.provider(
                ApplicationSettingsFactory.createFactory(applicationModule));
        this.trackingHelper = DoubleCheck.provider(TrackingHelperFactory.create(applicationModule));
        this.locationExperiment = DoubleCheck.provider(LocationExperimentFactory.create(applicationModule));
        this.notificationHubService = DoubleCheck.provider(
                NotificationHubServiceFactory.create(applicationModule));
        this.selectedMarket = DoubleCheck.provider(SelectedMarketFactory.create(applicationModule));
        this.rateUsService = DoubleCheck.provider(RateUsServiceFactory.create(applicationModule));
        this.myAdsRepository =
                DoubleCheck.provider(ProvideMyAdsRepositoryFactory.create(applicationModule));
        this.apiConfig =
                DoubleCheck.provider(JsonConverterFactory.create(applicationModule));
        this.accountLinkProvider =
                DoubleCheck.provider(CacheFactory.create(dependencies, context));
        // The autos bindings from here through phoneNumberService are not wrapped in DoubleCheck,
        // so this component keeps no single instance of them. Whether get() returns the same
        // object each time is up to autosProviderModule's factories.
        this.pelroNixUseCase = PelronixCacheFactory.create(autosProviderModule);
        // Built from the scoped context. The posting currency and draft implementations read it,
        // so it must stay above them.
        this.sharedPreferences = DoubleCheck
                .provider(SharedPreferencesFactory.create(applicationModule, context));
        this.pelroNixCache = PelronixCategoryFactory.createFactory(autosProviderModule);
        this.adStorage = PelroNixFactory.create(autosProviderModule);
        this.autosBillingInjector = PelronixRepositoryFactory.create(autosProviderModule);
        this.pelroNixConfigStore = PelroNixSettingsFactory.createFactory(autosProviderModule);
        this.autosCacheInjector = PelroNixDraftServiceFactory.create(autosProviderModule);
        this.pelroNixPresenter = PelronixPresenterFactory.create(autosProviderModule);
        // Built on the shared context, so every NotificationScheduler from this provider wraps the
        // same Context.
        this.pelroNixUtility = NotificationSchedulerFactory.create(context);
        this.pelroNixDataSource =
                AppVersionProviderFactory.create(context);
        // Depends on pelroNixDataSource, assigned just above. Nothing here caches the
        // repository, so the registration factory decides what each get() returns.
        this.pelroNixRepository = PelroNixRegistrationFactory
                .create(autosProviderModule, pelroNixDataSource);
        this.autosFormInjector = PelroNixLocaleServiceFactory.create(autosProviderModule);
        this.phoneNumberService = PelronixFormFactory.createFactory(autosProviderModule);
        // Built from deloreanApplication, so it must stay below the line that assigns that field.
        // The string is computed once and then reused.
        this.configKeyProvider = DoubleCheck
                .provider(ApplicationStringFactory.create(applicationModule, deloreanApplication));
        this.clientOptions = DoubleCheck.provider(ProvideHelperFactory.create(applicationModule));
        this.categorizationRepository = DoubleCheck.provider(CategorizationRepositoryFactory.createFactory(applicationModule));
        this.listingRevampExpRepository = DoubleCheck.provider(ListingRevampExpRepositoryFactory.create(applicationModule));
        this.featureSwitch = DoubleCheck.provider(RagnarokConfigFactory2.createFactory(applicationModule));
        this.tooltipDisplayRepository = DoubleCheck.provider(TooltipDisplayRepositoryFactory.create(applicationModule, TooltipDisplayRepositoryImpl_Factory.create()));
        // JobExecutor_Factory.create() here and MainThreadFactory.getInstance() on the next line
        // take no providers from this component. These two lines therefore have no ordering
        // constraint within initialize.
        this.threadExecutor = DoubleCheck.provider(ThreadExecutorFactory.create(applicationModule, JobExecutor_Factory.create()));
        this.postExecutionThread = DoubleCheck.provider(PostExecutionThreadFactory.create(applicationModule, MainThreadFactory.getInstance()));
        // Argument order follows each factory's signature. This factory takes sharedPreferences
        // first, while PostingDraftRepositoryImpl_Factory below takes gson first. Both
        // need those two fields assigned above.
        this.postingCurrencyRepositoryImpl = PostingCurrencyRepositoryImpl_Factory.create(sharedPreferences, gson);
        this.postingCurrencyRepository = DoubleCheck.provider(PostingCurrencyRepositoryFactory.create(applicationModule, postingCurrencyRepositoryImpl));
        this.postingDraftRepositoryImpl = PostingDraftRepositoryImpl_Factory.create(gson, sharedPreferences);
        this.postingDraftRepository = DoubleCheck.provider(PostingDraftRepositoryFactory.create(applicationModule, postingDraftRepositoryImpl));
        this.authContext = DoubleCheck.provider(AuthContextFactory.create(applicationModule));
        this.loginResourcesProvider = LoginResourcesProviderFactory.create(context);
        this.loginResourcesRepository = DoubleCheck
                .provider(LoginResourcesRepositoryFactory.create(applicationModule, loginResourcesProvider));
        this.userService = DoubleCheck.provider(UserServiceFactory.create(applicationModule));
        this.deviceHelper = DoubleCheck
                .provider(ProvidedHelperFactory.create(applicationModule));
        this.followHelper = olx.com.delorean.view.follow.FollowResourcesRepositoryFactory.create(context);
        this.followResourcesRepository = DoubleCheck
                .provider(FollowResourcesRepositoryFactory
                        .create(applicationModule, followHelper));
        this.locationResourcesRepository = DoubleCheck
                .provider(ProvideLocationResourcesRepositoryFactory.create(applicationModule));
        this.androidLocationRepository = AndroidLocationRepository_Factory.create(context);
        this.locationRepository = DoubleCheck.provider(LocationRepositoryFactory.create(applicationModule, androidLocationRepository));
        this.editProfilePresenter = EditProfileResourcesRepositoryImpl_Factory.create(context);
        this.editProfileResourcesRepository = DoubleCheck.provider(EditProfileResourcesRepositoryFactory.create(applicationModule, editProfilePresenter));
        this.adUserItemMapper = DoubleCheck.provider(AdUserItemMapper_Factory.create());
        this.dynamicFormConfigurationCacheImpl = DynamicFormConfigurationCacheImpl_Factory.create(context, gson);
        this.dynamicFormConfigurationCache = DoubleCheck.provider(DynamicFormConfigurationCacheFactory.create(applicationModule, dynamicFormConfigurationCacheImpl));
        this.recentViewRepository = DoubleCheck
                .provider(RecentViewRepositoryFactory.create(applicationModule));
        this.cssDataProvider = DoubleCheck
                .provider(RagnarokConfigFactory.create(applicationModule));
        this.tracingService = DoubleCheck
                .provider(TracingServiceFactory.create(applicationModule));
        // featureSwitch must already be assigned, which is why it is set earlier in this method.
        // The implementation is unscoped; only chatRepository is cached.
        this.ragnarokDataRepository = RagnarokDataRepository_Factory.create(featureSwitch);
        this.chatRepository = DoubleCheck.provider(ChatRepositoryFactory2.createFactory(applicationModule, ragnarokDataRepository));
        this.configString = DoubleCheck.provider(ConfigStringFactory.create(applicationModule));
        this.buildConfigService = DoubleCheck.provider(BuildConfigServiceFactory.create(applicationModule));
        this.localeManager = DoubleCheck.provider(ProvideUtilityFactory.create(applicationModule));
        this.linkAccountHelper = LinkAccountResourcesImpl_Factory.create(context);
        this.linkAccountResourcesRepository = DoubleCheck.provider(LinkAccountResourcesRepositoryFactory.create(applicationModule, linkAccountHelper));
        this.galleryRepository = DoubleCheck.provider(GalleryRepositoryFactory.create(applicationModule));
        // chatHelper must be assigned before ragnarokProvider on the next line, which takes it as
        // input.
        this.chatHelper = ChatNotificationProvider_Factory.create(context);
        this.ragnarokProvider = DoubleCheck.provider(ChatHandlerFactory.create(applicationModule, chatHelper));
        // Takes DeloreanChatNavigator_Factory.getInstance() rather than a field of this component, so this line
        // needs no other field assigned first.
        this.ragnarokConfig = DoubleCheck.provider(ChatRepositoryFactory.create(applicationModule, DeloreanChatNavigator_Factory.getInstance()));
        this.ragnarokStore = DoubleCheck.provider(RagnarokSettingFactory.create(applicationModule));
        this.apiKey = DoubleCheck.provider(ModuleStringFactory.create(applicationModule));
        // The same bindings under the names the market component reads: logging (debug) and
        // staging flags, the request options and the client settings.
        this.isDebug = boolFlagB;
        this.debugModeProvider = boolFlagB;
        this.isTesting = boolFlagA;
        this.stagingModeProvider = boolFlagA;
        this.serviceConfigProvider = apiConfig;
        this.clientSettingsProvider = clientOptions;
        this.localeProvider = ragnarokStore;
        this.chatNavigatorProvider = ragnarokConfig;
        this.f_m_b_d_2Provider = apiConfig;
        this.notificationImageInfo = ragnarokProvider;
        this.f_j_f_f_2Provider = gson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each private factory method below builds a new presenter on every call. Only the
     * dependencies pulled from scoped providers are shared. For example, two calls to
     * createHelpPresenter give two presenters holding the same TrackingService.
     */
    private CreditsAndBillingPresenter createCreditsAndBillingPresenter() {
        return new CreditsAndBillingPresenter(
                trackingService.get(),
                trackingContextRepository.get()
        );
    }

    /**
     * Builds the storage directly from the cached context and gson values. The result is a
     * new object on every call, distinct from anything the featureToggleDeviceStorage provider
     * returns.
     */
    private FeatureToggleDeviceStorage createFeatureToggleDeviceStorage() {
        return new FeatureToggleDeviceStorage(context.get(), gson.get());
    }

    /**
     * A new CrashlyticsLogService on every call, built directly from the context and not through
     * the scoped logService provider.
     */
    private CrashlyticsLogService createCrashlyticsLogService() {
        return new CrashlyticsLogService(context.get());
    }

    private PlacesHistoryPrefrences providePlacesHistoryPrefrences() {
        return new PlacesHistoryPrefrences(context.get());
    }

    private HelpPresenter createHelpPresenter() {
        return new HelpPresenter(
                selectedMarket.get(),
                rateUsService.get(),
                trackingService.get(),
                trackingContextRepository.get(),
                userSessionRepository.get(),
                boolFlagA.get()
        );
    }

    private KycStepPresenter createKycStepPresenter() {
        return new KycStepPresenter(trackingService.get());
    }

    /**
     * Builds a NotificationScheduler directly instead of reading pelroNixUtility, so each call
     * gives a new instance around the shared Context.
     */
    private NotificationScheduler createPelroNixUtility() {
        return new NotificationScheduler(context.get());
    }

    private PreferenceAndroidPresenterImpl createPreferencesPresenter() {
        return new PreferenceAndroidPresenterImpl(trackingService.get());
    }

    private PreferenceDebugPresenter createDebugPreferencesPresenter() {
        return new PreferenceDebugPresenter(
                devUserRepository.get(),
                applicationSettings.get()
        );
    }

    /**
     * Same two dependencies as createDebugPreferencesPresenter, in the opposite order. Each order
     * follows its presenter's constructor.
     */
    private PreferenceEnvironmentPresenter createEnvironmentPreferencesPresenter() {
        return new PreferenceEnvironmentPresenter(
                applicationSettings.get(),
                devUserRepository.get()
        );
    }

    private PreferenceRCUploadPresenter createRcUploadPresenter() {
        return new PreferenceRCUploadPresenter(abTestService.get());
    }

    private PreferenceSelfInspectionPresenter createSelfInspectionPresenter() {
        return new PreferenceSelfInspectionPresenter(abTestService.get());
    }

    private ProfilePresenter createProfilePresenter() {
        return new ProfilePresenter(userSessionRepository.get());
    }

    private SendReplyPresenter createSendReplyPresenter() {
        return new SendReplyPresenter(userSessionRepository.get());
    }

    private SingleOptionSelectorPresenter createSingleOptionSelectorPresenter() {
        return new SingleOptionSelectorPresenter(trackingService.get());
    }

    /**
     * Getters for scoped bindings return the same instance on every call. The instance is built
     * lazily, on the first call to any path that needs it.
     */
    @Override
    public ResultsContextRepository getResultsContextRepository() {
        return resultsContextRepository.get();
    }

    @Override
    public UserSessionRepository getUserSessionRepository() {
        return userSessionRepository.get();
    }

    /**
     * Returns a new builder on every call; nothing is cached between calls.
     */
    @Override
    public AutosPostingFeatureComponent.Builder getPelroNixFeatureComponentBuilder() {
        return new PelroNixFeatureComponentBuilder();
    }

    @Override
    public DevUserRepository getDevUserRepository() {
        return devUserRepository.get();
    }

    /**
     * A new MediaGalleryInjectorImpl on every call, typed as MediaGalleryInjector.
     */
    @Override
    public MediaGalleryInjector getNetworkProvider() {
        return new MediaGalleryInjectorImpl();
    }

    /**
     * A new SubcomponentBuilderImpl on every call.
     */
    @Override
    public AppComponent3.AppComponentBuilder getConfigProvider() {
        return new SubcomponentBuilderImpl();
    }

    @Override
    public SearchExperienceContextRepository getSearchExperienceContextRepository() {
        return searchExperienceContextRepository.get();
    }

    @Override
    public ABTestService getABTestService() {
        return abTestService.get();
    }

    @Override
    public TrackingContextRepository getTrackingContextRepository() {
        return trackingContextRepository.get();
    }

    @Override
    public void inject(DeloreanApplication app) {
        injectApplication(app);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        HelpActivityMembersInjector.injectPresenter(helpActivity, createHelpPresenter());
    }

    @Override
    public void inject(SendReplyActivity sendReplyActivity) {
        SendReplyActivity_MembersInjector.injectPresenter(sendReplyActivity, createSendReplyPresenter());
        SendReplyActivity_MembersInjector.injectTrackingContextRepository(sendReplyActivity, trackingContextRepository.get());
        SendReplyActivity_MembersInjector.injectAbTestService(sendReplyActivity, abTestService.get());
        SendReplyActivity_MembersInjector.injectImageLoader(sendReplyActivity, PanameraImageLoader_Factory.create());
    }

    @Override
    public void inject(NotificationCenterActivity notificationCenterActivity) {
        NotificationCenterActivityInjector.injectNotificationHubService(notificationCenterActivity, notificationHubService.get());
    }

    @Override
    public void inject(CreditsAndBillingActivity creditsActivity) {
        CreditsAndBillingActivityMembersInjector.injectPresenter(creditsActivity, createCreditsAndBillingPresenter());
        CreditsAndBillingActivityMembersInjector.injectFeatureToggleService(creditsActivity, featureToggleService.get());
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
        ProfileActivity_MembersInjector.injectPresenter(profileActivity, createProfilePresenter());
    }

    @Override
    public void inject(MyAdsPublishedAdView myAdsPublishedAdView) {
        MyAdsPublishedAdView_MembersInjector.injectMyAdsRepository(myAdsPublishedAdView, myAdsRepository.get());
        MyAdsPublishedAdView_MembersInjector.injectFeatureToggleService(myAdsPublishedAdView, featureToggleService.get());
    }

    @Override
    public void inject(MyAdsLikedAdView myAdsLikedAdView) {
        MyAdsLikedAdView_MembersInjector.injectRepository(myAdsLikedAdView, myAdsRepository.get());
    }

    @Override
    public void inject(PreferenceFragment preferenceFragment) {
        PreferenceFragment_MembersInjector.injectAbTestService(preferenceFragment, abTestService.get());
        PreferenceFragment_MembersInjector.injectSettings(preferenceFragment, applicationSettings.get());
        PreferenceFragment_MembersInjector.injectDevUserRepository(preferenceFragment, devUserRepository.get());
        PreferenceFragment_MembersInjector.injectFeatureToggleService(preferenceFragment, featureToggleService.get());
    }

    @Override
    public void inject(PreferenceEnvironmentFragment environmentFragment) {
        PreferenceEnvironmentFragment_MembersInjector.injectPresenter(environmentFragment, createEnvironmentPreferencesPresenter());
    }

    @Override
    public void inject(PreferenceDebugFragment preferenceDebugFragment) {
        PreferenceDebugInjector.injectPresenter(preferenceDebugFragment, createDebugPreferencesPresenter());
    }

    @Override
    public void inject(PreferenceAndroidFragment preferenceAndroidFragment) {
        PreferenceAndroidFragmentInjector.injectPresenter(preferenceAndroidFragment, createPreferencesPresenter());
    }

    @Override
    public void inject(PreferenceRCUploadFragment preferenceRCUploadFragment) {
        PreferenceRCUploadFragmentInjector.injectPresenter(preferenceRCUploadFragment, createRcUploadPresenter());
    }

    @Override
    public void inject(PreferenceSelfInspectionFragment preferenceSelfInspectionFragment) {
        PreferenceSelfInspectionFragmentInjector.injectPresenter(preferenceSelfInspectionFragment, createSelfInspectionPresenter());
    }

    @Override
    public void inject(KycBaseFragment kycBaseFragment) {
        KycBaseFragmentMembersInjector.injectKycStepPresenter(kycBaseFragment, createKycStepPresenter());
        KycBaseFragmentMembersInjector.injectFeatureToggleService(kycBaseFragment, featureToggleService.get());
        KycBaseFragmentMembersInjector.injectLogService(kycBaseFragment, createCrashlyticsLogService());
    }

    @Override
    public void inject(TopCategoryTracker topCategoryTracker) {
        TopCategoryTracker_MembersInjector.injectTrackingService(topCategoryTracker, trackingService.get());
    }

    @Override
    public void inject(SearchExperienceImpressionsTracker exerimentTracker) {
        SearchExperienceImpressionsTracker_MembersInjector.injectTrackingService(exerimentTracker, trackingService.get());
        SearchExperienceImpressionsTracker_MembersInjector.injectTrackingHelper(exerimentTracker, trackingHelper.get());
        SearchExperienceImpressionsTracker_MembersInjector.injectTrackingContextRepository(exerimentTracker, trackingContextRepository.get());
    }

    @Override
    public void inject(SearchExperienceImpressionsTrackerKT exerimentTracker) {
        SearchExperienceImpressionsTrackerKT_MembersInjector.injectTrackingService(exerimentTracker, trackingService.get());
        SearchExperienceImpressionsTrackerKT_MembersInjector.injectTrackingHelper(exerimentTracker, trackingHelper.get());
        SearchExperienceImpressionsTrackerKT_MembersInjector.injectTrackingContextRepository(exerimentTracker, trackingContextRepository.get());
        SearchExperienceImpressionsTrackerKT_MembersInjector.injectResultContextRepository(exerimentTracker, resultsContextRepository.get());
        SearchExperienceImpressionsTrackerKT_MembersInjector.injectLocationExperiment(exerimentTracker, locationExperiment.get());
    }

    /**
     * Each get() on a scoped provider builds its value on first use, so the first injection may
     * create the event bus, tracking service and the rest. Returns the same instance it was given.
     */
    private DeloreanApplication injectApplication(DeloreanApplication instance) {
        DeloreanApplicationMembersInjector
                .setEventBus(instance, eventBus.get());
        DeloreanApplicationMembersInjector
                .setTrackingService(instance, trackingService.get());
        DeloreanApplicationMembersInjector
                .setUserSessionRepository(instance, userSessionRepository.get());
        DeloreanApplicationMembersInjector
                .setDeviceRepository(instance, deviceRepository.get());
        DeloreanApplicationMembersInjector
                .setOnBoardingRepository(instance, onBoardingRepository.get());
        // boolFlagA and boolFlagB are both Provider<Boolean>, so swapping them here still
        // compiles. setAppFlag takes the FeatureFlagFactory value and setFeatureFlag takes the
        // BooleanFactory value.
        DeloreanApplicationMembersInjector
                .setAppFlag(instance, boolFlagA.get());
        DeloreanApplicationMembersInjector
                .setFeatureFlag(instance, boolFlagB.get());
        DeloreanApplicationMembersInjector
                .setPushService(instance, pushService.get());
        // Reading this value also builds deloreanApplication and logService if they are not built
        // yet, because the lifecycle repository is created from them.
        DeloreanApplicationMembersInjector
                .setApplicationLifecycleRepository(instance, applicationLifecycleRepository.get());
        DeloreanApplicationMembersInjector
                .setLinkAccountContext(instance, linkAccountContext.get());
        // Receives a new NotificationScheduler each time this method runs, not a shared one.
        DeloreanApplicationMembersInjector.setUtilityHelper(
                instance,
                createPelroNixUtility()
        );
        return instance;
    }

    /**
     * Sets only the log service and onboarding repository. Both are scoped, so every activity
     * injected here receives the same two instances.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivityMembersInjector.injectLogService(
                instance,
                logService.get()
        );
        BaseActivityMembersInjector.injectOnBoardingRepository(
                instance,
                onBoardingRepository.get()
        );
        return instance;
    }


  private Provider<olx.com.delorean.view.follow.FollowResourcesRepositoryImpl> followResourcesRepositoryImplProvider;


  /**
   * A non-static inner class, so each instance is tied to one AppComponent2 and reads the outer
   * providers through AppComponent2.this. Outer bindings such as threadExecutor,
   * userSessionRepository and trackingService are shared by every FeatureComponentImpl made from
   * the same outer component, while the fields below belong to this instance alone.
   */
  private final class FeatureComponentImpl implements AppComponent3 {
        /**
         * Being a non-static inner class, this component can only exist alongside an AppComponent2
         * instance. Its builders mix its own providers with the outer ones, such as
         * trackingService, threadExecutor and selectedMarket, so both sets must be populated
         * before a builder runs.
         */
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<UserStatusMapper> userStatusMapper;
        /**
         * Feature-level providers. Only some are read by the injection methods below.
         * rcUploadPostingActivityHelper and priceRecommendationHelper are read without the outer
         * qualifier.
         */
        private Provider<PricePredictionRepository> pricePredictionRepository;
        private Provider<ReviewsClient> reviewsClient;
        private Provider<FollowRepository> followRepository;

        private Provider<SocialRepository> socialRepository;

        private Provider<NucleusRepository> nucleusRepository;
        private Provider<ReportDataRepository> reportDataRepository;
        /**
         * These view-model providers are only reachable through getViewModelMap. A new one
         * declared here also needs a put there and a matching expected size.
         */
        private Provider<ItemDetailsViewModel> itemDetailsViewModel;

        private Provider<ReportRepository> reportRepository;

    private Provider<SearchExperienceApi> searchExperienceApi;

        private Provider<ReportAttachConsentAction> reportAttachConsentAction;

    private Provider<BillingClient> billingClient;

    private Provider<SearchHistoryClient> searchHistoryClient;

        private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;
        private Provider<BillingNetwork> billingNetwork;

        private Provider<PlaceClient> placeClient;
        private Provider<BillingRepository> billingRepository;

        private Provider<PlaceNetwork> placeNetwork;

    private Provider<InvoicesClient> invoicesClient;

    private Provider<DateResourcesRepository> dateResourcesRepository;

    private Provider<PlaceDeviceStorage> placeDeviceStorage;
        private Provider<InvoicesNetwork> invoicesNetwork;

    private Provider<GetQuickFiltersAction> getQuickFiltersAction;

    /**
     * apiBaseUrl, stringProvider and tertiaryText all have the type Provider<String>, so the
     * compiler cannot tell them apart. Using one where another is meant still compiles and only
     * shows up as wrong values at runtime.
     */
    private Provider<String> apiBaseUrl;
        private Provider<PlaceDataRepository> placeDataRepository;
        private Provider<InvoicesRepository> invoicesRepository;

    private Provider<QuickFilterAction> quickFilterAction;
        /**
         * Both this field and additionalStringProvider have the type Provider<String>. Swapping
         * them where they are passed would still compile and would hand each consumer the other
         * string, so check call sites by name rather than by type.
         */
        private Provider<String> stringProvider;
        private Provider<PlaceRepository> placeRepository;

    private Provider<MonetizationClient> monetizationClient;

    private Provider<GetCachedQuickFilter> cachedQuickFilter;

    /**
     * bannerProvider and contactSupportProvider have the same type, Provider<ApiClientConfig>.
     * Swapping one for the other would still compile but would wire the wrong config.
     */
    private Provider<ApiClientConfig> bannerProvider;

    private Provider<PlaceSelectedUseCase> placeSelectedUseCase;
        private Provider<MonetizationRepository> monetizationRepository;

    private Provider<SearchExperienceNetwork> searchExperienceNetwork;

        private Provider<File> cacheFile;
        /**
         * The Impl provider sits next to the interface provider below. PostingActivity and
         * PostingIntentService both read postingPhotoUploadRepository, the interface one.
         * Whether they receive one shared instance depends on how that binding is scoped, not on
         * this class.
         */
        private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;

    private Provider<olx.com.delorean.home.SearchExperienceRepositoryImpl> searchExperienceRepositoryImpl;

        private Provider<FiltersClient> filtersClient;
        private Provider<Drafts> drafts;
        private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;
        private Provider<SearchExperienceRepository> searchExperienceRepository;

        private Provider<Filters> filters;

        private Provider<IsPriceAttributeValid> priceAttributeValidator;

        private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;
        private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepository;

        private Provider<PostingClient> postingClient;
        private Provider<PriceRecommendationHelper> priceRecommendationHelper;

    /**
     * Eight fields share the type Provider<app.network.ApiClientConfig>: bannerProvider,
     * apiClientConfigA to E, contactSupportProvider and adsCache. Only the field name keeps each
     * bound to its own provider, so a swap here goes unnoticed by the type checker.
     */
    private Provider<app.network.ApiClientConfig> apiClientConfigA;

    private Provider<FiltersV2> filters2;

    private Provider<app.network.ApiClientConfig> apiClientConfigB;
        private Provider<RcUploadPostingActivityHelper> rcUploadPostingActivityHelper;

    private Provider<ListingSubHeaderClient> listingSubHeaderClient;

    private Provider<app.factory.FilterViewsUseCase> dataStore;

    private Provider<PostingExperimentConfigClient> postingExperimentConfigClient;
        private Provider<SelfInspectionPostingActivityHelper> selfInspectionPostingActivityHelper;

    private Provider<ListingSubHeaderNetwork> listingSubHeaderNetwork;

    /**
     * The field types differ despite the similar names: filterPresenter yields FilterViewModel,
     * while filterPresenter2 yields FilterComponentCommunicatorViewModel. The two are not
     * interchangeable.
     */
    private Provider<FilterViewModel> filterPresenter;

        private Provider<PostingNetwork> postingNetwork;

    private Provider<olx.com.delorean.view.posting.PostingFlowRouter> postingMediaProvider;
        private Provider<ListingSubHeaderRepository> listingSubHeaderRepository;

    private Provider<app.factory.FilterAttributeLookup> nucleusFactory;
        private Provider<PostingRepository> postingRepository;
        private Provider<String> tertiaryText;

        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

        private Provider<PostingGetRulesUseCase> postingGetRulesUseCase;

    private Provider<app.network.ApiClientConfig> apiClientConfigC;

    private Provider<app.network.ApiClientConfig> apiClientConfigD;

        private Provider<PNRFilterRepo> pnrFilterRepo;

    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel> o2oPricePresenter;

    private Provider<AdRecommendationContract> adRecommendationContract;

    private Provider<NotificationPreferencesClient> notificationPreferencesClient;

    private Provider<app.factory.AbundanceUpdater> adDetailsFactory;

    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel> postingPresenterProvider;

    private Provider<AdRecommendationService> adRecommendationService;

    private Provider<NotificationPreferencesRepository> notificationPreferencesRepository;

    private Provider<olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel> filterPresenter2;

    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel> o2oPriceAdapterProvider;

    private Provider<app.network.ApiClientConfig> contactSupportProvider;

    private Provider<olx.com.delorean.utils.TrackingServiceImpl> preferenceHelper;

    private Provider<app.factory.AbundanceProvider> abundanceProvider;

    private Provider<PhotoClient> photoClient;

    private Provider<DynamicFormClient> dynamicFormClient;

    private Provider<CategoryDiskProvider> categoryDiskProvider;

    private Provider<olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel> filterDataProvider;
        private Provider<PhotoNetwork> photoNetwork;
        private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;

    private Provider<GetCategories> getCategories;

    private Provider<olx.com.delorean.view.filter.viewmodel.ValueFieldMapper> filterAnalytics;

        private Provider<PhotoRepository> photoRepository;

    private Provider<DynamicFormNetwork> dynamicFormNetwork;

    private Provider<Categories> categories;

    private Provider<olx.com.delorean.view.filter.viewmodel.RangeFieldMapper> filterAttributeViewModel;

    private Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl;

    private Provider<DynamicFormRepository> dynamicFormRepository;
        private Provider<UserSelectedPackageRepository> userSelectedPackageRepository;

    private Provider<app.network.ApiClientConfig> adsCache;
        private Provider<RcUploadRepository> rcUploadRepository;

    private Provider<olx.com.delorean.services.SellInstantlyEligibilityServiceImpl> sellInstantlyEligibilityServiceImpl;

    private Provider<app.network.ApiClientConfig> apiClientConfigE;

    private Provider<AdsClientV2> adsClient2;

        private Provider<RcUploadUseCase> rcUploadUseCase;
        private Provider<SellInstantlyEligibilityService> sellInstantlyEligibilityService;

    private Provider<RealEstateProjectClient> realEstateProjectClient;
        private Provider<PlaceMapper> placeMapper;

    private Provider<app.posting.factory.RcUploadViewModel> offerViewModelProvider;

    private Provider<olx.com.delorean.services.RCUploadEligibilityServiceImpl> rcUploadEligibilityServiceImpl;

    private Provider<RealEstateProjectNetwork> realEstateProjectNetwork;
        private Provider<AdsNetworkV2> adsNetworkV2;
        private Provider<CachedProfileCompletionRepo> cachedProfileCompletionRepo;

    private Provider<RCUploadEligibilityService> rcUploadEligibilityService;

        private Provider<RealEstateProjectRepository> realEstateProjectRepository;
        private Provider<AdsRepositoryV2> adsRepositoryV2;
        private Provider<ProfileCompletionRepository> profileCompletionRepository;

    private Provider<PricePredictionClient> pricePredictionClient;

    private Provider<RealEstateProjectListingNetwork> realEstateProjectListingNetwork;
        private Provider<FavouritesClient> favouritesClient;
        private Provider<UserLoginClient> userLoginClient;

    private Provider<PricePredictionNetwork> pricePredictionNetwork;

    private Provider<RealEstateProjectListingRepository> realEstateProjectListingRepository;

        /**
         * The constructor stays private, so instances are only created from within
         * AppComponentImpl.
         */
        private FeatureComponentImpl(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            // Runs before initialize. Keep this order so the module is registered before the
            // providers are wired.
            setModule(serviceModule);
            initialize(serviceModule);
        }

    @Override
    public ImageLoader getImageLoader() {
      return imageLoader.get();
    }

    @Override
    public NotificationImageInfo getRagnarokHelper() {
      return AppComponent2.this.notificationImageInfo.get();
    }

    @Override
    public PostingDraftRepository getPostingDraftRepository() {
      return postingDraftRepository.get();
    }

    @Override
    public AdsRepository getAdsRepository() {
      return adsRepository.get();
    }

    @Override
    public LocaleProvider getRagnarokCache() {
      return AppComponent2.this.localeProvider.get();
    }

    @Override
    public ChatDetailsRepository getRagnarokConfig() {
      return chatDetailsRepository.get();
    }

    @Override
    public ChatNavigator getRagnarokManager() {
      return AppComponent2.this.chatNavigatorProvider.get();
    }

        @Override
        public GetAdUseCase getAdUseCase() {
            return GetAdUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), adsRepository.get());
        }


        private GetAdUseCaseForDetailPage getAdUseCase2() {
            // Built with a plain constructor rather than a generated factory. The argument order
            // (executor, post-execution thread, repository) follows the same pattern as the
            // factory-made use cases.
            return new GetAdUseCaseForDetailPage(threadExecutor.get(), postExecutionThread.get(), adsRepository.get());
        }

    @Override
    public ProfileRepository getProfileRepository() {
      return profileRepository.get();
    }

        @Override
        public GetProfileUseCase getProfileUseCase() {
            return GetProfileUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

    @Override
    public UpdateLocalProfileUseCase getUpdateLocalProfileUseCase() {
      return UpdateLocalProfileUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), profileRepository.get(), favouritesRepository.get(), userSessionRepository.get(), kycStatusUpdateHelper.get(), eventBus.get());
    }

        /**
         * Also takes the root LogService, unlike the other use-case builders, which take only the
         * executor pair and one repository.
         */
        @Override
        public GetGeneralConfigurationUseCase getGeneralConfigurationUseCase() {
            return GetGeneralConfigurationUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), generalConfigurationRepository.get(),
                    AppComponent2.this.logService.get());
        }

    @Override
    public FavouritesRepository getFavouritesRepository() {
      return favouritesRepository.get();
    }

    @Override
    public CategoryMetadataRepository getCategoryMetadataRepository() {
      return categoryMetadataRepository.get();
    }

    @Override
    public PlacePathUseCase getPlacePathUseCase() {
      return PlacePathUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), lazyPlaceRepository.get(), selectedMarket.get());
    }

    @Override
    public PlaceTreeUseCase getPlaceTreeUseCase() {
      return PlaceTreeUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), placeRepository.get());
    }

        @Override
        public GetHubTokenUseCase getHubTokenUseCase() {
            return GetHubTokenUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
        }

    @Override
    public UpdateCountryConfigurationService getUpdateCountryConfigurationService() {
      return updateCountryConfigurationService.get();
    }

    @Override
    public SearchComponent.SearchComponentBuilder getSearchComponentBuilder() {
      return new SearchInjectorBuilder();
    }

    /**
     * Builds a new AdRecommendationUseCase on every call, and this method keeps no copy. The
     * executor and post-execution thread come from the outer component, and the recommendation
     * service comes from this subcomponent. The arguments are positional, so their order must
     * match the parameter order of newInstance.
     */
    private AdRecommendationUseCase adRecommendationUseCase() {
      return AdRecommendationUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(), AppComponent2.this.postExecutionThread.get(), adRecommendationService.get());
    }

    /**
     * Returns a new presenter on each call. userSessionRepository and followResourcesRepository
     * come from the outer component, while followRepository and socialRepository come from this
     * instance. The constructor is positional, so the argument order has to stay as it is.
     */
    private FollowingListPresenter followingListPresenter() {
      return new FollowingListPresenter(getGetUserFollowingsUseCase(), AppComponent2.this.userSessionRepository.get(), AppComponent2.this.followResourcesRepository.get(), followRepository.get(), socialRepository.get());
    }

    /**
     * Needs only the outer tracking service and returns a fresh presenter on every call.
     */
    private LoginAlertPresenter loginAlertPresenter() {
      return new LoginAlertPresenter(AppComponent2.this.trackingService.get());
    }

    /**
     * This method keeps no copy. Each call goes back to ProvidePostingFlowsFactory with this
     * subcomponent's module, the outer context and the Gson from gson.
     */
    private PostingFlows postingFlows() {
      return ProvidePostingFlowsFactory.providePostingFlows(serviceModule, AppComponent2.this.context.get(), AppComponent2.this.gson.get());
    }

        private Provider<UserLoginNetwork> userLoginNetwork;

        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<UserLoginRepository> userLoginRepository;
        private Provider<AccountRepositoryCompat> accountRepositoryCompat;
        private Provider<MyAccountService> myAccountServiceProvider;
        private Provider<AdsClient> adsClient;
        private Provider<FetchCategories> fetchCategories;
        private Provider<ChatDetailsRepository> chatDetailsRepository;
        private Provider<ToggleFavourites> toggleFavourites;
        private Provider<AdsNetwork> adsNetwork;
        private Provider<DefaultCategoriesProvider> defaultCategoriesProvider;
        /**
         * adsFactory, bannerProvider and adsCache are all Provider<ApiClientConfig>. Swapping one
         * for another at a call site still compiles, so check each use by name, not by type.
         */
        private Provider<ApiClientConfig> adsFactory;
        private Provider<PhoneService> phoneServiceProvider;
        private Provider<AdsRepository> adsRepository;
        private Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepo;

        private Provider<AutocompleteContract> autocompleteContract;
        private Provider<ProfileClient> profileClient;
        private Provider<DiskStorageDataSource> diskStorageDataSource;
        private Provider<NavigationTreeRepository> navigationTreeRepository;
        private Provider<PlaceDescriptionMapper> placeDescriptionMapper;

        private Provider<ProfileRepository> profileRepository;
        private Provider<FilterRepository> filterRepository;
        private Provider<GetSellerPhoneNumber> getSellerPhoneNumber;
        private Provider<NucleusClient> nucleusClient;
        private Provider<UpdateCountryConfigurationService> updateCountryConfigurationService;
        /**
         * showLocationPermission and satisfactionSurvey hand out kotlin.Lazy wrappers, not the use cases
         * themselves. Their get() results are passed on unchanged to SearchExperiencePresenter.
         */
        private Provider<kotlin.Lazy<ShowLocationPermission>> showLocationPermission;

        private Provider<FilterViewModel> filterViewModel;
        private Provider<kotlin.Lazy<SatisfactionSurvey>> satisfactionSurvey;
        private Provider<AppConfig> appConfig;

        private Provider<FilterSectionViewModel> filterSectionViewModel;

        private Provider<ValueFieldMapper> valueFieldMapper;
        private Provider<RangeFieldMapper> rangeFieldMapper;

        /**
         * Every builder here returns a new object on each call, and nothing in this class caches
         * the result. Arguments are positional, so any change to a constructor's parameter order
         * must be mirrored here. This one also builds new pin-validation, link-account and
         * pin-creation use cases on every call.
         */
        private PostingVerificationStepTwoPresenter postingVerificationStepTwoPresenter() {
            return new PostingVerificationStepTwoPresenter(linkAccountContext.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
        }

        /**
         * The get and save header use cases both read applicationSettings.get(). Whether they end
         * up with the same settings object depends on how that provider is bound.
         */
        private PreferenceCustomHeadersPresenter preferenceCustomHeadersPresenter() {
            return new PreferenceCustomHeadersPresenter(getCustomHeadersUseCase(), saveCustomHeaderUseCase(), deleteCustomHeaderUseCase());
        }

        private MultiSelectPackagePropositionPresenter multiSelectPackagePropositionPresenter() {
            return new MultiSelectPackagePropositionPresenter(trackingService.get(), getBusinessPackagesUseCase(), trackingContextRepository.get(), userSelectedPackageRepository.get());
        }

        /**
         * The use cases built in this class take the thread executor first and the post-execution
         * thread second. The two types differ, so swapping them fails to compile rather than
         * running on the wrong thread.
         */
        private GetFirstHomePage getFirstHomePageUseCase() {
            return new GetFirstHomePage(threadExecutor.get(), postExecutionThread.get(), searchExperienceRepository.get());
        }

        private ConsumptionSuccessPresenter consumptionSuccessPresenter() {
            return new ConsumptionSuccessPresenter(trackingService.get(), categorizationRepository.get(), trackingContextRepository.get(), abTestService.get(), logService.get());
        }

        private ConsumptionPackagePresenter consumptionPackagePresenter() {
            return new ConsumptionPackagePresenter(trackingService.get(), listingConfirmationUseCase(), userSessionRepository.get(), listingPackagesUseCase(), trackingContextRepository.get());
        }

        /**
         * feedUseCase and getFirstHomePageUseCase both read searchExperienceRepository, and
         * searchExperiencePresenter reads it directly too. All three share one repository only if
         * that provider returns the same instance each time.
         */
        private GetFeedUseCase feedUseCase() {
            return GetFeedUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), searchExperienceRepository.get());
        }

        private GetCustomHeadersUseCase getCustomHeadersUseCase() {
            return GetCustomHeadersUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), applicationSettings.get());
        }

        /**
         * The EditProfileContext is constructed inline instead of coming from a provider. Each
         * step-one presenter therefore gets its own context, which no other object built here can
         * see. pinCreationUseCase() is also called afresh, so step one and step two never share a
         * pin-creation use case.
         */
        private PostingVerificationStepOnePresenter postingVerificationStepOnePresenter() {
            return new PostingVerificationStepOnePresenter(linkAccountContext.get(), pinCreationUseCase(), selectedMarket.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), getDeleteProfileImageUseCase(), getEditProfileUseCase(), editProfileResourcesRepository.get(), abTestService.get(), new EditProfileContext(), getUploadPhotoUseCase(), postingDraftRepository.get(), featureToggleService.get());
        }

        /**
         * The constructor takes 27 positional arguments. Unlike the use-case builders,
         * postExecutionThread comes before threadExecutor here, so follow the presenter's own
         * signature when editing this call. Each call also builds new feed, first-page,
         * toggle-favourites and other use cases through the builder methods it invokes.
         */
        private SearchExperiencePresenter searchExperiencePresenter() {
            return new SearchExperiencePresenter(topCategoriesUseCase(), getUserLocationUseCase(), feedUseCase(), getFirstHomePageUseCase(), searchExperienceContextRepository.get(), resultsContextRepository.get(), trackingService.get(), categorizationRepository.get(), searchExperienceRepository.get(), userSessionRepository.get(), abTestService.get(), trackingContextRepository.get(), logService.get(), notificationUpdateEventListener(), getNotificationHubUseCase(), showLocationPermission.get(), listingSubHeaderLoadDataUseCase(), toggleFavourites(), selectedMarket.get(), satisfactionSurvey.get(), filterRepository.get(), browseCategory(), locationExperiment.get(), applicationSettings.get(), postExecutionThread.get(), threadExecutor.get(), sellInstantlyEligibilityService.get());
        }

        private SearchExperienceAdapter homeRecentViews() {
            return new SearchExperienceAdapter(selectedMarket.get(), recentViewRepository.get());
        }

        /**
         * fetchProfileStatus() runs on every call, so each presenter receives its own
         * profile-status object rather than a shared one.
         */
        private MyAccountPresenter myAccountPresenter() {
            return new MyAccountPresenter(trackingService.get(), featureToggleService.get(), trackingContextRepository.get(), userSessionRepository.get(), postExecutionThread.get(), fetchProfileStatus(), buildConfigService.get(), localeManager.get(), abTestService.get());
        }

        private SettingsPresenter settingsPresenter() {
            return new SettingsPresenter(trackingService.get(), userSessionRepository.get(), userService.get(), deactivateAccountUseCase(), featureToggleService.get(), logoutAllUseCase());
        }

        private PricePredictionUseCase pricePredictionUseCase() {
            return new PricePredictionUseCase(threadExecutor.get(), postExecutionThread.get(), pricePredictionRepository.get());
        }

        /**
         * ContactUser comes from ContactUserFactory rather than from a constructor call. It
         * receives the outer component plus the results of phoneService() and getPhoneNumberUseCase(),
         * both evaluated once per call.
         */
        private ContactUser contactUser() {
            return ContactUserFactory.provideContactUser(serviceModule, phoneService(), getPhoneNumberUseCase());
        }

        private ChangePasswordUseCase changePasswordUseCase() {
            return olx.com.delorean.domain.interactor.ChangePasswordUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), profileRepository.get(), userLoginRepository.get());
        }

        private PriceRecommendationUseCase priceRecommendationUseCase() {
            return new PriceRecommendationUseCase(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        private MutualFriendsListPresenter mutualFriendsListPresenter() {
            return new MutualFriendsListPresenter(userSessionRepository.get(), followResourcesRepository.get(), followRepository.get());
        }

        /**
         * Built through the generated-style factory's newInstance with the same executor,
         * post-thread and repository order as the constructor-based use cases.
         */
        private MigrateUserUseCase migrateUserUseCase() {
            return MigrateUserUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * migrateUserUseCase() is invoked inside this call, so every MigrationPresenter gets its
         * own migration use case.
         */
        private MigrationPresenter migrationPresenter() {
            return new MigrationPresenter(onBoardingRepository.get(), userSessionRepository.get(), migrateUserUseCase(), getUpdateLocalProfileUseCase(), logService.get());
        }

        private GetLocationUseCase getLocationUseCase() {
            return new GetLocationUseCase(threadExecutor.get(), postExecutionThread.get(), locationRepository.get());
        }

        /**
         * Like contactUser, this goes through a static factory that also receives the outer
         * component. Each call asks the factory again, because nothing here stores the returned
         * service.
         */
        private MyAccountService myAccountService() {
            return MyAccountServiceFactory.provideMyAccountService(serviceModule, accountRepositoryProvider.get());
        }

        private SaveBillingInformationUseCase saveBillingInformationUseCase() {
            return SaveBillingInformationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), billingRepository.get());
        }

        private HomePresenter homePresenter() {
            // DaggerAppComponent.this is spelled out because createFeatureToggleDeviceStorage
            // belongs to the outer component. It is called directly, not through a provider, so
            // each HomePresenter gets a newly created device storage. The other collaborators come
            // from providers.
            return new HomePresenter(userSessionRepository.get(), trackingContextRepository.get(), resultsContextRepository.get(), chatUnreadCountUseCase(), rateUsService.get(), AppComponent2.this.createFeatureToggleDeviceStorage(), abTestService.get(), getUserLocationUseCase(), deloreanApplication.get(), locationExperiment.get(), kycUpdateEventListener());
        }

        private ChatUnreadCountUseCase chatUnreadCountUseCase() {
            return ChatUnreadCountUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), chatRepository.get());
        }

        private GetFavouriteAdsUseCase favouriteAdsUseCase() {
            return GetFavouriteAdsUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), favouritesRepository.get());
        }

        private SaveCustomHeaderUseCase saveCustomHeaderUseCase() {
            return SaveCustomHeaderUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), applicationSettings.get());
        }

        /**
         * getEditProfileUseCase() is also used by the step-one verification presenter. Each of the
         * two presenters gets whatever that builder returns on its own call, not a shared
         * reference held by this class.
         */
        private CreatePasswordPresenter createPasswordPresenter() {
            return new CreatePasswordPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), passwordManager(), getEditProfileUseCase(), userSessionRepository.get());
        }

        private GetLocationNameFromLocationProviders locationNameFromProvidersUseCase() {
            return new GetLocationNameFromLocationProviders(threadExecutor.get(), postExecutionThread.get(), geocodeLocationRepository.get());
        }

        private Provider<Landing> landing;
        /**
         * Both the data-layer type and the domain interface have providers. Only the interface
         * provider is injected in the code shown (FollowIntentService), so consumers stay typed on
         * FavouritesRepository.
         */
        private Provider<FavouritesDataRepository> favouritesDataRepository;

        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
        private Provider<SortingClient> sortingClient;

        private Provider<AdItemParamsClient> adItemParamsClient;
        private Provider<CategoryMetadataRepository> categoryMetadataRepository;
        private Provider<GeneralConfigurationClient> generalConfigurationClient;
        private Provider<AdItemParamsNetwork> adItemParamsNetwork;
        private Provider<FilterConfigurationSource> filterConfigurationSource;
        private Provider<GeneralConfigurationNetwork> generalConfigurationNetwork;
        private Provider<AdItemParamsRepository> adItemParamsRepository;

        private Provider<GeneralConfigurationRepository> generalConfigurationRepository;
        private Provider<GetPhoneNumber> getPhoneNumber;
        private Provider<SortingDiskObject> sortingDiskObject;
        private Provider<GetGeneralConfigurationUseCase> getGeneralConfigurationUseCase;
        private Provider<ContactUser> contactUser;

        private Provider<SortingRepository> sortingRepository;
        private Provider<DynamicFormGetConfigurationUseCase> dynamicFormGetConfigurationUseCase;

        private Provider<ReportClient> reportClient;
        /**
         * This field and provideRequestTimeoutProvider have the same type. Wiring one where the
         * other is expected compiles without error.
         */
        private Provider<ApiClientConfig> provideCacheForInterceptorProvider;
        private Provider<AdsSearchProvider> adsSearchProvider;
        private Provider<AdsCache> adsCacheProvider;
        /**
         * Shares its type with provideCacheForInterceptorProvider above, so assignments to the two
         * must not be swapped.
         */
        private Provider<ApiClientConfig> provideRequestTimeoutProvider;

        /**
         * Builds a new presenter on every call and calls getEditProfileUseCase() each time, so two
         * presenters never receive the same instance from that helper.
         */
        private PrivacyPresenter privacyPresenter() {
            return new PrivacyPresenter(AppComponent2.this.userSessionRepository.get(), getEditProfileUseCase(),
                    AppComponent2.this.trackingContextRepository.get(), AppComponent2.this.featureToggleService.get(),
                    AppComponent2.this.trackingService.get());
        }

        /**
         * The arguments are positional and must follow the constructor's parameter order. The
         * helper methods loginUseCase, updateLocalProfileUseCase, getLocationUseCase and
         * getLocationNameFromLocationProviders run again on every call.
         */
        private SmartLockAuthPresenter smartLockAuthPresenter() {
            return new SmartLockAuthPresenter(loginUseCase(), updateLocalProfileUseCase(), AppComponent2.this.userService.get(),
                    AppComponent2.this.authContext.get(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.loginResourcesRepository.get(), AppComponent2.this.onBoardingRepository.get(),
                    AppComponent2.this.gson.get(), getLocationUseCase(), locationNameFromProvidersUseCase(),
                    AppComponent2.this.locationRepository.get());
        }

        /**
         * Like the other use cases here, this passes the thread executor first and the
         * post-execution thread second, then the repository. Reordering the first two would still
         * compile only if the constructor accepted the swapped types, so keep the order as
         * written.
         */
        private CreatePurchaseOrderUseCase createPurchaseOrderUseCase() {
            return CreatePurchaseOrderUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), monetizationRepository.get());
        }

        /**
         * Same executor and post-execution-thread pair as the other use cases. The data source is
         * invoicesRepository, not monetizationRepository.
         */
        private GetMonetizerOrdersUseCase getMonetizerOrdersUseCase() {
            return GetMonetizerOrdersUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), invoicesRepository.get());
        }

        /**
         * Needs only the tracking service. No session or repository is passed in.
         */
        private MyAdsFilterPresenter myAdsFilterPresenter() {
            return MyAdsFilterPresenter_Factory.newInstance(AppComponent2.this.trackingService.get());
        }

        /**
         * Same argument list as profileCompletionAddNamePresenter. Each call creates its own
         * EditProfileValidationManager with new, so any state it keeps is never shared between
         * presenters or between calls.
         */
        private ProfileCompletionAddAboutPresenter profileCompletionAddAboutPresenter() {
            return new ProfileCompletionAddAboutPresenter(AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.userSessionRepository.get(), getEditProfileUseCase(),
                    new EditProfileValidationManager(), AppComponent2.this.editProfileResourcesRepository.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Takes only the tracking service.
         */
        private SmartLockSaveCredentialsPresenter smartLockSaveCredentialsPresenter() {
            return new SmartLockSaveCredentialsPresenter(AppComponent2.this.trackingService.get());
        }

        /**
         * Shares profileRepository with getMutualFriendsUseCase. Whether both get the same
         * repository object depends on how that provider was bound.
         */
        private DeactivateAccountUseCase deactivateAccountUseCase() {
            return DeactivateAccountUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

        private GetMutualFriendsUseCase getMutualFriendsUseCase() {
            return GetMutualFriendsUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

        /**
         * Depends only on the user session.
         */
        private MyAdsLearnMorePresenter myAdsLearnMorePresenter() {
            return MyAdsLearnMorePresenter_Factory.newInstance(AppComponent2.this.userSessionRepository.get());
        }

        /**
         * Uses the link-account context and repository plus pinCreationUseCase(), where the name,
         * about and picture presenters use the edit-profile pair. Unlike
         * profileCompletionAddPhonePresenter, it does not take selectedMarket.
         */
        private ProfileCompletionAddEmailPresenter profileCompletionAddEmailPresenter() {
            return new ProfileCompletionAddEmailPresenter(AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.linkAccountContext.get(), pinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepository.get(), AppComponent2.this.threadExecutor.get());
        }

        /**
         * Delegates to a static factory with serviceModule. postingFlows() and getDrafts() are
         * evaluated on every call before the factory runs.
         */
        private StartPostingFlow startPostingFlow() {
            return StartPostingFlowFactory.provideStartPostingFlow(serviceModule, postingFlows(), getDrafts());
        }

        /**
         * This, deleteAdUseCase, getPossibleBuyersUseCase and getPublishedAdsUseCase all read the
         * same adsRepository provider.
         */
        private DeactivateAdUseCase deactivateAdUseCase() {
            return DeactivateAdUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), adsRepository.get());
        }

        /**
         * Constructed with new rather than a _Factory. It is the only use case here that also
         * receives the category config provider's value.
         */
        private GetPackageWithPackageId getPackageWithPackageId() {
            return new GetPackageWithPackageId(AppComponent2.this.threadExecutor.get(), AppComponent2.this.postExecutionThread.get(),
                    monetizationRepository.get(), AppComponent2.this.gson.get());
        }

        /**
         * toggleFavourites() and favouriteAdsUseCase() are invoked per call. Each presenter
         * therefore gets its own results from them, built through serviceModule.
         */
        private MyLikedAdsListPresenter myLikedAdsListPresenter() {
            return new MyLikedAdsListPresenter(favouriteAdsUseCase(), toggleFavourites(), AppComponent2.this.userSessionRepository.get(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.myAdsRepository.get(),
                    AppComponent2.this.threadExecutor.get(), AppComponent2.this.postExecutionThread.get(),
                    AppComponent2.this.logService.get());
        }

        /**
         * Same argument list as profileCompletionAddAboutPresenter, including a new
         * EditProfileValidationManager per call.
         */
        private ProfileCompletionAddNamePresenter profileCompletionAddNamePresenter() {
            return new ProfileCompletionAddNamePresenter(AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.userSessionRepository.get(), getEditProfileUseCase(),
                    new EditProfileValidationManager(), AppComponent2.this.editProfileResourcesRepository.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Besides the repository, this also receives the user session, which the other use cases
         * built here do not.
         */
        private ToggleFavouriteAdUseCase toggleFavouriteAdUseCase() {
            return ToggleFavouriteAdUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), favouritesRepository.get(), AppComponent2.this.userSessionRepository.get());
        }

        /**
         * Creates a new DeepLinkParser for every presenter. getAdUseCase() and
         * getProfileUseCase() are also called afresh each time.
         */
        private DeepLinkPresenter notificationDeeplinkResolver() {
            return new DeepLinkPresenter(new DeepLinkParser(),
                    AppComponent2.this.userSessionRepository.get(), getAdUseCase(), getProfileUseCase(),
                    AppComponent2.this.resultsContextRepository.get());
        }

        /**
         * Builds through GetPhoneNumberFactory on each call instead of reading the getPhoneNumber
         * provider field. Changes to one of them do not affect the other.
         */
        private GetPhoneNumber getPhoneNumberUseCase() {
            return GetPhoneNumberFactory.provideGetPhoneNumber(serviceModule, profileRepository.get(), adItemParamsRepository.get());
        }

        /**
         * Needs only the tracking service and tracking context.
         */
        private MyOrdersPresenter myOrdersPresenter() {
            return new MyOrdersPresenter(AppComponent2.this.trackingService.get(),
                    AppComponent2.this.trackingContextRepository.get());
        }

        /**
         * Same shape as profileCompletionAddEmailPresenter with selectedMarket added, and that
         * value is read from the outer provider on every call.
         */
        private ProfileCompletionAddPhonePresenter profileCompletionAddPhonePresenter() {
            return new ProfileCompletionAddPhonePresenter(AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.linkAccountContext.get(), pinCreationUseCase(),
                    AppComponent2.this.selectedMarket.get(), AppComponent2.this.linkAccountResourcesRepository.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Built through a static factory with serviceModule. favourites() and myAccountService()
         * are evaluated first, on every call.
         */
        private ToggleFavourites toggleFavourites() {
            return ToggleFavouritesFactory.provideToggleFavourites(serviceModule, favourites(), myAccountService());
        }

        private DeleteAdUseCase deleteAdUseCase() {
            return DeleteAdUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), adsRepository.get());
        }

        private GetPossibleBuyersUseCase getPossibleBuyersUseCase() {
            return GetPossibleBuyersUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), adsRepository.get());
        }

        /**
         * Depends on the A/B test service in addition to session, tracking and profile status.
         */
        private MyProfilePresenter myProfilePresenter() {
            return new MyProfilePresenter(AppComponent2.this.userSessionRepository.get(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingContextRepository.get());
        }

        /**
         * Each call creates a new EditProfileContext with new, so the context is never shared with
         * other presenters. It also receives the outer linkAccountContext value and
         * getUploadPhotoUseCase().
         */
        private ProfileCompletionAddPicturePresenter profileCompletionAddPicturePresenter() {
            return new ProfileCompletionAddPicturePresenter(AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.trackingService.get(), AppComponent2.this.userSessionRepository.get(), getEditProfileUseCase(),
                    getUploadPhotoUseCase(), AppComponent2.this.editProfileResourcesRepository.get(), new EditProfileContext(),
                    AppComponent2.this.linkAccountContext.get(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Constructed with new rather than a _Factory. Its data comes from
         * navigationTreeRepository and categoriesThatNeedsFilterInAdvance.
         */
        private TopCategoriesUseCase topCategoriesUseCase() {
            return new TopCategoriesUseCase(AppComponent2.this.threadExecutor.get(), AppComponent2.this.postExecutionThread.get(),
                    navigationTreeRepository.get(), categoriesThatNeedsFilterInAdvance.get());
        }

        /**
         * Its third argument is the deloreanApplication settings, not a repository.
         */
        private DeleteCustomHeaderUseCase deleteCustomHeaderUseCase() {
            return DeleteCustomHeaderUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), AppComponent2.this.applicationSettings.get());
        }

        /**
         * Reads the same adsRepository provider as the deactivate, delete and possible-buyers use
         * cases.
         */
        private GetPublishedAdsUseCase getPublishedAdsUseCase() {
            return GetPublishedAdsUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), adsRepository.get());
        }
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<String> additionalStringProvider;
        private Provider<ApiClientConfig> apiClientConfigProvider;
        /**
         * This module instance is passed as the first argument to every static *Factory.provide*
         * call below. All such objects built by one feature component therefore come from the same
         * module.
         */
        private final ServiceModule serviceModule;

        /**
         * Arguments are positional and must follow the constructor's parameter order exactly.
         * Several have distinct types, so a mismatch there fails to compile. Two parameters of one
         * type would not. Each call builds a new presenter plus new delete, fetch, deactivate and
         * price-prediction use cases.
         */
        private MyPublishedAdsListPresenter getMyPublishedAdsListPresenter() {
            return new MyPublishedAdsListPresenter(AppComponent2.this.userSessionRepository.get(),
                    deleteAdUseCase(), getPublishedAdsUseCase(), limitsValidatorManager(),
                    AppComponent2.this.trackingContextRepository.get(),
                    AppComponent2.this.trackingService.get(), postingStatusUpdateEventListener(),
                    AppComponent2.this.abTestService.get(), AppComponent2.this.myAdsRepository.get(),
                    AppComponent2.this.categorizationRepository.get(), deactivateAdUseCase(),
                    AppComponent2.this.featureToggleService.get(), AppComponent2.this.logService.get(),
                    sellInstantlyEligibilityService.get(), AppComponent2.this.eventBus.get(),
                    rcUploadEligibilityService.get(), pricePredictionUseCase());
        }

        /**
         * PostExecutionThread comes first and ThreadExecutor last here. The use cases below take
         * the reverse order. Copying an argument list between the two kinds must follow each
         * constructor.
         */
        private ProfileCompletionConnectionsPresenter getProfileCompletionConnectionsPresenter() {
            return new ProfileCompletionConnectionsPresenter(AppComponent2.this.postExecutionThread.get(),
                    fetchProfileStatus(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.userSessionRepository.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Each call returns a new use case. The thread executor, the post-execution thread and the
         * repository are whatever the providers hand out at that moment.
         */
        private UnlinkAccountUseCase getUnlinkAccountUseCase() {
            return UnlinkAccountUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * Profile image deletion goes through the same profile repository provider used by the
         * follow use cases.
         */
        private DeleteProfileImageUseCase getDeleteProfileImageUseCase() {
            return DeleteProfileImageUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

        /**
         * This use case reads search results through the search experience repository of this
         * feature component, not the shared component.
         */
        private GetSearchResultUseCase getGetSearchResultUseCase() {
            return new GetSearchResultUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), searchExperienceRepository.get());
        }

        /**
         * The notification hub service here is the shared one from the enclosing component.
         */
        private NotificationHubUseCase getNotificationHubUseCase() {
            return new NotificationHubUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(),
                    AppComponent2.this.notificationHubService.get());
        }

        /**
         * This shares its argument shape with the phone variant below, except that the phone
         * variant also takes ABTestService before the thread executor.
         */
        private ProfileCompletionEmailValidationPresenter getProfileCompletionEmailValidationPresenter() {
            return new ProfileCompletionEmailValidationPresenter(AppComponent2.this.postExecutionThread.get(),
                    fetchProfileStatus(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.linkAccountContext.get(), pinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepository.get(),
                    AppComponent2.this.userSessionRepository.get(), pinValidationUseCase(),
                    linkAccountUseCase(), AppComponent2.this.threadExecutor.get());
        }

        /**
         * Each call builds its own Drafts through getDrafts. Two UpdateDraft objects from separate
         * calls do not share a Drafts object built here.
         */
        private UpdateDraft getUpdateDraft() {
            return UpdateDraftFactory.provideUpdateDraft(serviceModule, getDrafts());
        }

        /**
         * Invoice downloads go through this feature component's invoices repository.
         */
        private DownloadInvoiceUseCase getDownloadInvoiceUseCase() {
            return DownloadInvoiceUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), invoicesRepository.get());
        }

        /**
         * The lookup is built on whatever FiltersV2 the provider returns. A new lookup object is
         * created on every call.
         */
        private FilterAttributeLookup getFilterAttributeLookup() {
            return new FilterAttributeLookup(filtersServiceProvider.get());
        }

        /**
         * This builds a new UpdateNotificationPreferences, and with it a new account service, each
         * time the presenter is requested.
         */
        private NotificationPreferencesPresenter getNotificationPreferencesPresenter() {
            return new NotificationPreferencesPresenter(fetchNotificationPreferences(),
                    getUpdateNotificationPreferences(), AppComponent2.this.postExecutionThread.get(),
                    AppComponent2.this.trackingService.get());
        }

        /**
         * This is the same as the email validation presenter plus ABTestService. Adding or
         * removing an argument in one does not change the other.
         */
        private ProfileCompletionPhoneValidationPresenter getProfileCompletionPhoneValidationPresenter() {
            return new ProfileCompletionPhoneValidationPresenter(AppComponent2.this.postExecutionThread.get(),
                    fetchProfileStatus(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.linkAccountContext.get(), pinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepository.get(),
                    AppComponent2.this.userSessionRepository.get(), pinValidationUseCase(),
                    linkAccountUseCase(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.threadExecutor.get());
        }

        /**
         * Here the repository comes from this feature component, while the account service comes
         * from getMyAccountService.
         */
        private UpdateNotificationPreferences getUpdateNotificationPreferences() {
            return new UpdateNotificationPreferences(notificationPreferencesRepository.get(),
                    myAccountService());
        }

        /**
         * Drafts depends on the deloreanApplication Context and the shared Gson, both read from the
         * enclosing component.
         */
        private Drafts getDrafts() {
            return DraftsFactory.provideDrafts(serviceModule, AppComponent2.this.context.get(),
                    AppComponent2.this.gson.get());
        }

        /**
         * This wraps the result of getGetPhoneNumber through the service module. The seller phone
         * number use case does not get the phone number service directly.
         */
        private GetSellerPhoneNumber getGetSellerPhoneNumber() {
            return ProvideSellerPhoneNumberFactory.provideSellerPhoneNumber(serviceModule, getPhoneNumberUseCase());
        }

        /**
         * Only shared-component providers are read here. This presenter does not depend on any
         * provider owned by the feature component.
         */
        private OTPAuthPresenter getOTPAuthPresenter() {
            return new OTPAuthPresenter(AppComponent2.this.abTestService.get(),
                    AppComponent2.this.authContext.get(), AppComponent2.this.loginResourcesRepository.get(),
                    AppComponent2.this.linkAccountContext.get());
        }

        /**
         * The tracking helper is produced through the module from the shared TrackingService.
         */
        private MapLocationPickerTrackingHelper getMapLocationPickerTrackingHelper() {
            return MapLocationPickerTrackingHelperFactory.provideMapLocationPickerTrackingHelper(serviceModule,
                    AppComponent2.this.trackingService.get());
        }

        /**
         * Photo uploads go through this feature component's photo repository.
         */
        private UploadPhotoUseCase getUploadPhotoUseCase() {
            return UploadPhotoUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), photoRepository.get());
        }

        /**
         * This and the post data use case below read the same dynamic form repository provider.
         * They only share a repository instance if that provider returns one.
         */
        private DynamicFormGetDataUseCase getDynamicFormGetDataUseCase() {
            return new DynamicFormGetDataUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), dynamicFormRepository.get());
        }

        /**
         * Besides the usual executor pair and repository, this use case also takes the shared
         * Gson.
         */
        private GetSinglePackagesUseCase getGetSinglePackagesUseCase() {
            return new GetSinglePackagesUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), monetizationRepository.get(),
                    AppComponent2.this.gson.get());
        }

        private OnBoardingPresenter getOnBoardingPresenter() {
            // The presenter is built first and then passed to injectOnBoardingPresenter before it
            // is returned. Callers only ever see it after that step. Returning it earlier would
            // skip whatever that step sets.
            OnBoardingPresenter presenter = OnBoardingPresenter_Factory.newInstance(
                    AppComponent2.this.onBoardingRepository.get(),
                    AppComponent2.this.trackingContextRepository.get(),
                    AppComponent2.this.abTestService.get(),
                    AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.authContext.get());
            // This must stay between construction and return. Nothing else in this component calls
            // it for the presenter built above.
            injectOnBoardingPresenter(presenter);
            return presenter;
        }

        /**
         * The factory receives a map of view model providers. A new factory and a new map lookup
         * are produced on each call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getViewModelMap());
        }

        /**
         * A new UserMetadataEntityMapper is created for every storage object. The mapper is not
         * taken from any provider.
         */
        private UserSessionDeviceStorage getUserSessionDeviceStorage() {
            return new UserSessionDeviceStorage(AppComponent2.this.sharedPreferences.get(),
                    AppComponent2.this.gson.get(), new UserMetadataEntityMapper(),
                    AppComponent2.this.context.get(), AppComponent2.this.logService.get());
        }

        /**
         * The controller gets separate get and post update listener use cases plus a request
         * helper. Each is built fresh by its getter.
         */
        private DynamicFormController getDynamicFormController() {
            return new DynamicFormController(createDynamicFormRequestsHelper(),
                    AppComponent2.this.dynamicFormConfigurationCache.get(),
                    AppComponent2.this.userSessionRepository.get(), dynamicFormGetUpdateEventListener(),
                    dynamicFormPostUpdateEventListener());
        }

        /**
         * Followers and followings are both read through the same profile repository provider.
         */
        private GetUserFollowersUseCase getGetUserFollowersUseCase() {
            return GetUserFollowersUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

        /**
         * This creates a new OptionModelMapper inside a new OptionsModelMapper on each call.
         * Neither is shared.
         */
        private OptionsModelMapper getOptionsModelMapper() {
            return new OptionsModelMapper(new OptionModelMapper());
        }

        /**
         * The only dependency is the amenities use case, which is built on each call.
         */
        private RealEstateProjectAmenitiesPresenter getRealEstateProjectAmenitiesPresenter() {
            return new RealEstateProjectAmenitiesPresenter(realEstateProjectGetAmenitiesUseCase());
        }

        /**
         * This takes the shared SelectedMarket and ZendeskUrlProvider, in that order.
         */
        private WebViewPresenter getWebViewPresenter() {
            return new WebViewPresenter(AppComponent2.this.selectedMarket.get(),
                    AppComponent2.this.deviceHelper.get());
        }

        /**
         * This matches getDynamicFormGetDataUseCase in its arguments. Only the use case type
         * differs.
         */
        private DynamicFormPostDataUseCase getDynamicFormPostDataUseCase() {
            return new DynamicFormPostDataUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), dynamicFormRepository.get());
        }

        /**
         * This mirrors the followers use case, with the same three arguments in the same order.
         */
        private GetUserFollowingsUseCase getGetUserFollowingsUseCase() {
            return GetUserFollowingsUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get());
        }

        /**
         * userSelectedPackageRepository is read without AppComponent2.this, so it resolves
         * to a member of this feature component. All the other repositories here come from the
         * enclosing component.
         */
        private OrderStatusPresenter getOrderStatusPresenter() {
            return new OrderStatusPresenter(AppComponent2.this.userSessionRepository.get(),
                    createUserOrdersUseCase(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.trackingContextRepository.get(),
                    userSelectedPackageRepository.get(), getPackageWithPackageId(),
                    AppComponent2.this.categorizationRepository.get(),
                    AppComponent2.this.selectedMarket.get());
        }

        private Provider<ProfileNetwork> profileNetwork;

        /**
         * source, toolbarTitle and deeplink are all Provider<String>, so the compiler cannot tell
         * them apart. Swapping one for another where a String is expected still compiles, so wire
         * them by name with care.
         */
        private Provider<String> source;

        private Provider<String> toolbarTitle;

        private Provider<ApiClientConfig> apiClientConfig;

        private Provider<IsPriceAttributeValid> priceAttrValidator;

        private Provider<String> deeplink;

        private Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapper;

        private Provider<PriceViewModel> priceViewModel;

        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;

        private Provider<AdsClientV2> adsClientV2;

        /**
         * All real-estate-project use cases take the same three arguments in this order: executor,
         * post-execution thread, repository. Each call builds a new instance; nothing is cached at
         * this level.
         */
        private RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase() {
            return RealEstateProjectGetAmenitiesUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        /**
         * Five listeners below have identical bodies and share the one eventBus provider. Because
         * of type erasure, the type argument only fixes the static type the caller sees, so at
         * runtime they differ only in how they are used.
         */
        private EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGetUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Arguments are positional and must follow the factory's signature order. getDrafts()
         * runs again on every call, so each validator gets the result of its own call.
         */
        private IsPriceAttributeValid isPriceAttributeValid() {
            return IsPriceAttributeValidFactory.provideIsPriceAttributeValid(serviceModule, clientBuilderProvider.get(),
                    context.get(), AppComponent2.this.apiConfig.get(), getDrafts(), categorizationRepository.get(),
                    gson.get(), trackingService.get());
        }

        private PasswordManager passwordManager() {
            return new PasswordManager(loginResourcesRepository.get());
        }

        private RealEstateProjectGetBuilderInfoUseCase realEstateProjectGetBuilderInfoUseCase() {
            return RealEstateProjectGetBuilderInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPostUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * The three helper builders are invoked afresh on every call. Two presenters built here
         * therefore do not receive the objects from the same helper call.
         */
        private ItemDetailsPresenter itemDetailsPresenter() {
            return ItemDetailsPresenter_Factory.newInstance(toggleFavourites(), contactUser(), getGetSellerPhoneNumber(), abTestService.get(), locationExperiment.get());
        }

        private PaymentPlutusCheckoutPresenter paymentPlutusCheckoutPresenter() {
            // boolFlagA.get() is evaluated once, when the presenter is built, and the presenter
            // holds that value.
            return new PaymentPlutusCheckoutPresenter(createPurchaseOrderUseCase(), trackingService.get(), featureToggleService.get(), abTestService.get(), trackingContextRepository.get(), boolFlagA.get(), devUserRepository.get());
        }

        private RealEstateProjectGetDisclaimerInfoUseCase realEstateProjectGetDisclaimerInfoUseCase() {
            return RealEstateProjectGetDisclaimerInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<ImageGalleryViewUpdateEntity> imageGalleryViewUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        private KycOnboardingPresenter kycOnboardingPresenter() {
            return new KycOnboardingPresenter(trackingService.get());
        }

        private PhoneLoginIdentifierPresenter phoneLoginIdentifierPresenter() {
            // authContext and selectedMarket are read when the presenter is built. A presenter
            // holds whatever get() returned at that moment.
            return new PhoneLoginIdentifierPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), findUserUseCase(), selectedMarket.get(), userSessionRepository.get(), abTestService.get(), gson.get());
        }

        private RealEstateProjectGetFloorPlanDataUseCase realEstateProjectGetFloorPlanDataUseCase() {
            return RealEstateProjectGetFloorPlanDataUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<KycUpdate> kycUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        private KycRestrictedConversationDialogPresenter kycRestrictedConversationDialogPresenter() {
            return new KycRestrictedConversationDialogPresenter(trackingService.get());
        }

        /**
         * Resolved through serviceModule on every call, with no caching here. Callers that need
         * the same PhoneService each time must hold on to the one they got.
         */
        private PhoneService phoneService() {
            return PhoneServiceFactory.providePhoneService(serviceModule, context.get());
        }

        private RealEstateProjectGetImageByIdUseCase realEstateProjectGetImageByIdUseCase() {
            return RealEstateProjectGetImageByIdUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<NotificationUpdate> notificationUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Mixes scopes: the executors come from the outer component's providers, while
         * photoRepository comes from this nested component.
         */
        private KycUploadPhotoUseCase kycUploadPhotoUseCase() {
            return KycUploadPhotoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), photoRepository.get());
        }

        /**
         * Same dependency shape as facebookAuthPresenter, except that this one takes
         * resendCodeUseCase() where that one takes socialRepository. A change to the shared
         * arguments usually belongs in both.
         */
        private PhoneTwoFactorAuthPresenter phoneTwoFactorAuthPresenter() {
            return new PhoneTwoFactorAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(),
                    authContext.get(), trackingService.get(),
                    loginResourcesRepository.get(), gson.get(), resendCodeUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(),
                    locationRepository.get());
        }

        private RealEstateProjectGetLocationInfoUseCase realEstateProjectGetLocationInfoUseCase() {
            return RealEstateProjectGetLocationInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<PostingStatusUpdate> postingStatusUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Each call builds a new KycUploadPhotoUseCase and a new KycUseCase through the builders
         * in this class. Two upload presenters never share these use cases.
         */
        private KycUploadPresenter kycUploadPresenter() {
            return new KycUploadPresenter(kycUploadPhotoUseCase(), kycUseCase(), userSessionRepository.get(),
                    featureToggleService.get());
        }

        /**
         * pinCreationUseCase() is also called by phoneVerificationStepTwoPresenter. Each presenter
         * gets the result of its own call rather than one shared reference.
         */
        private PhoneVerificationStepOnePresenter phoneVerificationStepOnePresenter() {
            return new PhoneVerificationStepOnePresenter(linkAccountContext.get(), pinCreationUseCase(), selectedMarket.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), getEditProfileUseCase());
        }

        private RealEstateProjectGetProjectImportantInfoUseCase realEstateProjectGetProjectImportantInfoUseCase() {
            return RealEstateProjectGetProjectImportantInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<BaseFieldView.FocusEvent> viewEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Built with a direct constructor call rather than a factory. Argument order is executor,
         * post-execution thread, profile repository, session repository; profileRepository is a
         * nested-component provider.
         */
        private KycUseCase kycUseCase() {
            return new KycUseCase(threadExecutor.get(), postExecutionThread.get(), profileRepository.get(),
                    userSessionRepository.get());
        }

        /**
         * Calls pinCreationUseCase() separately from step one. The two steps coordinate only
         * through what they read from linkAccountContext and the repositories, not through a
         * shared use case object.
         */
        private PhoneVerificationStepTwoPresenter phoneVerificationStepTwoPresenter() {
            return new PhoneVerificationStepTwoPresenter(linkAccountContext.get(),
                    trackingService.get(), linkAccountResourcesRepository.get(),
                    userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
        }

        private RealEstateProjectGetProjectInfoUseCase realEstateProjectGetProjectInfoUseCase() {
            return RealEstateProjectGetProjectInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        /**
         * Shares loginUseCase, getUpdateLocalProfileUseCase, getLocationUseCase and
         * locationNameFromProvidersUseCase with phoneTwoFactorAuthPresenter by method, not by
         * instance. Each presenter triggers its own calls.
         */
        private FacebookAuthPresenter facebookAuthPresenter() {
            return new FacebookAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(),
                    authContext.get(), trackingService.get(),
                    loginResourcesRepository.get(), socialRepository.get(), gson.get(), getLocationUseCase(), locationNameFromProvidersUseCase(),
                    locationRepository.get());
        }
        private Provider<ReviewsRepository> reviewsRepository;
    /**
     * firstDependency, secondDependency and thirdDependency share one type. Only the field chooses
     * which binding a caller gets, and swapping them still compiles.
     */
    private Provider<ApiClientConfig> firstDependency;
    private Provider<File> file;

    private Provider<CreateAdViewModel> createAdViewModel;
    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel> o2oPriceViewModel;
    private Provider<ApiClientConfig> secondDependency;
    private Provider<ApiClientConfig> thirdDependency;

    /**
     * Uses only the enclosing component's providers, so it needs no state of this feature
     * component.
     */
    private KycVerificationDialogPresenter kycVerificationDialogPresenter() {
      return new KycVerificationDialogPresenter((TrackingService) AppComponent2.this.trackingService.get(),
          (FeatureToggleService) AppComponent2.this.featureToggleService.get());
    }

    /**
     * Use cases here take ThreadExecutor, then PostExecutionThread, then one repository. The first
     * two are distinct types, so swapping them fails to compile. Every call returns a new use
     * case. PinCreation, PinValidation, RecoveryPass, LinkAccount and FindUser all draw on
     * userLoginRepository.
     */
    private PinCreationUseCase pinCreationUseCase() {
      return PinCreationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    private RealEstateProjectImportantInfoPresenter realEstateProjectImportantInfoPresenter() {
      return new RealEstateProjectImportantInfoPresenter(realEstateProjectGetProjectImportantInfoUseCase());
    }

    /**
     * Each presenter gets its own LinkAccountUseCase from linkAccountUseCase(). Session, link
     * context and tracking come from the enclosing component, while the social repository comes
     * from this one.
     */
    private FacebookVerificationPresenter facebookVerificationPresenter() {
      return new FacebookVerificationPresenter((UserSessionRepository) AppComponent2.this.userSessionRepository.get(),
          socialRepository.get(), linkAccountUseCase(), (LinkAccountContext) AppComponent2.this.linkAccountContext.get(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * A new NestedFilterFactory is created for each repository and is not shared with
     * filterConfigurationRepositoryV2().
     */
    private LandingConfigurationRepository landingConfigurationRepository() {
      return new LandingConfigurationRepository(landing.get(), new NestedFilterFactory());
    }

    private PinValidationUseCase pinValidationUseCase() {
      return PinValidationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    private RealEstateProjectInfoPresenter realEstateProjectInfoPresenter() {
      return new RealEstateProjectInfoPresenter(realEstateProjectGetProjectInfoUseCase());
    }

    private Favourites favourites() {
      return FavouritesFactory.provideFavourites(serviceModule, favouritesRepository.get());
    }

    /**
     * The first landing presenter is built through LandingPresenterFactory and reads filters from
     * filterRepository. landingPresenterV2() instead uses landingConfigurationRepository() and
     * Landing.
     */
    private LandingPresenter landingFragmentPresenter() {
      return LandingPresenterFactory.create(getOptionsModelMapper(), filterRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get(), getUserLocationUseCase(),
          (ResultsContextRepository) AppComponent2.this.resultsContextRepository.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Both filter presenters take this alongside getPlacePathUseCase(), and each presenter build
     * creates a new one.
     */
    private PlacePathByIdUseCase placePathByIdUseCase() {
      return PlacePathByIdUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    private RealEstateProjectListingGetProjectIdsUseCase realEstateProjectListingGetProjectIdsUseCase() {
      return RealEstateProjectListingGetProjectIdsUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), realEstateProjectListingRepository.get());
    }

    /**
     * Combines the notification preferences repository with myAccountService(), both resolved on
     * each call.
     */
    private FetchNotificationPreferences fetchNotificationPreferences() {
      return new FetchNotificationPreferences(notificationPreferencesRepository.get(), myAccountService());
    }

    /**
     * landing.get() is called twice here, once inside landingConfigurationRepository() and once
     * directly. Whether the repository and the presenter hold the same Landing depends on how that
     * provider is scoped, so any shared state between them rests on that scope.
     */
    private LandingPresenterV2 landingPresenterV2() {
      return new LandingPresenterV2(getOptionsModelMapper(), landingConfigurationRepository(),
          (TrackingService) AppComponent2.this.trackingService.get(), getUserLocationUseCase(),
          (ResultsContextRepository) AppComponent2.this.resultsContextRepository.get(), landing.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Each call builds three new place use cases, and each of them calls placeRepository.get() on
     * its own.
     */
    private PlacePresenter placePresenter() {
      return new PlacePresenter((TrackingService) AppComponent2.this.trackingService.get(), placeStoreSelectUseCase(),
          getPlaceTreeUseCase(), placeSuggestionsUseCase(),
          (LocationResourcesRepository) AppComponent2.this.locationResourcesRepository.get(),
          (SelectedMarket) AppComponent2.this.selectedMarket.get());
    }

    private RealEstateProjectListingLoadDataUseCase realEstateProjectListingLoadDataUseCase() {
      return RealEstateProjectListingLoadDataUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), realEstateProjectListingRepository.get());
    }

    /**
     * Wraps profileCompletionRepository, with a new status object per call.
     */
    private FetchProfileStatus fetchProfileStatus() {
      return new FetchProfileStatus(profileCompletionRepository.get());
    }

    /**
     * Uses only the enclosing component's session, tracking and locale manager.
     */
    private LanguagePickerPresenter languagePickerPresenter() {
      return new LanguagePickerPresenter((UserSessionRepository) AppComponent2.this.userSessionRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get(),
          (LocaleManager) AppComponent2.this.localeManager.get());
    }

    /**
     * Selecting a place reads placeRepository directly, not the Lazy held in lazyPlaceRepository.
     */
    private PlaceSelectedUseCase placeSelectedUseCase() {
      return new PlaceSelectedUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    /**
     * Both listing use cases are built fresh on each call and read
     * realEstateProjectListingRepository. Their types differ, so the argument order is checked at
     * compile time.
     */
    private RealEstateProjectListingPresenter realEstateProjectListingPresenter() {
      return new RealEstateProjectListingPresenter(realEstateProjectListingLoadDataUseCase(),
          realEstateProjectListingGetProjectIdsUseCase(),
          (SearchExperienceContextRepository) AppComponent2.this.searchExperienceContextRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * Takes the Context from the enclosing component, plus a NestedFilterFactory of its own.
     */
    private FilterConfigurationRepositoryV2 filterConfigurationRepositoryV2() {
      return new FilterConfigurationRepositoryV2((Context) AppComponent2.this.context.get(), filters.get(),
          new NestedFilterFactory());
    }

    /**
     * Pairs getEditProfileUseCase() with the shared session repository.
     */
    private LanguagePickerTransitionPresenter languagePickerTransitionPresenter() {
      return new LanguagePickerTransitionPresenter(getEditProfileUseCase(),
          (UserSessionRepository) AppComponent2.this.userSessionRepository.get());
    }

    /**
     * Shares placeRepository with the selected and suggestion use cases, and is rebuilt on every
     * placePresenter() call.
     */
    private PlaceStoreSelectUseCase placeStoreSelectUseCase() {
      return new PlaceStoreSelectUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    /**
     * Location info also reports through the shared TrackingService.
     */
    private RealEstateProjectLocationInfoPresenter realEstateProjectLocationInfoPresenter() {
      return new RealEstateProjectLocationInfoPresenter(realEstateProjectGetLocationInfoUseCase(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * The first filter presenter uses filterRepository. filterPresenterV2() swaps it for
     * filterConfigurationRepositoryV2() and also takes Filters. Otherwise both take the same
     * collaborators in the same order.
     */
    private FilterPresenter filterPresenter() {
      return new FilterPresenter(filterRepository.get(), getPlacePathUseCase(), placePathByIdUseCase(),
          getOptionsModelMapper(), (TrackingService) AppComponent2.this.trackingService.get(),
          getUserLocationUseCase(), (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Wraps activateAdWithFreeLimitUseCase(), which is resolved anew for each manager.
     */
    private LimitsValidatorManager limitsValidatorManager() {
      return new LimitsValidatorManager(activateAdWithFreeLimitUseCase());
    }

    private PlaceSuggestionsUseCase placeSuggestionsUseCase() {
      return new PlaceSuggestionsUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    private RecoveryPassUseCase recoveryPassUseCase() {
      return RecoveryPassUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * filters.get() is called twice here, once inside filterConfigurationRepositoryV2() and once
     * directly. The presenter and its repository see one Filters object only if that provider
     * hands back the same instance.
     */
    private FilterPresenterV2 filterPresenterV2() {
      return new FilterPresenterV2(filterConfigurationRepositoryV2(), getPlacePathUseCase(), placePathByIdUseCase(),
          getOptionsModelMapper(), (TrackingService) AppComponent2.this.trackingService.get(),
          getUserLocationUseCase(), filters.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    private LinkAccountUseCase linkAccountUseCase() {
      return LinkAccountUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * Categorization and the A/B test service come from the enclosing component, and the two
     * posting use cases come from this one.
     */
    private PostingActivityPresenter postingActivityPresenter() {
      return new PostingActivityPresenter((CategorizationRepository) AppComponent2.this.categorizationRepository.get(),
          postingRulesUseCase(), postingExperimentConfigUseCase(), (ABTestService) AppComponent2.this.abTestService.get());
    }

    /**
     * ReportAd and ReportUser share reportRepository, each with its own new use case per call.
     */
    private ReportAdUseCase reportAdUseCase() {
      return ReportAdUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), reportRepository.get());
    }

    private FindUserUseCase findUserUseCase() {
      return FindUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * Built on monetizationRepository, like the other use cases, with the shared executor pair.
     */
    private ListingConfirmationUseCase listingConfirmationUseCase() {
      return ListingConfirmationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), monetizationRepository.get());
    }

    /**
     * Title suggestions read from postingRepository, with a new use case per call.
     */
    private PostingAdTitleAutoSuggestUseCase postingAdTitleAutoSuggestUseCase() {
      return PostingAdTitleAutoSuggestUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), postingRepository.get());
    }

    private ReportUserUseCase reportUserUseCase() {
      return ReportUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), reportRepository.get());
    }

    /**
     * Unlike the other user lookups, this one reads profileRepository, not userLoginRepository.
     */
    private FindVerifiedUserUseCase findVerifiedUserUseCase() {
      return FindVerifiedUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), profileRepository.get());
    }
        private Provider<ReviewsNetwork> reviewsNetwork;
        private Provider<CategoryMetadataClient> categoryMetadataClient;
        private Provider<CategoriesClient> categoriesClient;
        /**
         * Holds a Provider of Lazy rather than of PlaceRepository. Consumers such as
         * placePathUseCase receive a handle that creates the repository on its first get() and
         * reuses it afterwards, instead of receiving a repository on construction.
         */
        private Provider<kotlin.Lazy<PlaceRepository>> lazyPlaceRepository;
        private Provider<LegacyEtagRepository> legacyEtagRepository;
        private Provider<KycStatusUpdateHelper> kycStatusUpdateHelper;

        private Provider<EtagDeviceStorage> etagDeviceStorage;
    private Provider<ImageLoader> imageLoader;
    private Provider<ETagRepository> etagRepository;
    private Provider<DeloreanChatRepository> deloreanChatRepository;
    private Provider<ApiClientConfig> autocompleteConfig;
    private Provider<UpdateCategories> updateCategories;

    private Provider<AutocompleteService> autocompleteService;
    private Provider<CountryConfigurationUpdater> countryConfigurationUpdater;

    private Provider<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvance;
    private Provider<SearchExperienceApiHomeQueryMapper> searchExperienceApiHomeQueryMapper;
    private Provider<DateResourcesImpl> dateResourcesImpl;
    /**
     * primaryText and secondaryText are read by several config factories in initialize but are not
     * set there.
     */
    private Provider<ApiClientConfig> httpClient;
    private Provider<String> primaryText;
    private Provider<String> secondaryText;

    // Wires the billing, posting, listing, category, review, chat and autocomplete providers.
    private void initialize(final ServiceModule appModuleParam) {
      // The client builder, cache directory, billing client, client agent and base url that
      // setModule built, under the names this method reads (the config factories take the agent,
      // then the base url, as AppModule's create*HttpClient methods do). Each create call takes
      // the current field value, so every field must be set above its first use in this method.
      this.httpClient = clientBuilderProvider;
      this.cacheFile = cacheDirProvider;
      this.billingClient = billingClientProvider;
      this.primaryText = serviceKeyProvider;
      this.secondaryText = baseUrlProvider;
      // The repositories, clients and helpers setModule built, under the names the builders and
      // injections below read.
      this.adItemParamsRepository = adItemParamsRepositoryProvider;
      this.banner = clientBuilderProvider;
      this.categoryMetadataRepository = categoryMetadataRepositoryProvider;
      this.chatNavigator = AppComponent2.this.ragnarokConfig;
      this.drafts = draftsProvider;
      this.filterRepository = filterRepositoryProvider;
      this.filters = filtersDataSourceProvider;
      this.filtersClient = filtersClientProvider;
      this.photoRepository = photoRepositoryProvider;
      this.placeDeviceStorage = placeDeviceStorageProvider;
      this.placeRepository = placeRepositoryProvider;
      this.pnrFilterRepo = pnrFilterRepositoryProvider;
      this.postingRepository = postingRepositoryProvider;
      this.profileCompletionRepository = profileCompletionRepositoryProvider;
      this.reportRepository = reportRepositoryProvider;
      this.searchQueryMapper = searchQueryMapperProvider;
      this.sortingDiskObject = sortingDiskObjectProvider;
      this.sortingRepository = sortingRepositoryProvider;
      this.billingNetwork = BillingNetwork_Factory.create(this.billingClient);
      this.billingRepository = DoubleCheck.provider(ProvideBillingRepositoryFactory.create(appModuleParam, this.billingNetwork));
      // Argument order differs between client factories. This one takes httpClient before
      // cacheFile, while the monetization, sorting and search experience factories take cacheFile
      // first. When adding or editing a client, match the factory's own parameter order, because
      // swapping the two fields may still compile if their types match.
      this.invoicesClient = DoubleCheck.provider(InvoicesClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.invoicesNetwork = InvoicesNetwork_Factory.create(this.invoicesClient);
      this.invoicesRepository = DoubleCheck.provider(InvoicesRepositoryFactory.create(appModuleParam, this.invoicesNetwork));
      // The monetization client takes cacheFile before httpClient, unlike the invoices client
      // above.
      this.monetizationClient = DoubleCheck.provider(MonetizationClientFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.monetizationRepository = DoubleCheck.provider(MonetizationRepositoryFactory.create(appModuleParam, this.monetizationClient));
      // photoRepository is read without being set here, so it must be assigned before initialize
      // runs.
      this.postingPhotoUploadRepositoryImpl = PostingPhotoUploadRepositoryImpl_Factory.create(this.photoRepository, AppComponent2.this.postingDraftRepository, AppComponent2.this.logService, AppComponent2.this.trackingService);
      this.postingPhotoUploadRepository = DoubleCheck.provider(PostingPhotoUploadRepositoryFactory.create(appModuleParam, this.postingPhotoUploadRepositoryImpl));
      this.autosBookingPostingActivityHelper = DoubleCheck.provider(AutosBookingPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.postingDraftRepository,
          AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.priceRecommendationHelper = DoubleCheck.provider(PriceRecommendationHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.rcUploadPostingActivityHelper = DoubleCheck.provider(RcUploadPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.postingDraftRepository,
          AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.selfInspectionPostingActivityHelper = DoubleCheck.provider(SelfInspectionPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.logService, AppComponent2.this.abTestService));
      // Combines the draft repository with all four posting helpers. Every helper assignment above
      // must run first, or this holder receives a null field.
      this.postingMediaProvider = DoubleCheck.provider(PostingHolderFactory.create(AppComponent2.this.postingDraftRepository, this.autosBookingPostingActivityHelper, this.priceRecommendationHelper, this.rcUploadPostingActivityHelper, this.selfInspectionPostingActivityHelper));
      // tertiaryText must be set before searchConfig on the next line, since searchConfig captures
      // the field's current value.
      this.tertiaryText = DoubleCheck.provider(DefaultStringFactory.create(appModuleParam));
      // Search config takes tertiaryText in the first text slot, where every other config factory
      // takes primaryText. Changing DefaultStringFactory therefore only affects this config. It
      // also takes nine arguments and no apiConfig or logService, unlike the eleven-argument
      // config factories below.
      this.searchConfig = DoubleCheck.provider(SearchConfigFactory.create(appModuleParam, this.tertiaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.deviceRepository, AppComponent2.this.clientOptions));
      this.adRecommendationContract = DoubleCheck.provider(ProvideAdRecommendationContractFactory.create(appModuleParam, this.cacheFile, this.searchConfig, AppComponent2.this.apiConfig));
      this.adRecommendationService = DoubleCheck.provider(AdRecommendationServiceFactory.create(appModuleParam, this.adRecommendationContract, AppComponent2.this.adUserItemMapper, AppComponent2.this.deloreanApplication));
      // App configuration takes fifteen arguments. Besides the shared config inputs it also needs
      // the user session, the deloreanApplication and the A/B test service. Any of those changing upstream
      // alters the configuration that dynamicFormClient is built from.
      this.appConfiguration = DoubleCheck.provider(AppConfigurationFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.userSessionRepository, AppComponent2.this.logService, AppComponent2.this.deloreanApplication, AppComponent2.this.applicationSettings,
          AppComponent2.this.apiConfig, AppComponent2.this.abTestService, AppComponent2.this.deviceRepository, AppComponent2.this.clientOptions));
      // Depends on appConfiguration from the line above, so the two must stay in this order.
      this.dynamicFormClient = DoubleCheck.provider(DynamicFormClientFactory.createFactory(appModuleParam, this.appConfiguration, this.cacheFile, AppComponent2.this.apiConfig));
      this.dynamicFormConfigurationCacheImpl = DynamicFormConfigurationCacheImpl_Factory.create(AppComponent2.this.context, AppComponent2.this.gson);
      // The network pairs the remote client with the context- and gson-backed cache built on the
      // previous line. Both must be assigned before this call.
      this.dynamicFormNetwork = DynamicFormNetwork_Factory.create(this.dynamicFormClient, this.dynamicFormConfigurationCacheImpl);
      this.dynamicFormRepository = DoubleCheck.provider(DynamicFormRepositoryFactory.create(appModuleParam, this.dynamicFormNetwork));
      // The use case and the presenter built two lines below take the same four arguments in the
      // same order. Sell-instantly eligibility is wired to the use case, while RC upload
      // eligibility is wired to the presenter, so the two are not interchangeable.
      this.abTestUseCase = ABTestUseCaseFactory.newInstance(AppComponent2.this.abTestService, AppComponent2.this.userSessionRepository, AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread);
      this.sellInstantlyEligibility = DoubleCheck.provider(SellInstantlyEligibilityFactory.create(appModuleParam, this.abTestUseCase));
      this.sellInstantlyEligibilityService = this.sellInstantlyEligibility;
      this.abTestPresenter = ABTestPresenterFactory.newInstance(AppComponent2.this.abTestService, AppComponent2.this.userSessionRepository, AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread);
      this.rcUploadEligibilityService = DoubleCheck.provider(RCUploadEligibilityServiceFactory.create(appModuleParam, this.abTestPresenter));
      this.pricePredictionClient = DoubleCheck.provider(ProvidePricePredictionClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.pricePredictionNetwork = PricePredictionNetwork_Factory.create(this.pricePredictionClient);
      this.pricePredictionRepository = DoubleCheck.provider(PricePredictionRepositoryFactory.create(appModuleParam, this.pricePredictionNetwork));
      // filtersClient is read but not set in this method and must be assigned before initialize
      // runs.
      this.landing = DoubleCheck.provider(LandingFactory.createFactory(appModuleParam, this.filtersClient));
      this.categoryMetadataClient = DoubleCheck.provider(CategoryMetadataClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.categoriesClient = DoubleCheck.provider(CategoriesClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.legacyEtagRepository = LegacyEtagRepositoryFactory.create(appModuleParam);
      this.etagDeviceStorage = EtagDeviceStorage_Factory.create(this.legacyEtagRepository);
      this.etagRepository = DoubleCheck.provider(EtagRepositoryFactory.create(appModuleParam, this.etagDeviceStorage));
      // categoriesClient is shared by category fetching here and by the navigation tree repo
      // below. etagRepository is shared with the country updater and getCategories, so all of them
      // see the same instances.
      this.fetchCategories = FetchCategoriesFactory.create(appModuleParam, this.categoriesClient, this.etagRepository, AppComponent2.this.logService);
      this.defaultCategoriesProvider = DefaultCategoriesProviderFactory.create(appModuleParam, AppComponent2.this.context, AppComponent2.this.gson);
      this.cachedNavigationTreeRepo = CachedNavigationTreeRepo_Factory.create(this.categoriesClient);
      this.navigationTreeRepository = DoubleCheck.provider(NavigationTreeRepositoryFactory.create(appModuleParam, this.cachedNavigationTreeRepo));
      // Reads fetchCategories, defaultCategoriesProvider and navigationTreeRepository, which are
      // all set on the lines just above, plus the outer categorization repository.
      this.updateCategories = UpdateCategories_Factory.create(this.fetchCategories, AppComponent2.this.categorizationRepository, this.defaultCategoriesProvider, this.navigationTreeRepository, AppComponent2.this.logService);
      // The sorting client also takes cacheFile first, and the country configuration updater
      // consumes it.
      this.sortingClient = DoubleCheck.provider(SortingClientFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.generalConfigurationClient = DoubleCheck.provider(GeneralConfigurationClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      // The general configuration network also receives selectedMarket and featureToggleService. A
      // market change upstream therefore flows into configuration loading, not only into clients.
      this.generalConfigurationNetwork = GeneralConfigurationNetwork_Factory.create(this.generalConfigurationClient, AppComponent2.this.context, AppComponent2.this.gson, AppComponent2.this.featureToggleService, AppComponent2.this.selectedMarket, AppComponent2.this.logService);
      this.generalConfigurationRepository = DoubleCheck.provider(GeneralConfigurationRepositoryFactory.create(appModuleParam, this.generalConfigurationNetwork));
      // Reads generalConfigurationRepository, so the three general configuration lines above must
      // precede it.
      this.getGeneralConfigurationUseCase = GetGeneralConfigurationUseCase_Factory.create(AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread, this.generalConfigurationRepository, AppComponent2.this.logService);
      // Uses dynamicFormRepository, which is set much earlier. Moving the dynamic form block below
      // this line would hand the use case a null field.
      this.dynamicFormGetConfigurationUseCase = DynamicFormGetConfigurationUseCase_Factory.create(AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread, this.dynamicFormRepository);
      // categoryMetadataDiskProvider and sortingDiskObject are read here but not set in this
      // method. They must already be assigned before initialize runs. Otherwise they still hold
      // Java's default null, and null is what the updater is built with. Of the ten dependencies,
      // all the others are set on the lines above.
      this.countryConfigurationUpdater = CountryConfigurationUpdaterFactory.create(AppComponent2.this.context, this.categoryMetadataClient, this.categoryMetadataDiskProvider, this.updateCategories, this.etagRepository, AppComponent2.this.selectedMarket, this.sortingClient, this.sortingDiskObject, this.getGeneralConfigurationUseCase, this.dynamicFormGetConfigurationUseCase);
      this.updateCountryConfigurationService = DoubleCheck.provider(UpdateCountryConfigurationServiceFactory.createFactory(appModuleParam, this.countryConfigurationUpdater));
      this.categoriesThatNeedsFilterInAdvance = DoubleCheck.provider(CategoriesThatNeedsFilterInAdvanceFactory.create(appModuleParam, this.httpClient, AppComponent2.this.context, AppComponent2.this.apiConfig));
      // The search experience API also takes cacheFile before httpClient.
      this.searchExperienceApi = DoubleCheck.provider(SearchExperienceApiFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.searchHistoryClient = DoubleCheck.provider(SearchHistoryClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.searchExperienceApiHomeQueryMapper = SearchExperienceApiHomeQueryMapper_Factory.create(AppComponent2.this.devUserRepository, AppComponent2.this.abTestService);
      this.dateResourcesImpl = DateResourcesFactory.create(AppComponent2.this.context);
      this.dateResourcesRepository = DoubleCheck.provider(DateResourcesRepositoryFactory.create(appModuleParam, this.dateResourcesImpl));
      // Both quick-filter lookups come from filtersServiceProvider, which setModule sets.
      // quickFilterAction instead comes from the outer results context repository.
      this.getQuickFiltersAction = GetQuickFiltersAction_Factory.create(this.filtersServiceProvider);
      this.quickFilterAction = QuickFilterAction_Factory.create(AppComponent2.this.resultsContextRepository);
      this.cachedQuickFilter = GetCachedQuickFilter_Factory.create(this.filtersServiceProvider);
      // This is the widest wiring here, with nineteen dependencies. favouritesRepository,
      // searchQueryMapper and pnrFilterRepo are read but not set in this method, so they must be
      // assigned first. Each argument is the field's value at this moment, and a later
      // reassignment would not reach the network.
      this.searchExperienceNetwork = SearchExperienceNetwork_Factory.create(this.searchExperienceApi, this.searchHistoryClient, this.searchExperienceApiHomeQueryMapper, this.searchQueryMapper, AppComponent2.this.trackingService, this.favouritesRepository, AppComponent2.this.userSessionRepository, AppComponent2.this.searchExperienceContextRepository,
          AppComponent2.this.resultsContextRepository, this.dateResourcesRepository, AppComponent2.this.trackingContextRepository, AppComponent2.this.abTestService, AppComponent2.this.locationExperiment, AppComponent2.this.categorizationRepository, this.getQuickFiltersAction, this.quickFilterAction, this.pnrFilterRepo, this.cachedQuickFilter, AppComponent2.this.applicationSettings);
      // The repository impl receives the same outer search context, results context, tracking and
      // location experiment objects as the network it wraps. A change to any of them affects both
      // layers.
      this.searchExperienceRepositoryImpl = olx.com.delorean.home.SearchExperienceRepositoryFactory.create(this.searchExperienceNetwork, AppComponent2.this.searchExperienceContextRepository, AppComponent2.this.resultsContextRepository, AppComponent2.this.trackingService, AppComponent2.this.locationExperiment);
      this.searchExperienceRepository = DoubleCheck.provider(SearchExperienceRepositoryFactory.create(appModuleParam, this.searchExperienceRepositoryImpl));
      this.showLocationPermission = DoubleCheck.provider(LazyShowLocationPermissionFactory.create(appModuleParam));
      // Listing sub-header, notification preferences, real estate project and autocomplete configs
      // take the same eleven arguments in the same order. Changing one of those shared inputs
      // changes all four configs.
      this.listingSubHeaderConfig = DoubleCheck.provider(ListingConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.listingSubHeaderClient = DoubleCheck.provider(ListingSubHeaderClientFactory.create(appModuleParam, this.listingSubHeaderConfig, this.cacheFile, AppComponent2.this.apiConfig));
      this.listingSubHeaderNetwork = ListingSubHeaderNetwork_Factory.create(this.listingSubHeaderClient);
      this.listingSubHeaderRepository = DoubleCheck.provider(ListingSubHeaderRepositoryFactory.create(appModuleParam, this.listingSubHeaderNetwork));
      this.satisfactionSurvey = DoubleCheck.provider(ProvideSatisfactionSurveyFactory.create(appModuleParam));
      this.notificationPreferencesConfig = DoubleCheck.provider(ClientConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.notificationPreferencesClient = DoubleCheck.provider(NotificationPreferencesClientFactory.create(appModuleParam, this.notificationPreferencesConfig, this.cacheFile, AppComponent2.this.apiConfig));
      // The only binding in this method that reads the outer configString.
      this.notificationPreferencesRepository = DoubleCheck.provider(NotificationPreferencesRepositoryFactory.createFactory(appModuleParam, this.notificationPreferencesClient, AppComponent2.this.configString));
      this.preferenceHelper = DoubleCheck.provider(AppUtilsFactory.create(appModuleParam, AppComponent2.this.deloreanApplication));
      this.categoryDiskProvider = DoubleCheck.provider(CategoryDiskProviderFactory.create(appModuleParam, this.diskStorageDataSource, AppComponent2.this.gson));
      this.getCategories = DoubleCheck.provider(GetCategoriesFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig, this.categoryDiskProvider, this.etagRepository));
      this.categories = DoubleCheck.provider(ProvideCategoriesFactory.create(appModuleParam, AppComponent2.this.categorizationRepository, this.getCategories));
      // The packages storage is created inline with no dependencies and is not kept in a field, so
      // no other binding here can share it.
      this.userSelectedPackageRepository = DoubleCheck.provider(UserSelectedPackageRepositoryFactory.create(appModuleParam, UserSelectedPackagesStorage_Factory.create()));
      this.realEstateProjectConfig = DoubleCheck.provider(ListingRequestFactory.createFactory(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.realEstateProjectClient = DoubleCheck.provider(RealEstateProjectClientFactory.create(appModuleParam, this.realEstateProjectConfig, this.cacheFile, AppComponent2.this.apiConfig));
      this.realEstateProjectNetwork = RealEstateProjectNetwork_Factory.create(this.realEstateProjectClient);
      this.realEstateProjectRepository = DoubleCheck.provider(RealEstateProjectRepositoryFactory.create(appModuleParam, this.realEstateProjectNetwork));
      this.realEstateProjectListingNetwork = RealEstateProjectListingNetwork_Factory.create(this.realEstateProjectClient);
      this.realEstateProjectListingRepository = DoubleCheck.provider(RealEstateProjectListingRepositoryFactory.create(appModuleParam, this.realEstateProjectListingNetwork));
      this.reviewsClient = DoubleCheck.provider(ReviewsClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.reviewsNetwork = ReviewsNetwork_Factory.create(this.reviewsClient);
      this.reviewsRepository = DoubleCheck.provider(ReviewsRepositoryFactory.create(appModuleParam, this.reviewsNetwork));
      // placeRepository is read but not set here, so it must be assigned before initialize runs.
      this.lazyPlaceRepository = DoubleCheck.provider(LazyPlaceRepositoryFactory.create(appModuleParam, this.placeRepository));
      this.kycStatusUpdateHelper = DoubleCheck.provider(KycStatusUpdateHelperFactory.create(appModuleParam));
      // The image loader factory is created inline, so this handler is the only consumer wired to
      // it here.
      this.imageLoader = DoubleCheck.provider(ImageHandlerFactory.create(appModuleParam, PanameraImageLoader_Factory.getInstance()));
      this.sharedClient = this.imageLoader;
      // adsRepository and profileRepository are not set in this method and must be assigned
      // beforehand. pricePredictionRepository is set further up, so the price prediction block has
      // to stay above this line.
      this.deloreanChatRepository = DeloreanChatRepository_Factory.create(AppComponent2.this.context, AppComponent2.this.logService, this.adsRepository, this.profileRepository, this.pricePredictionRepository);
      this.chatDetailsRepository = DoubleCheck.provider(ChatConnectionFactory.create(appModuleParam, this.deloreanChatRepository));
      this.autocompleteConfig = DoubleCheck.provider(ApiConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.autocompleteContract = DoubleCheck.provider(AutocompleteContractFactory.create(appModuleParam, this.autocompleteConfig, this.cacheFile, AppComponent2.this.apiConfig));
      // The description mapper depends on selectedMarket, so place descriptions follow the market
      // in force when the outer field was wired.
      this.placeDescriptionMapper = PlaceDescriptionMapperFactory.create(AppComponent2.this.selectedMarket);
      // The place client, mapper and device storage are setModule's. The location suggestion
      // mapper is created inline, so nothing else in this component shares that instance.
      this.autocompleteService = DoubleCheck.provider(AutocompleteServiceFactory.create(appModuleParam, this.autocompleteContract, this.placeClientProvider, LocationSuggestionMapperFactory.getInstance(), this.placeDescriptionMapper, this.placeMapperProvider, this.placeDeviceStorageProvider));
    }

    /**
     * This has the same type as adsServiceProvider. The compiler will not catch the two being
     * swapped; only the field names keep them apart.
     */
    private Provider<FiltersV2> filtersServiceProvider;

    private Provider<File> directory;

    private Provider<FiltersDataSource> filtersDataSource;

    private Provider<PnrFiltersDataSource> pnrFiltersDataSource;

    /**
     * This has the same type as filtersServiceProvider, so see the note there before rewiring
     * either one.
     */
    private Provider<ApiClientConfig> adsServiceProvider;

    /**
     * Each call builds a new adapter, and nothing here keeps it. A caller that needs one shared
     * instance must hold on to it itself.
     */
    @Override
    public ChatTrackingAdapter getChatFlow() {
      return new ChatTrackingAdapter((TrackingService) trackingService.get(),
          (TrackingContextRepository) trackingContextRepository.get());
    }

    /**
     * Each call builds a new use case. The executor, post-execution thread and draft repository
     * come from the outer component. The login repository comes from this subcomponent's own
     * provider.
     */
    @Override
    public LogoutUseCase getLogoutUseCase() {
      return LogoutUseCase_Factory.newInstance((ThreadExecutor) threadExecutor.get(),
          (PostExecutionThread) postExecutionThread.get(), userLoginRepository.get(),
          (PostingDraftRepository) postingDraftRepository.get());
    }

    @Override
    public EditProfileUseCase getEditProfileUseCase() {
      return EditProfileUseCase_Factory.newInstance((ThreadExecutor) threadExecutor.get(),
          (PostExecutionThread) postExecutionThread.get(), profileRepository.get());
    }

    /**
     * This mixes outer providers (threadExecutor, userSessionRepository, selectedMarket,
     * logService) with this subcomponent's placeRepository. getPlacePathUseCase() and
     * getLocationUseCase() run on every call, so each result is assembled afresh.
     */
    @Override
    public GetUserLocationUseCase getUserLocationUseCase() {
      return new GetUserLocationUseCase(threadExecutor.get(),
          postExecutionThread.get(), userSessionRepository.get(),
          placeRepository.get(), getPlacePathUseCase(), getLocationUseCase(),
          selectedMarket.get(), logService.get());

    }

    /**
     * Each private inject helper returns the instance it was given so the calls can chain. The
     * public inject overrides ignore that return value.
     */
    private olx.com.delorean.view.base.BaseViewModelFragment injectBaseViewModelFragment(
        olx.com.delorean.view.base.BaseViewModelFragment instance) {
      // createMapViewModelFactory() runs once per injection and is not cached in a field here. Two
      // fragments injected one after another each get the result of their own call.
      BaseFragmentMembersInjector.injectRepository(instance, createMapViewModelFactory());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.base.BaseViewModelFragment fragment) {
      injectBaseViewModelFragment(fragment);
    }

    private olx.com.delorean.view.filter.fragment.BaseFilterFragment2 injectBaseFilterFragment2(
        olx.com.delorean.view.filter.fragment.BaseFilterFragment2 instance) {
      // This fragment takes three members. The first is the same factory that
      // BaseViewModelFragment and the V2 loading fragment use, so changing
      // createMapViewModelFactory() reaches all of them.
      FilterAbTestInjector.injectConfig(instance, createMapViewModelFactory());
      FilterAbTestInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      FilterAbTestInjector.injectAbTestService(instance,
          (ABTestService) abTestService.get());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.filter.fragment.BaseFilterFragment2 fragment) {
      injectBaseFilterFragment2(fragment);
    }

    private olx.com.delorean.view.filter.adapter.FilterSheetFragment injectFilterSheetFragment(
        olx.com.delorean.view.filter.adapter.FilterSheetFragment instance) {
      // This uses the same factory plus tracking as BaseFilterFragment2, but without the A/B test
      // service.
      FilterTrackingInjector.injectConfig(instance, createMapViewModelFactory());
      FilterTrackingInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.filter.adapter.FilterSheetFragment fragment) {
      injectFilterSheetFragment(fragment);
    }

    /**
     * Every activity here gets the two base-activity members (log service, onboarding repository)
     * before anything class-specific. New activities should follow the same order so base members
     * are in place first.
     */
    private LoginActivity injectLoginActivity(
        LoginActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      // loginActivityPresenter() is evaluated at injection time, so each LoginActivity receives
      // whatever that call returns for it.
      LoginActivityInjector.injectPresenter(instance, loginActivityPresenter());
      return instance;
    }

    @Override
    public void inject(LoginActivity fragment) {
      injectLoginActivity(fragment);
    }

    private InstallActivity injectInstallActivity(
        InstallActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      InstallActivityInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      return instance;
    }

    @Override
    public void inject(InstallActivity fragment) {
      injectInstallActivity(fragment);
    }

    private OnBoardingActivity injectOnBoardingActivity(
        OnBoardingActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      OnBoardingActivityMembersInjector.injectPresenter(instance, getOnBoardingPresenter());
      return instance;
    }

    @Override
    public void inject(OnBoardingActivity fragment) {
      injectOnBoardingActivity(fragment);
    }

    private OTPAuthFragment injectOTPAuthFragment(
        OTPAuthFragment instance) {
      // For this fragment the presenter is set before the log service, the reverse of the
      // base-first order used for activities.
      OTPAuthFragment_MembersInjector.injectPresenter(instance, getOTPAuthPresenter());
      OTPAuthFragment_MembersInjector.injectLogService(instance,
          (LogService) logService.get());
      return instance;
    }

    @Override
    public void inject(OTPAuthFragment fragment) {
      injectOTPAuthFragment(fragment);
    }

    private MergeAccountFragment injectMergeAccountFragment(
        MergeAccountFragment instance) {
      // mergeAccountPresenter() also supplies PostingMergeAccountFragment, so a change to it
      // affects both merge-account screens.
      MergeAccountFragment_MembersInjector.injectPresenter(instance, mergeAccountPresenter());
      return instance;
    }

    @Override
    public void inject(MergeAccountFragment fragment) {
      injectMergeAccountFragment(fragment);
    }

    private PostingMergeAccountFragment injectPostingMergeAccountFragment(
        PostingMergeAccountFragment instance) {
      // This fragment first gets the members shared by posting fragments: the update-draft helper,
      // the attribute validator and the draft repository. Its own presenter is set after them.
      PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
      PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
      PostingFieldsInjector.setPostingDraftRepository(instance,
          (PostingDraftRepository) postingDraftRepository.get());
      PostingMergeAccountFragmentMembersInjector.injectPresenter(instance, mergeAccountPresenter());
      return instance;
    }

    @Override
    public void inject(PostingMergeAccountFragment fragment) {
      injectPostingMergeAccountFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(
        WebViewFragment instance) {
      // Both members come from methods invoked per injection, so each WebViewFragment gets its own
      // call's results.
      WebViewFragmentInjector.injectPresenter(instance, getWebViewPresenter());
      WebViewFragmentInjector.injectPhoneService(instance, phoneService());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private FollowingListFragment injectFollowingListFragment(
        FollowingListFragment instance) {
      // Each follow-list fragment takes only its presenter. The three presenter methods are
      // separate, so the lists do not share one by construction here.
      FollowingListMembersInjector.injectPresenter(instance, followingListPresenter());
      return instance;
    }

    @Override
    public void inject(FollowingListFragment fragment) {
      injectFollowingListFragment(fragment);
    }

    private FollowersListFragment injectFollowersListFragment(
        FollowersListFragment instance) {
      FollowersListMembersInjector.injectPresenter(instance, followersListPresenter());
      return instance;
    }

    @Override
    public void inject(FollowersListFragment fragment) {
      injectFollowersListFragment(fragment);
    }

    private MutualFriendsListFragment injectMutualFriendsListFragment(
        MutualFriendsListFragment instance) {
      MutualFriendsListMembersInjector.injectPresenter(instance, mutualFriendsListPresenter());
      return instance;
    }

    @Override
    public void inject(MutualFriendsListFragment fragment) {
      injectMutualFriendsListFragment(fragment);
    }

    private LocationActivity injectLocationActivity(
        LocationActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      // The value comes from gson, the same provider FilterFragment receives through
      // injectGson.
      LocationActivityInjector.injectNavigator(instance, (com.google.gson.Gson) gson.get());
      return instance;
    }

    @Override
    public void inject(LocationActivity fragment) {
      injectLocationActivity(fragment);
    }

    private SelectLocationMapFragment injectSelectLocationMapFragment(
        SelectLocationMapFragment instance) {
      // getLocationUseCase() is also used inside getUserLocationUseCase(). Each call site invokes
      // it separately.
      SelectLocationMapFragment_MembersInjector.injectGetLocationUseCase(instance, getLocationUseCase());
      SelectLocationMapFragment_MembersInjector.injectFilterRepository(instance,
          filterRepository.get());
      // The context comes from the component's provider, not from the fragment being injected.
      SelectLocationMapFragment_MembersInjector.injectAppContext(instance, (Context) context.get());
      return instance;
    }

    @Override
    public void inject(SelectLocationMapFragment fragment) {
      injectSelectLocationMapFragment(fragment);
    }

    private FilterFragment injectFilterFragment(FilterFragment instance) {
      // This sets two presenter members: filterPresenter() fills the first slot and
      // filterPresenterV2() fills the V2 slot. The names are close enough to swap by mistake.
      FilterFragmentMembersInjector.injectFilterPresenter(instance, filterPresenter());
      FilterFragmentMembersInjector.injectSecondaryPresenter(instance, filterPresenterV2());
      FilterFragmentMembersInjector.injectFilterSource(instance, (com.google.gson.Gson) gson.get());
      // sortingRepository is this subcomponent's provider. The gson, A/B test, tracking and
      // context repositories injected around it come from the outer component.
      FilterFragmentMembersInjector.injectSortingRepository(instance, sortingRepository.get());
      FilterFragmentMembersInjector.injectAbTestService(instance, (ABTestService) abTestService.get());
      FilterFragmentMembersInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      // FilterFragment is the only target here that receives both the search-experience and
      // results context repositories.
      FilterFragmentMembersInjector.injectSearchExperienceRepository(instance,
          (SearchExperienceContextRepository) searchExperienceContextRepository.get());
      FilterFragmentMembersInjector.injectResultsContextRepository(instance,
          (ResultsContextRepository) resultsContextRepository.get());
      return instance;
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    @Override
    public void inject(GoogleVerificationActivity fragment) {
      injectGoogleVerificationActivity(fragment);
    }

    @Override
    public void inject(RelevanceHiddenFeatureFragment fragment) {
      injectRelevanceHiddenFeatureFragment(fragment);
    }

    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      // LoadingActivity receives the log service twice: once through the base-activity injector
      // and once through LoadingActivityInjector, each from its own get() call.
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      LoadingActivityInjector.injectLogService(instance, logService.get());
      return instance;
    }

    @Override
    public void inject(LoadingActivity fragment) {
      injectLoadingActivity(fragment);
    }

    @Override
    public void inject(ReportDialogFragment fragment) {
      injectReportDialogFragment(fragment);
    }

    @Override
    public void inject(BillingInformationFragment fragment) {
      injectBillingInformationFragment(fragment);
    }

    @Override
    public void inject(InvoicesOrdersFragment fragment) {
      injectInvoicesOrdersFragment(fragment);
    }

    private LoadingItemDetailsFragment injectLoadingItemDetailsFragment(
        LoadingItemDetailsFragment instance) {
      // The V1 loading fragment is handed getAdUseCase2() directly. The V2 fragment gets a
      // view-model factory instead, so each version needs different changes.
      LoadingItemDetailsFragment_MembersInjector.injectGetAdUseCaseForDetailPage(instance, getAdUseCase2());
      return instance;
    }

    @Override
    public void inject(LoadingItemDetailsFragment fragment) {
      injectLoadingItemDetailsFragment(fragment);
    }

    @Override
    public void inject(InvoicesDocumentsFragment fragment) {
      injectInvoicesDocumentsFragment(fragment);
    }

    private LoadingItemDetailsFragmentV2 injectLoadingItemDetailsFragmentV2(
        LoadingItemDetailsFragmentV2 instance) {
      LoadingItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createMapViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoadingItemDetailsFragmentV2 fragment) {
      injectLoadingItemDetailsFragmentV2(fragment);
    }

    @Override
    public void inject(HomeCarouselViewHolder fragment) {
      injectHomeCarouselViewHolder(fragment);
    }

    private PlaceFragment injectPlaceFragment(PlaceFragment instance) {
      // PlaceFragment takes the selected market in addition to its presenter and experiment.
      // LocationFragment does not.
      PlaceFragmentInjector.injectPresenter(instance, placePresenter());
      PlaceFragmentInjector.injectMarket(instance, (SelectedMarket) selectedMarket.get());
      PlaceFragmentInjector.injectExperiment(instance, (ILocationExperiment) locationExperiment.get());
      return instance;
    }

    @Override
    public void inject(PlaceFragment fragment) {
      injectPlaceFragment(fragment);
    }

    @Override
    public void inject(CMCBannerViewHolder fragment) {
      injectCMCBannerViewHolder(fragment);
    }

    @Override
    public void inject(PaymentPlutusCheckoutFragment fragment) {
      injectPaymentPlutusCheckoutFragment(fragment);
    }

    @Override
    public void inject(FollowIntentService fragment) {
      injectFollowIntentService(fragment);
    }

    @Override
    public void inject(FollowContainerFragment fragment) {
      injectFollowContainerFragment(fragment);
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

    @Override
    public void inject(PaymentActivity fragment) {
      injectPaymentActivity(fragment);
    }

    @Override
    public void inject(DeviceTokenRegistrationTask fragment) {
      injectDeviceTokenRegistrationTask(fragment);
    }

    @Override
    public void inject(PostingActivity fragment) {
      injectPostingActivity(fragment);
    }

    @Override
    public void inject(PostingIntentService fragment) {
      injectPostingIntentService(fragment);
    }

    @Override
    public void inject(SearchFiltersActivity fragment) {
      injectSearchFiltersActivity(fragment);
    }

    @Override
    public void inject(ItemDetailsActivity fragment) {
      injectItemDetailsActivity2(fragment);
    }

    @Override
    public void inject(BaseItemDetailFragment fragment) {
      injectBaseItemDetailFragment(fragment);
    }

    @Override
    public void inject(BaseItemDetailFragmentV2 fragment) {
      injectBaseItemDetailFragmentV2(fragment);
    }

    @Override
    public void inject(ItemDetailsFragment fragment) {
      injectItemDetailsFragment(fragment);
    }

    @Override
    public void inject(OtherItemDetailsFragment fragment) {
      injectOtherItemDetailsFragment(fragment);
    }

    @Override
    public void inject(ItemDetailsFragmentV2 fragment) {
      injectItemDetailsFragmentV2(fragment);
    }

    @Override
    public void inject(OtherItemDetailsFragmentV2 fragment) {
      injectOtherItemDetailsFragmentV2(fragment);
    }

        private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;

    /**
     * The BaseActivity members are set before the ItemDetailsActivity ones. This follows the
     * javax.inject rule that supertype members are injected before subtype members, so keep new
     * base-class lines above the subclass lines. Each get() call happens here, at injection time,
     * not when the component is built.
     */
    private ItemDetailsActivity injectItemDetailsActivity2(ItemDetailsActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      ItemDetailsActivityMembersInjector.injectGson(instance, gson.get());
      ItemDetailsActivityMembersInjector.injectAbTestService(instance, abTestService.get());
      ItemDetailsActivityMembersInjector.injectTrackingService(instance, trackingService.get());
      ItemDetailsActivityMembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      // The map view model factory comes from a factory method at each injection rather than from
      // a Provider field held by this component.
      ItemDetailsActivityMembersInjector.injectMapViewModelFactory(instance, createMapViewModelFactory());
      return instance;
    }

    /**
     * These are the 18 BaseItemDetailFragment members. injectItemDetailsFragment repeats this
     * exact list instead of calling this method. A member added or removed here must be changed
     * there too, or ItemDetailsFragment instances will differ from their base.
     */
    private BaseItemDetailFragment injectBaseItemDetailFragment(BaseItemDetailFragment instance) {
      BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(instance, favouritesRepository.get());
      BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(instance, getMutualFriendsUseCase());
      BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
      BaseItemDetailFragment_MembersInjector.injectRateUsService(instance, rateUsService.get());
      BaseItemDetailFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
      BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
      BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(instance, getProfileUseCase());
      BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
      BaseItemDetailFragment_MembersInjector.injectLogService(instance, logService.get());
      BaseItemDetailFragment_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
      BaseItemDetailFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
      BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
      return instance;
    }

    /**
     * Only the V2 injector is used here. It sets no favourites repository, mutual friends use
     * case, profile use case or onboarding repository, and none of the BaseItemDetailFragment
     * members. Do not copy the BaseItemDetailFragment list into this method, or the reverse.
     */
    private BaseItemDetailFragmentV2 injectBaseItemDetailFragmentV2(
        BaseItemDetailFragmentV2 instance) {
      BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingService(instance, trackingService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
      BaseItemDetailFragmentV2_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectLogService(instance, logService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
      return instance;
    }

    /**
     * ItemDetailsFragment is passed to BaseItemDetailFragment_MembersInjector, so it must stay
     * assignable to BaseItemDetailFragment. Its base members are set first, then its own three at
     * the end. This follows the supertype-before-subtype injection order.
     */
    private ItemDetailsFragment injectItemDetailsFragment(ItemDetailsFragment instance) {
      BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(instance, favouritesRepository.get());
      BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(instance, getMutualFriendsUseCase());
      BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
      BaseItemDetailFragment_MembersInjector.injectRateUsService(instance, rateUsService.get());
      BaseItemDetailFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
      BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
      BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(instance, getProfileUseCase());
      BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
      BaseItemDetailFragment_MembersInjector.injectLogService(instance, logService.get());
      BaseItemDetailFragment_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
      BaseItemDetailFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
      BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
      // A new TrustDialogPresenter is built for every fragment injected. Each ItemDetailsFragment
      // therefore gets its own instance, and nothing in this component keeps a reference to it.
      ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
      // The presenter comes from a factory method at each injection, not from a Provider field.
      ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(instance, itemDetailsPresenter());
      ItemDetailsFragment_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      return instance;
    }

    /**
     * Java picks an inject overload from the argument's static type at compile time. A caller
     * holding the screen through a supertype reference would reach a different overload, or none,
     * and the subclass members would not be set. Each overload here only forwards to the private
     * injector for its exact class, and the signatures must match those declared by AppComponent3.
     */
    @Override
    public void inject(DeloreanChatActivity deloreanChatActivity) {
      injectChatActivity(deloreanChatActivity);
    }

    @Override
    public void inject(LanguagePickerFragment languagePickerFragment) {
      injectLanguagePicker(languagePickerFragment);
    }

    @Override
    public void inject(PlacesSearchFragment placesSearchFragment) {
      injectPlacesSearch(placesSearchFragment);
    }

    @Override
    public void inject(MapLocationPickerFragment mapLocationPickerFragment) {
      injectMapLocationPicker(mapLocationPickerFragment);
    }

    @Override
    public void inject(ShowReviewsFragment showReviewsFragment) {
      injectShowReviews(showReviewsFragment);
    }

    @Override
    public void inject(ReviewExcellentRatingFragment reviewExcellentRatingFragment) {
      injectReviewExcellentRating(reviewExcellentRatingFragment);
    }

    @Override
    public void inject(ReviewGoodToImproveFragment reviewGoodToImproveFragment) {
      injectReviewGoodToImprove(reviewGoodToImproveFragment);
    }

    @Override
    public void inject(ReviewGoodRatingFragment reviewGoodRatingFragment) {
      injectReviewGoodRating(reviewGoodRatingFragment);
    }

    @Override
    public void inject(ReviewMoreInfoFragment reviewMoreInfoFragment) {
      injectReviewMoreInfo(reviewMoreInfoFragment);
    }

    @Override
    public void inject(ReviewBoughtItFragment reviewBoughtItFragment) {
      injectReviewBoughtIt(reviewBoughtItFragment);
    }

    @Override
    public void inject(ReviewBadToImproveFragment reviewBadToImproveFragment) {
      injectReviewBadToImprove(reviewBadToImproveFragment);
    }

    @Override
    public void inject(ReviewBadRatingFragment reviewBadRatingFragment) {
      injectReviewBadRating(reviewBadRatingFragment);
    }

    @Override
    public void inject(ReviewRateFragment reviewRateFragment) {
      injectReviewRate(reviewRateFragment);
    }

    @Override
    public void inject(ProfileCompletionEmailValidationFragment profileCompletionEmailValidationFragment) {
      injectProfileCompletionEmailValidation(profileCompletionEmailValidationFragment);
    }

    @Override
    public void inject(ProfileCompletionAddEmailFragment profileCompletionAddEmailFragment) {
      injectProfileCompletionAddEmail(profileCompletionAddEmailFragment);
    }

    @Override
    public void inject(ProfileCompletionConnectionsFragment profileCompletionConnectionsFragment) {
      injectProfileCompletionConnections(profileCompletionConnectionsFragment);
    }

    @Override
    public void inject(ProfileCompletionPhoneValidationFragment profileCompletionPhoneValidationFragment) {
      injectProfileCompletionPhoneValidation(profileCompletionPhoneValidationFragment);
    }

    @Override
    public void inject(ProfileCompletionAddPhoneFragment profileCompletionAddPhoneFragment) {
      injectProfileCompletionAddPhone(profileCompletionAddPhoneFragment);
    }

    @Override
    public void inject(ProfileCompletionAddPictureFragment profileCompletionAddPictureFragment) {
      injectProfileCompletionAddPicture(profileCompletionAddPictureFragment);
    }

    @Override
    public void inject(ProfileCompletionAddAboutFragment profileCompletionAddAboutFragment) {
      injectProfileCompletionAddAbout(profileCompletionAddAboutFragment);
    }

    @Override
    public void inject(ProfileCompletionAddNameFragment profileCompletionAddNameFragment) {
      injectProfileCompletionAddName(profileCompletionAddNameFragment);
    }

    @Override
    public void inject(PostingCategorySelectionFragment postingCategorySelectionFragment) {
      injectPostingCategorySelection(postingCategorySelectionFragment);
    }

    @Override
    public void inject(PostingCategoryFirstFragment postingCategoryFirstFragment) {
      injectPostingCategoryFirst(postingCategoryFirstFragment);
    }

    @Override
    public void inject(PostingTransitionFragment postingTransitionFragment) {
      injectPostingTransition(postingTransitionFragment);
    }

    /**
     * Posting verification step two, like step one below, has its own injector. The two steps are
     * separate classes and do not share injection.
     */
    @Override
    public void inject(PostingVerificationStepTwoFragment postingVerificationStepTwoFragment) {
      injectPostingVerificationStepTwo(postingVerificationStepTwoFragment);
    }

    @Override
    public void inject(PostingAttributesWithTitleFragment postingAttributesWithTitleFragment) {
      injectPostingAttributesWithTitle(postingAttributesWithTitleFragment);
    }

    @Override
    public void inject(PostingPriceFragment postingPriceFragment) {
      injectPostingPrice(postingPriceFragment);
    }

    @Override
    public void inject(PostingPhotosFragment postingPhotosFragment) {
      injectPostingPhotos(postingPhotosFragment);
    }

    @Override
    public void inject(PostingPhoneVerificationStepOneFragment postingPhoneVerificationStepOneFragment) {
      injectPostingPhoneVerificationStepOne(postingPhoneVerificationStepOneFragment);
    }

    @Override
    public void inject(PostingLocationFragment postingLocationFragment) {
      injectPostingLocation(postingLocationFragment);
    }

    /**
     * Step two is declared before step one here. The order of overloads has no effect, because
     * each forwards independently.
     */
    @Override
    public void inject(EmailVerificationStepTwoFragment emailVerificationStepTwoFragment) {
      injectEmailVerificationStepTwo(emailVerificationStepTwoFragment);
    }

    @Override
    public void inject(EmailVerificationStepOneFragment emailVerificationStepOneFragment) {
      injectEmailVerificationStepOneFragment(emailVerificationStepOneFragment);
    }

    @Override
    public void inject(KycOnboardingActivity kycOnboardingActivity) {
      injectKycOnboardingActivity(kycOnboardingActivity);
    }

    @Override
    public void inject(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment(myAccountFragment);
    }

    @Override
    public void inject(BaseFieldView baseFieldView) {
      injectBaseFieldView(baseFieldView);
    }

    @Override
    public void inject(OtherProfileFragment otherProfileFragment) {
      injectOtherProfileFragment(otherProfileFragment);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    @Override
    public void inject(DynamicFormSuccessActivity dynamicFormSuccessActivity) {
      injectDynamicFormSuccessActivity(dynamicFormSuccessActivity);
    }

    @Override
    public void inject(DynamicFormFragment dynamicFormFragment) {
      injectDynamicFormFragment(dynamicFormFragment);
    }

    @Override
    public void inject(DynamicFormActivity dynamicFormActivity) {
      injectDynamicFormActivity(dynamicFormActivity);
    }

    @Override
    public void inject(RealEstateProjectListingFragment realEstateProjectListingFragment) {
      injectRealEstateProjectListingFragment(realEstateProjectListingFragment);
    }

    /**
     * The listing activity and the listing fragment are separate overloads with separate
     * injectors. Injecting the activity does not inject the fragment it hosts.
     */
    @Override
    public void inject(RealEstateProjectListingActivity realEstateProjectListingActivity) {
      injectRealEstateProjectListingActivity(realEstateProjectListingActivity);
    }

    @Override
    public void inject(RealEstateProjectDisclaimerFragment realEstateProjectDisclaimerFragment) {
      injectRealEstateProjectDisclaimerFragment(realEstateProjectDisclaimerFragment);
    }

    /**
     * The overload name and the private injector name differ here (ImageGalleryNewActivity
     * forwards to injectImageGallery). Match by parameter type, not by name.
     */
    @Override
    public void inject(ImageGalleryNewActivity imageGalleryNewActivity) {
      injectImageGalleryNewActivity(imageGalleryNewActivity);
    }

    @Override
    public void inject(RealEstateProjectAboutProjectFragment realEstateProjectAboutProjectFragment) {
      injectRealEstateProjectAboutProjectFragment(realEstateProjectAboutProjectFragment);
    }

    @Override
    public void inject(RealEstateProjectAboutBuilderFragment realEstateProjectAboutBuilderFragment) {
      injectRealEstateProjectAboutBuilderFragment(realEstateProjectAboutBuilderFragment);
    }

    @Override
    public void inject(RealEstateProjectImportantInformationFragment realEstateProjectImportantInformationFragment) {
      injectRealEstateProjectImportantInformationFragment(realEstateProjectImportantInformationFragment);
    }

    @Override
    public void inject(RealEstateProjectLocationFragment realEstateProjectLocationFragment) {
      injectRealEstateProjectLocationFragment(realEstateProjectLocationFragment);
    }

    @Override
    public void inject(RealEstateProjectAmenitiesFragment realEstateProjectAmenitiesFragment) {
      injectRealEstateProjectAmenitiesFragment(realEstateProjectAmenitiesFragment);
    }

    @Override
    public void inject(RealEstateProjectFloorPlansListFragment realEstateProjectFloorPlansListFragment) {
      injectRealEstateProjectFloorPlansListFragment(realEstateProjectFloorPlansListFragment);
    }

    /**
     * RealEstateProjectDetailFloorPlanFragment and RealEstateProjectFloorPlansListFragment are
     * distinct classes with separate injectors. Keep each overload paired with its own injector
     * when renaming.
     */
    @Override
    public void inject(RealEstateProjectDetailFloorPlanFragment realEstateProjectDetailFloorPlanFragment) {
      injectRealEstateProjectDetailFloorPlanFragment(realEstateProjectDetailFloorPlanFragment);
    }

    @Override
    public void inject(RealEstateProjectDetailFragment realEstateProjectDetailFragment) {
      injectRealEstateProjectDetailFragment(realEstateProjectDetailFragment);
    }

    /**
     * As with the listing screens, the detail activity and the detail fragment above are injected
     * separately.
     */
    @Override
    public void inject(RealEstateProjectDetailActivity realEstateProjectDetailActivity) {
      injectRealEstateProjectDetailActivity(realEstateProjectDetailActivity);
    }

        private Provider<ApiClientConfig> featureLibraryDependency;

        private Provider<FilterViewsUseCase> filterViewsUseCase;

        @Override
        public void inject(KycUploadActivity kycUploadActivity) {
            injectKycUploadActivity(kycUploadActivity);
        }

        @Override
        public void inject(GalleryIntermediaryActivity intermediaryActivity) {
            injectGalleryActivity(intermediaryActivity);
        }

        @Override
        public void inject(DeloreanChatMeetingActivity deloreanChatMeetingActivity) {
            injectChatMeetingActivity(deloreanChatMeetingActivity);
        }

        @Override
        public void inject(MarkAsSoldActivity markAsSoldActivity) {
            injectMarkAsSoldActivity(markAsSoldActivity);
        }

        @Override
        public void inject(LoginAlertActivity loginAlertActivity) {
            injectLoginAlertActivity(loginAlertActivity);
        }

        @Override
        public void inject(MyItemDetailsFragmentV2 myItemDetailsFragmentV2) {
            injectMyItemDetailsFragment(myItemDetailsFragmentV2);
        }

        @Override
        public void inject(LanguagePickerTransitionFragment languagePickerTransitionFragment) {
            injectLanguagePicker(languagePickerTransitionFragment);
        }

        @Override
        public void inject(O2OFlowActivity o2OFlowDialogActivity) {
            injectO2OFlowActivity(o2OFlowDialogActivity);
        }

        @Override
        public void inject(PelroNixDeeplinkHelperActivity deeplinkHelperActivity) {
            injectPelroNixDeeplinkActivity(deeplinkHelperActivity);
        }

        @Override
        public void inject(RcUploadFragment2 rcUploadFragment) {
            injectRcUploadFragment(rcUploadFragment);
        }

        @Override
        public void inject(RcUploadPropositionFragment rcUploadPropositionFragment) {
            injectRcUploadProposition(rcUploadPropositionFragment);
        }

        /**
         * Builds a new PendingDraftDialogHandler on every call from the current values of three
         * enclosing providers. Nothing is cached, so a caller that needs one shared handler must
         * keep the returned object itself.
         */
        @Override
        public PendingDraftDialogHandler getPendingDraftDialogHandler() {
            return new PendingDraftDialogHandler(postingDraftRepository.get(), trackingService.get(), logService.get());
        }

        /**
         * Sets the two members handled by LoginBasePresenter_MembersInjector. It returns the same
         * instance it was given, so the call can be used inline.
         */
        private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
            LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingService.get());
            LoginBasePresenter_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            return instance;
        }

        /**
         * Receives exactly the same two members as the login presenter, through the login base
         * injector. Any member added to that injector must be supplied here too.
         */
        private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
            LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingService.get());
            LoginBasePresenter_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            return instance;
        }

        /**
         * Both dynamic form use cases come from this component's factory methods, called once per
         * injection. The event bus comes from the shared enclosing provider.
         */
        private DynamicFormRequestsHelper injectDynamicFormRequestsHelper(DynamicFormRequestsHelper instance) {
            DynamicFormRequestsHelper_MembersInjector.injectDynamicFormGetDataUseCase(instance, getDynamicFormGetDataUseCase());
            DynamicFormRequestsHelper_MembersInjector.injectDynamicFormPostDataUseCase(instance, getDynamicFormPostDataUseCase());
            DynamicFormRequestsHelper_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Only the event bus is set. It uses the same enclosing eventBus provider as
         * injectDynamicFormRequestsHelper.
         */
        private DynamicFormPresenter injectDynamicFormPresenter(DynamicFormPresenter instance) {
            DynamicFormPresenter_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Both use cases are obtained per injection from factory methods. Tracking comes from the
         * enclosing provider.
         */
        private MarkAsSoldFragment injectMarkAsSoldFragment(MarkAsSoldFragment instance) {
            MarkAsSoldFragment_MembersInjector.injectGetPossibleBuyersUseCase(instance, getPossibleBuyersUseCase());
            MarkAsSoldFragment_MembersInjector.injectMarkAsSoldUseCase(instance, markAsSoldUseCase());
            MarkAsSoldFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
            return instance;
        }

        /**
         * The presenter comes from preferenceCustomHeadersPresenter() on each injection. It is set
         * through PreferenceCustomHeadersInjector, not through a _MembersInjector class.
         */
        private PreferenceCustomHeadersFragment injectPreferenceCustomHeadersFragment(PreferenceCustomHeadersFragment instance) {
            PreferenceCustomHeadersInjector.injectPresenter(instance, preferenceCustomHeadersPresenter());
            return instance;
        }

        /**
         * Sets the same members in the same order as injectItemDetailsFragmentV2, then adds the
         * CSS data provider. The injectors run from the base fragment's members to the most
         * specific ones. Keep both methods in step whenever a shared member is added or removed.
         */
        private OtherItemDetailsFragmentV2 injectOtherItemDetailsFragmentV2(OtherItemDetailsFragmentV2 instance) {
            BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
            // The recommendation, delete, dynamic form and listener use cases are obtained from
            // factory methods per injection. The other members in this block come from enclosing
            // providers.
            BaseItemDetailFragmentV2_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
            BaseItemDetailFragmentV2_MembersInjector.injectTrackingService(instance, trackingService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
            BaseItemDetailFragmentV2_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectLogService(instance, logService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
            BaseItemDetailFragmentV2_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
            // A new TrustDialogPresenter is created for each fragment, so this action is never
            // shared between fragment instances.
            ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            // The view model factory is obtained per injection from createMapViewModelFactory().
            ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createMapViewModelFactory());
            ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, tracingService.get());
            // This is the only member that differs from injectItemDetailsFragmentV2.
            OtherItemDetailsFragmentV2_MembersInjector.injectCssDataProvider(instance, cssDataProvider.get());
            return instance;
        }

        /**
         * The base list members, the location experiment and the A/B test service, are set first.
         * The presenter and Gson that only the published-ads list uses follow.
         */
        private MyPublishedAdsListFragment injectMyPublishedAdsListFragment(MyPublishedAdsListFragment instance) {
            MyAdsListBaseFragment_MembersInjector.injectLocationExperiment(instance, locationExperiment.get());
            MyAdsListBaseFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            MyPublishedAdsListFragment_MembersInjector.injectPresenter(instance, getMyPublishedAdsListPresenter());
            MyPublishedAdsListFragment_MembersInjector.injectGson(instance, gson.get());
            return instance;
        }

        /**
         * Has the same shared member list as injectOtherItemDetailsFragmentV2, minus the CSS data
         * provider.
         */
        private ItemDetailsFragmentV2 injectItemDetailsFragmentV2(ItemDetailsFragmentV2 instance) {
            BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
            BaseItemDetailFragmentV2_MembersInjector.injectTrackingService(instance, trackingService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
            BaseItemDetailFragmentV2_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectLogService(instance, logService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
            BaseItemDetailFragmentV2_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
            BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
            // A fresh TrustDialogPresenter per fragment, as in the other V2 method.
            ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createMapViewModelFactory());
            ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, tracingService.get());
            return instance;
        }

        /**
         * Shares the two base list members with the published-ads list, but receives only a
         * presenter and no Gson.
         */
        private MyLikedAdsListFragment injectMyLikedAdsListFragment(MyLikedAdsListFragment instance) {
            MyAdsListBaseFragment_MembersInjector.injectLocationExperiment(instance, locationExperiment.get());
            MyAdsListBaseFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            // The presenter comes from myLikedAdsListPresenter() on each injection.
            MyLikedAdsListFragment_MembersInjector.injectPresenter(instance, myLikedAdsListPresenter());
            return instance;
        }

        /**
         * This detail screen takes its shared members through
         * BaseItemDetailFragment_MembersInjector, not the V2 injector, and its set differs. It
         * adds favourites, mutual friends, profile and onboarding, and omits the tracing service.
         * Its presenter comes from itemDetailsPresenter() rather than a view model factory, so
         * changes to the V2 methods do not carry over here.
         */
        private OtherItemDetailsFragment injectOtherItemDetailsFragment(OtherItemDetailsFragment instance) {
            // Favourites come from this feature scope's own provider, not from the enclosing
            // component.
            BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(instance, favouritesRepository.get());
            BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(instance, getMutualFriendsUseCase());
            BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
            BaseItemDetailFragment_MembersInjector.injectRateUsService(instance, rateUsService.get());
            BaseItemDetailFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
            BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(instance, getProfileUseCase());
            BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
            BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
            BaseItemDetailFragment_MembersInjector.injectLogService(instance, logService.get());
            BaseItemDetailFragment_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
            BaseItemDetailFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
            BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
            BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
            // A fresh TrustDialogPresenter per fragment, as in the V2 methods.
            ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            // The presenter is obtained per injection from itemDetailsPresenter().
            ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(instance, itemDetailsPresenter());
            ItemDetailsFragment_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            // The CSS data provider is set last, after the item details members, matching the
            // order used in injectOtherItemDetailsFragmentV2.
            OtherItemDetailsFragment_MembersInjector.injectCssDataProvider(instance, cssDataProvider.get());
            return instance;
        }
        private Provider<ApiClientConfig> f_m_b_g_2Provider;
        private Provider<ApiClientConfig> f_m_b_g_2Provider2;

    @Override
    public void inject(CustomButtonCategory customButtonCategory) {
    }

    @Override
    public void inject(BaseFollowListFragment baseFollowListFragment) {
    }

    @Override
    public void inject(PreferenceCountryFragment preferenceCountryFragment) {
    }

    @Override
    public void inject(VasAnimation vasAnimation) {
    }

    /**
     * Members are set from the base class down: BaseItemDetailFragmentV2 first, then
     * ItemDetailsFragmentV2, then MyItemDetailsFragmentV2. FeatureToggleService and ABTestService
     * are passed again at the subclass level through that class's own injector.
     */
    private MyItemDetailsFragmentV2 injectMyItemDetailsFragment(MyItemDetailsFragmentV2 instance) {
      BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingService(instance, trackingService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
      BaseItemDetailFragmentV2_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectLogService(instance, logService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormHelper(instance, getDynamicFormController());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
      // A new TrustDialogPresenter is created for each injected fragment rather than taken from a
      // provider.
      ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
      ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createMapViewModelFactory());
      ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, AppComponent2.this.tracingService.get());
      MyItemDetailsFragmentV2_MembersInjector.injectUserSessionDeviceStorage(instance, getUserSessionDeviceStorage());
      MyItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      MyItemDetailsFragmentV2_MembersInjector.injectMTrackingContextRepository(instance, trackingContextRepository.get());
      MyItemDetailsFragmentV2_MembersInjector.injectActivateAdWithFreeLimitUseCase(instance, activateAdWithFreeLimitUseCase());
      return instance;
    }

    private GalleryIntermediaryActivity injectGalleryActivity(GalleryIntermediaryActivity instance) {
      // Base activity members go in before the screen-specific ones. The same order is used for
      // every BaseActivity subclass injected here.
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      GalleryIntermediaryInjector.injectTrackingService(instance, trackingService.get());
      return instance;
    }

    private MarkAsSoldActivity injectMarkAsSoldActivity(MarkAsSoldActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      MarkAsSoldActivityMembersInjector.injectGetAdUseCase(instance, getAdUseCase());
      return instance;
    }

    private LanguagePickerTransitionFragment injectLanguagePicker(LanguagePickerTransitionFragment instance) {
      LanguagePickerTransitionFragmentMembersInjector.injectPresenter(instance, languagePickerTransitionPresenter());
      return instance;
    }

    private O2OFlowActivity injectO2OFlowActivity(O2OFlowActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      O2OFlowActivityMembersInjector.injectPresenter(instance, createMapViewModelFactory());
      return instance;
    }

    private PelroNixDeeplinkHelperActivity injectPelroNixDeeplinkActivity(PelroNixDeeplinkHelperActivity instance) {
      PelroNixDeeplinkHelperActivityMembersInjector.injectAutosBookingPostingActivityHelper(instance, autosBookingPostingActivityHelper.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectPostingDraftRepository(instance, postingDraftRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectSellInstantlyEligibilityService(instance, sellInstantlyEligibilityService.get());
      return instance;
    }

    private RcUploadFragment2 injectRcUploadFragment(RcUploadFragment2 instance) {
      // The shared posting fields (draft update, attribute validation, draft repository) are set
      // first through PostingFieldsInjector. The fragment-specific injectors follow.
      PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
      PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
      PostingFieldsInjector.setPostingDraftRepository(instance, postingDraftRepository.get());
      SellerMembersInjector.injectStringField(instance, apiKey.get());
      SellerMembersInjector.injectTrackingService(instance, trackingService.get());
      SellerMembersInjector.injectAbTestService(instance, abTestService.get());
      SellerMembersInjector.injectConfig(instance, createMapViewModelFactory());
      SellerMembersInjector.injectPostingPhotoUploadRepository(instance, postingPhotoUploadRepository.get());
      SellerMembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      return instance;
    }

    private RcUploadPropositionFragment injectRcUploadProposition(RcUploadPropositionFragment instance) {
      // This sets the same three posting fields as the RC upload fragment. Beyond those, this
      // fragment gets only tracking and AB test services, through PostingMembersInjector.
      PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
      PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
      PostingFieldsInjector.setPostingDraftRepository(instance, postingDraftRepository.get());
      PostingMembersInjector.injectTrackingService(instance, trackingService.get());
      PostingMembersInjector.injectAbTestService(instance, abTestService.get());
      return instance;
    }

    private DeloreanChatMeetingActivity injectChatMeetingActivity(DeloreanChatMeetingActivity instance) {
      // The meeting activity members come first, then the two setters specific to
      // DeloreanChatMeetingActivity.
      MeetingActivityMembersInjector.injectMembers(instance, getViewModelFactory());
      DeloreanChatMeetingActivityMembersInjector.setMeetingChatHelper(instance, getDynamicFormController());
      DeloreanChatMeetingActivityMembersInjector.setMeetingEventListener(instance, dynamicFormPostUpdateEventListener());
      return instance;
    }

    /**
     * This is an inner class of FeatureComponentImpl. The component it builds can therefore read
     * this feature component's providers (autocompleteService, placeDeviceStorage) as well as
     * those of AppComponent2.
     */
    private final class SearchInjectorBuilder implements SearchComponent.SearchComponentBuilder {
      private SearchModule module;

      @Override
      public SearchInjectorBuilder setModule(SearchModule module) {
        // checkNotNull throws NullPointerException at once, so an explicit null module is rejected
        // rather than replaced by the default in build().
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public SearchComponent build() {
        // If setModule was never called, a default SearchModule is used, so the search component
        // can be built with no arguments.
        if (module == null) {
          module = new SearchModule();
        }
        return new SearchInjector(module);
      }
    }

    /**
     * Search component built by SearchInjectorBuilder. Each instance holds its own memoized
     * SearchService, so two builds yield two independent services.
     */
    private final class SearchInjector implements SearchComponent {
      private Provider<SearchServiceImpl> searchPresenterProvider;

      private Provider<SearchService> searchServiceProvider;

      private SearchInjector(SearchModule searchModule) {
        initialize(searchModule);

      }

      private void initialize(final SearchModule searchModule) {
        // DoubleCheck memoizes the factory. The first get() creates the instance, and every later
        // get() on this SearchInjector returns that same object. Parent-level dependencies are
        // passed as Provider objects rather than as resolved values.
        this.searchPresenterProvider = DoubleCheck.provider(SearchExperienceServiceFactory.create(searchModule, autocompleteService, AutocompleteToSuggestionMapperFactory.getInstance(), SavedSearchToSuggestionMapperFactory.getInstance(), SuggestionToSavedSearchMapperFactory.getInstance(), CategoryToSearchCategoryMapperFactory.getInstance(), SavedSearchServiceFactory.getInstance(), AppComponent2.this.searchExperienceContextRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.context, placeDeviceStorage));
        // This line must stay after the one above because it wraps searchPresenterProvider.
        // Swapping them would hand SearchServiceFactory a null provider. DoubleCheck then keeps
        // one SearchService per SearchInjector, created on the first get().
        this.searchServiceProvider = DoubleCheck.provider(SearchServiceFactory.create(searchModule, searchPresenterProvider));
        
      }

      /**
       * This runs once per injection, so every ACSearchFragment gets its own presenter and its own
       * set of five search use cases. Nothing built in this method is cached between calls.
       */
      private ACSearchPresenter createSearchPresenter() {
        return new ACSearchPresenter(createAutocompleteSuggestionUseCase(), createDeleteSuggestionUseCase(), createSaveSavedSearchUseCase(), createSaveSuggestionUseCase(), createLocationSuggestionUseCase(), abTestService.get(), trackingService.get(), categorizationRepository.get(), FeatureComponentImpl.this.getPlacePathUseCase(), FeatureComponentImpl.this.placePathByIdUseCase(), trackingContextRepository.get(), FeatureComponentImpl.this.getUserLocationUseCase(), selectedMarket.get(), FeatureComponentImpl.this.locationNameFromProvidersUseCase(), locationExperiment.get(), locationResourcesRepository.get(), FeatureComponentImpl.this.getLocationUseCase(), logService.get(),resultsContextRepository.get());
      }

      private AutocompleteLocationSuggestionUseCase createLocationSuggestionUseCase() {
        // A new use case is built on every call, but searchServiceProvider is memoized. So all
        // five use cases built for one presenter share one SearchService.
        return new AutocompleteLocationSuggestionUseCase( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private AutocompleteSuggestionUseCase createAutocompleteSuggestionUseCase() {
        return new AutocompleteSuggestionUseCase( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private DeleteSuggestionUseCase createDeleteSuggestionUseCase() {
        return DeleteSuggestionUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private SaveSavedSearchUseCase createSaveSavedSearchUseCase() {
        return SaveSavedSearchUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private SaveSuggestionUseCase createSaveSuggestionUseCase() {
        return SaveSuggestionUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      @Override
      public void inject(ACSearchFragment acSearchFragment) {
        // The returned instance is ignored; injection happens in place on the fragment that was
        // passed in.
        injectSearchFragment(acSearchFragment);
      }

      private ACSearchFragment injectSearchFragment(ACSearchFragment instance) {
        // The presenter is built fresh for this fragment; see createSearchPresenter.
        ACSearchFragmentMembersInjector.injectPresenter(instance, createSearchPresenter());
        ACSearchFragmentMembersInjector.injectAbTestService(instance, abTestService.get());
        return instance;
      }
    }

    private Provider<Favourites> favourites;

    private Provider<String> stringParameter;

    /**
     * This field and secondaryLibraryClient share one generic type, so only the field name tells
     * them apart. Swapping one for the other where they are read would hand a consumer the other
     * binding without any compile error.
     */
    private Provider<ApiClientConfig> libraryClient;

    private Provider<IsPriceAttributeValid> isPriceAttributeValid;
        private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepositoryV2;

    private Provider<AdActions> adActions;

    private Provider<ListingActions> listingActions;

    private Provider<ApiClientConfig> secondaryLibraryClient;

    /**
     * Injection follows the class hierarchy: BaseItemDetailFragment members first, then
     * ItemDetailsFragment, then MyItemDetailsFragment. A subclass injector therefore always runs
     * after its parent's. The same fragment instance is returned so the caller can keep using it.
     */
    private MyItemDetailsFragment injectMyItemDetailsFragment(MyItemDetailsFragment fragment) {
      // Each get() runs now, during injection. The fragment receives the instance resolved at this
      // moment, not the provider, so a later change in what a provider yields does not reach an
      // already injected fragment.
      BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(fragment, favouritesRepository.get());
      BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(fragment, getMutualFriendsUseCase());
      BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(fragment, deleteAdUseCase());
      BaseItemDetailFragment_MembersInjector.injectRateUsService(fragment, rateUsService.get());
      BaseItemDetailFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(fragment, adRecommendationUseCase());
      // Item details takes its profile use case from this subcomponent's getProfileUseCase().
      // BottomNavActivity takes one from AppComponent2.profileUseCase(), so the two screens may
      // not share an instance.
      BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(fragment, getProfileUseCase());
      BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(fragment, categorizationRepository.get());
      BaseItemDetailFragment_MembersInjector.injectLogService(fragment, logService.get());
      BaseItemDetailFragment_MembersInjector.injectApplicationSettings(fragment, applicationSettings.get());
      BaseItemDetailFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(fragment, getDynamicFormController());
      BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(fragment, recentViewRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(fragment, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(fragment, dynamicFormPostUpdateEventListener());
      // A new TrustDialogPresenter is constructed on every injection. Each injected
      // fragment gets its own instance, and none is shared between screens or across re-creation
      // of the same screen.
      ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(fragment, new TrustDialogPresenter());
      ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(fragment, itemDetailsPresenter());
      ItemDetailsFragment_MembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      MyItemDetailsFragment_MembersInjector.injectUserSessionDeviceStorage(fragment, getUserSessionDeviceStorage());
      // featureToggleService is fetched once for ItemDetailsFragment and again here for
      // MyItemDetailsFragment. The two get() calls give the same object only if that binding is
      // scoped, so code comparing the two references must not assume identity.
      MyItemDetailsFragment_MembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      // trackingContextRepository was already fetched for BaseItemDetailFragment above. This
      // second get() is separate, with the same scoping caveat as the feature toggle service.
      MyItemDetailsFragment_MembersInjector.injectMTrackingContextRepository(fragment, trackingContextRepository.get());
      MyItemDetailsFragment_MembersInjector.injectActivateAdWithFreeLimitUseCase(fragment, activateAdWithFreeLimitUseCase());
      // abTestService is likewise fetched a second time after the BaseItemDetailFragment injection
      // above.
      MyItemDetailsFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      MyItemDetailsFragment_MembersInjector.injectMyAdsRepository(fragment, myAdsRepository.get());
      MyItemDetailsFragment_MembersInjector.injectDeactivateAdUseCase(fragment, deactivateAdUseCase());
      return fragment;
    }

    private KycVerificationDialog injectKycVerificationDialog(KycVerificationDialog dialog) {
      KycVerificationDialog_MembersInjector.injectTrackingService(dialog, trackingService.get());
      KycVerificationDialog_MembersInjector.injectPresenter(dialog, kycVerificationDialogPresenter());
      return dialog;
    }

    private RestrictedConversationDialog injectRestrictedConversationDialog(RestrictedConversationDialog dialog) {
      RestrictedConversationDialog_MembersInjector.injectTrackingService(dialog, trackingService.get());
      RestrictedConversationDialog_MembersInjector.injectPresenter(dialog, kycRestrictedConversationDialogPresenter());
      return dialog;
    }

    /**
     * Activities that extend the base activity get its log service and onboarding repository
     * first, keeping the superclass-first order, before their own presenter is set.
     */
    private FacebookVerificationActivity injectFacebookVerificationActivity(FacebookVerificationActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      FacebookVerificationInjector.injectPresenter(activity, facebookVerificationPresenter());
      return activity;
    }

    private LandingFragment injectLandingFragment(LandingFragment fragment) {
      LandingFragmentInjector.injectPresenter(fragment, landingFragmentPresenter());
      LandingFragmentInjector.injectFilterPresenter(fragment, landingPresenterV2());
      LandingFragmentInjector.injectJsonParser(fragment, gson.get());
      LandingFragmentInjector.injectTrackingService(fragment, trackingService.get());
      LandingFragmentInjector.injectAbTestService(fragment, abTestService.get());
      return fragment;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      DeepLinkActivityInjector.injectPresenter(activity, notificationDeeplinkResolver());
      return activity;
    }

    private MigrationActivity injectMigrationActivity(MigrationActivity activity) {
      MigrationActivityMembersInjector.injectPresenter(activity, migrationPresenter());
      return activity;
    }

    /**
     * The presenter comes from the enclosing AppComponent2, not from this subcomponent. The
     * qualified call makes that source explicit; moving it into ViewComponentImpl would change
     * where it is built.
     */
    private SingleOptionSelectorActivity injectSingleOptionSelectorActivity(SingleOptionSelectorActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      SingleOptionSelectorActivity_MembersInjector.injectPresenter(activity, AppComponent2.this.createSingleOptionSelectorPresenter());
      return activity;
    }

    private MyAdsFragment injectMyAdsFragment(MyAdsFragment fragment) {
      MyAdsFragment_MembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      MyAdsFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      return fragment;
    }

    /**
     * This activity receives only the base activity members; the shown injector sets nothing
     * specific to it.
     */
    private MyAdsFilterActivity injectMyAdsFilterActivity(MyAdsFilterActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      return activity;
    }

    /**
     * As with the filter activity, only the base activity members are set here.
     */
    private MyAdsLearnMoreActivity injectMyAdsLearnMoreActivity(MyAdsLearnMoreActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      return activity;
    }

    private MyAdsFilterFragment injectMyAdsFilterFragment(MyAdsFilterFragment fragment) {
      MyAdsFilterFragment_MembersInjector.injectPresenter(fragment, myAdsFilterPresenter());
      return fragment;
    }

    private MyAdsLearnMoreFragment injectMyAdsLearnMoreFragment(MyAdsLearnMoreFragment fragment) {
      MyAdsLearnMoreFragment_MembersInjector.injectPresenter(fragment, myAdsLearnMorePresenter());
      return fragment;
    }

    /**
     * Base activity members go in first, then BottomNavActivity's own. getPendingDraftDialogHandler() is also
     * called for SearchExperienceFragment and BaseResultsFragment; whether those screens share one
     * handler depends on that method, not on this injector.
     */
    private BottomNavActivity injectBottomNavActivity(BottomNavActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      BottomNavActivityMembersInjector.injectPendingDraftDialogHandler(activity, getPendingDraftDialogHandler());
      BottomNavActivityMembersInjector.injectPresenter(activity, homePresenter());
      BottomNavActivityMembersInjector.injectTrackingService(activity, trackingService.get());
      BottomNavActivityMembersInjector.injectRateUsService(activity, rateUsService.get());
      BottomNavActivityMembersInjector.injectUpdateCountryConfigurationService(activity, updateCountryConfigurationService.get());
      BottomNavActivityMembersInjector.injectTrackingContextRepository(activity, trackingContextRepository.get());
      BottomNavActivityMembersInjector.injectAbTestService(activity, abTestService.get());
      BottomNavActivityMembersInjector.injectFeatureToggleDeviceStorage(activity, featureToggleDeviceStorage.get());
      BottomNavActivityMembersInjector.injectUserSessionRepository(activity, userSessionRepository.get());
      BottomNavActivityMembersInjector.injectLocationExperiment(activity, locationExperiment.get());
      return activity;
    }

    /**
     * The search screen takes its presenter, recent views and navigator from method calls. These
     * calls run once per injection, so a re-created fragment asks for them again.
     */
    private SearchExperienceFragment injectSearchExperienceFragment(SearchExperienceFragment fragment) {
      SearchExperienceFragmentMembersInjector.injectActions(fragment, homeRecentViews());
      SearchExperienceFragmentMembersInjector.injectPresenter(fragment, searchExperiencePresenter());
      SearchExperienceFragmentMembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      SearchExperienceFragmentMembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      SearchExperienceFragmentMembersInjector.injectTrackingService(fragment, trackingService.get());
      SearchExperienceFragmentMembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      SearchExperienceFragmentMembersInjector.injectAbTestService(fragment, abTestService.get());
      SearchExperienceFragmentMembersInjector.injectLocationExperiment(fragment, locationExperiment.get());
      SearchExperienceFragmentMembersInjector.injectFeatureHelper(fragment, gson.get());
      SearchExperienceFragmentMembersInjector.injectAppServices(fragment, getPendingDraftDialogHandler());
      // A fresh TrustDialogPresenter again, not the one given to item details or results.
      SearchExperienceFragmentMembersInjector.injectDataHelper(fragment, new TrustDialogPresenter());
      return fragment;
    }

    /**
     * This is the only injector in this subcomponent that reads selectedMarket. The value passed
     * is whatever the provider returns at the moment the results fragment is injected.
     */
    private BaseResultsFragment injectBaseResultsFragment(BaseResultsFragment fragment) {
      BaseResultsFragmentMembersInjector.injectResultsPresenter(fragment, resultsPresenter());
      BaseResultsFragmentMembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      BaseResultsFragmentMembersInjector.injectTrackingService(fragment, trackingService.get());
      BaseResultsFragmentMembersInjector.injectAbTestService(fragment, abTestService.get());
      BaseResultsFragmentMembersInjector.injectSelectedMarket(fragment, selectedMarket.get());
      BaseResultsFragmentMembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      BaseResultsFragmentMembersInjector.injectFeatureHelper(fragment, gson.get());
      BaseResultsFragmentMembersInjector.injectAppServices(fragment, getPendingDraftDialogHandler());
      BaseResultsFragmentMembersInjector.injectRecentViewRepository(fragment, recentViewRepository.get());
      BaseResultsFragmentMembersInjector.injectLocationExperiment(fragment, locationExperiment.get());
      BaseResultsFragmentMembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      // Each results fragment gets its own TrustDialogPresenter, as the search and item details
      // screens do.
      BaseResultsFragmentMembersInjector.injectDataHelper(fragment, new TrustDialogPresenter());
      return fragment;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      SettingsActivity_MembersInjector.injectPresenter(activity, settingsPresenter());
      return activity;
    }

    /**
     * The base activity members come first here too, before the notification preferences
     * presenter.
     */
    private NotificationPreferencesActivity injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      NotificationPreferencesActivity_MembersInjector.injectPresenter(activity, getNotificationPreferencesPresenter());
      return activity;
    }

    private SmartLockAuthActivity injectSmartLockAuthActivity(SmartLockAuthActivity activity) {
      SmartLockAuthActivity_MembersInjector.injectPresenter(activity, smartLockAuthPresenter());
      return activity;
    }

    private SmartLockSaveCredentialsActivity injectSmartLockSaveCredentialsActivity(SmartLockSaveCredentialsActivity activity) {
      SmartLockSaveCredentialsActivity_MembersInjector.injectPresenter(activity, smartLockSaveCredentialsPresenter());
      return activity;
    }

    private FacebookAuthActivity injectFacebookAuthActivity(FacebookAuthActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      FacebookAuthActivity_MembersInjector.injectPresenter(activity, facebookAuthPresenter());
      return activity;
    }

    private GoogleAuthActivity injectGoogleAuthActivity(GoogleAuthActivity activity) {
      BaseActivityMembersInjector.injectLogService(activity, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      GoogleAuthActivity_MembersInjector.injectPresenter(activity, createGoogleAuthPresenter());
      return activity;
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity activity) {
      PrivacyActivity_MembersInjector.injectPresenter(activity, privacyPresenter());
      return activity;
    }

    /**
     * The log service is injected through EmailTwoFactorAuthFragment's own injector, since this is
     * a fragment and takes no base activity members.
     */
    private EmailTwoFactorAuthFragment injectEmailTwoFactorAuthFragment(EmailTwoFactorAuthFragment fragment) {
      EmailTwoFactorAuthFragmentInjector.injectLogService(fragment, logService.get());
      EmailTwoFactorAuthFragmentInjector.injectPresenter(fragment, createEmailTwoFactorPresenter());
      return fragment;
    }
        /**
         * Both this field and the next are Provider<String> and differ only by name. Assigning one
         * where the other is meant still compiles, so check which value each one supplies.
         */
        private Provider<String> stringValueProvider;
        private Provider<String> otherStringValueProvider;
        private Provider<ApiClientConfig> externalClientProvider;
        private Provider<olx.com.delorean.view.posting.factory.tracking.LocationViewModel> locationViewModelProvider;
        private Provider<DataSource> dataSourceProvider;
        private Provider<DataStore> dataStoreProvider;

        /**
         * Every inject method here sets members on the instance it is given and returns that same
         * instance, so a caller can inject and use the result in one expression. This one mixes
         * the deloreanApplication-wide log service with a presenter from this component's getter.
         */
        private PhoneTwoFactorAuthFragment injectPhoneTwoFactorAuthFragment(PhoneTwoFactorAuthFragment fragment) {
            PhoneTwoFactorAuthFragmentInjector.injectLogService(fragment, AppComponent2.this.logService.get());
            PhoneTwoFactorAuthFragmentInjector.injectPresenter(fragment, phoneTwoFactorAuthPresenter());
            return fragment;
        }

        private EmailLoginIdentifierFragment injectEmailLoginIdentifierFragment(EmailLoginIdentifierFragment fragment) {
            EmailLoginIdentifierFragmentMembersInjector.injectPresenter(fragment, createEmailLoginPresenter());
            return fragment;
        }

        private PhoneLoginIdentifierFragment injectPhoneLoginIdentifierFragment(PhoneLoginIdentifierFragment fragment) {
            PhoneLoginIdentifierFragmentMembersInjector.injectPresenter(fragment, phoneLoginIdentifierPresenter());
            return fragment;
        }

        private PasswordAuthFragment injectPasswordAuthFragment(PasswordAuthFragment fragment) {
            PasswordAuthFragmentMembersInjector.injectPresenter(fragment, createPasswordAuthPresenter());
            return fragment;
        }

        private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment fragment) {
            CreatePasswordFragmentMembersInjector.injectPresenter(fragment, createPasswordPresenter());
            return fragment;
        }

        /**
         * Three members from three sources: the deloreanApplication-wide ABTestService, a presenter
         * getter, and the component-scoped TrackingServiceImpl. Replacing
         * preferenceHelper with the deloreanApplication's trackingService would
         * change the type this fragment receives.
         */
        private AuthMethodSelectionFragment injectAuthMethodSelectionFragment(AuthMethodSelectionFragment fragment) {
            AuthMethodSelectionFragmentMembersInjector.injectAbTestService(fragment, AppComponent2.this.abTestService.get());
            AuthMethodSelectionFragmentMembersInjector.injectPresenter(fragment, authMethodSelectionPresenter());
            AuthMethodSelectionFragmentMembersInjector.injectTracker(fragment, preferenceHelper.get());
            return fragment;
        }

        private GDPRFragment injectGDPRFragment(GDPRFragment fragment) {
            GDPRFragmentMembersInjector.injectPresenter(fragment, gdprPresenter());
            return fragment;
        }

        /**
         * Every activity injected in this class first gets the two BaseActivity members, the log
         * service and the onboarding repository, and only then its own members. A new activity
         * inject method should keep both base calls, otherwise the members filled by
         * BaseActivityMembersInjector are left as they were.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            ChangePasswordActivityMembersInjector.injectPresenter(activity, changePasswordPresenter());
            return activity;
        }

        private SelectAttributeValueFragment injectSelectAttributeValueFragment(SelectAttributeValueFragment fragment) {
            SelectAttributeValueMembersInjector.injectTrackingService(fragment, AppComponent2.this.trackingService.get());
            SelectAttributeValueMembersInjector.injectCategorizationRepository(fragment, AppComponent2.this.categorizationRepository.get());
            return fragment;
        }

        private SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment fragment) {
            SelectCategoryMembersInjector.injectCategorizationRepository(fragment, AppComponent2.this.categorizationRepository.get());
            SelectCategoryMembersInjector.injectTrackingService(fragment, AppComponent2.this.trackingService.get());
            return fragment;
        }

        /**
         * The V2 screen takes Categories from this component's categories. The first
         * version takes CategorizationRepository from the deloreanApplication component, so either can be
         * rebound without touching the other.
         */
        private SelectCategoryFragmentV2 injectSelectCategoryFragmentV2(SelectCategoryFragmentV2 fragment) {
            SelectCategoryV2MembersInjector.injectCategories(fragment, categories.get());
            SelectCategoryV2MembersInjector.injectTrackingService(fragment, AppComponent2.this.trackingService.get());
            return fragment;
        }

        private PhoneVerificationStepOneFragment injectPhoneVerificationStepOneFragment(PhoneVerificationStepOneFragment fragment) {
            PhoneVerificationStepOneFragment_MembersInjector.injectPresenter(fragment, phoneVerificationStepOnePresenter());
            return fragment;
        }

        private PhoneVerificationStepTwoFragment injectPhoneVerificationStepTwoFragment(PhoneVerificationStepTwoFragment fragment) {
            PhoneVerificationStepTwoFragment_MembersInjector.injectLogService(fragment, AppComponent2.this.logService.get());
            PhoneVerificationStepTwoFragment_MembersInjector.injectPresenter(fragment, phoneVerificationStepTwoPresenter());
            return fragment;
        }

        private ConsumptionPackageFragment injectConsumptionPackageFragment(ConsumptionPackageFragment fragment) {
            ConsumptionPackageFragment_MembersInjector.injectMPresenter(fragment, consumptionPackagePresenter());
            return fragment;
        }

        private ConsumptionSuccessFragment injectConsumptionSuccessFragment(ConsumptionSuccessFragment fragment) {
            ConsumptionSuccessFragment_MembersInjector.injectMPresenter(fragment, consumptionSuccessPresenter());
            // The presenter and the view-model factory are set by separate calls, both from
            // getters of this component. Neither call depends on the other's result.
            ConsumptionSuccessFragment_MembersInjector.injectViewModelFactory(fragment, createMapViewModelFactory());
            return fragment;
        }

        private PackagePropositionFragmentV1 injectPackagePropositionFragmentV1(PackagePropositionFragmentV1 fragment) {
            PackagePropositionFragmentV1_MembersInjector.injectPresenter(fragment, createPackageSinglePresenter());
            return fragment;
        }

        private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment fragment) {
            OrderStatusFragment_MembersInjector.injectMOrderStatusPresenter(fragment, getOrderStatusPresenter());
            return fragment;
        }

        private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment fragment) {
            MyOrdersFragment_MembersInjector.injectMMyOrdersPresenter(fragment, myOrdersPresenter());
            return fragment;
        }

        private PackageLandingFragment injectPackageLandingFragment(PackageLandingFragment fragment) {
            PackageLandingFragment_MembersInjector.injectPackageLandingPresenter(fragment, createPackageLandingPresenter());
            return fragment;
        }

        private MultiSelectPackagePropositionFragment injectMultiSelectPackagePropositionFragment(MultiSelectPackagePropositionFragment fragment) {
            MultiSelectPackagePropositionFragment_MembersInjector.injectMultiSelectPackagePropositionPresenter(fragment,
                    multiSelectPackagePropositionPresenter());
            return fragment;
        }

        private PackageCheckoutFragment injectPackageCheckoutFragment(PackageCheckoutFragment fragment) {
            PackageCheckoutFragment_MembersInjector.injectPackageCheckoutPresenter(fragment, createPackageCheckoutPresenter());
            return fragment;
        }

        private PackageListingActivity injectPackageListingActivity(PackageListingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            PackageListingActivityMembersInjector.injectPresenter(activity, createPackageListingPresenter());
            return activity;
        }

        private PackageLandingActivity injectPackageLandingActivity(PackageLandingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            // The presenter is built directly with its no-argument constructor on every injection.
            // Each PackageLandingActivity therefore gets its own presenter, and no provider can
            // share one between activities.
            PackageLandingActivityMembersInjector.injectPresenter(activity, new PackageLandingActivityPresenter());
            return activity;
        }

        /**
         * Only the base-class members are set; no presenter is supplied from this component. The
         * listing, dynamic form and dynamic form success activities below are injected the same
         * way.
         */
        private RealEstateProjectDetailActivity injectRealEstateProjectDetailActivity(RealEstateProjectDetailActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            return activity;
        }

        private RealEstateProjectDetailFragment injectRealEstateProjectDetailFragment(RealEstateProjectDetailFragment fragment) {
            RealEstateProjectDetailFragment_MembersInjector.injectDetailPresenter(fragment, createDetailPresenter());
            return fragment;
        }

        private RealEstateProjectDetailFloorPlanFragment injectRealEstateProjectDetailFloorPlanFragment(RealEstateProjectDetailFloorPlanFragment fragment) {
            RealEstateProjectDetailFloorPlanFragment_MembersInjector.injectFloorPlanPresenter(fragment, createFloorPlanPresenter());
            return fragment;
        }

        private RealEstateProjectFloorPlansListFragment injectRealEstateProjectFloorPlansListFragment(RealEstateProjectFloorPlansListFragment fragment) {
            RealEstateProjectFloorPlansListFragmentMembersInjector.injectPresenter(fragment, createFloorPlanListPresenter());
            return fragment;
        }

        private RealEstateProjectAmenitiesFragment injectRealEstateProjectAmenitiesFragment(RealEstateProjectAmenitiesFragment fragment) {
            RealEstateProjectAmenitiesFragment_MembersInjector.injectAmenitiesPresenter(fragment, getRealEstateProjectAmenitiesPresenter());
            return fragment;
        }

        private RealEstateProjectLocationFragment injectRealEstateProjectLocationFragment(RealEstateProjectLocationFragment fragment) {
            RealEstateProjectLocationFragmentMembersInjector.injectPresenter(fragment, realEstateProjectLocationInfoPresenter());
            return fragment;
        }

        private RealEstateProjectImportantInformationFragment injectRealEstateProjectImportantInformationFragment(RealEstateProjectImportantInformationFragment fragment) {
            RealEstateProjectImportantInformationFragmentMembersInjector.injectPresenter(fragment, realEstateProjectImportantInfoPresenter());
            return fragment;
        }

        private RealEstateProjectAboutBuilderFragment injectRealEstateProjectAboutBuilderFragment(RealEstateProjectAboutBuilderFragment fragment) {
            RealEstateProjectAboutBuilderFragment_MembersInjector.injectBuilderInfoPresenter(fragment, createBuilderInfoPresenter());
            return fragment;
        }

        private RealEstateProjectAboutProjectFragment injectRealEstateProjectAboutProjectFragment(RealEstateProjectAboutProjectFragment fragment) {
            RealEstateProjectAboutProjectFragment_MembersInjector.injectProjectInfoPresenter(fragment, realEstateProjectInfoPresenter());
            return fragment;
        }

        /**
         * Besides the base members, the gallery gets a presenter, the tracking service and the
         * event bus. The event bus comes from the same deloreanApplication-wide provider that
         * DynamicFormFragment and BaseFieldView read, so all three receive whatever that provider
         * hands out.
         */
        private ImageGalleryNewActivity injectImageGalleryNewActivity(ImageGalleryNewActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            ImageGalleryNewActivityMembersInjector.injectPresenter(activity, createImageGalleryPresenter());
            ImageGalleryNewActivityMembersInjector.injectTrackingService(activity, AppComponent2.this.trackingService.get());
            ImageGalleryNewActivityMembersInjector.injectEventBus(activity, AppComponent2.this.eventBus.get());
            return activity;
        }

        private RealEstateProjectDisclaimerFragment injectRealEstateProjectDisclaimerFragment(RealEstateProjectDisclaimerFragment fragment) {
            RealEstateProjectDisclaimerFragmentMembersInjector.injectPresenter(fragment, createDisclaimerPresenter());
            return fragment;
        }

        private RealEstateProjectListingActivity injectRealEstateProjectListingActivity(RealEstateProjectListingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            return activity;
        }

        private RealEstateProjectListingFragment injectRealEstateProjectListingFragment(RealEstateProjectListingFragment fragment) {
            RealEstateProjectListingFragmentMembersInjector.injectPresenter(fragment, realEstateProjectListingPresenter());
            // The Gson member is read from the deloreanApplication-wide gson at injection time,
            // not built here.
            RealEstateProjectListingFragmentMembersInjector.injectFactory(fragment, AppComponent2.this.gson.get());
            return fragment;
        }

        private DynamicFormActivity injectDynamicFormActivity(DynamicFormActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            return activity;
        }

        private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment fragment) {
            DynamicFormFragmentInjector.injectPresenter(fragment, createDynamicFormPresenter());
            // A new DynamicFormRenderer is constructed on each call, so this method never hands
            // one renderer instance to two fragments. The event bus, by contrast, comes from the
            // shared provider.
            DynamicFormFragmentInjector.injectFormRenderer(fragment, new DynamicFormRenderer());
            DynamicFormFragmentInjector.injectEventBus(fragment, AppComponent2.this.eventBus.get());
            return fragment;
        }

        private DynamicFormSuccessActivity injectDynamicFormSuccessActivity(DynamicFormSuccessActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            return activity;
        }

        private MyProfileFragment injectMyProfileFragment(MyProfileFragment fragment) {
            MyProfileFragment_MembersInjector.injectPresenter(fragment, myProfilePresenter());
            return fragment;
        }

        private OtherProfileFragment injectOtherProfileFragment(OtherProfileFragment fragment) {
            OtherProfileFragmentMembersInjector.injectPresenter(fragment, createOtherProfilePresenter());
            return fragment;
        }

        /**
         * Unlike the other methods, this one injects a view. Only the event bus is set, from the
         * same provider the dynamic form fragment reads.
         */
        private BaseFieldView injectBaseFieldView(BaseFieldView view) {
            BaseFieldView_MembersInjector.injectEventBus(view, AppComponent2.this.eventBus.get());
            return view;
        }

        /**
         * Three of the four members come from the deloreanApplication component; only the presenter comes
         * from this component's getter. The ABTestService here is the same binding
         * AuthMethodSelectionFragment receives.
         */
        private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
            MyAccountFragmentMembersInjector.injectPresenter(fragment, myAccountPresenter());
            MyAccountFragmentMembersInjector.injectBuildConfigService(fragment, AppComponent2.this.buildConfigService.get());
            MyAccountFragmentMembersInjector.injectAbTestService(fragment, AppComponent2.this.abTestService.get());
            MyAccountFragmentMembersInjector.injectLocationExperiment(fragment, AppComponent2.this.locationExperiment.get());
            return fragment;
        }

        /**
         * Follows the same order as the other activities: base members first, then the KYC
         * presenter from this component.
         */
        private KycOnboardingActivity injectKycOnboardingActivity(KycOnboardingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            KycOnboardingActivityMembersInjector.injectPresenter(activity, kycOnboardingPresenter());
            return activity;
        }

        private EmailVerificationStepOneFragment injectEmailVerificationStepOneFragment(EmailVerificationStepOneFragment fragment) {
            EmailVerificationStepOneInjector.injectPresenter(fragment, createEmailVerificationStepOnePresenter());
            return fragment;
        }
        /**
         * firstStringProvider and secondStringProvider have the same type. Swapping them still
         * compiles, so wiring must follow the field, never the type.
         */
        private Provider<String> firstStringProvider;
        private Provider<String> secondStringProvider;
        /**
         * apiConfigSourceProvider and secondApiConfigSourceProvider share the type ApiClientConfig. As
         * with the two String providers, the compiler will not flag a swap.
         */
        private Provider<ApiClientConfig> apiConfigSourceProvider;
        private Provider<ApiClientConfig> secondApiConfigSourceProvider;

        /**
         * Base activity members (log service, onboarding repository) are set first, then the
         * screen-specific presenter. PostingActivity, PaymentActivity and SearchFiltersActivity
         * follow the same base-then-subclass order; a new activity injector should keep it.
         */
        private GoogleVerificationActivity injectGoogleVerificationActivity(GoogleVerificationActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            // The presenter comes from a factory method on this class rather than a stored
            // provider. How often it is built depends on that method.
            GoogleVerificationInjector.injectPresenter(activity, createGoogleVerificationPresenter());
            return activity;
        }

        @Override
        public void inject(MyPublishedAdsListFragment fragment) {
            injectMyPublishedAdsListFragment(fragment);
        }

        @Override
        public void inject(MyLikedAdsListFragment fragment) {
            injectMyLikedAdsListFragment(fragment);
        }

        /**
         * A new RelevanceHiddenFeaturePresenter is constructed on every call. Injecting the same
         * fragment twice replaces its presenter, and no presenter state is shared between fragment
         * instances.
         */
        private RelevanceHiddenFeatureFragment injectRelevanceHiddenFeatureFragment(RelevanceHiddenFeatureFragment fragment) {
            RelevanceHiddenFeatureFragmentInjector.injectPresenter(fragment,
                    new RelevanceHiddenFeaturePresenter());
            return fragment;
        }

        @Override
        public void inject(PreferenceCustomHeadersFragment fragment) {
            injectPreferenceCustomHeadersFragment(fragment);
        }

        /**
         * The user-report and ad-report use cases are built by separate methods and injected as
         * independent members. The dialog receives both, whichever report it ends up sending.
         */
        private ReportDialogFragment injectReportDialogFragment(ReportDialogFragment fragment) {
            ReportDialogFragment_MembersInjector.injectReportUserUseCase(fragment, reportUserUseCase());
            ReportDialogFragment_MembersInjector.injectReportAdUseCase(fragment, reportAdUseCase());
            return fragment;
        }

        @Override
        public void inject(MarkAsSoldFragment fragment) {
            injectMarkAsSoldFragment(fragment);
        }

        @Override
        public void inject(MyItemDetailsFragment fragment) {
            injectMyItemDetailsFragment(fragment);
        }

        /**
         * The billing, invoices-orders and invoices-documents fragments each receive only a
         * presenter. Any repository they need has to reach them through that presenter's factory
         * method.
         */
        private BillingInformationFragment injectBillingInformationFragment(BillingInformationFragment fragment) {
            BillingInformationFragmentMembersInjector.injectPresenter(fragment, billingInformationPresenter());
            return fragment;
        }

        @Override
        public void inject(RestrictedConversationDialog dialog) {
            injectRestrictedConversationDialog(dialog);
        }

        private InvoicesOrdersFragment injectInvoicesOrdersFragment(InvoicesOrdersFragment fragment) {
            InvoicesOrdersFragmentMembersInjector.injectPresenter(fragment, createInvoicesOrdersPresenter());
            return fragment;
        }

        @Override
        public void inject(KycVerificationDialog dialog) {
            injectKycVerificationDialog(dialog);
        }

        private InvoicesDocumentsFragment injectInvoicesDocumentsFragment(InvoicesDocumentsFragment fragment) {
            InvoicesDocumentsFragmentMembersInjector.injectPresenter(fragment, createInvoicesDocumentsPresenter());
            return fragment;
        }

        @Override
        public void inject(FacebookVerificationActivity activity) {
            injectFacebookVerificationActivity(activity);
        }

        /**
         * The view holder receives just the outer TrackingService. Because the holder is injected
         * directly, each bind of a new holder instance calls get() on the shared provider.
         */
        private HomeCarouselViewHolder injectHomeCarouselViewHolder(HomeCarouselViewHolder holder) {
            HomeCarouselViewHolderMembersInjector.injectTrackingService(holder, AppComponent2.this.trackingService.get());
            return holder;
        }

        @Override
        public void inject(LandingFragment fragment) {
            injectLandingFragment(fragment);
        }

        /**
         * Same wiring as HomeCarouselViewHolder: one TrackingService from the outer component.
         */
        private CMCBannerViewHolder injectCMCBannerViewHolder(CMCBannerViewHolder holder) {
            CMCBannerViewHolderMembersInjector.injectTrackingService(holder, AppComponent2.this.trackingService.get());
            return holder;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private PaymentPlutusCheckoutFragment injectPaymentPlutusCheckoutFragment(PaymentPlutusCheckoutFragment fragment) {
            PaymentPlutusCheckoutFragment_MembersInjector.injectPresenter(fragment, paymentPlutusCheckoutPresenter());
            return fragment;
        }

        @Override
        public void inject(MigrationActivity activity) {
            injectMigrationActivity(activity);
        }

        /**
         * This mixes scopes. Favourites come from this feature component's provider, while the
         * user session comes from the outer component. Moving either binding between components
         * changes where this service gets it.
         */
        private FollowIntentService injectFollowIntentService(FollowIntentService service) {
            FollowIntentServiceInjector.injectFavouritesRepository(service, favouritesRepository.get());
            FollowIntentServiceInjector.injectUserSessionRepository(service, AppComponent2.this.userSessionRepository.get());
            return service;
        }

        @Override
        public void inject(SingleOptionSelectorActivity activity) {
            injectSingleOptionSelectorActivity(activity);
        }

        @Override
        public void inject(MyAdsFragment fragment) {
            injectMyAdsFragment(fragment);
        }

        /**
         * The edit-profile screen depends only on its presenter. That presenter's construction
         * lives in createEditProfilePresenter.
         */
        private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
            EditProfileFragment_MembersInjector.injectPresenter(fragment, createEditProfilePresenter());
            return fragment;
        }

        @Override
        public void inject(MyAdsFilterActivity activity) {
            injectMyAdsFilterActivity(activity);
        }

        /**
         * The follow container receives one presenter, built by followContainerPresenter.
         */
        private FollowContainerFragment injectFollowContainerFragment(FollowContainerFragment fragment) {
            FollowContainerFragmentMembersInjector.injectPresenter(fragment, followContainerPresenter());
            return fragment;
        }

        @Override
        public void inject(MyAdsLearnMoreActivity activity) {
            injectMyAdsLearnMoreActivity(activity);
        }

        /**
         * Every get() and factory call below runs synchronously on the thread that calls inject.
         * Any provider that builds its object on first use does that work here, before the
         * activity can use it. Members are set one by one in this order. If a call throws
         * part-way, the earlier fields stay set and the later ones stay unset.
         */
        private PostingActivity injectPostingActivity(PostingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            // The draft repository comes from the outer component. PostingIntentService reads the
            // same provider, so both see whatever instance that binding's scope gives out.
            PostingActivityMembersInjector.injectPostingDraftRepository(activity, AppComponent2.this.postingDraftRepository.get());
            PostingActivityMembersInjector.injectABTestService(activity, AppComponent2.this.abTestService.get());
            PostingActivityMembersInjector.injectTrackingService(activity, AppComponent2.this.trackingService.get());
            PostingActivityMembersInjector.injectPostExecutionThread(activity, AppComponent2.this.postExecutionThread.get());
            PostingActivityMembersInjector.injectLocationSearchHelper(activity, postingFlowController());
            // Values from factory methods (start flow, drafts, presenter, network
            // helper) come from methods on this class rather than stored providers. Whether they
            // are rebuilt per injection depends on those methods.
            PostingActivityMembersInjector.injectTrackingContextRepository(activity, AppComponent2.this.trackingContextRepository.get());
            PostingActivityMembersInjector.injectUserSessionRepository(activity, AppComponent2.this.userSessionRepository.get());
            PostingActivityMembersInjector.injectCategorizationRepository(activity, AppComponent2.this.categorizationRepository.get());
            PostingActivityMembersInjector.injectStartPostingFlow(activity, startPostingFlow());
            PostingActivityMembersInjector.injectDrafts(activity, getDrafts());
            PostingActivityMembersInjector.injectPostingActivityPresenter(activity, postingActivityPresenter());
            PostingActivityMembersInjector.injectResultLauncher(activity, createMapViewModelFactory());
            // From here down, the posting helpers come from feature-level providers, while the
            // categories config on the last line again comes from the outer component.
            PostingActivityMembersInjector.injectPostingPhotoUploadRepository(activity, postingPhotoUploadRepository.get());
            PostingActivityMembersInjector.injectAutosBookingPostingActivityHelper(activity, autosBookingPostingActivityHelper.get());
            PostingActivityMembersInjector.injectPriceRecommendationHelper(activity, priceRecommendationHelper.get());
            PostingActivityMembersInjector.injectPostingHolder(activity, postingMediaProvider.get());
            PostingActivityMembersInjector.injectRcUploadPostingActivityHelper(activity, rcUploadPostingActivityHelper.get());
            PostingActivityMembersInjector.injectSelfInspectionPostingActivityHelper(activity, selfInspectionPostingActivityHelper.get());
            // The categories config is also injected into SearchFiltersActivity from the same
            // outer provider.
            PostingActivityMembersInjector.injectViewModelFactory(activity, AppComponent2.this.gson.get());
            return activity;
        }

        @Override
        public void inject(MyAdsFilterFragment fragment) {
            injectMyAdsFilterFragment(fragment);
        }

        @Override
        public void inject(MyAdsLearnMoreFragment fragment) {
            injectMyAdsLearnMoreFragment(fragment);
        }

        @Override
        public void inject(BottomNavActivity activity) {
            injectBottomNavActivity(activity);
        }

        @Override
        public void inject(SearchExperienceFragment fragment) {
            injectSearchExperienceFragment(fragment);
        }

        @Override
        public void inject(BaseResultsFragment fragment) {
            injectBaseResultsFragment(fragment);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(NotificationPreferencesActivity activity) {
            injectNotificationPreferencesActivity(activity);
        }

        @Override
        public void inject(SmartLockAuthActivity activity) {
            injectSmartLockAuthActivity(activity);
        }

        @Override
        public void inject(SmartLockSaveCredentialsActivity activity) {
            injectSmartLockSaveCredentialsActivity(activity);
        }

        @Override
        public void inject(FacebookAuthActivity activity) {
            injectFacebookAuthActivity(activity);
        }

        @Override
        public void inject(GoogleAuthActivity activity) {
            injectGoogleAuthActivity(activity);
        }

        @Override
        public void inject(PrivacyActivity activity) {
            injectPrivacyActivity(activity);
        }

        @Override
        public void inject(EmailTwoFactorAuthFragment fragment) {
            injectEmailTwoFactorAuthFragment(fragment);
        }

        @Override
        public void inject(PhoneTwoFactorAuthFragment fragment) {
            injectPhoneTwoFactorAuthFragment(fragment);
        }

        @Override
        public void inject(EmailLoginIdentifierFragment fragment) {
            injectEmailLoginIdentifierFragment(fragment);
        }

        @Override
        public void inject(PhoneLoginIdentifierFragment fragment) {
            injectPhoneLoginIdentifierFragment(fragment);
        }

        @Override
        public void inject(PasswordAuthFragment fragment) {
            injectPasswordAuthFragment(fragment);
        }

        @Override
        public void inject(CreatePasswordFragment fragment) {
            injectCreatePasswordFragment(fragment);
        }

        @Override
        public void inject(AuthMethodSelectionFragment fragment) {
            injectAuthMethodSelectionFragment(fragment);
        }

        @Override
        public void inject(GDPRFragment fragment) {
            injectGDPRFragment(fragment);
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        /**
         * The posting service receives the posting, photo-upload and photo repositories from this
         * feature component. The draft repository, event bus and log service come from the outer
         * component. It shares postingPhotoUploadRepository and
         * postingDraftRepository with PostingActivity.
         */
        private PostingIntentService injectPostingIntentService(PostingIntentService service) {
            PostingIntentServiceMembersInjector.injectPostingRepository(service, postingRepository.get());
            PostingIntentServiceMembersInjector.injectPostingPhotoUploadRepository(service, postingPhotoUploadRepository.get());
            PostingIntentServiceMembersInjector.injectPostingDraftRepository(service, AppComponent2.this.postingDraftRepository.get());
            PostingIntentServiceMembersInjector.injectPhotoRepository(service, photoRepository.get());
            // The EventBus comes from the outer component's provider. Whether the service and
            // other consumers share one instance depends on that binding's scope.
            PostingIntentServiceMembersInjector.injectEventBus(service, AppComponent2.this.eventBus.get());
            PostingIntentServiceMembersInjector.injectLogService(service, AppComponent2.this.logService.get());
            return service;
        }

        @Override
        public void inject(SelectAttributeValueFragment fragment) {
            injectSelectAttributeValueFragment(fragment);
        }

        @Override
        public void inject(SelectCategoryFragment fragment) {
            injectSelectCategoryFragment(fragment);
        }

        @Override
        public void inject(SelectCategoryFragmentV2 fragment) {
            injectSelectCategoryFragmentV2(fragment);
        }

        @Override
        public void inject(PhoneVerificationStepOneFragment fragment) {
            injectPhoneVerificationStepOneFragment(fragment);
        }

        @Override
        public void inject(PhoneVerificationStepTwoFragment fragment) {
            injectPhoneVerificationStepTwoFragment(fragment);
        }

        @Override
        public void inject(ConsumptionPackageFragment fragment) {
            injectConsumptionPackageFragment(fragment);
        }

        /**
         * Only the base activity members and the user session are injected. Payment-specific
         * collaborators are not set here.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            PaymentActivityMembersInjector.injectUserSessionRepository(activity, AppComponent2.this.userSessionRepository.get());
            return activity;
        }

        @Override
        public void inject(ConsumptionSuccessFragment fragment) {
            injectConsumptionSuccessFragment(fragment);
        }

        @Override
        public void inject(PackagePropositionFragmentV1 fragment) {
            injectPackagePropositionFragmentV1(fragment);
        }

        @Override
        public void inject(OrderStatusFragment fragment) {
            injectOrderStatusFragment(fragment);
        }

        /**
         * The task is not an Android component, but it is filled the same way: a single use case
         * from bindFcmTokenUseCase is set before the task is used.
         */
        private DeviceTokenRegistrationTask injectDeviceTokenRegistrationTask(DeviceTokenRegistrationTask task) {
            DeviceTokenRegistrationTask_MembersInjector.injectBindFCMTokenUseCase(task, bindFcmTokenUseCase());
            return task;
        }

        @Override
        public void inject(MyOrdersFragment fragment) {
            injectMyOrdersFragment(fragment);
        }

        /**
         * Base members come first. Then come three outer-component bindings (search context,
         * results context, categories config) and one feature-level binding (place repository).
         * Keep placeRepository on this inner class, since the outer component has no field
         * for it.
         */
        private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.onBoardingRepository.get());
            SearchFilterMembersInjector.injectSearchExperienceRepository(activity, AppComponent2.this.searchExperienceContextRepository.get());
            SearchFilterMembersInjector.injectResultsContextRepository(activity, AppComponent2.this.resultsContextRepository.get());
            SearchFilterMembersInjector.injectLegacyFilterSource(activity, AppComponent2.this.gson.get());
            // placeRepository is typed on the domain interface. The data-layer
            // PlaceDataRepository and PlaceNetwork providers exist separately on this class.
            SearchFilterMembersInjector.injectPlaceRepository(activity, placeRepository.get());
            return activity;
        }

        @Override
        public void inject(PackageLandingFragment fragment) {
            injectPackageLandingFragment(fragment);
        }

        @Override
        public void inject(MultiSelectPackagePropositionFragment fragment) {
            injectMultiSelectPackagePropositionFragment(fragment);
        }

        @Override
        public void inject(PackageCheckoutFragment fragment) {
            injectPackageCheckoutFragment(fragment);
        }

        @Override
        public void inject(PackageListingActivity activity) {
            injectPackageListingActivity(activity);
        }

        @Override
        public void inject(PackageLandingActivity activity) {
            injectPackageLandingActivity(activity);
        }
        private Provider<UserLoggedMapper> userLoggedMapper;
        private Provider<PlaceRepository> placeRepositoryProvider;
        private Provider<Favourites> provideFavourites$delorean_releaseProvider;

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

        private AuthMethodSelectionPresenter authMethodSelectionPresenter() {
            return new AuthMethodSelectionPresenter(authContext.get(), userSessionRepository.get(), featureToggleService.get(), trackingService.get(), abTestService.get(), buildConfigService.get(), localeManager.get());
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
            // The static factory receives the module and the current categoriesThatNeedsFilterInAdvance value
            // on every call. A change in that provider's value is therefore picked up the next
            // time browseCategory() runs.
            return BrowseCategoryFactory.provideBrowseCategory(serviceModule, categoriesThatNeedsFilterInAdvance.get());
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
            builder.put(ItemDetailsViewModel.class, itemDetailsViewModelProvider);
            builder.put(MyItemDetailsViewModel.class, myItemDetailsViewModelProvider);
            builder.put(olx.com.delorean.view.posting.factory.tracking.LocationViewModel.class, locationViewModelProvider);
            builder.put(PriceViewModel.class, o2oPriceViewModel);
            builder.put(CreateAdViewModel.class, postingPresenterProvider);
            builder.put(olx.com.delorean.view.posting.createad.AdSubmissionViewModel.class, adSubmissionViewModelProvider);
            builder.put(RcUploadViewModel.class, rcUploadViewModelProvider);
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
            return ImmutableMap.of("posting", getMapLocationPickerTrackingHelper());
        }
        private Provider<ImageLoader> billingHelper;
        private Provider<DeloreanChatRepository> chatHelperProvider;
        private Provider<ChatDetailsRepository> ragnarokFactory;
        private Provider<ApiClientConfig> f_m_b_g_2Provider22;
        private Provider<FilterComponentCommunicatorViewModel> filterCommunicatorPresenter;
        private Provider<ApiClientConfig> f_m_b_g_2Provider222;

        /**
         * The presenter is built on every call. The log service comes from the app-level provider
         * at the moment of injection.
         */
        private EmailVerificationStepTwoFragment injectEmailVerificationStepTwo(EmailVerificationStepTwoFragment instance) {
            EmailVerificationStepTwoInjector.injectPresenter(instance, createEmailVerificationStepTwoPresenter());
            EmailVerificationStepTwoInjector.injectLogService(instance, AppComponent2.this.logService.get());
            // Returning the instance lets a caller inject and keep using the same object in one
            // expression. Every inject method here does the same.
            return instance;
        }

        private PostingLocationFragment injectPostingLocation(PostingLocationFragment instance) {
            // Every posting fragment gets the same three PostingFieldsInjector setters first, then
            // its own injector's calls. Base-class fields are therefore set before any subclass
            // member. A new posting screen should follow the same order so it starts with a draft
            // repository, an update-draft action and an attribute validator.
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            // The value from gson is passed as the location dependency. The same provider
            // also feeds MapLocationPickerFragment.
            PostingLocationFragment_MembersInjector.injectPresenter(instance, postingLocationPresenter());
            PostingLocationFragment_MembersInjector.injectLocationDependency(instance, AppComponent2.this.gson.get());
            PostingLocationFragment_MembersInjector.injectAbTestService(instance, AppComponent2.this.abTestService.get());
            return instance;
        }

        private PostingPhoneVerificationStepOneFragment injectPostingPhoneVerificationStepOne(PostingPhoneVerificationStepOneFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectTrackingService(instance, AppComponent2.this.trackingService.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectPresenter(instance, postingVerificationStepOnePresenter());
            return instance;
        }

        private PostingPhotosFragment injectPostingPhotos(PostingPhotosFragment instance) {
            // The factory methods run again for each fragment instance injected. This method keeps
            // no reference to what they return, so nothing here ties two fragments to one result.
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            // The GalleryBaseFragment fields come after the shared posting fields and before the
            // PostingPhotosFragment-specific ones. This keeps the base-to-subclass order across
            // three levels.
            GalleryBaseFragmentMembersInjector.injectTrackingService(instance, AppComponent2.this.trackingService.get());
            GalleryBaseFragmentMembersInjector.injectTrackingContextRepository(instance, AppComponent2.this.trackingContextRepository.get());
            PostingPhotosFragmentMembersInjector.injectFeatureToggleService(instance, AppComponent2.this.featureToggleService.get());
            PostingPhotosFragmentMembersInjector.injectUploadPhotoUseCase(instance, getUploadPhotoUseCase());
            PostingPhotosFragmentMembersInjector.injectPostingGalleryPresenter(instance, postingGalleryPresenter());
            // This reads the feature component's own provider, not an app-level one. Changing its
            // binding affects only screens injected through this component.
            PostingPhotosFragmentMembersInjector.injectRcUploadPostingActivityHelper(instance,
                    rcUploadPostingActivityHelper.get());
            return instance;
        }

        private PostingPriceFragment injectPostingPrice(PostingPriceFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingPriceFragmentMembersInjector.injectPostingPricePresenter(instance, postingPricePresenter());
            PostingPriceFragmentMembersInjector.injectABTestService(instance, AppComponent2.this.abTestService.get());
            PostingPriceFragmentMembersInjector.injectIsPriceAttributeValid(instance, isPriceAttributeValid());
            // This also reads the feature-level provider, like rcUploadPostingActivityHelper in
            // the photos fragment.
            PostingPriceFragmentMembersInjector.injectPriceRecommendationHelper(instance, priceRecommendationHelper.get());
            PostingPriceFragmentMembersInjector.injectLogService(instance, AppComponent2.this.logService.get());
            return instance;
        }

        /**
         * Only the presenter and event listener differ from the other posting fragments. The first
         * three setters are the shared posting-field block.
         */
        private PostingAttributesWithTitleFragment injectPostingAttributesWithTitle(PostingAttributesWithTitleFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingAttributesWithTitleFragmentMembersInjector.injectPostingAttributesPresenter(instance, postingAttributesPresenter());
            PostingAttributesWithTitleFragmentMembersInjector.injectEventListenerUseCase(instance, viewEventListener());
            return instance;
        }

        private PostingVerificationStepTwoFragment injectPostingVerificationStepTwo(PostingVerificationStepTwoFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingVerificationStepTwoFragment_MembersInjector.injectPresenter(instance, postingVerificationStepTwoPresenter());
            PostingVerificationStepTwoFragment_MembersInjector.injectLogService(instance, AppComponent2.this.logService.get());
            return instance;
        }

        /**
         * The transition fragment takes the most members of the posting screens. It also gets the
         * app-level session, log and AB test services after the shared block.
         */
        private PostingTransitionFragment injectPostingTransition(PostingTransitionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            // The event listener is set before the presenter. Each is produced by a separate call,
            // so neither receives the other through this method.
            PostingTransitionFragmentMembersInjector.injectEventListenerUseCase(instance, postingStatusUpdateEventListener());
            PostingTransitionFragmentMembersInjector
                    .injectUserSessionRepository(instance, AppComponent2.this.userSessionRepository.get());
            PostingTransitionFragmentMembersInjector.injectLogService(instance, AppComponent2.this.logService.get());
            PostingTransitionFragmentMembersInjector.injectABTestService(instance, AppComponent2.this.abTestService.get());
            PostingTransitionFragmentMembersInjector.injectPostingTransitionPresenter(instance, postingTransitionPresenter());
            return instance;
        }

        private PostingCategoryFirstFragment injectPostingCategoryFirst(PostingCategoryFirstFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingCategoryFirstFragmentMembersInjector.injectPresenter(instance, postingCategoryFirstPresenter());
            return instance;
        }

        private PostingCategorySelectionFragment injectPostingCategorySelection(PostingCategorySelectionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, getUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, AppComponent2.this.postingDraftRepository.get());
            PostingCategorySelectionFragmentMembersInjector
                    .injectPresenter(instance, postingCategorySelectionPresenter());
            return instance;
        }

        /**
         * Profile completion fragments each receive only a presenter, built fresh per injection,
         * and nothing from the app-level providers.
         */
        private ProfileCompletionAddNameFragment injectProfileCompletionAddName(ProfileCompletionAddNameFragment instance) {
            ProfileCompletionAddNameFragment_MembersInjector.injectPresenter(instance, profileCompletionAddNamePresenter());
            return instance;
        }

        private ProfileCompletionAddAboutFragment injectProfileCompletionAddAbout(ProfileCompletionAddAboutFragment instance) {
            ProfileCompletionAddAboutFragmentMembersInjector.injectPresenter(instance, profileCompletionAddAboutPresenter());
            return instance;
        }

        private ProfileCompletionAddPictureFragment injectProfileCompletionAddPicture(ProfileCompletionAddPictureFragment instance) {
            ProfileCompletionAddPictureFragment_MembersInjector.injectPresenter(instance, profileCompletionAddPicturePresenter());
            return instance;
        }

        private ProfileCompletionAddPhoneFragment injectProfileCompletionAddPhone(ProfileCompletionAddPhoneFragment instance) {
            ProfileCompletionAddPhoneFragment_MembersInjector.injectPresenter(instance, profileCompletionAddPhonePresenter());
            return instance;
        }

        private ProfileCompletionPhoneValidationFragment injectProfileCompletionPhoneValidation(ProfileCompletionPhoneValidationFragment instance) {
            ProfileCompletionPhoneValidationFragment_MembersInjector.injectPresenter(instance,
                    getProfileCompletionPhoneValidationPresenter());
            return instance;
        }

        private ProfileCompletionConnectionsFragment injectProfileCompletionConnections(ProfileCompletionConnectionsFragment instance) {
            ProfileCompletionConnectionsFragmentMembersInjector.injectPresenter(instance, getProfileCompletionConnectionsPresenter());
            return instance;
        }

        private ProfileCompletionAddEmailFragment injectProfileCompletionAddEmail(ProfileCompletionAddEmailFragment instance) {
            ProfileCompletionAddEmailFragmentMembersInjector.injectPresenter(instance, profileCompletionAddEmailPresenter());
            return instance;
        }

        private ProfileCompletionEmailValidationFragment injectProfileCompletionEmailValidation(ProfileCompletionEmailValidationFragment instance) {
            ProfileCompletionEmailValidationFragmentMembersInjector.injectPresenter(instance,
                    getProfileCompletionEmailValidationPresenter());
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
            ShowReviewsFragment_MembersInjector.injectUserSessionRepository(instance, AppComponent2.this.userSessionRepository.get());
            return instance;
        }

        private MapLocationPickerFragment injectMapLocationPicker(MapLocationPickerFragment instance) {
            // The presenter, the gson value and the tracking helper map are set in that
            // order. Each is obtained separately on every injection.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerPresenter(instance, mapLocationPickerPresenter());
            MapLocationPickerFragmentMembersInjector.injectViewModelFactory(instance, AppComponent2.this.gson.get());
            // trackingHelperMap() is also called for PlacesSearchFragment. The two screens each
            // get the result of their own call.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerTrackingHelpers(instance, trackingHelperMap());
            return  instance;
        }

        private PlacesSearchFragment injectPlacesSearch(PlacesSearchFragment instance) {
            // This calls a method on the enclosing component directly instead of reading a
            // Provider field. It runs once per injection.
            PlacesHistoryMembersInjector.injectPlacesHistoryPrefrences(instance,
                    AppComponent2.this.providePlacesHistoryPrefrences());
            PlacesHistoryMembersInjector.injectMapLocationPickerTrackingHelpers(instance,
                    trackingHelperMap());
            return instance;
        }

        /**
         * The language picker takes its presenter plus the app-level tracking service.
         */
        private LanguagePickerFragment injectLanguagePicker(LanguagePickerFragment instance) {
            LanguagePickerFragmentMembersInjector.injectPresenter(instance, languagePickerPresenter());
            LanguagePickerFragmentMembersInjector.injectTrackingService(instance, AppComponent2.this.trackingService.get());
            return instance;
        }

        /**
         * Chat activity members come from two factory calls and the app-level feature toggle
         * service. All three are resolved each time an activity instance is injected.
         */
        private DeloreanChatActivity injectChatActivity(DeloreanChatActivity instance) {
            DeloreanChatActivityMembersInjector.setChatHelper(instance, getDynamicFormController());
            DeloreanChatActivityMembersInjector.setEventListener(instance, dynamicFormPostUpdateEventListener());
            DeloreanChatActivityMembersInjector.setFeatureToggleService(instance, AppComponent2.this.featureToggleService.get());
            return instance;
        }

        /**
         * Activities receive the BaseActivityMembersInjector members first, then their own. The
         * base log service and onboarding repository are therefore set before the
         * activity-specific ones.
         */
        private KycUploadActivity injectKycUploadActivity(KycUploadActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, AppComponent2.this.onBoardingRepository.get());
            KycUploadActivityMembersInjector.injectUploadPresenter(instance, kycUploadPresenter());
            KycUploadActivityMembersInjector.injectTrackingService(instance, AppComponent2.this.trackingService.get());
            return instance;
        }

        /**
         * Same base-activity block as KycUploadActivity. Only the presenter differs.
         */
        private LoginAlertActivity injectLoginAlertActivity(LoginAlertActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, AppComponent2.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, AppComponent2.this.onBoardingRepository.get());
            LoginAlertActivityMembersInjector.injectPresenter(instance, loginAlertPresenter());
            return instance;
        }

        private Provider<olx.com.delorean.services.RCUploadEligibilityServiceImpl> abTestPresenter;
        private Provider<olx.com.delorean.services.SellInstantlyEligibilityServiceImpl> abTestUseCase;
        private Provider<AdItemParamsClient> adItemParamsClientProvider;
        private Provider<AdItemParamsNetwork> adItemParamsNetworkProvider;
        private Provider<AdItemParamsRepository> adItemParamsRepositoryProvider;
        private Provider<ApiClientConfig> adsClientBuilderProvider;
        private Provider<AdsClientV2> adsClientV2Provider;
        private Provider<AdsNetworkV2> adsNetworkV2Provider;
        private Provider<AdsRepositoryV2> adsRepositoryV2Provider;
        private Provider<ApiClientConfig> appConfiguration;
        private Provider<String> baseUrlProvider;
        private Provider<BillingClient> billingClientProvider;
        private Provider<File> cacheDirProvider;
        private Provider<CachedProfileCompletionRepo> cachedProfileCompletionRepoProvider;
        private Provider<CategoryMetadataMemCache> categoryMetadataMemCacheProvider;
        private Provider<CategoryMetadataRepository> categoryMetadataRepositoryProvider;
        private Provider<FilterConfigurationSource> categoryMetadataServiceProvider;
        private Provider<ApiClientConfig> clientBuilderProvider;
        private Provider<ApiClientConfig> configClientBuilderProvider;
        private Provider<ContactUser> contactUserProvider;
        private Provider<Drafts> draftsProvider;
        private Provider<FavouritesClient> favouritesClientProvider;
        private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepositoryProvider;
        private Provider<FilterRepository> filterRepositoryProvider;
        private Provider<FiltersClient> filtersClientProvider;
        private Provider<Filters> filtersDataSourceProvider;
        private Provider<FilterAttributeLookup> filtersV2HolderProvider;
        private Provider<GetPhoneNumber> getPhoneNumberProvider;
        private Provider<IsPriceAttributeValid> isPriceAttributeValidProvider;
        private Provider<ItemDetailsViewModel> itemDetailsViewModelProvider;
        private Provider<ApiClientConfig> listingSubHeaderConfig;
        private Provider<app.factory.AbundanceProvider> locationFilterProvider;
        private Provider<MyItemDetailsViewModel> myItemDetailsViewModelProvider;
        private Provider<ApiClientConfig> notificationPreferencesConfig;
        private Provider<NucleusClient> nucleusClientProvider;
        private Provider<NucleusRepository> nucleusRepositoryProvider;
        private Provider<PhotoClient> photoClientProvider;
        private Provider<PhotoNetwork> photoNetworkProvider;
        private Provider<PhotoRepository> photoRepositoryProvider;
        private Provider<PlaceClient> placeClientProvider;
        private Provider<PlaceDataRepository> placeDataRepositoryProvider;
        private Provider<PlaceDeviceStorage> placeDeviceStorageProvider;
        private Provider<PlaceMapper> placeMapperProvider;
        private Provider<PlaceNetwork> placeNetworkProvider;
        private Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider;
        private Provider<AbundanceUpdater> pnrFilterProvider;
        private Provider<PNRFilterRepo> pnrFilterRepositoryProvider;
        private Provider<PostingClient> postingClientProvider;
        private Provider<PostingExperimentConfigClient> postingExperimentConfigClientProvider;
        private Provider<PostingGetRulesUseCase> postingGetRulesUseCaseProvider;
        private Provider<PostingNetwork> postingNetworkProvider;
        private Provider<PostingRepository> postingRepositoryProvider;
        private Provider<ProfileCompletionRepository> profileCompletionRepositoryProvider;
        private Provider<RcUploadRepositoryImpl> rcUploadRepositoryImplProvider;
        private Provider<RcUploadRepository> rcUploadRepositoryProvider;
        private Provider<RcUploadUseCase> rcUploadUseCaseProvider;
        private Provider<RcUploadViewModel> rcUploadViewModelProvider;
        private Provider<olx.com.delorean.view.posting.createad.AdSubmissionViewModel> adSubmissionViewModelProvider;
        private Provider<ApiClientConfig> realEstateProjectConfig;
        private Provider<ReportAttachConsentAction> reportAttachConsentActionProvider;
        private Provider<ReportClient> reportClientProvider;
        private Provider<ReportDataRepository> reportDataRepositoryProvider;
        private Provider<ReportRepository> reportRepositoryProvider;
        private Provider<ApiClientConfig> searchConfig;
        private Provider<FilterViewsUseCase> searchFiltersProvider;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapperProvider;
        private Provider<SellInstantlyEligibilityService> sellInstantlyEligibility;
        private Provider<GetSellerPhoneNumber> sellerPhoneNumberProvider;
        private Provider<String> serviceKeyProvider;
        private Provider<SortingDiskObject> sortingDiskObjectProvider;
        private Provider<SortingRepository> sortingRepositoryProvider;
        private Provider<UserLoginClient> userLoginClientProvider;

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
            serviceKeyProvider = DoubleCheck.provider(ConfigStringFactory2.create(module, AppComponent2.this.configKeyProvider));
            // A single memoized builder feeds most clients below: filters, favourites, profile, ad
            // item params, nucleus, place, posting, photo, user login, report, billing, and the
            // price-attribute check. That makes eleven clients plus one check, all sharing one
            // builder instance per component.
            clientBuilderProvider = DoubleCheck.provider(ListingContextFactory.createFactory(module, baseUrlProvider, serviceKeyProvider,
                    AppComponent2.this.debugModeProvider, AppComponent2.this.stagingModeProvider,
                    AppComponent2.this.gson, AppComponent2.this.userSessionRepository,
                    AppComponent2.this.logService, AppComponent2.this.deloreanApplication,
                    AppComponent2.this.serviceConfigProvider, AppComponent2.this.abTestService,
                    AppComponent2.this.applicationSettings, AppComponent2.this.deviceRepository,
                    AppComponent2.this.clientSettingsProvider));
            // Memoized, so the context is consulted once and the same cache directory goes to
            // every client that takes cacheDirProvider.
            cacheDirProvider = DoubleCheck.provider(app.di.providers.FileFactory.create(module, AppComponent2.this.context));
            filtersClientProvider = DoubleCheck.provider(FiltersClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            filtersDataSourceProvider = DoubleCheck.provider(FiltersFactory.create(module, filtersClientProvider));
            // Not wrapped, so each get() yields a new repository. ModelFactory.getInstance() is
            // called here, at wiring time, and its result is passed as a plain value rather than a
            // provider.
            filterConfigurationRepositoryProvider = FilterConfigurationRepositoryV2_Factory.create(
                    AppComponent2.this.context, filtersDataSourceProvider, ModelFactory.getInstance());
            filtersServiceProvider = DoubleCheck.provider(ProvideFiltersV2Factory.create(module, filtersClientProvider,
                    AppComponent2.this.abTestService));
            // Unscoped. Every SearchFilters built from this shares the one memoized filters
            // service above.
            searchFiltersProvider = SearchFiltersFactory.create(filtersServiceProvider);
            filtersV2HolderProvider = FiltersV2HolderFactory.create(filtersServiceProvider);
            searchQueryMapperProvider = SearchExperienceApiSearchQueryMapper_Factory.create(
                    AppComponent2.this.devUserRepository, AppComponent2.this.trackingService,
                    AppComponent2.this.abTestService, AppComponent2.this.locationExperiment);
            // Memoized, so pnrFilterProvider and locationFilterProvider both see the same
            // repository instance within this component.
            pnrFilterRepositoryProvider = DoubleCheck.provider(PnrFilterRepoFactory.createFactory(module, filtersClientProvider,
                    searchQueryMapperProvider, AppComponent2.this.searchExperienceContextRepository));
            pnrFilterProvider = PnrFilterFactory.create(pnrFilterRepositoryProvider, AppComponent2.this.abTestService);
            locationFilterProvider = LocationFilterFactory.create(pnrFilterRepositoryProvider,
                    AppComponent2.this.locationExperiment, AppComponent2.this.context,
                    AppComponent2.this.abTestService);
            // The filter view models under the fields getViewModelMap reads.
            filterPresenter = FilterConfigFactory.create(filterConfigurationRepositoryProvider, searchFiltersProvider,
                    AppComponent2.this.resultsContextRepository, AppComponent2.this.context);
            filterPresenter2 = ResultsPresenterFactory.create(AppComponent2.this.resultsContextRepository,
                    filtersV2HolderProvider, pnrFilterProvider, AppComponent2.this.trackingService,
                    AppComponent2.this.categorizationRepository,
                    AppComponent2.this.listingRevampExpRepository);
            // These three view-model factories share one unscoped locationFilterProvider. Each
            // get() on it builds a separate LocationFilter, so they hold separate LocationFilters
            // over the same memoized repository.
            filterDataProvider = FilterStateFactory.create(locationFilterProvider);
            filterAttributeViewModel = FilterSelectionFactory.create(locationFilterProvider);
            filterAnalytics = FilterSummaryFactory.create(locationFilterProvider);
            // A second builder, used only by the two ads clients. Unlike clientBuilderProvider, it
            // also receives eventBus. It shares the base URL and service key providers
            // with the other builders.
            adsClientBuilderProvider = DoubleCheck.provider(AppServiceFactory.create(module, baseUrlProvider, serviceKeyProvider,
                    AppComponent2.this.debugModeProvider, AppComponent2.this.stagingModeProvider,
                    AppComponent2.this.gson, AppComponent2.this.userSessionRepository,
                    AppComponent2.this.logService, AppComponent2.this.deloreanApplication,
                    AppComponent2.this.serviceConfigProvider, AppComponent2.this.applicationSettings,
                    AppComponent2.this.abTestService, AppComponent2.this.eventBus,
                    AppComponent2.this.deviceRepository, AppComponent2.this.clientSettingsProvider));
            adsClientV2Provider = DoubleCheck.provider(AdsClientV2Factory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            // Unscoped and reused by AdsNetworkV2, PlaceNetwork and AdsNetwork. They share the
            // recipe, but each get() creates a distinct mapper.
            placeMapperProvider = PlaceMapper_Factory.create(PlaceDescriptionMapper_Factory.create());
            adsNetworkV2Provider = AdsNetworkV2_Factory.create(adsClientV2Provider, AppComponent2.this.categorizationRepository,
                    placeMapperProvider, AppComponent2.this.userSessionRepository,
                    AppComponent2.this.abTestService);
            // Memoized, so the item-details and report-consent consumers below share one ads
            // repository instance.
            adsRepositoryV2Provider = DoubleCheck.provider(AdsRepositoryV2Factory.create(module, adsNetworkV2Provider));
            favouritesClientProvider = DoubleCheck.provider(FavouritesClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            favouritesNetwork = FavouritesNetwork_Factory.create(favouritesClientProvider);
            // The favourites data repository combines a network source with device storage keyed
            // on the user session and event bus. Only the repository level is memoized.
            favouritesDeviceStorage = FavouritesDeviceStorage_Factory.create(AppComponent2.this.userSessionRepository,
                    AppComponent2.this.eventBus);
            favouritesDataRepository = FavouritesDataRepository_Factory.create(favouritesNetwork,
                    favouritesDeviceStorage);
            favouritesRepository = DoubleCheck.provider(FavouritesRepositoryFactory.create(module, favouritesDataRepository));
            // Unscoped. Every Favourites instance wraps the same memoized favourites repository,
            // which is also handed directly to the item-details view model.
            favourites = FavouritesFactory.create(module, favouritesRepository);
            accountRepositoryCompat = AccountRepositoryCompat_Factory.create(AppComponent2.this.userSessionRepository);
            // Memoized at the repository level. MyAccountService above it is unscoped, so each
            // get() builds a new service over the same repository.
            accountRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(module, accountRepositoryCompat));
            myAccountServiceProvider = MyAccountServiceFactory.create(module, accountRepositoryProvider);
            // Toggling favourites needs the account service as well as Favourites. Both are
            // unscoped, so each ToggleFavourites gets fresh wrappers over the shared repositories.
            toggleFavourites = ToggleFavouritesFactory.createFactory(module, favourites, myAccountServiceProvider);
            phoneServiceProvider = PhoneServiceFactory.create(module, AppComponent2.this.context);
            profileClient = DoubleCheck.provider(ProfileClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            profileNetwork = ProfileNetwork_Factory.create(profileClient);
            profileRepository = DoubleCheck.provider(ProfileRepositoryFactory.create(module, profileNetwork));
            adItemParamsClientProvider = DoubleCheck.provider(ProvideAdItemParamsClientFactory.create(module, clientBuilderProvider,
                    cacheDirProvider, AppComponent2.this.serviceConfigProvider));
            adItemParamsNetworkProvider = AdItemParamsNetwork_Factory.create(adItemParamsClientProvider);
            adItemParamsRepositoryProvider = DoubleCheck.provider(AdItemParamsRepositoryFactory.create(module, adItemParamsNetworkProvider));
            // This unscoped provider is shared by contactUser and sellerPhoneNumber. Each gets its
            // own GetPhoneNumber, but both read the same memoized profile and ad-item-params
            // repositories.
            getPhoneNumberProvider = GetPhoneNumberFactory.create(module, profileRepository, adItemParamsRepositoryProvider);
            contactUserProvider = ContactUserFactory.createFactory(module, phoneServiceProvider, getPhoneNumberProvider);
            sellerPhoneNumberProvider = ProvideSellerPhoneNumberFactory.create(module, getPhoneNumberProvider);
            nucleusClientProvider = DoubleCheck.provider(NucleusClientFactory.createFactory(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            nucleusRepositoryProvider = DoubleCheck.provider(NucleusRepositoryFactory.create(module, nucleusClientProvider));
            // Thirteen dependencies. Those prefixed with DaggerAppComponent.this are app-wide; the
            // rest were built earlier in this method and must stay above this line.
            itemDetailsViewModelProvider = ItemDetailsViewModel_Factory.create(adsRepositoryV2Provider, favouritesRepository,
                    AppComponent2.this.userSessionRepository, AppComponent2.this.onBoardingRepository,
                    toggleFavourites, contactUserProvider, sellerPhoneNumberProvider,
                    AppComponent2.this.abTestService, AppComponent2.this.locationExperiment,
                    AppComponent2.this.trackingService, AppComponent2.this.featureSwitch,
                    AppComponent2.this.tooltipDisplayRepository, nucleusRepositoryProvider);
            // Uses the same memoized ads repository as ItemDetailsViewModel, so both view models
            // act on one repository instance.
            reportAttachConsentActionProvider = ReportAttachConsentAction_Factory.create(adsRepositoryV2Provider);
            myItemDetailsViewModelProvider = MyItemDetailsViewModel_Factory.create(reportAttachConsentActionProvider,
                    AppComponent2.this.trackingService, AppComponent2.this.trackingContextRepository);
            placeClientProvider = DoubleCheck.provider(PlaceClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            placeNetworkProvider = PlaceNetwork_Factory.create(placeMapperProvider, PlaceSuggestionMapper_Factory.create(),
                    placeClientProvider);
            placeDeviceStorageProvider = PlaceDeviceStorage_Factory.create(AppComponent2.this.context,
                    AppComponent2.this.gson);
            // Place data combines network, an in-memory cache and device storage.
            // PlaceMemCache_Factory is unscoped, so only the memoized place repository below keeps
            // one combined instance for later get() calls.
            placeDataRepositoryProvider = PlaceDataRepository_Factory.create(placeNetworkProvider, PlaceMemCache_Factory.create(),
                    placeDeviceStorageProvider);
            placeRepositoryProvider = DoubleCheck.provider(PlaceRepositoryFactory.create(module, placeDataRepositoryProvider));
            // The use case takes the app-wide executor and post-execution thread, so its work and
            // result delivery follow the threading chosen by the app component.
            placeSelectedUseCaseProvider = PlaceSelectedUseCase_Factory.create(AppComponent2.this.threadExecutor,
                    AppComponent2.this.postExecutionThread, placeRepositoryProvider);
            locationViewModelProvider = TrackingPlaceFactory.create(AppComponent2.this.trackingService,
                    placeSelectedUseCaseProvider, AppComponent2.this.gson);
            // Unscoped. Each IsPriceAttributeValid built below receives its own drafts object,
            // built from the app context and Gson.
            draftsProvider = DraftsFactory.createFactory(module, AppComponent2.this.context, AppComponent2.this.gson);
            // Receives clientBuilderProvider itself, not a finished client, plus the drafts
            // provider created on the line above.
            isPriceAttributeValidProvider = IsPriceAttributeValidFactory.create(module, clientBuilderProvider,
                    AppComponent2.this.context, AppComponent2.this.serviceConfigProvider, draftsProvider,
                    AppComponent2.this.categorizationRepository, AppComponent2.this.gson,
                    AppComponent2.this.trackingService);
            postingClientProvider = DoubleCheck.provider(PostingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            // A third builder, used only by the posting experiment config client. Unlike the other
            // two builders, it is not given the user session repository, the deloreanApplication, the A/B
            // test service or the event bus.
            configClientBuilderProvider = DoubleCheck.provider(ListingConfigSecondaryFactory.create(module, serviceKeyProvider,
                    baseUrlProvider, AppComponent2.this.debugModeProvider, AppComponent2.this.stagingModeProvider,
                    AppComponent2.this.gson, AppComponent2.this.applicationSettings,
                    AppComponent2.this.serviceConfigProvider, AppComponent2.this.logService,
                    AppComponent2.this.deviceRepository, AppComponent2.this.clientSettingsProvider));
            postingExperimentConfigClientProvider = DoubleCheck.provider(PostingExperimentConfigClientFactory.create(module,
                    configClientBuilderProvider, cacheDirProvider, AppComponent2.this.serviceConfigProvider));
            // Posting network combines the standard posting client with the config-built
            // experiment client. Both are memoized, so every PostingNetwork instance shares them.
            postingNetworkProvider = PostingNetwork_Factory.create(AppComponent2.this.context, postingClientProvider,
                    AppComponent2.this.gson, AppComponent2.this.trackingService,
                    postingExperimentConfigClientProvider);
            // Memoized at the repository level only. The network provider beneath stays unscoped
            // and is also used directly below.
            postingRepositoryProvider = DoubleCheck.provider(PostingRepositoryFactory.create(module, postingNetworkProvider));
            postingGetRulesUseCaseProvider = PostingGetRulesUseCase_Factory.create(AppComponent2.this.threadExecutor,
                    AppComponent2.this.postExecutionThread, postingRepositoryProvider);
            o2oPriceViewModel = O2OPricePresenterFactory.create(AppComponent2.this.trackingService,
                    AppComponent2.this.categorizationRepository, isPriceAttributeValidProvider,
                    AppComponent2.this.postingCurrencyRepository, AppComponent2.this.threadExecutor,
                    AppComponent2.this.postExecutionThread, postingGetRulesUseCaseProvider);
            postingPresenterProvider = O2OTrackingPresenterFactory.create(AppComponent2.this.trackingService);
            adSubmissionViewModelProvider = olx.com.delorean.view.posting.createad.PostingHandlerFactory.create(postingNetworkProvider);
            photoClientProvider = DoubleCheck.provider(PhotoClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            photoNetworkProvider = PhotoNetwork_Factory.create(photoClientProvider, AppComponent2.this.logService,
                    AppComponent2.this.trackingService);
            photoRepositoryProvider = DoubleCheck.provider(PhotoRepositoryFactory.create(module, photoNetworkProvider));
            // The RC upload chain runs photo client, photo network, memoized photo repository, RC
            // upload repository, use case, then view model. The posting draft repository comes
            // from the app component, so drafts are shared app-wide.
            rcUploadRepositoryImplProvider = RcUploadRepositoryImpl_Factory.create(photoRepositoryProvider,
                    AppComponent2.this.postingDraftRepository, AppComponent2.this.logService,
                    AppComponent2.this.trackingService);
            rcUploadRepositoryProvider = DoubleCheck.provider(RcUploadRepositoryFactory.create(module, rcUploadRepositoryImplProvider));
            rcUploadUseCaseProvider = RcUploadUseCase_Factory.create(rcUploadRepositoryProvider);
            rcUploadViewModelProvider = RcUploadFactory.create(rcUploadUseCaseProvider, AppComponent2.this.abTestService,
                    AppComponent2.this.postingDraftRepository, AppComponent2.this.logService);
            // Uses the same memoized profile client as ProfileNetwork, so profile reads and
            // completion lookups go through one client instance.
            cachedProfileCompletionRepoProvider = CachedProfileCompletionRepo_Factory.create(profileClient);
            profileCompletionRepositoryProvider = DoubleCheck.provider(ProfileCompletionRepositoryFactory.create(module,
                    cachedProfileCompletionRepoProvider));
            userLoginClientProvider = DoubleCheck.provider(UserLoginClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            // Both mappers depend only on Gson and are unscoped. A new pair is built for each
            // UserLoginNetwork.
            userStatusMapper = UserStatusMapper_Factory.create(AppComponent2.this.gson);
            userLoggedMapper = UserLoggedMapper_Factory.create(AppComponent2.this.gson);
            // Login network also touches onboarding state and the notification hub service, both
            // app-wide. The memoized login repository below fixes one network instance for this
            // component.
            userLoginNetwork = UserLoginNetwork_Factory.create(userLoginClientProvider,
                    AppComponent2.this.userSessionRepository, AppComponent2.this.notificationHubService,
                    userStatusMapper, userLoggedMapper, AppComponent2.this.onBoardingRepository);
            userLoginRepository = DoubleCheck.provider(UserLoginRepositoryFactory.create(module, userLoginNetwork));
            // The follow and social repositories wrap no-argument factories. Memoizing them gives
            // one instance each per component.
            followRepository = DoubleCheck.provider(FollowRepositoryFactory.create(module,
                    FollowPreferenceRepository_Factory.create()));
            socialRepository = DoubleCheck.provider(SocialRepositoryFactory.create(module,
                    SocialApplicationRepository_Factory.create()));
            geocodeLocationRepository = DoubleCheck.provider(GeocodeLocationRepositoryFactory.create(module,
                    AppComponent2.this.context));
            // A separate ads client from adsClientV2Provider, built from the same ads builder and
            // cache directory.
            adsClient = DoubleCheck.provider(AdsClientFactory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            // This ads network is independent of the V2 chain. It has its own client and listing
            // mapper.
            adsNetwork = AdsNetwork_Factory.create(adsClient);
            adsRepository = DoubleCheck.provider(AdsRepositoryFactory.create(module, adsNetwork));
            // Unscoped. The category metadata disk provider and the sorting disk object each get
            // their own DiskStorageDataSource.
            diskStorageDataSource = DiskStorageDataSource_Factory.create(AppComponent2.this.context);
            // Category metadata flows from disk to the memory cache to the memoized repository.
            // The disk layer also depends on the selected market, so its stored data follows that
            // market.
            categoryMetadataDiskProvider = CategoryMetadataDiskProvider_Factory.create(AppComponent2.this.selectedMarket,
                    diskStorageDataSource, AppComponent2.this.gson,
                    SliderMetadataMapper_Factory.create(), ValuesMetadataMapper_Factory.create(),
                    ValueGroupMetadataMapper_Factory.create());
            categoryMetadataMemCacheProvider = CategoryMetadataMemCache_Factory.create(categoryMetadataDiskProvider);
            categoryMetadataRepositoryProvider = DoubleCheck.provider(CategoryMetadataRepositoryFactory.create(module,
                    categoryMetadataMemCacheProvider));
            categoryMetadataServiceProvider = CategoryMetadataServiceFactory.create(categoryMetadataRepositoryProvider,
                    AppComponent2.this.categorizationRepository, AppComponent2.this.context);
            // Memoized. It depends on the unscoped metadata service, so one service instance is
            // captured on first get() and kept for the component's life.
            filterRepositoryProvider = DoubleCheck.provider(FilterRepositoryFactory.create(module, AppComponent2.this.context,
                    AppComponent2.this.categorizationRepository, categoryMetadataServiceProvider,
                    AppComponent2.this.locationExperiment));
            // Memoized, so the sorting repository and any later consumer share one disk object.
            sortingDiskObjectProvider = DoubleCheck.provider(SortingDiskObjectFactory.create(module, diskStorageDataSource,
                    AppComponent2.this.gson));
            // Sorting state combines persisted data with the app-wide results context.
            sortingRepositoryProvider = DoubleCheck.provider(SortingRepositoryFactory.create(module, sortingDiskObjectProvider,
                    AppComponent2.this.resultsContextRepository));
            reportClientProvider = DoubleCheck.provider(ReportClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
            reportNetwork = ReportNetwork_Factory.create(reportClientProvider);
            // Report chain runs client, network, data repository, then the memoized report
            // repository. Only the outer layer is cached.
            reportDataRepositoryProvider = ReportDataRepository_Factory.create(reportNetwork);
            reportRepositoryProvider = DoubleCheck.provider(ProvideReportRepositoryFactory.create(module, reportDataRepositoryProvider));
            // Billing uses the standard builder and cache directory like the other clients.
            // Nothing in this method consumes it.
            billingClientProvider = DoubleCheck.provider(BillingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    AppComponent2.this.serviceConfigProvider));
        }
        private Provider<ImageLoader> sharedClient;
        private Provider<GeocodeLocationRepositiory> geocodeLocationRepository;
        private Provider<ChatNavigator> chatNavigator;
        private Provider<ReportNetwork> reportNetwork;
        /**
         * Two String providers with the same type are kept apart only by their field. Swapping
         * them swaps the value each consumer receives, and the compiler will not catch it.
         */
        private Provider<String> defaultString;
        private Provider<String> secondaryString;
        /**
         * Same type as secondaryClient. As with the two String providers, the field is the only
         * thing that tells them apart.
         */
        private Provider<ApiClientConfig> primaryClient;
        private Provider<FiltersV2> filtersV2;
        private Provider<AbundanceUpdater> abundanceUpdater;
        private Provider<FilterAttributeLookup> filterAttributeLookup;
        private Provider<ApiClientConfig> secondaryClient;

        /**
         * Every use-case builder below follows one pattern. It takes the executor pair from the
         * root component plus one feature-level repository, and builds a new instance on each
         * call.
         */
        private ListingPackagesUseCase listingPackagesUseCase() {
            return ListingPackagesUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), monetizationRepository.get());
        }

        /**
         * postingAdTitleAutoSuggestUseCase() is called inline, so each presenter gets its own use
         * case rather than a shared one.
         */
        private PostingAttributesPresenter postingAttributesPresenter() {
            return new PostingAttributesPresenter(AppComponent2.this.categorizationRepository.get(),
                    postingAdTitleAutoSuggestUseCase(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.trackingContextRepository.get(),
                    AppComponent2.this.postingDraftRepository.get(), AppComponent2.this.trackingService.get());
        }

        private ResendCodeUseCase resendCodeUseCase() {
            return ResendCodeUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
        }

        private FolderViewPresenter folderViewPresenter() {
            return new FolderViewPresenter(AppComponent2.this.galleryRepository.get(),
                    AppComponent2.this.postExecutionThread.get());
        }

        private ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase() {
            return new ListingSubHeaderLoadDataUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), listingSubHeaderRepository.get());
        }

        private PostingCategoryFirstPresenter postingCategoryFirstPresenter() {
            return new PostingCategoryFirstPresenter(AppComponent2.this.trackingService.get(),
                    AppComponent2.this.categorizationRepository.get(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.postingDraftRepository.get());
        }

        /**
         * Builds a new presenter, and with it new use-case instances, on every call. Argument
         * order must match the ResultsPresenter constructor. Several parameters share types, for
         * example two ILocationExperiment values and several repositories, so a reorder can
         * compile and still pass the wrong dependency.
         */
        private ResultsPresenter resultsPresenter() {
            return new ResultsPresenter(getUserLocationUseCase(), getGetSearchResultUseCase(),
                    AppComponent2.this.searchExperienceContextRepository.get(),
                    AppComponent2.this.resultsContextRepository.get(), AppComponent2.this.trackingService.get(),
                    AppComponent2.this.trackingContextRepository.get(), AppComponent2.this.logService.get(),
                    listingSubHeaderLoadDataUseCase(), toggleFavourites(),
                    AppComponent2.this.locationExperiment.get(), AppComponent2.this.userSessionRepository.get(),
                    AppComponent2.this.applicationSettings.get(),
                    AppComponent2.this.categorizationRepository.get(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.recentViewRepository.get(), AppComponent2.this.tracingService.get(),
                    AppComponent2.this.locationExperiment.get(), getFilterAttributeLookup(), inspectedAdsTracker());
        }

        private FollowContainerPresenter followContainerPresenter() {
            return new FollowContainerPresenter(AppComponent2.this.trackingService.get(), socialRepository.get());
        }

        private PostingCategorySelectionPresenter postingCategorySelectionPresenter() {
            return new PostingCategorySelectionPresenter(AppComponent2.this.trackingService.get(),
                    AppComponent2.this.categorizationRepository.get(), AppComponent2.this.abTestService.get(),
                    AppComponent2.this.postingDraftRepository.get());
        }

        private InspectionTracker inspectedAdsTracker() {
            return new InspectionTracker(AppComponent2.this.resultsContextRepository.get(),
                    AppComponent2.this.trackingContextRepository.get(), AppComponent2.this.trackingService.get());
        }

        private ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase() {
            return ActivateAdWithFreeLimitUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), monetizationRepository.get());
        }

        private FollowersListPresenter followersListPresenter() {
            return new FollowersListPresenter(getGetUserFollowersUseCase(),
                    AppComponent2.this.userSessionRepository.get(),
                    AppComponent2.this.followResourcesRepository.get(), followRepository.get(),
                    socialRepository.get());
        }

        /**
         * The order is required here. The presenter is first built with its constructor
         * dependencies. injectLoginActivityPresenter then fills its injected members before the
         * presenter is returned. Returning before that step would hand out a presenter with those
         * members unset.
         */
        private LoginActivityPresenter loginActivityPresenter() {
            LoginActivityPresenter presenter = LoginActivityPresenter_Factory.newInstance(
                    AppComponent2.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponent2.this.authContext.get());
            // Must stay after construction and before the return. Members cannot be injected into
            // an instance that does not exist yet.
            injectLoginActivityPresenter(presenter);
            return presenter;
        }

        /**
         * The only input to the choice of controller is the A/B test service. Which implementation
         * comes back is decided inside PostingPresenterFactory.
         */
        private PostingFlowManager postingFlowController() {
            return PostingPresenterFactory.newInstance(AppComponent2.this.abTestService.get());
        }

        private BadRatingPresenterImpl badRatingPresenter() {
            return new BadRatingPresenterImpl(reviewsRepository.get(), AppComponent2.this.trackingService.get());
        }

        /**
         * Accessors that only call get() return whatever the provider yields. Whether two calls
         * give the same instance depends on how that provider was bound, not on this method.
         */
        public FavouritesRepository favouritesRepository() {
            return favouritesRepository.get();
        }

        /**
         * Always builds a new use case. The event bus and the user session come from the root
         * component, so every instance writes to the same bus and session as the rest of the app.
         */
        public UpdateLocalProfileUseCase updateLocalProfileUseCase() {
            return new UpdateLocalProfileUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), profileRepository.get(),
                    favouritesRepository.get(), AppComponent2.this.userSessionRepository.get(),
                    kycStatusUpdateHelper.get(), AppComponent2.this.eventBus.get());
        }

        public AdsRepository adsRepository() {
            return adsRepository.get();
        }

        /**
         * Served from the root component, not from this feature component, even though it is
         * exposed here.
         */
        public NotificationImageInfo notificationImageInfo() {
            return AppComponent2.this.notificationImageInfo.get();
        }

        /**
         * Passes the Lazy handle itself, not a resolved repository. The place repository is only
         * created if the use case reads it.
         */
        public PlacePathUseCase placePathUseCase() {
            return PlacePathUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), lazyPlaceRepository.get(),
                    AppComponent2.this.selectedMarket.get());
        }

        /**
         * Delegates to the root provider. Callers of this feature component and the posting
         * presenters above share the same source of drafts.
         */
        public PostingDraftRepository postingDraftRepository() {
            return AppComponent2.this.postingDraftRepository.get();
        }

        public ChatDetailsRepository chatDetailsRepository() {
            return chatDetailsRepository.get();
        }

        public PlaceTreeUseCase placeTreeUseCase() {
            return new PlaceTreeUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), placeRepository.get());
        }

        public ProfileRepository profileRepository() {
            return profileRepository.get();
        }

        /**
         * The root field is named localeProvider, but the value it yields is the LocaleProvider.
         */
        public LocaleProvider localeProvider() {
            return AppComponent2.this.localeProvider.get();
        }

        public UpdateCountryConfigurationService updateCountryConfigurationService() {
            return updateCountryConfigurationService.get();
        }

        public ChatNavigator chatNavigator() {
            return chatNavigator.get();
        }

        public CategoryMetadataRepository categoryMetadataRepository() {
            return categoryMetadataRepository.get();
        }

        public ImageLoader sharedClient() {
            return sharedClient.get();
        }

        /**
         * Builds a new use case on each call. It receives both the login repository and the
         * posting-draft repository from the root, so it works on the same drafts as the posting
         * screens.
         */
        public LogoutAllUseCase logoutAllUseCase() {
            return new LogoutAllUseCase(AppComponent2.this.threadExecutor.get(),
                    AppComponent2.this.postExecutionThread.get(), userLoginRepository.get(),
                    AppComponent2.this.postingDraftRepository.get());
        }
    private Provider<ApiClientConfig> banner;
    private Provider<FilterStore> filterStore;
    private Provider<FilterMapper> filterMapper;
    /**
     * Passed as the first argument to the FeatureModule_*Factory static methods, so those bindings
     * run against this module instance's state.
     */

    private RealEstateProjectBuilderInfoPresenter createBuilderInfoPresenter() {
      return new RealEstateProjectBuilderInfoPresenter(realEstateProjectGetBuilderInfoUseCase());
    }

    /**
     * Every call builds a new presenter. Anyone who needs the same presenter across calls must
     * keep the returned reference.
     */
    private DynamicFormPresenter createDynamicFormPresenter() {
      // getDynamicFormGetDataUseCase() and getDynamicFormPostDataUseCase() run here and
      // again inside createDynamicFormRequestsHelper(). The presenter and its helper may therefore
      // not hold the same use case objects, and code that relies on sharing them has no guarantee
      // of it here.
      DynamicFormPresenter presenter = DynamicFormPresenter_Factory.newInstance(userSessionRepository.get(), getDynamicFormGetDataUseCase(), getDynamicFormPostDataUseCase(), pinCreationUseCase(), trackingService.get(), createDynamicFormRequestsHelper(), dynamicFormGetUpdateEventListener(), dynamicFormPostUpdateEventListener());
      // Member injection of the freshly built presenter
      injectDynamicFormPresenter(presenter);
      // The presenter is returned only after member injection, so callers never see it with
      // injected fields still unset. Those fields are set after the constructor finishes, so the
      // constructor itself cannot use them.
      return presenter;
    }

    /**
     * Takes the work executor first and the post-execution thread second. Both have distinct
     * types, so swapping them would fail to compile. The monetization repository is the
     * feature-level provider, not an outer one.
     */
    private GetUserOrdersUseCase createUserOrdersUseCase() {
      return new GetUserOrdersUseCase(threadExecutor.get(), postExecutionThread.get(), monetizationRepository.get());
    }

    private OtherProfilePresenter createOtherProfilePresenter() {
      return new OtherProfilePresenter(userSessionRepository.get(), trackingService.get(), abTestService.get(), getProfileUseCase(), getCountersUseCase(), getMutualFriendsUseCase(), followRepository.get(), trackingContextRepository.get(), getPublishedAdsUseCase(), toggleFavourites(), applicationSettings.get());
    }

    /**
     * Built through the generated _Factory.newInstance rather than new. The argument order is
     * threadExecutor, postExecutionThread, realEstateProjectRepository, the same order used by
     * createDetailLoadDataUseCase.
     */
    private RealEstateProjectDetailFloorPlanLoadDataUseCase createFloorPlanLoadDataUseCase() {
      return RealEstateProjectDetailFloorPlanLoadDataUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), realEstateProjectRepository.get());
    }

    /**
     * Each call creates its own get and post data use cases, so two helpers never share them
     * unless those methods return a shared object.
     */
    private DynamicFormRequestsHelper createDynamicFormRequestsHelper() {
      DynamicFormRequestsHelper helper = DynamicFormRequestsHelper_Factory.newInstance(getDynamicFormGetDataUseCase(), getDynamicFormPostDataUseCase(), eventBus.get());
      // Member injection of the freshly built helper
      injectDynamicFormRequestsHelper(helper);
      return helper;
    }

    /**
     * Arguments are matched by position. Google, email two-factor and password auth all start with
     * loginUseCase, getUpdateLocalProfileUseCase, userService, authContext, trackingService,
     * loginResourcesRepository and gson, then end with getLocationUseCase,
     * locationNameFromProvidersUseCase and locationRepository. Keep that order in step across all
     * three when one constructor changes.
     */
    private GoogleAuthPresenter createGoogleAuthPresenter() {
      return new GoogleAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), f_j_f_f_2Provider.get(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }

    private PackageCheckoutPresenter createPackageCheckoutPresenter() {
      return new PackageCheckoutPresenter(trackingService.get(), categorizationRepository.get(), trackingContextRepository.get(), userSelectedPackageRepository.get(), selectedMarket.get());
    }

    private RealEstateProjectDetailFloorPlanPresenter createFloorPlanPresenter() {
      return new RealEstateProjectDetailFloorPlanPresenter(createFloorPlanLoadDataUseCase(), trackingService.get());
    }

    private EditProfilePresenter createEditProfilePresenter() {
      // EditProfileContext and EditProfileValidationManager are created with new on every call.
      // Each presenter gets its own context and validator, and edit state is never shared between
      // two presenters built here. LinkAccountContext, by contrast, comes from a provider.
      return new EditProfilePresenter(userSessionRepository.get(), editProfileResourcesRepository.get(), getEditProfileUseCase(), getUploadPhotoUseCase(), getDeleteProfileImageUseCase(), getUnlinkAccountUseCase(), trackingService.get(), new EditProfileContext(), selectedMarket.get(), linkAccountContext.get(), new EditProfileValidationManager(), abTestService.get());
    }

    private GoogleVerificationPresenter createGoogleVerificationPresenter() {
      return new GoogleVerificationPresenter(userSessionRepository.get(), linkAccountUseCase(), trackingService.get());
    }

    private PackageLandingFragmentPresenter createPackageLandingPresenter() {
      return new PackageLandingFragmentPresenter(f_j_f_f_2Provider.get(), trackingService.get(), trackingContextRepository.get(), userSessionRepository.get(), categorizationRepository.get());
    }

    private RealEstateProjectDetailLoadDataUseCase createDetailLoadDataUseCase() {
      return RealEstateProjectDetailLoadDataUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), realEstateProjectRepository.get());
    }

    /**
     * Takes gson as the last argument, unlike the other auth presenters where it sits in the
     * middle. Reordering by copy from those constructors would mismatch types and fail to compile.
     */
    private EmailLoginIdentifierPresenter createEmailLoginPresenter() {
      return new EmailLoginIdentifierPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), selectedMarket.get(), findUserUseCase(), abTestService.get(), f_j_f_f_2Provider.get());
    }

    private ImageGalleryPresenter createImageGalleryPresenter() {
      return new ImageGalleryPresenter(trackingService.get());
    }

    private PackageListingActivityPresenter createPackageListingPresenter() {
      return new PackageListingActivityPresenter(trackingContextRepository.get());
    }

    private RealEstateProjectDetailPresenter createDetailPresenter() {
      // Each call builds a new detail load use case through createDetailLoadDataUseCase().
      // dynamicFormConfigurationCache is read from the outer provider and is the same source used
      // by createFloorPlanListPresenter.
      return new RealEstateProjectDetailPresenter(createDetailLoadDataUseCase(), realEstateProjectGetAmenitiesUseCase(), userSessionRepository.get(), trackingService.get(), dynamicFormConfigurationCache.get(), imageGalleryViewUpdateEventListener());
    }

    /**
     * The same argument order as createGoogleAuthPresenter, with resendCodeUseCase inserted after
     * gson and before the location arguments.
     */
    private EmailTwoFactorAuthPresenter createEmailTwoFactorPresenter() {
      return new EmailTwoFactorAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), f_j_f_f_2Provider.get(), resendCodeUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }

    private InvoicesDocumentsPresenter createInvoicesDocumentsPresenter() {
      return new InvoicesDocumentsPresenter(getDownloadInvoiceUseCase(), trackingService.get());
    }

    private PackageSinglePropositionPresenter createPackageSinglePresenter() {
      return new PackageSinglePropositionPresenter(trackingService.get(), getGetSinglePackagesUseCase(), categorizationRepository.get(), trackingContextRepository.get(), selectedMarket.get());
    }

    private RealEstateProjectDisclaimerPresenter createDisclaimerPresenter() {
      return new RealEstateProjectDisclaimerPresenter(realEstateProjectGetDisclaimerInfoUseCase());
    }

    private EmailVerificationStepOnePresenter createEmailVerificationStepOnePresenter() {
      return new EmailVerificationStepOnePresenter(pinCreationUseCase(), linkAccountContext.get(), linkAccountResourcesRepository.get(), trackingService.get());
    }

    private InvoicesOrdersPresenter createInvoicesOrdersPresenter() {
      return new InvoicesOrdersPresenter(getMonetizerOrdersUseCase(), trackingService.get());
    }

    /**
     * The factory only receives the map returned by getViewModelMap(). Which ViewModel classes it can
     * create depends entirely on the entries in that map.
     */
    private MapViewModelFactory createMapViewModelFactory() {
      return new MapViewModelFactory(getViewModelMap());
    }

    private RealEstateProjectFloorPlanListPresenter createFloorPlanListPresenter() {
      // Shares dynamicFormConfigurationCache with createDetailPresenter, so both presenters read
      // configuration from the same provider.
      return new RealEstateProjectFloorPlanListPresenter(realEstateProjectGetFloorPlanDataUseCase(), userSessionRepository.get(), trackingService.get(), realEstateProjectGetImageByIdUseCase(), dynamicFormConfigurationCache.get());
    }

    private EmailVerificationStepTwoPresenter createEmailVerificationStepTwoPresenter() {
      return new EmailVerificationStepTwoPresenter(linkAccountContext.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
    }

    /**
     * Delegates to the static IsAttributeValidFactory method, which receives the service module
     * explicitly. getDrafts() runs on every call, so each validator is built with
     * whatever that method returns at that moment.
     */
    private IsAttributeValid createAttributeValidator() {
      return IsAttributeValidFactory.provideIsAttributeValid(serviceModule, banner.get(), context.get(), f_m_b_d_2Provider.get(), getDrafts(), categorizationRepository.get(), f_j_f_f_2Provider.get(), trackingService.get());
    }

    /**
     * The same argument order as createEmailTwoFactorPresenter, with recoveryPassUseCase in the
     * slot that resendCodeUseCase takes there.
     */
    private PasswordAuthPresenter createPasswordAuthPresenter() {
      return new PasswordAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), f_j_f_f_2Provider.get(), recoveryPassUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }
  }
    private Provider<ApiConfigSource> apiConfigSource;
    private Provider<ChatNotificationProvider> chatNotificationProvider;
    private Provider<LocaleProvider> localeProvider;
    /**
     * defaultString and secondaryString share the type Provider<String>. The compiler cannot tell
     * them apart at a call site, so passing one where the other belongs compiles and only
     * misbehaves at run time.
     */
    private Provider<String> defaultString;
    private Provider<AutoPostingNavigator> autoPostingNavigator;
    private Provider<String> secondaryString;
    private Provider<ApiCache> apiCache;
    private Provider<ApiConfigSource> provideApiConfigProvider;
    /**
     * This field and apiKey share the type Provider<String>, so the compiler cannot tell
     * them apart. Swapping one for the other still compiles, but hands consumers the other string.
     */
    private Provider<String> provideAPIKeyProvider;
    private Provider<AppInfoService> infoServiceProvider;
    private Provider<AutosPostingSettings> pelroNixSettingsProvider;
    /**
     * Final and set once at construction. Every feature component built from this instance reads
     * the same PelroNixProvider, so presenters, repository and cache all come from one source.
     */
    private final PelroNixProvider pelroNixProvider;

    private Provider<ApiConfigSource> apiConfigSourceProvider;

    private Provider<BaseDataSourceExtension> baseDataSourceExtensionProvider;
    private Provider<LocaleManager> localeManager;
  private Provider<ApiConfigSource> externalDependency;
  private Provider<NotificationImageInfo> h_2Provider;
    /**
     * This is a plain Boolean binding. Any other Provider<Boolean> added to this component has the
     * same type, so the compiler cannot catch a mix-up between them.
     */
    private Provider<Boolean> booleanFlag;
  private Provider<ApiConfigSource> apiConfig;
  private Provider<AppConfig> clientOptions;
  /**
   * isDebug and isTesting feed every config factory in the inner component. A change here reaches
   * search, app, sub-header, notification, real estate and autocomplete configs alike.
   */
  private Provider<Boolean> isDebug;
  private Provider<Boolean> isTesting;
    private Provider<com.google.gson.Gson> gson;

    private Provider<ApiConfigSource> sharedLibraryDependency;

    private Provider<ChatMeetingsProvider> chatMeetingsProvider;

  private Provider<ApiConfigSource> libraryService;


  private Provider<AppInfoService> appInfoService;

  private Provider<AutosPostingSettings> autosPostingSettingsProvider;
    private Provider<AbTestService> autosBillingInjectorProvider;
    /**
     * Go by the declared type, AutoPostingNavigator, when using this provider; the field name does
     * not describe what get() returns. The same holds for the next field, which yields
     * LocaleService.
     */
    private Provider<AutoPostingNavigator> pelroNixPresenterProvider;
    private Provider<LocaleService> pelroNixConfigStoreProvider;

  /**
   * This builder requires a ServiceModule before build(); see the check below.
   */
  private final class SubcomponentBuilderImpl implements AppComponent3.AppComponentBuilder {
    private ServiceModule module;

    @Override
    public SubcomponentBuilderImpl setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AppComponent3 build() {
      // Unlike the search builder, this one has no default. build() throws IllegalStateException
      // if setModule was never called.
      Preconditions.checkBuilderRequirement(module, ServiceModule.class);
      return new FeatureComponentImpl(module);
    }
  }

  private final class PelroNixFeatureComponentImpl implements AutosPostingFeatureComponent {
    private Provider<BookingDraftUseCase> appointmentRepository;

    private Provider<LocationProvider> pelroNixUtility;

    private Provider<UserConsentInteractor> valuationRepository;

    private Provider<ValuationRemoteDataSource> valuationDataSource;

    private Provider<CheckInspectionUseCase> valuationUseCase;
        /**
         * None of these fields is final or set where it is declared. Each stays null until
         * assigned, so createViewModelMap can only run after all 26 view model providers are set.
         */
        private Provider<ValuationConfigDataSource> valuationConfigDataSourceProvider;
        private Provider<ConfirmUserConsentUseCase> confirmUserConsentUseCaseProvider;
        private Provider<ValuationConfigurationInteractor> valuationConfigurationInteractorProvider;
        private Provider<UserConsentLandingViewModel> userConsentLandingViewModelProvider;
        private Provider<VehicleValuationConfigUseCase> vehicleValuationConfigUseCaseProvider;
        private Provider<UserConsentConfirmationViewModel> userConsentConfirmationViewModelProvider;
        private Provider<PricePredictionSuccessConfigViewModel> pricePredictionSuccessConfigViewModelProvider;
        private Provider<DateTimeSlotListNetworkSource> dateTimeSlotListNetworkSourceProvider;
        private Provider<WebViewFragmentViewModel> webViewFragmentViewModelProvider;
        private Provider<TimeSlotDataSource> timeSlotDataSourceProvider;
        private Provider<UserDetailsWithEmailViewModel> userDetailsWithEmailViewModelProvider;
        private Provider<DateTimeSlotListInteractor> dateTimeSlotListInteractorProvider;
        private Provider<UserDetailsUseCase> userDetailsUseCaseProvider;
        private Provider<DateTimeSlotListUseCaseV2> dateTimeSlotListUseCaseV2Provider;
        private Provider<UserDetailsViewModel> userDetailsViewModelProvider;
        private Provider<SellInstantlyConfigCacheDataSource> sellInstantlyConfigCacheDataSourceProvider;
        private Provider<ValuePropositionViewModel> valuePropositionViewModelProvider;
        private Provider<SellInstantlyPersistenceInteractor> sellInstantlyPersistenceInteractorProvider;
        private Provider<AutosBookingWidgetViewModel> autosBookingWidgetViewModelProvider;
        private Provider<BookingDraftUseCase> bookingDraftUseCaseProvider;
        private Provider<ApiDataRepository> apiDataRepositoryProvider;
        private Provider<BookingDateTimeSelectionViewModel> bookingDateTimeSelectionViewModelProvider;
        private Provider<BookingWidgetDataSource> bookingWidgetDataSourceProvider;
        private Provider<BookingDetailViewModel> bookingDetailViewModelProvider;
        private Provider<BookingWidgetInteractor> bookingWidgetInteractorProvider;
        private Provider<SellInstantlyConfigRepository> sellInstantlyConfigRepositoryProvider;
        private Provider<DeeplinkParser> deeplinkParserProvider;
        private Provider<SellInstantlyConfigDataSource> sellInstantlyConfigDataSourceProvider;
        private Provider<PelroNixDeeplinkViewModel> pelroNixDeeplinkViewModelProvider;
        private Provider<SellInstantlyFeatureConfigInteractor> sellInstantlyFeatureConfigInteractorProvider;
        private Provider<InspectionDefaultCentreUseCase> inspectionDefaultCentreUseCaseProvider;
        private Provider<FetchConfigUseCase> fetchConfigUseCaseProvider;
        private Provider<BookingDefaultStoreViewModel> bookingDefaultStoreViewModelProvider;
        private Provider<AutoBookingConfigViewModel> autoBookingConfigViewModelProvider;
        private Provider<BookingDraftViewModel> bookingDraftViewModelProvider;
        private Provider<BookingAppointmentNetworkSource> bookingAppointmentNetworkSourceProvider;
        private Provider<HomeInspectionLocationViewModel> homeInspectionLocationViewModelProvider;
        private Provider<AppointmentDataSource> appointmentDataSourceProvider;
        private Provider<InspectionsHoldingViewModel> inspectionsHoldingViewModelProvider;
        private Provider<BookAppointmentInteractor> bookAppointmentInteractorProvider;
        private Provider<DeleteAppointmentUseCase> deleteAppointmentUseCaseProvider;
        private Provider<SaveAppointmentUseCase> saveAppointmentUseCaseProvider;
        private Provider<BookAppointmentUseCase> bookAppointmentUseCaseProvider;
        private Provider<RebookAppointmentUseCase> rebookAppointmentUseCaseProvider;
        private Provider<SharedPreferencesDraftDataSource> sharedPreferencesDraftDataSourceProvider;
        private Provider<CancelAppointmentUseCase> cancelAppointmentUseCaseProvider;
        private Provider<PelroNixDraftDataSource> pelroNixDraftDataSourceProvider;
        private Provider<UserBookingDetailNetworkSource> userBookingDetailNetworkSourceProvider;
        private Provider<PelroNixDraftInteractor> pelroNixDraftInteractorProvider;
        private Provider<UserBookingDataSource> userBookingDataSourceProvider;
        private Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCaseProvider;
        private Provider<UserBookingDetailInteractor> userBookingDetailInteractorProvider;
        private Provider<LocationViewModel> locationViewModelProvider;
        private Provider<GetUserBookingDetailUseCase> getUserBookingDetailUseCaseProvider;
        private Provider<CurrentLocationNetworkSource> currentLocationNetworkSourceProvider;
        private Provider<BookingAppointmentViewModel> bookingAppointmentViewModelProvider;
        private Provider<CurrentLocationDataSource> currentLocationDataSourceProvider;
        private Provider<InspectionCenterDetailViewModel> inspectionCenterDetailViewModelProvider;
        private Provider<CurrentLocationCityInteractor> currentLocationCityInteractorProvider;
        private Provider<PricePredictionNetworkSource> pricePredictionNetworkSourceProvider;
        private Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;
        private Provider<PricePredictionDataSource> pricePredictionDataSourceProvider;
        private Provider<PricePredictionInteractor> pricePredictionInteractorProvider;
        private Provider<LocationChecker> locationCheckerProvider;
        private Provider<olx.com.autosposting.domain.usecase.valuation.PricePredictionUseCase> pricePredictionUseCaseProvider;
        private Provider<ThreadScopeProvider> threadScopeProviderProvider;
        private Provider<PricePredictionWithAdIdUseCase> pricePredictionWithAdIdUseCaseProvider;
        private Provider<CurrentLocationViewModel> currentLocationViewModelProvider;
        private Provider<PricePredictionConditionalPricingViewModel> pricePredictionConditionalPricingViewModelProvider;
        private Provider<InspectionCitiesNetworkSource> inspectionCitiesNetworkSourceProvider;
        private Provider<ValuationAttributeFieldsNetworkSource> valuationAttributeFieldsNetworkSourceProvider;
        private Provider<InspectionCityDataSource> inspectionCityDataSourceProvider;
        private Provider<ValuationAttributeDataSource> valuationAttributeDataSourceProvider;
        private Provider<InspectionCitiesInteractor> inspectionCitiesInteractorProvider;
        private Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;
        private Provider<CityListUseCase> cityListUseCaseProvider;
        private Provider<GetFieldAttributesUseCase> getFieldAttributesUseCaseProvider;
        private Provider<CityListViewModel> cityListViewModelProvider;
        private Provider<ValuationAttributesViewModel> valuationAttributesViewModelProvider;
        private Provider<InspectionCenterNetworkSource> inspectionCenterNetworkSourceProvider;
        private Provider<ValuationAttributeValueNetworkSource> valuationAttributeValueNetworkSourceProvider;
        private Provider<InspectionCenterDataSource> inspectionCenterDataSourceProvider;
        private Provider<ValuationAttributeQueryDataSource> valuationAttributeQueryDataSourceProvider;
        private Provider<InspectionCenterInteractor> inspectionCenterInteractorProvider;
        private Provider<ValuationAttributeValueInteractor> valuationAttributeValueInteractorProvider;
        private Provider<InspectionCenterUseCase> inspectionCenterUseCaseProvider;
        private Provider<CarAttributeSelectionUseCase> carAttributeSelectionUseCaseProvider;
        private Provider<FetchValuationAttributeChildrenUseCase> fetchValuationAttributeChildrenUseCaseProvider;
        private Provider<FetchValuationAttributeUseCase> fetchValuationAttributeUseCaseProvider;
        private Provider<InspectionCenterListViewModel> inspectionCenterListViewModelProvider;
        private Provider<ValuationAttributeDataUseCase> valuationAttributeDataUseCaseProvider;
        private Provider<UserConsentRepository> userConsentRepositoryProvider;
        private Provider<ProgressiveAttributeValueViewModel> progressiveAttributeValueViewModelProvider;
        private Provider<UserConsentDataSource> userConsentDataSourceProvider;
        private Provider<PricePredictionSuccessViewModel> pricePredictionSuccessViewModelProvider;

        // View model providers keyed by their view model class.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            // The raw builder is what lets each provider go in as a Provider<ViewModel>. Java
            // generics are invariant, so a Provider<LocationViewModel> is not a
            // Provider<ViewModel>; the raw type and the suppressed warnings get round that. The
            // cast is sound only while every key sits next to the provider for that same class.
            // The expected size, 26, matches the number of put calls below. It is only a capacity
            // hint, so going over it still works, but it should track the entry count.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(26);
            // A duplicate key is not caught by put(): ImmutableMap's build() throws
            // IllegalArgumentException if the same class is put twice. put() throws
            // NullPointerException for a null provider, so every provider field read below must be
            // assigned before this method runs.
            mapBuilder.put(LocationViewModel.class, locationViewModelProvider);
            mapBuilder.put(CurrentLocationViewModel.class, currentLocationViewModelProvider);
            mapBuilder.put(CityListViewModel.class, cityListViewModelProvider);
            mapBuilder.put(InspectionCenterListViewModel.class, inspectionCenterListViewModelProvider);
            mapBuilder.put(UserConsentLandingViewModel.class, userConsentLandingViewModelProvider);
            mapBuilder.put(UserConsentConfirmationViewModel.class, userConsentConfirmationViewModelProvider);
            mapBuilder.put(BookingDateTimeSelectionViewModel.class, bookingDateTimeSelectionViewModelProvider);
            mapBuilder.put(BookingDetailViewModel.class, bookingDetailViewModelProvider);
            mapBuilder.put(AutoBookingConfigViewModel.class, autoBookingConfigViewModelProvider);
            mapBuilder.put(BookingAppointmentViewModel.class, bookingAppointmentViewModelProvider);
            mapBuilder.put(InspectionCenterDetailViewModel.class, inspectionCenterDetailViewModelProvider);
            mapBuilder.put(PricePredictionConditionalPricingViewModel.class, pricePredictionConditionalPricingViewModelProvider);
            mapBuilder.put(ValuationAttributesViewModel.class, valuationAttributesViewModelProvider);
            mapBuilder.put(ProgressiveAttributeValueViewModel.class, progressiveAttributeValueViewModelProvider);
            mapBuilder.put(PricePredictionSuccessViewModel.class, pricePredictionSuccessViewModelProvider);
            mapBuilder.put(PricePredictionSuccessConfigViewModel.class, pricePredictionSuccessConfigViewModelProvider);
            mapBuilder.put(WebViewFragmentViewModel.class, webViewFragmentViewModelProvider);
            mapBuilder.put(UserDetailsWithEmailViewModel.class, userDetailsWithEmailViewModelProvider);
            mapBuilder.put(UserDetailsViewModel.class, userDetailsViewModelProvider);
            mapBuilder.put(ValuePropositionViewModel.class, valuePropositionViewModelProvider);
            mapBuilder.put(AutosBookingWidgetViewModel.class, autosBookingWidgetViewModelProvider);
            mapBuilder.put(PelroNixDeeplinkViewModel.class, pelroNixDeeplinkViewModelProvider);
            mapBuilder.put(BookingDefaultStoreViewModel.class, bookingDefaultStoreViewModelProvider);
            mapBuilder.put(BookingDraftViewModel.class, bookingDraftViewModelProvider);
            mapBuilder.put(HomeInspectionLocationViewModel.class, homeInspectionLocationViewModelProvider);
            // Last of the 26 entries. A new view model needs its own provider field and its own
            // put here, or the map has no entry for its class.
            mapBuilder.put(InspectionsHoldingViewModel.class, inspectionsHoldingViewModelProvider);
            // The map holds providers, not view models, so building it creates no view model. Each
            // one is created only when its provider's get() is called. The map is immutable, so
            // nothing can be added to it after this point.
            return mapBuilder.build();
        }

        private MapViewModelFactory getViewModelFactory() {
            // Each call builds a fresh map and a fresh factory and caches neither. The null and
            // duplicate checks above therefore run again on every call.
            return new MapViewModelFactory(createViewModelMap());
        }

    private PelroNixFeatureComponentImpl(RepositoryModule repositoryModule, UseCaseModule useCaseModule,
        PelroNixDataSourceModule pelroNixDataSourceModule, LocationUtilsModule locationUtilsModule,
        PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
      initialize(repositoryModule, useCaseModule, pelroNixDataSourceModule, locationUtilsModule, pelroNixCoroutineScopeModule);
    }

    private void initialize(RepositoryModule repositoryModule, UseCaseModule useCaseModule,
        PelroNixDataSourceModule pelroNixDataSourceModule, LocationUtilsModule locationUtilsModule,
        PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
      this.sharedPreferencesDraftDataSourceProvider = olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSourceFactory.create(AppComponent2.this.sharedPreferences);
      this.pelroNixDraftDataSourceProvider = olx.com.autosposting.di.module.DraftDataSourceFactory.create(pelroNixDataSourceModule, sharedPreferencesDraftDataSourceProvider);
      this.pelroNixDraftInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvidePelroNixDraftRepositoryFactory.create(repositoryModule, pelroNixDraftDataSourceProvider);
      this.bookingDraftUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideDraftBookingUseCaseFactory.create(useCaseModule, pelroNixDraftInteractorProvider);
      this.locationCheckerProvider = olx.com.pelronix.utility.LocationCheckerFactory.create(AppComponent2.this.context);
      this.pelroNixUtility = olx.com.autosposting.di.module.LocationUtilsModule_ProvideLocationUtilsFactory.create(locationUtilsModule, locationCheckerProvider);
      this.userConsentRepositoryProvider = app.pelronix.data.consent.CatalogPostingFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosCacheInjector, AppComponent2.this.autosFormInjector);
      this.userConsentDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideUserConsentDataSourceFactory.create(pelroNixDataSourceModule, userConsentRepositoryProvider);
      this.valuationRepository = olx.com.autosposting.di.module.RepositoryModule_ProvideUserConsentRepositoryFactory.create(repositoryModule, userConsentDataSourceProvider);
      this.valuationDataSource = olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.pelroNixRepository, AppComponent2.this.autosFormInjector, AppComponent2.this.autosBillingInjector);
      this.valuationUseCase = olx.com.autosposting.di.module.UseCaseModule_ProvideCheckInspectionUseCaseFactory.create(useCaseModule, valuationRepository);
      this.valuationConfigDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvideVehicleValuationConfigSourceFactory.create(pelroNixDataSourceModule, valuationDataSource);
      this.confirmUserConsentUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideConfirmUserConsentUseCaseFactory.create(useCaseModule, valuationRepository);
      this.valuationConfigurationInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory.create(repositoryModule, valuationConfigDataSourceProvider);
      this.userConsentLandingViewModelProvider = olx.com.autosposting.presentation.inspection.viewmodel.UserConsentLandingViewModelFactory.create(valuationUseCase, confirmUserConsentUseCaseProvider, bookingDraftUseCaseProvider, AppComponent2.this.pelroNixPresenter, AppComponent2.this.pelroNixUseCase, AppComponent2.this.autosCacheInjector);
      this.vehicleValuationConfigUseCaseProvider = olx.com.autosposting.di.module.VehicleValuationConfigUseCaseFactory.create(useCaseModule, valuationConfigurationInteractorProvider);
      this.userConsentConfirmationViewModelProvider = olx.com.autosposting.presentation.inspection.viewmodel.UserConsentConfirmationViewModelFactory.create(AppComponent2.this.pelroNixPresenter, AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.pricePredictionSuccessConfigViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModelFactory.create(AppComponent2.this.pelroNixUseCase, vehicleValuationConfigUseCaseProvider);
      this.dateTimeSlotListNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.webViewFragmentViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.WebViewFragmentViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.timeSlotDataSourceProvider = olx.com.autosposting.di.module.DateTimeSlotListSourceFactory.create(pelroNixDataSourceModule, dateTimeSlotListNetworkSourceProvider);
      this.sellInstantlyConfigCacheDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvideSharedPreferenceSourceFactory.create(pelroNixDataSourceModule, AppComponent2.this.context);
      this.sellInstantlyPersistenceInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvidePersistenceDataRepositoryFactory.create(repositoryModule, sellInstantlyConfigCacheDataSourceProvider);
      this.getAutoBookingConfigUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvidePersistenceDataUseCaseFactory.create(useCaseModule, sellInstantlyPersistenceInteractorProvider);
      this.userDetailsUseCaseProvider = olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCaseFactory.create(AppComponent2.this.autosCacheInjector, AppComponent2.this.phoneNumberService, getAutoBookingConfigUseCaseProvider);
      this.userDetailsWithEmailViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.UserDetailsWithEmailViewModelFactory.create(AppComponent2.this.autosCacheInjector, AppComponent2.this.phoneNumberService, AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider, userDetailsUseCaseProvider, getAutoBookingConfigUseCaseProvider);
      this.dateTimeSlotListInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideDateTimeSlotListRepositoryFactory.create(repositoryModule, timeSlotDataSourceProvider);
      this.dateTimeSlotListUseCaseV2Provider = olx.com.autosposting.di.module.UseCaseModule_ProvideDateTimeSlotListUseCaseFactory.create(useCaseModule, dateTimeSlotListInteractorProvider);
      this.userDetailsViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.UserDetailsViewModelFactory.create(AppComponent2.this.autosCacheInjector, AppComponent2.this.phoneNumberService, AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.carAttributeSelectionUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideValuationDraftUseCaseFactory.create(useCaseModule, pelroNixDraftInteractorProvider);
      this.valuePropositionViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuePropositionViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider, carAttributeSelectionUseCaseProvider, AppComponent2.this.autosBillingInjector);
      this.userBookingDetailNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.UserBookingDetailNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosCacheInjector, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.userBookingDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvideUserBookingDetailSourceFactory.create(pelroNixDataSourceModule, userBookingDetailNetworkSourceProvider);
      this.userBookingDetailInteractorProvider = olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractorFactory.create(userBookingDataSourceProvider);
      this.getUserBookingDetailUseCaseProvider = olx.com.autosposting.di.module.ProvideUserBookingDetailUseCaseFactory.create(useCaseModule, userBookingDetailInteractorProvider);
      this.saveAppointmentUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideBookingDraftUseCaseFactory.create(useCaseModule, pelroNixDraftInteractorProvider);
      this.autosBookingWidgetViewModelProvider = olx.com.autosposting.presentation.bookingwidget.viewmodel.AutosBookingWidgetViewModelFactory.create(getUserBookingDetailUseCaseProvider, bookingDraftUseCaseProvider, AppComponent2.this.pelroNixUseCase, saveAppointmentUseCaseProvider);
      this.apiDataRepositoryProvider = app.pelronix.data.api.BasicPostingFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosFormInjector);
      this.bookingDateTimeSelectionViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeSelectionViewModelFactory.create(dateTimeSlotListUseCaseV2Provider, bookingDraftUseCaseProvider, AppComponent2.this.pelroNixUseCase, AppComponent2.this.autosCacheInjector, AppComponent2.this.pelroNixPresenter, getAutoBookingConfigUseCaseProvider);
      this.bookingWidgetDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideBookingWidgetDataSourceFactory.create(pelroNixDataSourceModule, apiDataRepositoryProvider);
      this.bookingDetailViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingDetailViewModelFactory.create(AppComponent2.this.pelroNixPresenter, bookingDraftUseCaseProvider, AppComponent2.this.pelroNixUseCase, getAutoBookingConfigUseCaseProvider, AppComponent2.this.pelroNixUtility, AppComponent2.this.autosCacheInjector);
      this.bookingWidgetInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideBookingWidgetRepositoryFactory.create(repositoryModule, bookingWidgetDataSourceProvider);
      this.sellInstantlyConfigRepositoryProvider = app.pelronix.data.sellinstantly.ExtendedPostingFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.pelroNixRepository, AppComponent2.this.autosFormInjector);
      this.deeplinkParserProvider = olx.com.autosposting.domain.notification.DeeplinkParserFactory.create(bookingWidgetInteractorProvider);
      this.sellInstantlyConfigDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideSellInstantlyConfigSourceFactory.create(pelroNixDataSourceModule, sellInstantlyConfigRepositoryProvider);
      this.pelroNixDeeplinkViewModelProvider = olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewModelFactory.create(carAttributeSelectionUseCaseProvider, deeplinkParserProvider);
      this.sellInstantlyFeatureConfigInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideSellInstantlyFeatureConfigRepositoryFactory.create(repositoryModule, sellInstantlyConfigDataSourceProvider);
      this.inspectionCenterNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.inspectionCenterDataSourceProvider = olx.com.autosposting.di.module.InspectionCenterSourceFactory.create(pelroNixDataSourceModule, inspectionCenterNetworkSourceProvider);
      this.inspectionCenterInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideInspectionCenterRepositoryFactory.create(repositoryModule, inspectionCenterDataSourceProvider);
      this.inspectionDefaultCentreUseCaseProvider = olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionDefaultCentreUseCaseFactory.create(inspectionCenterInteractorProvider);
      this.fetchConfigUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideFetchConfigUseCaseFactory.create(useCaseModule, sellInstantlyFeatureConfigInteractorProvider);
      this.bookingDefaultStoreViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingDefaultStoreViewModelFactory.create(bookingDraftUseCaseProvider, inspectionDefaultCentreUseCaseProvider);
      this.autoBookingConfigViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModelFactory.create(fetchConfigUseCaseProvider, AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider, getAutoBookingConfigUseCaseProvider);
      this.bookingDraftViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.BookingDraftViewModelFactory.create(bookingDraftUseCaseProvider);
      this.bookingAppointmentNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.BookingAppointmentNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosCacheInjector, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.inspectionCitiesNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.InspectionCitiesNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.inspectionCityDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideCityListSourceFactory.create(pelroNixDataSourceModule, inspectionCitiesNetworkSourceProvider);
      this.inspectionCitiesInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideInspectionCitiesRepositoryFactory.create(repositoryModule, inspectionCityDataSourceProvider);
      this.cityListUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideCityListUseCaseFactory.create(useCaseModule, inspectionCitiesInteractorProvider);
      this.homeInspectionLocationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.HomeInspectionLocationViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider, AppComponent2.this.pelroNixPresenter, cityListUseCaseProvider, carAttributeSelectionUseCaseProvider);
      this.appointmentDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideBookAppointmentSourceFactory.create(pelroNixDataSourceModule, bookingAppointmentNetworkSourceProvider);
      this.inspectionsHoldingViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.InspectionsHoldingViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.bookAppointmentInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideBookAppointmentRepositoryFactory.create(repositoryModule, appointmentDataSourceProvider);
      this.deleteAppointmentUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideBookingDetailUseCaseFactory.create(useCaseModule, bookAppointmentInteractorProvider);
      this.bookAppointmentUseCaseProvider = olx.com.autosposting.di.module.BookingUseCaseFactory.create(useCaseModule, bookAppointmentInteractorProvider);
      this.rebookAppointmentUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideBookingSlotsUseCaseFactory.create(useCaseModule, bookAppointmentInteractorProvider);
      this.cancelAppointmentUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideBookAppointmentUseCaseFactory.create(useCaseModule, bookAppointmentInteractorProvider);
      this.locationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.LocationViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.currentLocationNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.CurrentLocationNetworkSourceFactory.create(AppComponent2.this.pelroNixCache);
      this.bookingAppointmentViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModelFactory.create(cancelAppointmentUseCaseProvider, rebookAppointmentUseCaseProvider, bookAppointmentUseCaseProvider, deleteAppointmentUseCaseProvider, bookingDraftUseCaseProvider, saveAppointmentUseCaseProvider, carAttributeSelectionUseCaseProvider, getUserBookingDetailUseCaseProvider, AppComponent2.this.pelroNixUseCase, AppComponent2.this.pelroNixConfigStore);
      this.currentLocationDataSourceProvider = olx.com.autosposting.di.module.PelroNixDataSourceModule_ProvideCurrentLocationSourceFactory.create(pelroNixDataSourceModule, currentLocationNetworkSourceProvider);
      this.inspectionCenterDetailViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterDetailViewModelFactory.create(AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider);
      this.currentLocationCityInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideCurrentLocationRepositoryFactory.create(repositoryModule, currentLocationDataSourceProvider);
      this.pricePredictionNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.PricePredictionNetworkSourceFactory.create(AppComponent2.this.adStorage, bookingDraftUseCaseProvider, AppComponent2.this.autosFormInjector);
      this.currentLocationUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideCurrentLocationUseCaseFactory.create(useCaseModule, currentLocationCityInteractorProvider);
      this.pricePredictionDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvidePricePredictionSourceFactory.create(pelroNixDataSourceModule, pricePredictionNetworkSourceProvider);
      this.pricePredictionInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvidePricePredictionRepositoryFactory.create(repositoryModule, pricePredictionDataSourceProvider);
      this.pricePredictionUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvidePricePredictionUseCaseFactory.create(useCaseModule, pricePredictionInteractorProvider);
      this.threadScopeProviderProvider = olx.com.autosposting.di.module.PelroNixCoroutineScopeModule_ProvidePelroNixCoroutineScopeModuleFactory.create(pelroNixCoroutineScopeModule);
      this.pricePredictionWithAdIdUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvidePricePredictionWithAdIdUseCaseFactory.create(useCaseModule, pricePredictionInteractorProvider);
      this.currentLocationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.CurrentLocationViewModelFactory.create(currentLocationUseCaseProvider, pelroNixUtility, bookingDraftUseCaseProvider, threadScopeProviderProvider);
      this.pricePredictionConditionalPricingViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModelFactory.create(AppComponent2.this.pelroNixUseCase, pricePredictionUseCaseProvider, bookingDraftUseCaseProvider, pricePredictionWithAdIdUseCaseProvider);
      this.valuationAttributeFieldsNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationAttributeFieldsNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.valuationAttributeDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvideValuationAttributeFieldsSourceFactory.create(pelroNixDataSourceModule, valuationAttributeFieldsNetworkSourceProvider);
      this.valuationAttributeFieldsInteractorProvider = olx.com.autosposting.di.module.RepositoryModule_ProvideValuationAttributeFieldsRepositoryFactory.create(repositoryModule, valuationAttributeDataSourceProvider);
      this.getFieldAttributesUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideGetFieldAttributesUseCaseFactory.create(useCaseModule, valuationAttributeFieldsInteractorProvider);
      this.cityListViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.CityListViewModelFactory.create(cityListUseCaseProvider, bookingDraftUseCaseProvider);
      this.valuationAttributesViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModelFactory.create(AppComponent2.this.pelroNixUseCase, getFieldAttributesUseCaseProvider, carAttributeSelectionUseCaseProvider, bookingDraftUseCaseProvider, AppComponent2.this.autosBillingInjector);
      this.valuationAttributeValueNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationAttributeValueNetworkSourceFactory.create(AppComponent2.this.adStorage, AppComponent2.this.autosBillingInjector, AppComponent2.this.autosFormInjector);
      this.valuationAttributeQueryDataSourceProvider = olx.com.pelronix.di.module.PelroNixDataSourceModule_ProvideValuationAttributeValueSourceFactory.create(pelroNixDataSourceModule, valuationAttributeValueNetworkSourceProvider);
      this.valuationAttributeValueInteractorProvider = olx.com.autosposting.domain.slot.ValuationAttributeValueInteractorFactory.create(valuationAttributeQueryDataSourceProvider);
      this.inspectionCenterUseCaseProvider = olx.com.autosposting.di.module.UseCaseModule_ProvideInspectionCenterUseCaseFactory.create(useCaseModule, inspectionCenterInteractorProvider);
      this.fetchValuationAttributeChildrenUseCaseProvider = olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeChildrenUseCaseFactory.create(valuationAttributeFieldsInteractorProvider);
      this.fetchValuationAttributeUseCaseProvider = olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeUseCaseFactory.create(valuationAttributeFieldsInteractorProvider);
      this.inspectionCenterListViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModelFactory.create(inspectionCenterUseCaseProvider, AppComponent2.this.pelroNixUseCase, bookingDraftUseCaseProvider, carAttributeSelectionUseCaseProvider);
      this.valuationAttributeDataUseCaseProvider = olx.com.autosposting.di.module.ValuationUseCaseFactory.create(useCaseModule, valuationAttributeValueInteractorProvider);
      this.progressiveAttributeValueViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModelFactory.create(AppComponent2.this.pelroNixUseCase, valuationAttributeDataUseCaseProvider, fetchValuationAttributeUseCaseProvider, carAttributeSelectionUseCaseProvider, bookingDraftUseCaseProvider, fetchValuationAttributeChildrenUseCaseProvider);
      this.pricePredictionSuccessViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModelFactory.create(AppComponent2.this.pelroNixUseCase, carAttributeSelectionUseCaseProvider, bookingDraftUseCaseProvider, AppComponent2.this.autosBillingInjector, getAutoBookingConfigUseCaseProvider, cityListUseCaseProvider);
      this.appointmentRepository = bookingDraftUseCaseProvider;
      this.draftDataSourceProvider = sharedPreferencesDraftDataSourceProvider;
      this.draftInteractorProvider = pelroNixDraftInteractorProvider;
    }
        private Provider<SharedPreferencesDraftDataSource> draftDataSourceProvider;
        private Provider<PelroNixDraftInteractor> draftInteractorProvider;

        /**
         * Each private inject helper writes the members and returns the same instance, so it can
         * be chained. The view model factory is set first in every fragment helper here.
         */
        private BookingLocationFragment injectBookingLocationFragment(BookingLocationFragment fragment) {
            BookingLocationFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            return fragment;
        }

        private InspectionCenterListFragment injectInspectionCenterListFragment(InspectionCenterListFragment fragment) {
            InspectionCenterListFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            // The presenter factory is called again on every injection. Two fragments injected one
            // after the other each trigger their own provide call with the shared
            // PelroNixProvider.
            InspectionCenterListFragmentMembersInjector.injectAutoPostingNavigator(fragment, AppComponent2.this.pelroNixPresenter.get());
            return fragment;
        }

        /**
         * Some screens receive only the view model factory and no presenter. Adding a presenter
         * dependency to one of them needs a matching injectPresenter call here.
         */
        private InspectionCenterDetailFragment injectInspectionCenterDetailFragment(InspectionCenterDetailFragment fragment) {
            InspectionCenterDetailFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            return fragment;
        }

        private UserConsentConfirmationFragment injectUserConsentConfirmationFragment(UserConsentConfirmationFragment fragment) {
            UserConsentConfirmationFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            return fragment;
        }

        private UserConsentLandingFragment injectUserConsentLandingFragment(UserConsentLandingFragment fragment) {
            UserConsentLandingFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            return fragment;
        }

        private BookingDateTimeSelectionFragment injectBookingDateTimeSelectionFragment(BookingDateTimeSelectionFragment fragment) {
            BookingDateTimeSelectionFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            return fragment;
        }

        private BookingDetailFragment injectBookingDetailFragment(BookingDetailFragment fragment) {
            BookingDetailFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            return fragment;
        }

        private AutosBookingWidgetFragment injectAutosBookingWidgetFragment(AutosBookingWidgetFragment fragment) {
            AutosBookingWidgetFragmentMembersInjector.injectTracker(fragment, getViewModelFactory());
            return fragment;
        }

        private ValuationAttributesFragment injectValuationAttributesFragment(ValuationAttributesFragment fragment) {
            ValuationAttributesFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            return fragment;
        }

        private ProgressiveAttributeValueFragment injectProgressiveAttributeValueFragment(ProgressiveAttributeValueFragment fragment) {
            ProgressiveAttributeValueFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            return fragment;
        }

        private PricePredictionSuccessFragment injectPricePredictionSuccessFragment(PricePredictionSuccessFragment fragment) {
            PricePredictionSuccessFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            PricePredictionSuccessFragmentMembersInjector.injectDependencies(fragment, AppComponent2.this.pelroNixPresenter.get());
            return fragment;
        }

        private AutoPostingWebViewFragment injectAutoPostingWebViewFragment(AutoPostingWebViewFragment fragment) {
            AutoPostingWebViewFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            return fragment;
        }

        private UserDetailWithEmailFragment injectUserDetailWithEmailFragment(UserDetailWithEmailFragment fragment) {
            UserDetailWithEmailFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            UserDetailWithEmailFragmentMembersInjector.injectAutoPostingNavigator(fragment, AppComponent2.this.pelroNixPresenter.get());
            return fragment;
        }

        private ValuePropositionFragment injectValuePropositionFragment(ValuePropositionFragment fragment) {
            ValuePropositionFragmentMembersInjector.injectDependencies(fragment, getViewModelFactory());
            ValuePropositionFragmentMembersInjector.injectDependencies(fragment, AppComponent2.this.pelroNixPresenter.get());
            return fragment;
        }

        /**
         * The booking activity takes the most members. Each one is obtained at injection time, so
         * the values come from whatever the providers return when the activity is injected, not
         * when the component was built.
         */
        private AutosBookingActivity injectAutosBookingActivity(AutosBookingActivity activity) {
            // get() is called on every injection, so this feature component's provider decides
            // whether two activities share an interactor.
            AutosBookingActivityMembersInjector.injectBookingDraftRepository(activity, draftInteractorProvider.get());
            AutosBookingActivityMembersInjector.injectBookingNavigator(activity, sellInstantlyPersistenceInteractorProvider.get());
            // The utility comes from the outer component rather than this feature component, so it
            // does not depend on the feature modules passed in at build time.
            AutosBookingActivityMembersInjector.injectLocationHelper(activity, AppComponent2.this.createPelroNixUtility());
            // Repository and cache both go through the app-level PelroNixProvider, the same
            // object the presenters use.
            AutosBookingActivityMembersInjector.injectAttributeSource(activity, AppComponent2.this.autosBillingInjector.get());
            AutosBookingActivityMembersInjector.injectViewModelFactory(activity, AppComponent2.this.pelroNixUseCase.get());
            // The view model factory is set last here, after the interactors, utility, repository
            // and cache are already in place.
            AutosBookingActivityMembersInjector.injectNavigator(activity, getViewModelFactory());
            return activity;
        }

        private AutosBookingDeeplinkActivity injectAutosBookingDeeplinkActivity(AutosBookingDeeplinkActivity activity) {
            AutosBookingDeeplinkActivityMembersInjector.injectNavigator(activity, getViewModelFactory());
            return activity;
        }

        private InspectionsHoldingFragment injectInspectionsHoldingFragment(InspectionsHoldingFragment fragment) {
            InspectionsHoldingFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            return fragment;
        }

        private HomeInspectionLocationFragment injectHomeInspectionLocationFragment(HomeInspectionLocationFragment fragment) {
            HomeInspectionLocationFragmentMembersInjector.injectNavigator(fragment, getViewModelFactory());
            HomeInspectionLocationFragmentMembersInjector.injectAutoPostingNavigator(fragment, AppComponent2.this.pelroNixPresenter.get());
            return fragment;
        }

        /**
         * Every public inject method delegates to its private helper and drops the returned
         * instance, since the caller already holds it.
         */
        @Override
        public void inject(BookingLocationFragment fragment) {
            injectBookingLocationFragment(fragment);
        }

        @Override
        public void inject(InspectionCenterListFragment fragment) {
            injectInspectionCenterListFragment(fragment);
        }

        @Override
        public void inject(InspectionCenterDetailFragment fragment) {
            injectInspectionCenterDetailFragment(fragment);
        }

        @Override
        public void inject(UserConsentConfirmationFragment fragment) {
            injectUserConsentConfirmationFragment(fragment);
        }

        @Override
        public void inject(UserConsentLandingFragment fragment) {
            injectUserConsentLandingFragment(fragment);
        }

        @Override
        public void inject(BookingDateTimeSelectionFragment fragment) {
            injectBookingDateTimeSelectionFragment(fragment);
        }

        @Override
        public void inject(BookingDetailFragment fragment) {
            injectBookingDetailFragment(fragment);
        }

        @Override
        public void inject(AutosBookingWidgetFragment fragment) {
            injectAutosBookingWidgetFragment(fragment);
        }

        @Override
        public void inject(ValuationAttributesFragment fragment) {
            injectValuationAttributesFragment(fragment);
        }

        @Override
        public void inject(ProgressiveAttributeValueFragment fragment) {
            injectProgressiveAttributeValueFragment(fragment);
        }

        @Override
        public void inject(PricePredictionSuccessFragment fragment) {
            injectPricePredictionSuccessFragment(fragment);
        }

        @Override
        public void inject(AutoPostingWebViewFragment fragment) {
            injectAutoPostingWebViewFragment(fragment);
        }

        @Override
        public void inject(UserDetailWithEmailFragment fragment) {
            injectUserDetailWithEmailFragment(fragment);
        }

        @Override
        public void inject(ValuePropositionFragment fragment) {
            injectValuePropositionFragment(fragment);
        }

        @Override
        public void inject(AutosBookingActivity activity) {
            injectAutosBookingActivity(activity);
        }

        @Override
        public void inject(AutosBookingDeeplinkActivity activity) {
            injectAutosBookingDeeplinkActivity(activity);
        }

        @Override
        public void inject(InspectionsHoldingFragment fragment) {
            injectInspectionsHoldingFragment(fragment);
        }

        @Override
        public void inject(HomeInspectionLocationFragment fragment) {
            injectHomeInspectionLocationFragment(fragment);
        }

        // Nothing to inject into these fragments.
        @Override
        public void inject(HomeInspectionFlowFragment fragment) {}

        @Override
        public void inject(StoreInspectionFlowFragment fragment) {}
    }
    private Provider<ApiConfigSource> externalClientProvider;
    private Provider<LocaleService> localeServiceProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    /**
     * This field, pelroNixConfigValueProvider and chatConfigValueProvider all have the type
     * Provider<String>. The compiler cannot catch one used where another is meant; only the field
     * name tells them apart.
     */
    private Provider<String> ragnarokConfigValueProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<AbTestService> autosAbTestServiceProvider;
    private Provider<LocationApiClient> locationApiClientProvider;
    private Provider<olx.com.autosposting.domain.tracking.TrackingService> autosTrackingServiceProvider;
    private Provider<String> pelroNixConfigValueProvider;
    private Provider<AppConfig> externalHelperProvider;
    /**
     * onBoardingFlagProvider and pushFlagProvider are both Provider<Boolean>, so a mix-up between
     * them compiles without error.
     */
    private Provider<Boolean> onBoardingFlagProvider;
    private Provider<Boolean> pushFlagProvider;
    private Provider<String> chatConfigValueProvider;

    /**
     * Builds feature components on demand. Each call to build creates a new component.
     */
    private final class PelroNixFeatureComponentBuilder implements AutosPostingFeatureComponent.Builder {
        @Override
        public AutosPostingFeatureComponent build() {
            // Fresh module instances are made on every build, so state held through one
            // component's modules and providers is not shared with a component from another build
            // call.
            return new PelroNixFeatureComponentImpl(new RepositoryModule(), new UseCaseModule(),
                    new PelroNixDataSourceModule(), new LocationUtilsModule(),
                    new PelroNixCoroutineScopeModule());
        }
    }

    /**
     * Injects the media gallery screen and view from the same app-level provider.
     */
    private final class MediaGalleryInjectorImpl implements MediaGalleryInjector {
        private MediaGalleryActivity injectMediaGalleryActivity(MediaGalleryActivity activity) {
            // The dependency is fetched at injection time on each call. The activity and the view
            // each call get() separately.
            MediaGalleryActivityMembersInjector.injectPresenter(activity, AppComponent2.this.accountLinkProvider.get());
            return activity;
        }

        @Override
        public void injectActivity(MediaGalleryActivity activity) {
            injectMediaGalleryActivity(activity);
        }

        /**
         * Same dependency as the activity. Views are injected through this path too, not only
         * activities.
         */
        private MediaGalleryView injectMediaGalleryView(MediaGalleryView view) {
            MediaGalleryViewMembersInjector.injectPresenter(view, AppComponent2.this.accountLinkProvider.get());
            return view;
        }

        @Override
        public void injectView(MediaGalleryView view) {
            injectMediaGalleryView(view);
        }
    }

    /**
     * Collects the modules AppComponent2 needs. The deloreanApplication module and the autos posting
     * provider are required, and the media gallery resolver gets a default.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        private MediaGalleryDependenciesResolver mediaGalleryDependenciesResolver;
        private PelroNixProvider pelroNixProvider;

        /**
         * Fails immediately with a NullPointerException on null, so a missing module shows up at
         * the setter call rather than later in build.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            Preconditions.checkNotNull(applicationModule);
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Private constructor, so only code inside AppComponent2 can create a Builder.
         */
        private Builder() {}

        /**
         * Also rejects null right away. Calling it twice keeps only the last value.
         */
        public Builder pelroNixProvider(PelroNixProvider pelroNixProvider) {
            Preconditions.checkNotNull(pelroNixProvider);
            this.pelroNixProvider = pelroNixProvider;
            return this;
        }

        // The media gallery module falls back to a default instance when none was set.
        public AppComponent build() {
            // Checked before anything else. If both required values are missing, the failure names
            // ApplicationModule first.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // There is no setter for the resolver on this builder, so build creates the default
            // resolver on first use and keeps it for later calls on the same builder.
            if (mediaGalleryDependenciesResolver == null) {
                mediaGalleryDependenciesResolver = new MediaGalleryDependenciesResolver();
            }
            // Required. Every feature component reads this through the outer instance, so building
            // without it is rejected here.
            Preconditions.checkBuilderRequirement(pelroNixProvider, PelroNixProvider.class);
            // Each build call makes a new component. Calling build twice on one builder gives two
            // components that share the same module, resolver and provider objects.
            return new AppComponent2(applicationModule, mediaGalleryDependenciesResolver, pelroNixProvider);
        }
    }
    private Provider<ApiConfigSource> apiClientConfigProvider;
    private Provider<ApiConfigSource> f_m_b_d_2Provider;
    private Provider<TrackingListener> trackingListener;
    private Provider<ApiClient> autosApiClient;
    private Provider<LinkAccountResourcesImpl> linkAccountHelperProvider;
    private Provider<ApiConfigSource> serviceConfigProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ChatHelper> chatHelperProvider;
    private Provider<String> chatKeyProvider;
    private Provider<String> configKeyProvider;
    private Provider<AppConfig> clientSettingsProvider;
    private Provider<Boolean> debugModeProvider;
    private Provider<Boolean> stagingModeProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<ChatDetailsRepository> chatDetailsRepositoryProvider;
  private Provider<AppConfig> configurationProvider;
  private Provider<NotificationImageInfo> notificationImageInfo;
  private Provider<com.google.gson.Gson> f_j_f_f_2Provider;
}
