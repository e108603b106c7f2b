package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.pelronix.data.api.ApiDataRepository;
import app.pelronix.data.consent.UserConsentRepository;
import app.pelronix.data.sellinstantly.SellInstantlyConfigRepository;
import app.config.AppConfig;
import app.di.providers.AppModule;
import app.viewmodel.MapViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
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
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import java.util.Map;

import javax.inject.Provider;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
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
import olx.com.autosposting.domain.datasource.AppointmentDataSource;
import olx.com.autosposting.domain.datasource.TimeSlotDataSource;
import olx.com.autosposting.domain.datasource.UserBookingDataSource;
import olx.com.autosposting.domain.datasource.center.InspectionCenterDataSource;
import olx.com.autosposting.domain.datasource.city.CurrentLocationDataSource;
import olx.com.autosposting.domain.datasource.city.InspectionCityDataSource;
import olx.com.autosposting.domain.datasource.city.SellInstantlyConfigCacheDataSource;
import olx.com.autosposting.domain.datasource.config.SellInstantlyConfigDataSource;
import olx.com.autosposting.domain.datasource.valuation.PricePredictionDataSource;
import olx.com.autosposting.domain.datasource.valuation.ValuationAttributeDataSource;
import olx.com.autosposting.domain.datasource.valuation.ValuationAttributeQueryDataSource;
import olx.com.autosposting.domain.datasource.valuation.ValuationConfigDataSource;
import olx.com.autosposting.domain.flow.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.flow.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.flow.config.FetchConfigUseCase;
import olx.com.autosposting.domain.notification.DeeplinkParser;
import olx.com.autosposting.domain.flow.userconsent.ConfirmUserConsentUseCase;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor;
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.AppInfoService;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;
import olx.com.autosposting.domain.tracking.LocaleService;
import olx.com.autosposting.domain.tracking.LocationApiClient;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.tracking.TrackingService2;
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
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuePropositionViewModel;
import olx.com.autosposting.utility.LocationChecker;
import olx.com.autosposting.utility.LocationProvider;
import olx.com.autosposting.utility.NotificationScheduler;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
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
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.helpers.PhoneNumberProvider;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.view.follow.FollowResourcesRepositoryImpl;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;

/**
 * Provider fields are non-final and start out null. Any code that reads one must run after that
 * field has been assigned.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Several bindings come in pairs: an implementation provider next to an interface provider,
     * such as linkAccountResourcesImplProvider and linkAccountResourcesRepositoryProvider. They
     * are separate fields, so replacing one does not replace the other.
     */
    private Provider<LinkAccountResourcesImpl> linkAccountResourcesImplProvider;
    private Provider<MyAdsRepository> myAdsRepositoryProvider;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;
    private Provider<f.m.b.d_2> externalClientProvider;
    private Provider<GalleryRepository> galleryRepositoryProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<ChatNotificationProvider> chatNotificationProviderProvider;
    private Provider<LocaleService> localeServiceProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<ReplyRestrictionChecker> replyRestrictionCheckerProvider;
    private Provider<AppInfoService> appInfoServiceProvider;
    private Provider<LocaleProvider> localeProviderProvider;
    private Provider<AutosPostingSettings> pelroNixSettingsProvider;
    /**
     * This field, pelroNixConfigValueProvider and chatConfigValueProvider all have the type
     * Provider<String>. The compiler cannot catch one used where another is meant; only the field
     * name tells them apart.
     */
    private Provider<String> ragnarokConfigValueProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<PhoneNumberService> phoneNumberServiceProvider;
    private Provider<BaseDataSourceExtension> baseDataSourceExtensionProvider;
    private Provider<AutoPostingNavigator> autoPostingNavigatorProvider;
    private Provider<NotificationScheduler> notificationSchedulerProvider;
    private Provider<f.n.b.f.c.f_2> externalServiceProvider;
    private Provider<AbTestService> autosAbTestServiceProvider;
    private Provider<LocationApiClient> locationApiClientProvider;
    private Provider<TrackingService2> autosTrackingServiceProvider;
    private Provider<String> pelroNixConfigValueProvider;
    private Provider<f.m.b.h.a> externalHelperProvider;
    private Provider<CategorizationRepository> categorizationRepositoryProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
    private Provider<NotificationImageInfo> notificationImageInfoProvider;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<PostingCurrencyRepositoryImpl> postingCurrencyRepositoryImplProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider;
    private Provider<TrackingService> trackingServiceProvider;
    private Provider<PostingDraftRepositoryImpl> postingDraftRepositoryImplProvider;
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    private Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private Provider<AuthContext> authContextProvider;
    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    /**
     * onBoardingFlagProvider and pushFlagProvider are both Provider<Boolean>, so a mix-up between
     * them compiles without error.
     */
    private Provider<Boolean> onBoardingFlagProvider;
    private Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;
    private Provider<Boolean> pushFlagProvider;
    private Provider<UserService> userServiceProvider;
    private Provider<PushService> pushServiceProvider;
    private Provider<PhoneNumberProvider> phoneNumberProviderProvider;
    private Provider<DeloreanApplication> deloreanApplicationProvider;
    private Provider<FollowResourcesRepositoryImpl> followResourcesRepositoryImplProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<FollowResourcesRepository> followResourcesRepositoryProvider;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;
    private Provider<LocationResourcesRepository> locationResourcesRepositoryProvider;
    private Provider<LinkAccountContext> linkAccountContextProvider;
    private Provider<AndroidLocationRepository> androidLocationRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<ABTestService> abTestServiceProvider;
    private Provider<EditProfileResourcesRepositoryImpl> editProfileResourcesRepositoryImplProvider;
    private Provider<f.j.f.f_2> gsonProvider;
    private Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;
    private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorageProvider;
    private Provider<AdUserItemMapper> adUserItemMapperProvider;
    private Provider<FeatureToggleService> featureToggleServiceProvider;
    private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImplProvider;
    private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
    private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
    private Provider<RecentViewRepository> recentViewRepositoryProvider;
    private Provider<ResultsContextRepository> resultsContextRepositoryProvider;
    private Provider<ChatMeetingsProvider> chatMeetingsProviderProvider;
    private Provider<DevUserRepository> devUserRepositoryProvider;
    private Provider<ITracingService> tracingServiceProvider;
    private Provider<ApplicationSettings> applicationSettingsProvider;
    private Provider<RagnarokDataRepository> ragnarokDataRepositoryProvider;
    private Provider<TrackingHelper> trackingHelperProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<ILocationExperiment> locationExperimentProvider;
    private Provider<String> chatConfigValueProvider;
    /**
     * The only final field. Java requires it to be assigned exactly once during construction, and
     * it cannot be reassigned afterwards.
     */
    private final AppModule appModule;

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing AppComponent2,
     * which lets its bindings reach the outer component's providers.
     */
    private final class PelroNixFeatureComponentImpl implements AutosPostingFeatureComponent {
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
        private Provider<LocationProvider> locationProviderProvider;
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

        private MapViewModelFactory createViewModelFactory() {
            // Each call builds a fresh map and a fresh factory and caches neither. The null and
            // duplicate checks above therefore run again on every call.
            return new MapViewModelFactory(createViewModelMap());
        }
    }
}
