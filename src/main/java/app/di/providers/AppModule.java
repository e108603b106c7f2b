/*
 * Builds the app's network clients, HTTP client configurations, repositories and use cases from
 * the parameters each method receives, plus the Market held since construction. Network clients
 * all come from ApiClientFactory.create, which is given an ApiClientConfig, a cache directory and
 * an ApiConfigSource, along with the protected-URL regexes and debug headers read from
 * AppPreferences at the moment of each call. The ApiClientConfig builders start from a base URL,
 * app version and Gson, then add an environment header from ApplicationSettings, a device
 * fingerprint header and, in most variants, a retry interceptor; the auth variant also adds a
 * token-expiry interceptor. Repositories and use cases wrap those clients, and the bind methods
 * hand back an implementation unchanged under its interface type. Apart from the Market, the class
 * keeps no state between calls.
 */
package app.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.data.buyers.filter.repository_impl.FilterRepositoryV2;
import com.syletia.panamera.data.buyers.filter.repository_impl.PNRFilterStorage;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDataRepository;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.data.buyers.home.repository_impl.AdRecommendationNetwork;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.listings.repository_impl.FavouritesCompat;
import com.syletia.panamera.data.buyers.location.repository_impl.GeocodeRepositoryImpl;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.common.infrastructure.repository.NucleusRepositoryImpl;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;
import com.syletia.panamera.data.seller.repository_impl.InSharedPreferencesDrafts;
import com.syletia.panamera.data.seller.repository_impl.InSharedPreferencesPostingFlows;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.ValidationsCompat;
import com.syletia.panamera.data.users.auth.mapper.MigrateTokenMapper;
import com.syletia.panamera.data.users.auth.mapper.RefreshTokenMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;
import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import java.io.File;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.Constants;
import olx.com.delorean.data.FilterConfigurationRepository;
import olx.com.delorean.data.FollowPreferenceRepository;
import olx.com.delorean.data.SocialApplicationRepository;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.database.LegacyEtagSQL;
import olx.com.delorean.data.definitions.CategoriesNetwork;
import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork;
import olx.com.delorean.data.listings.repository.CachedCategoriesThatNeedsFilterInAdvance;
import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.data.listings.repository.CategoriesRepository;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.FiltersRepository;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.listings.repository.LandingRepository;
import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.listings.repository.contracts.CategoriesThatNeedsFilterClient;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AdItemParamsClient;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.net.AdsClientV2;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.ExpiredTokenExecutor;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.data.net.NotificationPreferencesClient;
import olx.com.delorean.data.net.PanameraNetConfiguration;
import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.PricePredictionClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.net.RequestRetryInterceptor;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.phone.AndroidPhoneService;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.data.repository.datasource.monetization.MonetizationNetwork;
import olx.com.delorean.data.repository.datasource.monetization.UserSelectedPackagesStorage;
import olx.com.delorean.data.repository.datasource.notificationpreferences.NotificationPreferencesNetwork;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.ETagRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.repository.mapsLocation.SellerMapLocationPickerTrackerImpl;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.domain.utils.EventBus;

import app.filter.config.FilterConfigurationSource;
import app.imageloading.ImageLoader;
import app.market.Market;
import app.network.ApiClientConfig;
import app.network.ApiClientFactory;
import app.network.ApiConfigSource;
import app.config.AppConfig;
import app.places.LocationSuggestionMapper;
import app.places.PlaceDescriptionMapper;
import app.push.events.ConversationTrackHelper;
import app.search.service.PlaceAutocompleteService;
import app.services.ServiceLocator;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.syletia.panamera.util.images.PanameraImageLoader;
import olx.com.delorean.chat_v2.DeloreanChatRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.home.SearchExperienceRepositoryImpl;
import olx.com.delorean.services.CountryConfigurationUpdater;
import olx.com.delorean.services.RCUploadEligibilityServiceImpl;
import olx.com.delorean.services.SellInstantlyEligibilityServiceImpl;
import olx.com.delorean.utils.AssetCategoriesProvider;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.TrackingServiceImpl;

/**
 * Every method is package-private and receives its collaborators as parameters. The only other
 * inputs are the Market field and the static ServiceLocator, AppPreferences and MarketUtils
 * helpers, so the order in which callers invoke these methods does not change their results
 * through any shared field.
 */
public class AppModule {

    /**
     * Fixed at construction and never reassigned. It supplies the API URL in getBaseUrl, the site
     * code in formatAndroidAgent, and the ISO code that keys the sorting and category disk stores
     * and the notification preferences repository.
     */
    private final Market environment;

    /**
     * The Market is stored without a null check, so a null value only fails later, as a
     * NullPointerException from the first method that dereferences it, such as getBaseUrl or
     * formatAndroidAgent.
     */
    public AppModule(Market environment) {
        this.environment = environment;
    }

    /**
     * Returns the Context's private cache directory, the File the client methods below take as
     * cacheDirectory. createIsPriceAttributeValid, createIsAttributeValid and
     * createCategoriesThatNeedFilterInAdvance call getCacheDir on their own Context instead of
     * receiving this value.
     */
    File getCacheDirectory(Context appContext) {
        return appContext.getCacheDir();
    }

    /**
     * The market's API address, the base of the clients this module builds.
     */
    String getBaseUrl() {
        // Read through the Market's configuration on every call rather than cached here, so the
        // result follows whatever that configuration returns at the time of the call.
        return environment.getConfiguration().getApiUrl();
    }

    /**
     * Shared pattern for every client method in this class: the interface class, the config, the
     * cache directory and the ApiConfigSource are forwarded. The whitelist regexes and debug
     * custom headers are fetched from AppPreferences during this call, not when the module is
     * constructed.
     */
    AdsClientV2 createAdsClientV2(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(AdsClientV2.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Returns a new ConversationTrackHelper typed as KycStatusUpdateHelper. Nothing is passed to
     * its constructor, so it receives no collaborators from this class.
     */
    KycStatusUpdateHelper createKycStatusHelper() {
        return new ConversationTrackHelper();
    }

    BillingClient createBillingClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(BillingClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * This is the CategoriesClient from the net package, which createFetchCategories consumes. It
     * is a different type from the contracts CategoriesClient that createGetCategories builds for
     * itself.
     */
    CategoriesClient createCategoriesClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(CategoriesClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    CategoryMetadataClient createCategoryMetadataClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(CategoryMetadataClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Feeds the DynamicFormNetwork that bindDynamicFormRepository later exposes as
     * DynamicFormRepository, if that implementation takes this client.
     */
    DynamicFormClient createDynamicFormClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(DynamicFormClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    FavouritesClient createFavouritesClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(FavouritesClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    InvoicesClient createInvoicesClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(InvoicesClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    ListingSubHeaderClient createListingSubHeaderClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(ListingSubHeaderClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    NotificationPreferencesClient createNotificationPreferencesClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(NotificationPreferencesClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Besides its own uses, this client is one of the two network parameters
     * createAutocompleteService passes into PlaceAutocompleteService, next to the
     * AutocompleteContract.
     */
    PlaceClient createPlaceClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(PlaceClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * The two validation use cases further down do not take this instance; each constructs its own
     * PostingExperimentConfigClient from the Context's cache directory.
     */
    PostingExperimentConfigClient createPostingExperimentConfigClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(PostingExperimentConfigClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    PricePredictionClient createPricePredictionClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(PricePredictionClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    ProfileClient createProfileClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(ProfileClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    RealEstateProjectClient createRealEstateProjectClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(RealEstateProjectClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    ReportClient createReportClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(ReportClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    ReviewsClient createReviewsClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(ReviewsClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    SearchHistoryClient createSearchHistoryClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(SearchHistoryClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    UserLoginClient createUserLoginClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(UserLoginClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * One FiltersClient can back createFilters, createLanding, createFiltersV2 and
     * createPnrFilterRepo, since all four take it as a parameter rather than building their own.
     */
    FiltersClient createFiltersClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(FiltersClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    GeneralConfigurationClient createGeneralConfigurationClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(GeneralConfigurationClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Consumed by createNucleusRepository, which wraps it in NucleusRepositoryImpl.
     */
    NucleusClient createNucleusClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(NucleusClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    PhotoClient createPhotoClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(PhotoClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * createIsPriceAttributeValid and createIsAttributeValid do not use this instance; they create
     * their own PostingClient, so a change made here does not reach those use cases.
     */
    PostingClient createPostingClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(PostingClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Joins a fixed prefix, the version and the Market's site code with single spaces. For
     * example, appVersion "1.2.3" and site code "xx" give "android 1.2.3 xx". A null appVersion is
     * rendered as the text "null" by string concatenation.
     */
    String formatAndroidAgent(String appVersion) {
        return "android " + appVersion + " " + environment.getSiteCode();
    }

    /**
     * The parameter order puts the cache directory before the config, unlike most client methods
     * here. The factory call still receives its arguments in the usual order (class, config,
     * directory, regexes, source, headers), so only callers see the difference.
     */
    MonetizationClient createMonetizationClient(File cacheDirectory, ApiClientConfig apiClientConfig, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(MonetizationClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Consumed by createAutocompleteService, where it becomes the second constructor argument of
     * PlaceAutocompleteService.
     */
    AutocompleteContract createAutocompleteContract(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(AutocompleteContract.class, apiClientConfig, cacheDirectory,
                AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Returns MarketUtils.getMarketCodeOld() as it is. Nothing here reads device properties, and
     * the Market field is not consulted either.
     */
    String getDeviceName() {
        return MarketUtils.getMarketCodeOld();
    }

    /**
     * Builds the configuration as a PanameraNetConfiguration, which also receives the user
     * session, log service, application, A/B test service and app config. The simpler
     * ApiClientConfig builders further down take none of the session or application arguments.
     */
    ApiClientConfig createPanameraNetConfiguration(String appVersion, String baseUrl, boolean debugMode,
                                                   boolean onStaging,
                                                   Gson gson, UserSessionRepository userSessionRepository, LogService logService,
                                                   DeloreanApplication deloreanApplication, ApiConfigSource apiConfigSource, ABTestService abTestService,
                                                   ApplicationSettings applicationSettings, DeviceRepository deviceRepository, AppConfig appConfig) {
        // The environment header is passed into the constructor as separate key and value
        // arguments, each fetched through its own getApplicationSettings call. No retry
        // interceptor is added by this method itself.
        ApiClientConfig configuration = new PanameraNetConfiguration(userSessionRepository, gson, appVersion, baseUrl, applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(),
                applicationSettings.getAkamaiEnvironmentCustomHeader().getValue(), debugMode, onStaging, logService, deloreanApplication, apiConfigSource, abTestService, appConfig);
        // The fingerprint is read from the DeviceRepository once, while this configuration is
        // being built, and is passed to addHeader as the header value.
        configuration.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return configuration;
    }

    SearchExperienceApi createSearchExperienceApi(File cacheDirectory, ApiClientConfig apiClientConfig, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(SearchExperienceApi.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Hands back the lazy handle ServiceLocator provides as it is; whether the survey is already
     * created depends on that handle, not on this method.
     */
    kotlin.Lazy<SatisfactionSurvey> getSatisfactionSurveyLazy() {
        return ServiceLocator.getSatisfactionSurvey();
    }

    /**
     * As with the survey above, the ServiceLocator's lazy handle is returned unwrapped, and
     * resolution is left to whoever calls getValue on it.
     */
    kotlin.Lazy<ShowLocationPermission> getShowLocationPermissionLazy() {
        return ServiceLocator.getShowLocationPermission();
    }

    /**
     * This is the first-version ads client. createAdsClientV2 builds the separate AdsClientV2
     * interface in the same way.
     */
    AdsClient createAdsClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(AdsClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Same cache-directory-first parameter order as createMonetizationClient, with the arguments
     * reordered into the factory's order in the call.
     */
    SortingClient createSortingClient(File cacheDirectory, ApiClientConfig apiClientConfig, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(SortingClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Produces a plain ApiClientConfig in three steps: the environment header, then a retry
     * interceptor, then the fingerprint header. createRetryingHttpClient, createDefaultHttpClient
     * and createFingerprintHttpClient repeat exactly these steps in the same order.
     */
    ApiClientConfig createHeaderHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                           boolean onStaging,
                                           Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource,
                                           LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        // The environment header key and value come from two separate calls to
        // getAkamaiEnvironmentCustomHeader; the pair is taken as those calls return it.
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        // The retry interceptor gets the shared DEFAULT_RETRIES_WAIT constant along with the
        // ApiConfigSource and LogService, so every builder using it waits the same amount between
        // retries.
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        // Added after the interceptor here; createHeaderInterceptorClient adds the same header
        // before its interceptor instead.
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * Performs the same header, interceptor and header steps as createHeaderHttpClient, so the two
     * give separate configurations built from identical steps.
     */
    ApiClientConfig createRetryingHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                             boolean onStaging,
                                             Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource,
                                             LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * Returns the application's legacy tracking service, typed as TrackingServiceImpl. Nothing
     * about preferences is read here, whatever the method name suggests.
     */
    TrackingServiceImpl getApplicationPreferences(DeloreanApplication deloreanApplication) {
        return deloreanApplication.getLegacyTrackingService();
    }

    /**
     * Identical steps to createHeaderHttpClient: the environment header, the retry interceptor
     * with the default wait, and the fingerprint header.
     */
    ApiClientConfig createDefaultHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                            boolean onStaging,
                                            Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource,
                                            LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * Also identical to createHeaderHttpClient. Adding the fingerprint header is not special to
     * this variant; the other three builders add it too.
     */
    ApiClientConfig createFingerprintHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                                boolean onStaging,
                                                Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource,
                                                LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * Combines both location network clients, three mappers and the place device storage into one
     * PlaceAutocompleteService.
     */
    AutocompleteService createAutocompleteService(AutocompleteContract autocompleteContract, PlaceClient placeClient, LocationSuggestionMapper locationSuggestionMapper, PlaceDescriptionMapper placeDescriptionMapper, PlaceMapper placeMapper, PlaceDeviceStorage placeDeviceStorage) {
        // The constructor takes the PlaceClient first and the AutocompleteContract second, the
        // reverse of this method's parameters. The market comes from
        // ServiceLocator.getSelectedMarket(), not from this module's Market field.
        return new PlaceAutocompleteService(placeClient, autocompleteContract, ServiceLocator.getSelectedMarket(), locationSuggestionMapper, placeDescriptionMapper, placeMapper, placeDeviceStorage);
    }

    /**
     * Another cache-directory-first signature; the result is consumed by
     * createAdRecommendationService.
     */
    AdRecommendationContract createAdRecommendationContract(File cacheDirectory, ApiClientConfig apiClientConfig, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(AdRecommendationContract.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Builds a new LegacyEtagSQL on each call over the SQL helper that ServiceLocator hands out,
     * rather than one passed in as a parameter.
     */
    LegacyEtagRepository createLegacyEtagRepository() {
        return new LegacyEtagSQL(ServiceLocator.getSqlHelper());
    }

    AdRecommendationService createAdRecommendationService(AdRecommendationContract adRecommendationContract, AdUserItemMapper userItemMapper, DeloreanApplication deloreanApplication) {
        // The hydra identifier is fetched from the application's legacy tracking service once,
        // when this method runs, and passed to the constructor together with the mapper and the
        // contract.
        return new AdRecommendationNetwork(deloreanApplication.getLegacyTrackingService().getHydraIdentifier(), userItemMapper, adRecommendationContract);
    }

    /**
     * Wraps the given Context in an AndroidPhoneService; createContactUser takes this as its
     * PhoneService.
     */
    PhoneService createPhoneService(Context context) {
        return new AndroidPhoneService(context);
    }

    /**
     * Reads default categories through the Context with the given Gson; the result is typed as
     * DefaultCategoriesProvider.
     */
    DefaultCategoriesProvider createDefaultCategoriesProvider(Context context, Gson gson) {
        return new AssetCategoriesProvider(context, gson);
    }

    /**
     * Assembles the price validation use case together with its own network stack rather than
     * reusing injected posting clients.
     */
    IsPriceAttributeValid createIsPriceAttributeValid(ApiClientConfig apiClientConfig, Context context, ApiConfigSource apiConfigSource, Drafts drafts, CategorizationRepository categorizationRepository, Gson gson, TrackingService trackingService) {
        // Both clients are built on every call from the Context's cache directory, with
        // AppPreferences read again. Each IsPriceAttributeValid therefore has its own
        // PostingClient and PostingExperimentConfigClient instances.
        PostingClient postingClient = ApiClientFactory.create(PostingClient.class, apiClientConfig, context.getCacheDir(), AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
        PostingExperimentConfigClient postingExperimentConfigClient = ApiClientFactory.create(PostingExperimentConfigClient.class, apiClientConfig, context.getCacheDir(), AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
        // Data flows through three layers: PostingNetwork wraps the two clients with the Context,
        // Gson and tracking service; ValidationsCompat pairs it with the categorization
        // repository; and IsPriceAttributeValid combines that with the drafts.
        return new IsPriceAttributeValid(drafts, new ValidationsCompat(categorizationRepository, new PostingNetwork(context, postingClient, gson, trackingService, postingExperimentConfigClient)));
    }

    /**
     * The geocoding repository needs only the Context; no network client from this module is
     * passed to it.
     */
    GeocodeLocationRepositiory createGeocodeLocationRepository(Context context) {
        return new GeocodeRepositoryImpl(context);
    }

    /**
     * Adapts a dagger.Lazy into a kotlin.Lazy so Kotlin callers can take the place repository
     * lazily without resolving it when this method runs.
     */
    kotlin.Lazy<PlaceRepository> createLazyPlaceRepository(dagger.Lazy<PlaceRepository> placeDataRepository) {
        // Resolves the repository on first access and keeps it afterwards.
        return new kotlin.Lazy<PlaceRepository>() {
            // A null value doubles as the not-yet-resolved marker, and isInitialized reports
            // exactly this.
            PlaceRepository value = null;

            @Override
            public boolean isInitialized() {
                return value != null;
            }

            @Override
            public PlaceRepository getValue() {
                // If the dagger.Lazy ever yielded null, value would stay null, isInitialized would
                // keep returning false, and every later getValue call would ask the dagger.Lazy
                // again.
                if (!isInitialized()) {
                    value = placeDataRepository.get();
                }
                return value;
            }
        };
    }

    /**
     * Has the same three parts as createHeaderHttpClient, but the fingerprint header is added
     * before the retry interceptor rather than after it.
     */
    ApiClientConfig createHeaderInterceptorClient(String appVersion, String baseUrl, boolean debugMode,
                                                  boolean onStaging,
                                                  Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource,
                                                  LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        return httpClientConfig;
    }

    /**
     * Posting flows are built from the Context and Gson alone; createStartPostingFlow takes the
     * result as its PostingFlows.
     */
    PostingFlows createPostingFlows(Context context, Gson gson) {
        return new InSharedPreferencesPostingFlows(context, gson);
    }

    /**
     * MonetizationNetwork receives only the client; createMonetizationClient is the method in this
     * class that builds one.
     */
    MonetizationRepository createMonetizationRepository(MonetizationClient monetizationClient) {
        return new MonetizationNetwork(monetizationClient);
    }

    /**
     * The Market's ISO code is passed to SortingDiskObject together with Gson and the disk data
     * source, so the stored sorting data is scoped to the current market's code.
     */
    SortingDiskObject createSortingDiskObject(DiskStorageDataSource diskStorageDataSource, Gson gson) {
        return new SortingDiskObject(environment.getIsoCode(), gson, diskStorageDataSource);
    }

    /**
     * Filters and Landing are separate repositories built over the same FiltersClient parameter
     * type.
     */
    Filters createFilters(FiltersClient filterClient) {
        return new FiltersRepository(filterClient);
    }

    Landing createLanding(FiltersClient filterClient) {
        return new LandingRepository(filterClient);
    }

    /**
     * Builds its configuration exactly as createPanameraNetConfiguration does, with the same
     * constructor arguments and then the fingerprint header.
     */
    ApiClientConfig createPanameraNetConfigWithBus(String appVersion, String baseUrl, boolean debugMode,
                                                   boolean onStaging,
                                                   Gson gson, UserSessionRepository userSessionRepository, LogService logService,
                                                   DeloreanApplication deloreanApplication, ApiConfigSource apiConfigSource, ApplicationSettings applicationSettings,
                                                   ABTestService abTestService, EventBus eventBus, DeviceRepository deviceRepository, AppConfig appConfig) {

        // Like createPanameraNetConfiguration, this passes the environment header as a key and a
        // value from two getter calls.
        ApiClientConfig configuration = new PanameraNetConfiguration(userSessionRepository, gson, appVersion, baseUrl, applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(),
                applicationSettings.getAkamaiEnvironmentCustomHeader().getValue(), debugMode, onStaging, logService, deloreanApplication, apiConfigSource, abTestService, appConfig);
        configuration.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return configuration;
    }

    /**
     * The only ApiClientConfig builder here without any interceptor: it sets just the environment
     * and fingerprint headers.
     */
    ApiClientConfig createBasicHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                          boolean onStaging,
                                          Gson gson, ApplicationSettings applicationSettings,
                                          DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * Builds the configuration for authenticated calls: headers, a retry interceptor, and then an
     * interceptor that handles expired tokens.
     */
    ApiClientConfig createAuthHttpClient(String appVersion, String baseUrl, boolean debugMode,
                                         boolean onStaging,
                                         Gson gson, UserSessionRepository userSessionRepository, LogService logService,
                                         DeloreanApplication deloreanApplication, ApplicationSettings applicationSettings,
                                         ApiConfigSource apiConfigSource, ABTestService abTestService, DeviceRepository deviceRepository, AppConfig appConfig) {
        ApiClientConfig httpClientConfig = new ApiClientConfig(baseUrl, appVersion, gson, debugMode, onStaging, appConfig);
        httpClientConfig.addHeader(applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(), applicationSettings.getAkamaiEnvironmentCustomHeader().getValue());
        // Registered first, so the retry interceptor sits ahead of the token-expiry interceptor in
        // the config's interceptor list.
        httpClientConfig.addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, apiConfigSource, logService));
        // Both token mappers share the same Gson and user session repository, so they read and
        // write one session.
        RefreshTokenMapper refreshTokenMapper = new RefreshTokenMapper(gson, userSessionRepository);
        MigrateTokenMapper migrateTokenMapper = new MigrateTokenMapper(gson, userSessionRepository);
        // ExpiredTokenExecutor receives the environment header key and value and the app version
        // again as its own arguments, apart from the config, along with the two mappers and the
        // A/B test service.
        httpClientConfig.addInterceptor(new ExpiredTokenExecutor(userSessionRepository, applicationSettings.getAkamaiEnvironmentCustomHeader().getKey(),
                applicationSettings.getAkamaiEnvironmentCustomHeader().getValue(), appVersion, deloreanApplication, logService, refreshTokenMapper, migrateTokenMapper, abTestService));
        // The fingerprint header is added last, after both interceptors, and is read once from the
        // DeviceRepository.
        httpClientConfig.addHeader("X-Panamera-fingerprint", deviceRepository.getFingerprint());
        return httpClientConfig;
    }

    /**
     * MyAccountService is built over the given AccountRepository; createToggleFavourites takes it
     * as one of its inputs.
     */
    MyAccountService createMyAccountService(AccountRepository accountRepository) {
        return new MyAccountService(accountRepository);
    }

    NotificationPreferencesRepository createNotificationPreferencesRepository(NotificationPreferencesClient notificationPreferencesClient, String locale) {
        // The locale is lower-cased with String.toLowerCase(), which uses the JVM's default locale
        // rules; for example "EN_US" becomes "en_us". A null locale throws a NullPointerException.
        // The Market's ISO code is passed as the third argument.
        return new NotificationPreferencesNetwork(notificationPreferencesClient, locale.toLowerCase(), environment.getIsoCode());
    }

    /**
     * Combines the net-package CategoriesClient with the ETag repository and the log service,
     * which the CategoriesNetwork needs alongside the client.
     */
    FetchCategories createFetchCategories(CategoriesClient categoriesClient, ETagRepository etagRepository, LogService logService) {
        return new CategoriesNetwork(categoriesClient, etagRepository, logService);
    }

    /**
     * ContactUser and GetSellerPhoneNumber both take a GetPhoneNumber, which createGetPhoneNumber
     * builds from the profile and ad item params repositories.
     */
    ContactUser createContactUser(PhoneService phoneService, GetPhoneNumber getPhoneNumber) {
        return new ContactUser(phoneService, getPhoneNumber);
    }

    GetSellerPhoneNumber createGetSellerPhoneNumber(GetPhoneNumber getPhoneNumber) {
        return new GetSellerPhoneNumber(getPhoneNumber);
    }

    /**
     * Favourite toggling is given both the favourites store and the account service.
     */
    ToggleFavourites createToggleFavourites(Favourites favourites, MyAccountService myAccountService) {
        return new ToggleFavourites(favourites, myAccountService);
    }

    /**
     * FavouritesCompat adapts a FavouritesRepository into the Favourites type that
     * ToggleFavourites takes.
     */
    Favourites createFavourites(FavouritesRepository favouritesRepository) {
        return new FavouritesCompat(favouritesRepository);
    }

    /**
     * Drafts are built from the Context and Gson. createUpdateDraft, createStartPostingFlow and
     * both attribute validators take a Drafts parameter.
     */
    Drafts createDrafts(Context context, Gson gson) {
        return new InSharedPreferencesDrafts(context, gson);
    }

    UpdateDraft createUpdateDraft(Drafts drafts) {
        return new UpdateDraft(drafts);
    }

    /**
     * Follows the same construction as createIsPriceAttributeValid, but ends in IsAttributeValid
     * instead of IsPriceAttributeValid.
     */
    IsAttributeValid createIsAttributeValid(ApiClientConfig apiClientConfig, Context context, ApiConfigSource apiConfigSource, Drafts drafts, CategorizationRepository categorizationRepository, Gson gson, TrackingService trackingService) {
        // As in the price validator, fresh posting clients are built per call from the Context's
        // cache directory instead of using createPostingClient's output.
        PostingClient postingClient = ApiClientFactory.create(PostingClient.class, apiClientConfig, context.getCacheDir(),
                AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
        PostingExperimentConfigClient postingExperimentConfigClient = ApiClientFactory.create(PostingExperimentConfigClient.class, apiClientConfig, context.getCacheDir(),
                AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());

        // The chain is the same: PostingNetwork goes into ValidationsCompat, which goes into
        // IsAttributeValid with the drafts.
        return new IsAttributeValid(drafts, new ValidationsCompat(categorizationRepository, new PostingNetwork(context, postingClient, gson, trackingService, postingExperimentConfigClient)));
    }

    /**
     * Builds its own client from the Context's cache directory, then wraps it in
     * CachedCategoriesThatNeedsFilterInAdvance, which createBrowseCategory consumes.
     */
    CategoriesThatNeedsFilterInAdvance createCategoriesThatNeedFilterInAdvance(ApiClientConfig apiClientConfig, Context context, ApiConfigSource apiConfigSource) {
        CategoriesThatNeedsFilterClient categoriesThatNeedsFilterClient = ApiClientFactory.create(CategoriesThatNeedsFilterClient.class,
                apiClientConfig, context.getCacheDir(), AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
        return new CachedCategoriesThatNeedsFilterInAdvance(categoriesThatNeedsFilterClient);
    }

    BrowseCategory createBrowseCategory(CategoriesThatNeedsFilterInAdvance categoriesThatNeedsFilterInAdvance) {
        return new BrowseCategory(categoriesThatNeedsFilterInAdvance);
    }

    /**
     * StartPostingFlow takes both the posting flows and the drafts; createPostingFlows and
     * createDrafts build those from a Context and Gson.
     */
    StartPostingFlow createStartPostingFlow(PostingFlows postingFlows, Drafts drafts) {
        return new StartPostingFlow(postingFlows, drafts);
    }

    /**
     * The sorting repository combines the market-scoped SortingDiskObject with the results context
     * repository.
     */
    SortingRepository createSortingRepository(SortingDiskObject sortingDiskObject, ResultsContextRepository resultsContextRepository) {
        return new SortingDataRepository(sortingDiskObject, resultsContextRepository);
    }

    /**
     * Builds FilterConfigurationRepository from the Context, the categorization repository, the
     * filter configuration source and the location experiment.
     */
    FilterRepository createFilterRepository(Context context, CategorizationRepository categorizationRepository, FilterConfigurationSource filterConfigurationSource, ILocationExperiment location) {
        return new FilterConfigurationRepository(context, categorizationRepository, filterConfigurationSource, location);
    }

    AdItemParamsClient createAdItemParamsClient(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource) {
        return ApiClientFactory.create(AdItemParamsClient.class, apiClientConfig, cacheDirectory, AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
    }

    /**
     * Combines the profile repository and the ad item params repository, which
     * bindProfileRepository and bindAdItemParamsRepository expose under those interface types.
     */
    GetPhoneNumber createGetPhoneNumber(ProfileRepository profileRepository, AdItemParamsRepository adItemParamsRepository) {
        return new GetPhoneNumber(profileRepository, adItemParamsRepository);
    }

    MapLocationPickerTrackingHelper createMapLocationPickerTracker(TrackingService trackingService) {
        return new SellerMapLocationPickerTrackerImpl(trackingService);
    }

    /**
     * Wraps only the GetCategories argument in CategoriesRepository.
     */
    Categories createCategories(CategorizationRepository categorizationRepository, GetCategories getCategories) {
        return new CategoriesRepository(getCategories);
    }

    /**
     * Like the sorting disk object, the category disk store is given the Market's ISO code along
     * with Gson and the disk data source.
     */
    CategoryDiskProvider createCategoryDiskProvider(DiskStorageDataSource diskStorageDataSource, Gson gson) {
        return new CategoryDiskProvider(environment.getIsoCode(), gson, diskStorageDataSource);
    }

    GetCategories createGetCategories(ApiClientConfig apiClientConfig, File cacheDirectory, ApiConfigSource apiConfigSource,
                                      CategoryDiskProvider categoryDiskProvider, ETagRepository etagRepository) {
        // The fully qualified name refers to the contracts CategoriesClient, a different interface
        // from the imported net CategoriesClient that createCategoriesClient builds; both are
        // created through the same factory call pattern.
        olx.com.delorean.data.listings.repository.contracts.CategoriesClient client = ApiClientFactory
                .create(olx.com.delorean.data.listings.repository.contracts.CategoriesClient.class, apiClientConfig, cacheDirectory,
                        AppPreferences.getProtectedUrlsWhitelistRegexes(), apiConfigSource, AppPreferences.getDebugCustomHeaders());
        // GetCategories combines the new client with the disk provider and the ETag repository, so
        // it has both a network source and a disk source for categories.
        return new GetCategories(client, categoryDiskProvider, etagRepository);
    }

    /**
     * This second filter repository takes the A/B test service in addition to the FiltersClient.
     */
    FiltersV2 createFiltersV2(FiltersClient filterClient, ABTestService abTestService) {
        return new FilterRepositoryV2(filterClient, abTestService);
    }

    /**
     * Combines the FiltersClient with the search query mapper and the search experience context
     * repository into a PNRFilterStorage.
     */
    PNRFilterRepo createPnrFilterRepo(FiltersClient filterClient, SearchExperienceApiSearchQueryMapper searchQueryMapper, SearchExperienceContextRepository searchExperienceContextTrackingService) {
        return new PNRFilterStorage(filterClient, searchQueryMapper, searchExperienceContextTrackingService);
    }

    NucleusRepository createNucleusRepository(NucleusClient nucleusClient) {
        return new NucleusRepositoryImpl(nucleusClient);
    }

    /**
     * From here to the end, each method returns its argument unchanged; the only effect is the
     * return type, which lets consumers depend on the interface while the concrete class is
     * supplied.
     */
    ChatDetailsRepository asRagnarokChat(DeloreanChatRepository chatRepository) {
        return chatRepository;
    }

    AdItemParamsRepository bindAdItemParamsRepository(AdItemParamsNetwork adItemsRepository) {
        return adItemsRepository;
    }

    AdsRepository bindAdsRepository(AdsNetwork adsRepository) {
        return adsRepository;
    }

    AdsRepositoryV2 bindAdsRepositoryV2(AdsNetworkV2 adsRepositoryV2) {
        return adsRepositoryV2;
    }

    NavigationTreeRepository bindNavigationTreeRepository(CachedNavigationTreeRepo navigationTreeRepo) {
        return navigationTreeRepo;
    }

    ListingSubHeaderRepository bindListingSubHeaderRepository(ListingSubHeaderNetwork listingSubHeaderRepository) {
        return listingSubHeaderRepository;
    }

    SearchExperienceRepository bindSearchExperienceRepository(SearchExperienceRepositoryImpl searchExperienceRepository) {
        return searchExperienceRepository;
    }

    PlaceRepository bindPlaceRepository(PlaceDataRepository placeRepository) {
        return placeRepository;
    }

    ReviewsRepository bindReviewsRepository(ReviewsNetwork reviewsRepository) {
        return reviewsRepository;
    }

    PostingPhotoUploadRepository bindPostingPhotoUploadRepository(PostingPhotoUploadRepositoryImpl postingPhotoUploadRepository) {
        return postingPhotoUploadRepository;
    }

    /**
     * This binds the supplied PostingNetwork as PostingRepository; it is a separate instance from
     * the PostingNetwork objects the two validation use cases construct for themselves.
     */
    PostingRepository bindPostingRepository(PostingNetwork postingRepository) {
        return postingRepository;
    }

    FollowRepository bindFollowRepository(FollowPreferenceRepository followRepository) {
        return followRepository;
    }

    SocialRepository bindSocialRepository(SocialApplicationRepository socialRepository) {
        return socialRepository;
    }

    /**
     * Exposes the supplied image loader as the ImageLoader interface.
     */
    ImageLoader bindImageRepository(PanameraImageLoader panameraImageLoader) {
        return panameraImageLoader;
    }

    DynamicFormRepository bindDynamicFormRepository(DynamicFormNetwork repository) {
        return repository;
    }

    RcUploadRepository bindRcUploadRepository(RcUploadRepositoryImpl rcUploadRepositoryImpl) {
        return rcUploadRepositoryImpl;
    }

    RealEstateProjectListingRepository bindRealEstateProjectListingRepository(RealEstateProjectListingNetwork realEstateProjectNetwork) {
        return realEstateProjectNetwork;
    }

    RealEstateProjectRepository bindRealEstateProjectRepository(RealEstateProjectNetwork realEstateProjectRepository) {
        return realEstateProjectRepository;
    }

    AccountRepository bindAccountRepository(AccountRepositoryCompat accountRepository) {
        return accountRepository;
    }

    BillingRepository bindBillingRepository(BillingNetwork billingRepository) {
        return billingRepository;
    }

    CategoryMetadataRepository bindCategoryMetadataRepository(CategoryMetadataMemCache categoryMetadataRepository) {
        return categoryMetadataRepository;
    }

    DateResourcesRepository bindDateResourcesRepository(DateResourcesImpl dateResourcesRepository) {
        return dateResourcesRepository;
    }

    /**
     * The ETagRepository exposed here is the type that createFetchCategories and
     * createGetCategories take as a parameter.
     */
    ETagRepository bindETagRepository(EtagDeviceStorage eTagRepository) {
        return eTagRepository;
    }

    FavouritesRepository bindFavouritesRepository(FavouritesDataRepository favouritesRepository) {
        return favouritesRepository;
    }

    GeneralConfigurationRepository bindGeneralConfigurationRepository(GeneralConfigurationNetwork generalConfigurationRepository) {
        return generalConfigurationRepository;
    }

    InvoicesRepository bindInvoicesRepository(InvoicesNetwork invoicesRepository) {
        return invoicesRepository;
    }

    PhotoRepository bindPhotoRepository(PhotoNetwork photosRepository) {
        return photosRepository;
    }

    PricePredictionRepository bindPricePredictionRepository(PricePredictionNetwork pricePredictionRepository) {
        return pricePredictionRepository;
    }

    ProfileCompletionRepository bindProfileCompletionRepository(CachedProfileCompletionRepo profileCompletionRepository) {
        return profileCompletionRepository;
    }

    ProfileRepository bindProfileRepository(ProfileNetwork profileRepository) {
        return profileRepository;
    }

    ReportRepository bindReportRepository(ReportDataRepository reportRepository) {
        return reportRepository;
    }

    UserLoginRepository bindUserLoginRepository(UserLoginNetwork userLoginRepository) {
        return userLoginRepository;
    }

    UserSelectedPackageRepository bindUserSelectedPackageRepository(UserSelectedPackagesStorage userSelectedPackageRepository) {
        return userSelectedPackageRepository;
    }

    RCUploadEligibilityService bindRcUploadEligibilityService(RCUploadEligibilityServiceImpl rcUploadEligibilityService) {
        return rcUploadEligibilityService;
    }

    SellInstantlyEligibilityService bindSellInstantlyEligibilityService(SellInstantlyEligibilityServiceImpl sellInstantlyEligibilityService) {
        return sellInstantlyEligibilityService;
    }

    /**
     * Exposes CountryConfigurationUpdater as UpdateCountryConfigurationService; as with the other
     * bind methods, no wrapping or copying happens here.
     */
    UpdateCountryConfigurationService bindCountryConfigurationService(CountryConfigurationUpdater countryConfigurationUpdater) {
        return countryConfigurationUpdater;
    }
}
