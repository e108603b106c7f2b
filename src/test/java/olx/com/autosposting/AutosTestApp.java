package olx.com.autosposting;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.pelronix.di.PelroNixComponentProvider;
import app.viewmodel.MapViewModelFactory;
import backend.MarketplaceServer;
import okhttp3.OkHttpClient;
import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.autosposting.di.module.RepositoryModule;
import olx.com.autosposting.di.module.UseCaseModule;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractor;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;
import olx.com.autosposting.framework.datasource.booking.InspectionCitiesNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.PricePredictionNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSource;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModelFactory;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModelFactory;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModelFactory;
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeChildrenUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeUseCase;
import olx.com.autosposting.framework.datasource.persistence.SharedPreferenceSource;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeFieldsNetworkSource;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeValueNetworkSource;
import olx.com.autosposting.presentation.AutosBookingActivityMembersInjector;
import olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModel;
import olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModelFactory;
import olx.com.autosposting.presentation.common.viewmodel.BookingDraftViewModel;
import olx.com.autosposting.presentation.common.viewmodel.SingleDependencyViewModelFactory;
import olx.com.autosposting.presentation.valuation.view.ProgressiveAttributeValueFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.ValuationAttributesFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionViewModelFactory;
import olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModelFactory;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModel;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModelFactory;
import olx.com.autosposting.presentation.valuation.viewmodel.ValuePropositionViewModel;
import olx.com.pelronix.utility.NotificationScheduler;
import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor;
import olx.com.autosposting.domain.notification.DeeplinkParser;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivityMembersInjector;
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewModel;
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewModelFactory;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.framework.datasource.booking.UserBookingDetailNetworkSource;
import olx.com.autosposting.presentation.bookingwidget.AutosBookingWidgetFragmentMembersInjector;
import olx.com.autosposting.presentation.bookingwidget.viewmodel.AutosBookingWidgetViewModel;
import olx.com.autosposting.presentation.bookingwidget.viewmodel.AutosBookingWidgetViewModelFactory;
import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource;
import olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSource;
import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragment;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionFlowFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.storeinspection.StoreInspectionFlowFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragment;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentConfirmationFragmentMembersInjector;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragmentMembersInjector;
import olx.com.autosposting.presentation.inspection.viewmodel.ConsentViewModelFactory;
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentConfirmationViewModel;
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentLandingViewModel;
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentLandingViewModelFactory;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragment;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragment;
import olx.com.pelronix.domain.api.PelroNixApi;
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment;
import olx.com.pelronix.presentation.booking.view.BookingDetailFragment;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentMembersInjector;
import olx.com.pelronix.presentation.booking.view.UserDetailWithEmailFragment;
import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;
import olx.com.pelronix.presentation.inspection.view.UserConsentConfirmationFragment;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragment;
import olx.com.pelronix.presentation.valuation.view.ValuationAttributesFragment;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCase;
import olx.com.autosposting.framework.datasource.booking.BookingAppointmentNetworkSource;
import olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSource;
import olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSource;
import olx.com.autosposting.presentation.booking.view.BookingDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModelFactory;
import olx.com.autosposting.presentation.booking.viewmodel.BookingConfirmViewModelFactory;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeSelectionViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeSelectionViewModelFactory;
import olx.com.autosposting.presentation.booking.viewmodel.BookingDetailViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterDetailViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModel;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionDetailViewModelFactory;
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModelFactory;
import olx.com.autosposting.presentation.booking.viewmodel.UserDetailsWithEmailViewModel;
import app.pelronix.data.api.ApiDataRepository;
import app.pelronix.data.consent.UserConsentRepository;
import app.pelronix.data.sellinstantly.SellInstantlyConfigRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application of the feature's tests, until DeloreanApplication and the app component are in
 * the build: it hands the screens a feature component that joins the feature's own view models,
 * use cases and data sources over the stand-in backend, with the host's ports (session, tracking,
 * navigation) answered here.
 */
public class AutosTestApp extends Application implements PelroNixComponentProvider {

    static MarketplaceServer server;
    /** The signed-in user's id; empty means signed out. */
    static String userId = "100";
    /** What the screens asked the host to open, one line a call. */
    static final List<String> opened = new ArrayList<>();

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    private PelroNixApi api;
    private SellInstantlyPersistenceInteractor config;
    PelroNixDraftInteractor draft;

    static MarketplaceServer server() throws Exception {
        if (server == null) server = MarketplaceServer.start();
        return server;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        opened.clear();
        userId = "100";
        try {
            // The app's client signs its calls for the session; the backend also takes the user's id.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(userId.isEmpty()
                    ? chain.request() : chain.request().newBuilder().header("X-USER-ID", userId).build())).build();
            api = new Retrofit.Builder().baseUrl(server().baseUrl() + "/").client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(PelroNixApi.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RepositoryModule repositories = new RepositoryModule();
        UseCaseModule useCases = new UseCaseModule();
        draft = repositories.providePelroNixDraftRepository(new SharedPreferencesDraftDataSource(
                getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)));
        BookingDraftUseCase draftUseCase = useCases.provideDraftBookingUseCase(draft);
        UserConsentDataSource consents = new UserConsentRepository(API, SESSION, LOCALE);
        viewModels.put(UserConsentLandingViewModel.class, () -> UserConsentLandingViewModelFactory.newInstance(
                useCases.provideCheckInspectionUseCase(repositories.provideUserConsentRepository(consents)),
                useCases.provideConfirmUserConsentUseCase(repositories.provideUserConsentRepository(consents)),
                draftUseCase, NAVIGATOR, TRACKING, SESSION));
        viewModels.put(AutosBookingWidgetViewModel.class, () -> AutosBookingWidgetViewModelFactory.newInstance(
                useCases.provideUserBookingDetailUseCase(new UserBookingDetailInteractor(
                        new UserBookingDetailNetworkSource(API, SESSION, AB_TESTS, LOCALE))),
                draftUseCase, TRACKING, useCases.provideBookingDraftUseCase(draft)));
        viewModels.put(PelroNixDeeplinkViewModel.class, () -> PelroNixDeeplinkViewModelFactory.newInstance(
                useCases.provideValuationDraftUseCase(draft), new DeeplinkParser(new BookingWidgetInteractor(new ApiDataRepository(API, LOCALE)))));
        config = repositories.providePersistenceDataRepository(
                new SharedPreferenceSource(getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)));
        CarAttributeSelectionUseCase carInfo = useCases.provideValuationDraftUseCase(draft);
        ValuationAttributeFieldsInteractor fields = repositories.provideValuationAttributeFieldsRepository(
                new ValuationAttributeFieldsNetworkSource(API, AB_TESTS, LOCALE));
        viewModels.put(BookingDraftViewModel.class, () -> SingleDependencyViewModelFactory.newInstance(draftUseCase));
        viewModels.put(ValuePropositionViewModel.class,
                () -> PricePredictionViewModelFactory.newInstance(TRACKING, draftUseCase, carInfo, AB_TESTS));
        viewModels.put(AutoBookingConfigViewModel.class, () -> AutoBookingConfigViewModelFactory.newInstance(
                useCases.provideFetchConfigUseCase(repositories.provideSellInstantlyFeatureConfigRepository(new SellInstantlyConfigRepository(API, AB_TESTS, () -> "14.17.002", LOCALE))),
                TRACKING, draftUseCase, new GetAutoBookingConfigUseCase(config)));
        viewModels.put(ValuationAttributesViewModel.class, () -> ValuationAttributesViewModelFactory.newInstance(
                TRACKING, useCases.provideGetFieldAttributesUseCase(fields), carInfo, draftUseCase, AB_TESTS));
        viewModels.put(ProgressiveAttributeValueViewModel.class, () -> ProgressiveAttributeValueViewModelFactory.newInstance(
                TRACKING, useCases.provideValuationAttributeDataUseCase(new ValuationAttributeValueInteractor(
                        new ValuationAttributeValueNetworkSource(API, AB_TESTS, LOCALE))),
                new FetchValuationAttributeUseCase(fields), carInfo, draftUseCase, new FetchValuationAttributeChildrenUseCase(fields)));
        PricePredictionInteractor prices = repositories.providePricePredictionRepository(new PricePredictionNetworkSource(API, draftUseCase, LOCALE));
        viewModels.put(PricePredictionSuccessViewModel.class, () -> PricePredictionSuccessViewModelFactory.newInstance(
                TRACKING, carInfo, draftUseCase, AB_TESTS, new GetAutoBookingConfigUseCase(config),
                useCases.provideCityListUseCase(repositories.provideInspectionCitiesRepository(new InspectionCitiesNetworkSource(API, AB_TESTS, LOCALE)))));
        viewModels.put(PricePredictionConditionalPricingViewModel.class, () -> PricePredictionConditionalPricingViewModelFactory.newInstance(
                TRACKING, useCases.providePricePredictionUseCase(prices), draftUseCase, useCases.providePricePredictionWithAdIdUseCase(prices)));
        viewModels.put(PricePredictionSuccessConfigViewModel.class, () -> PricePredictionSuccessConfigViewModelFactory.newInstance(
                TRACKING, useCases.provideVehicleValuationConfigUseCase(repositories.provideVehicleValuationConfigRepository(
                        new ValuationRemoteDataSource(API, () -> "14.17.002", LOCALE, AB_TESTS)))));
        viewModels.put(UserConsentConfirmationViewModel.class,
                () -> ConsentViewModelFactory.newInstance(NAVIGATOR, TRACKING, draftUseCase));
        // Inspection booking: centres, a centre's days and times, the seller's details, the booking.
        GetAutoBookingConfigUseCase bookingConfig = new GetAutoBookingConfigUseCase(config);
        viewModels.put(InspectionCenterListViewModel.class, () -> InspectionCenterListViewModelFactory.newInstance(
                useCases.provideInspectionCenterUseCase(repositories.provideInspectionCenterRepository(
                        new InspectionCenterNetworkSource(API, AB_TESTS, LOCALE))), TRACKING, draftUseCase, carInfo));
        viewModels.put(InspectionCenterDetailViewModel.class, () -> InspectionDetailViewModelFactory.newInstance(TRACKING, draftUseCase));
        viewModels.put(BookingDateTimeSelectionViewModel.class, () -> BookingDateTimeSelectionViewModelFactory.newInstance(
                useCases.provideDateTimeSlotListUseCase(repositories.provideDateTimeSlotListRepository(
                        new DateTimeSlotListNetworkSource(API, AB_TESTS, LOCALE))), draftUseCase, TRACKING, SESSION, NAVIGATOR, bookingConfig));
        viewModels.put(UserDetailsWithEmailViewModel.class, () -> BookingConfirmViewModelFactory.newInstance(SESSION, PHONES, TRACKING,
                draftUseCase, new UserDetailsUseCase(SESSION, PHONES, bookingConfig), bookingConfig));
        BookAppointmentInteractor appointments = repositories.provideBookAppointmentRepository(
                new BookingAppointmentNetworkSource(API, SESSION, AB_TESTS, LOCALE));
        viewModels.put(BookingAppointmentViewModel.class, () -> BookingAppointmentViewModelFactory.newInstance(
                useCases.provideBookAppointmentUseCase(appointments), useCases.provideBookingSlotsUseCase(appointments),
                useCases.provideBookAppointmentUseCaseV2(appointments), useCases.provideBookingDetailUseCase(appointments),
                draftUseCase, useCases.provideBookingDraftUseCase(draft), carInfo,
                useCases.provideUserBookingDetailUseCase(new UserBookingDetailInteractor(new UserBookingDetailNetworkSource(API, SESSION, AB_TESTS, LOCALE))),
                TRACKING, SETTINGS));
        viewModels.put(BookingDetailViewModel.class, () -> new BookingDetailViewModel(NAVIGATOR, draftUseCase, TRACKING, bookingConfig,
                new NotificationScheduler(this), SESSION));
    }

    @Override
    public AutosPostingFeatureComponent getComponent() {
        return new Component(this);
    }

    static final ApiClient API = () -> ((AutosTestApp) org.robolectric.RuntimeEnvironment.getApplication()).api;

    static final LocaleService LOCALE = () -> "en";

    static final AbTestService AB_TESTS = new AbTestService() {
        public boolean isValuationFlowEnabled() { return false; }
        public String getValuationExperimentName() { return ""; }
        public String getValuationExperimentVariant() { return ""; }
        public boolean isAbTestVariantEnabled() { return false; }
        public boolean isInspectionEnabled() { return true; }
        public boolean isHomeInspectionEnabled() { return false; }
        public boolean shouldShowNewO2ODesigns() { return false; }
        public String getAbTestGroups() { return ""; }
    };

    static final TrackingService2 TRACKING = (name, params) -> { };

    static final BaseDataSourceExtension SESSION = new BaseDataSourceExtension() {
        public String getUserEmail() { return "asha@example.com"; }
        public String getUserId() { return userId; }
        public String getUserName() { return "Asha Rao"; }
        public boolean isUserVerified() { return true; }
        public String getUserToken() { return "token-" + userId; }
        public boolean isDraftSaved() { return false; }
    };

    static final PhoneNumberService PHONES = new PhoneNumberService() {
        public String getCountryCode() { return "+91"; }
        public boolean isValidPhoneNumber(String phone) { return phone.matches("[6-9][0-9]{9}"); }
    };

    /** What the booking screens told the host about the seller's booking. */
    static final AutosPostingSettings SETTINGS = new AutosPostingSettings() {
        public void setBookedOrRescheduling(boolean booked) { opened.add("booked " + booked); }
        public void setBookingStatus(String status) { }
        public void setAdId(String adId) { }
    };

    static final AutoPostingNavigator NAVIGATOR = new AutoPostingNavigator() {
        public void close() { opened.add("home"); }
        public void goBack() { opened.add("back"); }
        public void openScreen(Context c, int requestCode) { opened.add("login " + requestCode); }
        public void openScreenWithTitle(Context c, int requestCode, String title) { opened.add("location " + title); }
        public void openScreenWithArguments(Context c, Bundle extras) { opened.add("posting " + extras.getString("nav_action")); }
        public void openNamedScreen(Context c, String phone, int requestCode) { opened.add("phone " + phone); }
        public void openListingForm(Context c, String inspectionId, boolean tempAd, Long tempAdId, boolean fromMyAds,
                String bookingId, String bookingStatus, String existingAdId, String categoryId) {
            opened.add("listing " + inspectionId);
        }
        public void openFlowWithFlag(Context c, boolean flag, String adId) { opened.add("ad " + adId); }
        public void openFlowWithFlagAndCode(Context c, boolean flag, String adId, int requestCode) { opened.add("preview " + adId); }
        public void openWebPage(Context c, String url, int requestCode) { opened.add("web " + url); }
        public void openDeepLink(Context c, String uri, int requestCode) { opened.add("deeplink " + uri); }
    };

    /** Fills each screen's members through the feature's members injectors. */
    static final class Component implements AutosPostingFeatureComponent {
        private final MapViewModelFactory factory;

        private final AutosTestApp app;

        Component(AutosTestApp app) {
            this.app = app;
            this.factory = new MapViewModelFactory(app.viewModels);
        }

        public void inject(AutosBookingActivity activity) {
            AutosBookingActivityMembersInjector.injectBookingDraftRepository(activity, app.draft);
            AutosBookingActivityMembersInjector.injectBookingNavigator(activity, app.config);
            AutosBookingActivityMembersInjector.injectLocationHelper(activity, new NotificationScheduler(app));
            AutosBookingActivityMembersInjector.injectViewModelFactory(activity, TRACKING);
            AutosBookingActivityMembersInjector.injectAttributeSource(activity, AB_TESTS);
            AutosBookingActivityMembersInjector.injectNavigator(activity, factory);
        }

        public void inject(ValuePropositionFragment fragment) {
            ValuePropositionFragmentMembersInjector.injectDependencies(fragment, factory);
            ValuePropositionFragmentMembersInjector.injectDependencies(fragment, NAVIGATOR);
        }

        public void inject(ValuationAttributesFragment fragment) {
            ValuationAttributesFragmentMembersInjector.injectDependencies(fragment, factory);
        }

        public void inject(ProgressiveAttributeValueFragment fragment) {
            ProgressiveAttributeValueFragmentMembersInjector.injectDependencies(fragment, factory);
        }

        public void inject(UserConsentLandingFragment fragment) {
            UserConsentLandingFragmentMembersInjector.injectDependencies(fragment, factory);
        }

        public void inject(UserConsentConfirmationFragment fragment) {
            UserConsentConfirmationFragmentMembersInjector.injectDependencies(fragment, factory);
        }

        public void inject(AutosBookingDeeplinkActivity activity) {
            AutosBookingDeeplinkActivityMembersInjector.injectNavigator(activity, factory);
        }
        public void inject(PricePredictionSuccessFragment fragment) {
            PricePredictionSuccessFragmentMembersInjector.injectDependencies(fragment, factory);
            PricePredictionSuccessFragmentMembersInjector.injectDependencies(fragment, NAVIGATOR);
        }
        public void inject(InspectionCenterListFragment fragment) {
            InspectionCenterListFragmentMembersInjector.injectNavigator(fragment, factory);
            InspectionCenterListFragmentMembersInjector.injectAutoPostingNavigator(fragment, NAVIGATOR);
        }
        public void inject(BookingLocationFragment fragment) { throw new UnsupportedOperationException(); }
        public void inject(UserDetailWithEmailFragment fragment) {
            UserDetailWithEmailFragmentMembersInjector.injectNavigator(fragment, factory);
            UserDetailWithEmailFragmentMembersInjector.injectAutoPostingNavigator(fragment, NAVIGATOR);
        }
        public void inject(BookingDetailFragment fragment) {
            BookingDetailFragmentMembersInjector.injectNavigator(fragment, factory);
        }
        public void inject(BookingDateTimeSelectionFragment fragment) {
            BookingDateTimeSelectionFragmentMembersInjector.injectNavigator(fragment, factory);
        }
        public void inject(AutoPostingWebViewFragment fragment) { throw new UnsupportedOperationException(); }
        public void inject(AutosBookingWidgetFragment fragment) {
            AutosBookingWidgetFragmentMembersInjector.injectTracker(fragment, factory);
        }
        public void inject(InspectionCenterDetailFragment fragment) {
            InspectionCenterDetailFragmentMembersInjector.injectNavigator(fragment, factory);
        }
        public void inject(InspectionsHoldingFragment fragment) {
            InspectionsHoldingFragmentMembersInjector.injectNavigator(fragment, factory);
        }
        public void inject(HomeInspectionFlowFragment fragment) { }
        public void inject(HomeInspectionLocationFragment fragment) {
            HomeInspectionLocationFragmentMembersInjector.injectNavigator(fragment, factory);
            HomeInspectionLocationFragmentMembersInjector.injectAutoPostingNavigator(fragment, NAVIGATOR);
        }
        public void inject(StoreInspectionFlowFragment fragment) { }
    }
}
