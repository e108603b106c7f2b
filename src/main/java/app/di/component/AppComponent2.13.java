package app.di.component;

import android.content.SharedPreferences;

import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivityMembersInjector;
import app.core.main.data.DataSource;
import app.core.main.data.DataStore;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.LocaleService;
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.ImageGalleryNewActivityMembersInjector;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageLandingActivityMembersInjector;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PackageListingActivityMembersInjector;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.utils.EventBus;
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
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.view.BaseFieldView;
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
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormFragment;
import olx.com.delorean.view.dynamicform.DynamicFormFragmentInjector;
import olx.com.delorean.view.dynamicform.DynamicFormRenderer;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.filter.SelectAttributeValueFragment;
import olx.com.delorean.view.filter.SelectAttributeValueMembersInjector;
import olx.com.delorean.view.filter.SelectCategoryFragment;
import olx.com.delorean.view.filter.SelectCategoryFragmentV2;
import olx.com.delorean.view.filter.SelectCategoryMembersInjector;
import olx.com.delorean.view.filter.SelectCategoryV2MembersInjector;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneInjector;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment_MembersInjector;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment_MembersInjector;
import olx.com.delorean.view.my.account.MyAccountFragment;
import olx.com.delorean.view.my.account.MyAccountFragmentMembersInjector;
import olx.com.delorean.view.my.account.password.ChangePasswordActivity;
import olx.com.delorean.view.my.account.password.ChangePasswordActivityMembersInjector;
import olx.com.delorean.view.posting.factory.tracking.LocationViewModel;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment_MembersInjector;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragment;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFloorPlanFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFloorPlanFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFragment_MembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingFragmentMembersInjector;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragmentMembersInjector;

/**
 * Holds the application-wide providers. ActivityComponentImpl is a non-static inner class and
 * reaches them through AppComponent2.this, so an activity component always belongs to one instance
 * of this class.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Each provider here is read with get() inside an inject method, at the moment a screen is
     * injected. Whether two screens receive the same object depends on how the provider was built,
     * not on this class.
     */
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<CategorizationRepository> provideCategorizationRepositoryProvider;
    private Provider<BuildConfigService> buildConfigServiceProvider;
    /**
     * This is ABTestService from olx.com.delorean.domain.service. It is distinct from the
     * AbTestService type held in autosBillingInjectorProvider. The inject methods in this class
     * read only this one, for AuthMethodSelectionFragment and MyAccountFragment.
     */
    private Provider<ABTestService> provideABTestServiceProvider;
    private Provider<f.j.f.f_2> gsonProvider;
    private Provider<LinkAccountResourcesImpl> getLinkAccountHelperProvider;
    private Provider<EventBus> getEventBusStorageProvider;
    private Provider<UserSessionRepository> getUserSessionRepositoryProvider;
    private Provider<LogService> provideLogServiceProvider;
    private Provider<OnBoardingRepository> provideOnBoardingRepositoryProvider;
    /**
     * Yields the TrackingService interface, which the filter, category and gallery screens read.
     * AuthMethodSelectionFragment instead takes TrackingServiceImpl from the activity component's
     * own provider, so swapping one binding does not change the other.
     */
    private Provider<TrackingService> getTrackingServiceProvider;
    private Provider<PostExecutionThread> getPostExecutionThreadProvider;
    private Provider<ILocationExperiment> getLocationExperimentProvider;
    private Provider<SharedPreferences> mySharedPreferencesProvider;
    private Provider<AbTestService> autosBillingInjectorProvider;
    /**
     * Go by the declared type, AutoPostingNavigator, when using this provider; the field name does
     * not describe what get() returns. The same holds for the next field, which yields
     * LocaleService.
     */
    private Provider<AutoPostingNavigator> pelroNixPresenterProvider;
    private Provider<LocaleService> pelroNixConfigStoreProvider;
    private Provider<RateUsService> provideRateUsServiceProvider;

    // Member injection for the app's activities and fragments.
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Providers owned by the activity component, kept apart from the application-wide ones
         * reached through AppComponent2.this.
         */
        private Provider<FavouritesDeviceStorage> favouritesDeviceStorageProvider;
        private Provider<UserLoggedMapper> userLoggedMapperProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<PhoneService> phoneServiceProvider;
        private Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepoProvider;
        private Provider<ProfileClient> profileClientProvider;
        private Provider<UpdateCategories> updateCategoriesProvider;
        private Provider<ProfileRepository> profileRepositoryProvider;
        private Provider<GetGeneralConfigurationUseCase> getGeneralConfigurationUseCaseProvider;
        private Provider<DynamicFormGetConfigurationUseCase> dynamicFormGetConfigurationUseCaseProvider;
        private Provider<NucleusRepository> nucleusRepositoryProvider;
        private Provider<DateResourcesImpl> dateResourcesImplProvider;
        private Provider<PlaceNetwork> placeNetworkProvider;
        private Provider<DateResourcesRepository> dateResourcesRepositoryProvider;
        /**
         * Both this field and the next are Provider<String> and differ only by name. Assigning one
         * where the other is meant still compiles, so check which value each one supplies.
         */
        private Provider<String> stringValueProvider;
        private Provider<String> otherStringValueProvider;
        private Provider<PlaceRepository> placeRepositoryProvider;
        private Provider<MonetizationClient> monetizationClientProvider;
        private Provider<f.m.b.g_2> externalClientProvider;
        private Provider<LocationViewModel> locationViewModelProvider;
        private Provider<FiltersClient> filtersClientProvider;
        private Provider<DataSource> dataSourceProvider;
        private Provider<FilterViewModel> filterViewModelProvider;
        private Provider<DataStore> dataStoreProvider;
        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModelProvider;
        private Provider<TrackingServiceImpl> trackingServiceImplProvider;
        private Provider<Categories> categoriesProvider;

        /**
         * Every inject method here sets members on the instance it is given and returns that same
         * instance, so a caller can inject and use the result in one expression. This one mixes
         * the application-wide log service with a presenter from this component's getter.
         */
        private PhoneTwoFactorAuthFragment injectPhoneTwoFactorAuthFragment(PhoneTwoFactorAuthFragment fragment) {
            PhoneTwoFactorAuthFragmentInjector.injectLogService(fragment, AppComponent2.this.provideLogServiceProvider.get());
            PhoneTwoFactorAuthFragmentInjector.injectPresenter(fragment, getPhoneTwoFactorAuthPresenter());
            return fragment;
        }

        private EmailLoginIdentifierFragment injectEmailLoginIdentifierFragment(EmailLoginIdentifierFragment fragment) {
            EmailLoginIdentifierFragmentMembersInjector.injectPresenter(fragment, getEmailLoginIdentifierPresenter());
            return fragment;
        }

        private PhoneLoginIdentifierFragment injectPhoneLoginIdentifierFragment(PhoneLoginIdentifierFragment fragment) {
            PhoneLoginIdentifierFragmentMembersInjector.injectPresenter(fragment, getPhoneLoginIdentifierPresenter());
            return fragment;
        }

        private PasswordAuthFragment injectPasswordAuthFragment(PasswordAuthFragment fragment) {
            PasswordAuthFragmentMembersInjector.injectPresenter(fragment, getPasswordAuthPresenter());
            return fragment;
        }

        private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment fragment) {
            CreatePasswordFragmentMembersInjector.injectPresenter(fragment, getCreatePasswordPresenter());
            return fragment;
        }

        /**
         * Three members from three sources: the application-wide ABTestService, a presenter
         * getter, and the component-scoped TrackingServiceImpl. Replacing
         * trackingServiceImplProvider with the application's getTrackingServiceProvider would
         * change the type this fragment receives.
         */
        private AuthMethodSelectionFragment injectAuthMethodSelectionFragment(AuthMethodSelectionFragment fragment) {
            AuthMethodSelectionFragmentMembersInjector.injectAbTestService(fragment, AppComponent2.this.provideABTestServiceProvider.get());
            AuthMethodSelectionFragmentMembersInjector.injectPresenter(fragment, getAuthMethodSelectionPresenter());
            AuthMethodSelectionFragmentMembersInjector.injectTrackingServiceImpl(fragment, trackingServiceImplProvider.get());
            return fragment;
        }

        private GDPRFragment injectGDPRFragment(GDPRFragment fragment) {
            GDPRFragmentMembersInjector.injectPresenter(fragment, getGDPRPresenter());
            return fragment;
        }

        /**
         * Every activity injected in this class first gets the two BaseActivity members, the log
         * service and the onboarding repository, and only then its own members. A new activity
         * inject method should keep both base calls, otherwise the members filled by
         * BaseActivityMembersInjector are left as they were.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            ChangePasswordActivityMembersInjector.injectPresenter(activity, getChangePasswordPresenter());
            return activity;
        }

        private SelectAttributeValueFragment injectSelectAttributeValueFragment(SelectAttributeValueFragment fragment) {
            SelectAttributeValueMembersInjector.injectTrackingService(fragment, AppComponent2.this.getTrackingServiceProvider.get());
            SelectAttributeValueMembersInjector.injectCategorizationRepository(fragment, AppComponent2.this.provideCategorizationRepositoryProvider.get());
            return fragment;
        }

        private SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment fragment) {
            SelectCategoryMembersInjector.injectCategorizationRepository(fragment, AppComponent2.this.provideCategorizationRepositoryProvider.get());
            SelectCategoryMembersInjector.injectTrackingService(fragment, AppComponent2.this.getTrackingServiceProvider.get());
            return fragment;
        }

        /**
         * The V2 screen takes Categories from this component's categoriesProvider. The first
         * version takes CategorizationRepository from the application component, so either can be
         * rebound without touching the other.
         */
        private SelectCategoryFragmentV2 injectSelectCategoryFragmentV2(SelectCategoryFragmentV2 fragment) {
            SelectCategoryV2MembersInjector.injectCategories(fragment, categoriesProvider.get());
            SelectCategoryV2MembersInjector.injectTrackingService(fragment, AppComponent2.this.getTrackingServiceProvider.get());
            return fragment;
        }

        private PhoneVerificationStepOneFragment injectPhoneVerificationStepOneFragment(PhoneVerificationStepOneFragment fragment) {
            PhoneVerificationStepOneFragment_MembersInjector.injectPresenter(fragment, getPhoneVerificationStepOnePresenter());
            return fragment;
        }

        private PhoneVerificationStepTwoFragment injectPhoneVerificationStepTwoFragment(PhoneVerificationStepTwoFragment fragment) {
            PhoneVerificationStepTwoFragment_MembersInjector.injectLogService(fragment, AppComponent2.this.provideLogServiceProvider.get());
            PhoneVerificationStepTwoFragment_MembersInjector.injectPresenter(fragment, getPhoneVerificationStepTwoPresenter());
            return fragment;
        }

        private ConsumptionPackageFragment injectConsumptionPackageFragment(ConsumptionPackageFragment fragment) {
            ConsumptionPackageFragment_MembersInjector.injectMPresenter(fragment, getConsumptionPackagePresenter());
            return fragment;
        }

        private ConsumptionSuccessFragment injectConsumptionSuccessFragment(ConsumptionSuccessFragment fragment) {
            ConsumptionSuccessFragment_MembersInjector.injectMPresenter(fragment, getConsumptionSuccessPresenter());
            // The presenter and the view-model factory are set by separate calls, both from
            // getters of this component. Neither call depends on the other's result.
            ConsumptionSuccessFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
            return fragment;
        }

        private PackagePropositionFragmentV1 injectPackagePropositionFragmentV1(PackagePropositionFragmentV1 fragment) {
            PackagePropositionFragmentV1_MembersInjector.injectPresenter(fragment, getPackageSinglePropositionPresenter());
            return fragment;
        }

        private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment fragment) {
            OrderStatusFragment_MembersInjector.injectMOrderStatusPresenter(fragment, getOrderStatusPresenter());
            return fragment;
        }

        private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment fragment) {
            MyOrdersFragment_MembersInjector.injectMMyOrdersPresenter(fragment, getMyOrdersPresenter());
            return fragment;
        }

        private PackageLandingFragment injectPackageLandingFragment(PackageLandingFragment fragment) {
            PackageLandingFragment_MembersInjector.injectPackageLandingPresenter(fragment, getPackageLandingFragmentPresenter());
            return fragment;
        }

        private MultiSelectPackagePropositionFragment injectMultiSelectPackagePropositionFragment(MultiSelectPackagePropositionFragment fragment) {
            MultiSelectPackagePropositionFragment_MembersInjector.injectMultiSelectPackagePropositionPresenter(fragment,
                    getMultiSelectPackagePropositionPresenter());
            return fragment;
        }

        private PackageCheckoutFragment injectPackageCheckoutFragment(PackageCheckoutFragment fragment) {
            PackageCheckoutFragment_MembersInjector.injectPackageCheckoutPresenter(fragment, getPackageCheckoutPresenter());
            return fragment;
        }

        private PackageListingActivity injectPackageListingActivity(PackageListingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            PackageListingActivityMembersInjector.injectPresenter(activity, getPackageListingActivityPresenter());
            return activity;
        }

        private PackageLandingActivity injectPackageLandingActivity(PackageLandingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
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
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            return activity;
        }

        private RealEstateProjectDetailFragment injectRealEstateProjectDetailFragment(RealEstateProjectDetailFragment fragment) {
            RealEstateProjectDetailFragment_MembersInjector.injectPresenter(fragment, getRealEstateProjectDetailPresenter());
            return fragment;
        }

        private RealEstateProjectDetailFloorPlanFragment injectRealEstateProjectDetailFloorPlanFragment(RealEstateProjectDetailFloorPlanFragment fragment) {
            RealEstateProjectDetailFloorPlanFragment_MembersInjector.injectPresenter(fragment, getRealEstateProjectDetailFloorPlanPresenter());
            return fragment;
        }

        private RealEstateProjectFloorPlansListFragment injectRealEstateProjectFloorPlansListFragment(RealEstateProjectFloorPlansListFragment fragment) {
            RealEstateProjectFloorPlansListFragmentMembersInjector.injectPresenter(fragment, getRealEstateProjectFloorPlansListPresenter());
            return fragment;
        }

        private RealEstateProjectAmenitiesFragment injectRealEstateProjectAmenitiesFragment(RealEstateProjectAmenitiesFragment fragment) {
            RealEstateProjectAmenitiesFragment_MembersInjector.injectPresenter(fragment, getRealEstateProjectAmenitiesPresenter());
            return fragment;
        }

        private RealEstateProjectLocationFragment injectRealEstateProjectLocationFragment(RealEstateProjectLocationFragment fragment) {
            RealEstateProjectLocationFragmentMembersInjector.injectPresenter(fragment, getRealEstateProjectLocationPresenter());
            return fragment;
        }

        private RealEstateProjectImportantInformationFragment injectRealEstateProjectImportantInformationFragment(RealEstateProjectImportantInformationFragment fragment) {
            RealEstateProjectImportantInformationFragmentMembersInjector.injectPresenter(fragment, getRealEstateProjectImportantInformationPresenter());
            return fragment;
        }

        private RealEstateProjectAboutBuilderFragment injectRealEstateProjectAboutBuilderFragment(RealEstateProjectAboutBuilderFragment fragment) {
            RealEstateProjectAboutBuilderFragment_MembersInjector.injectPresenter(fragment, getRealEstateProjectBuilderInfoPresenter());
            return fragment;
        }

        private RealEstateProjectAboutProjectFragment injectRealEstateProjectAboutProjectFragment(RealEstateProjectAboutProjectFragment fragment) {
            RealEstateProjectAboutProjectFragment_MembersInjector.injectPresenter(fragment, getRealEstateProjectAboutProjectPresenter());
            return fragment;
        }

        /**
         * Besides the base members, the gallery gets a presenter, the tracking service and the
         * event bus. The event bus comes from the same application-wide provider that
         * DynamicFormFragment and BaseFieldView read, so all three receive whatever that provider
         * hands out.
         */
        private ImageGalleryNewActivity injectImageGalleryNewActivity(ImageGalleryNewActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            ImageGalleryNewActivityMembersInjector.injectPresenter(activity, getImageGalleryPresenter());
            ImageGalleryNewActivityMembersInjector.injectTrackingService(activity, AppComponent2.this.getTrackingServiceProvider.get());
            ImageGalleryNewActivityMembersInjector.injectEventBus(activity, AppComponent2.this.getEventBusStorageProvider.get());
            return activity;
        }

        private RealEstateProjectDisclaimerFragment injectRealEstateProjectDisclaimerFragment(RealEstateProjectDisclaimerFragment fragment) {
            RealEstateProjectDisclaimerFragmentMembersInjector.injectPresenter(fragment, getRealEstateProjectDisclaimerPresenter());
            return fragment;
        }

        private RealEstateProjectListingActivity injectRealEstateProjectListingActivity(RealEstateProjectListingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            return activity;
        }

        private RealEstateProjectListingFragment injectRealEstateProjectListingFragment(RealEstateProjectListingFragment fragment) {
            RealEstateProjectListingFragmentMembersInjector.injectPresenter(fragment, getRealEstateProjectListingPresenter());
            // The Gson member is read from the application-wide gsonProvider at injection time,
            // not built here.
            RealEstateProjectListingFragmentMembersInjector.injectGson(fragment, AppComponent2.this.gsonProvider.get());
            return fragment;
        }

        private DynamicFormActivity injectDynamicFormActivity(DynamicFormActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            return activity;
        }

        private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment fragment) {
            DynamicFormFragmentInjector.injectPresenter(fragment, getDynamicFormPresenter());
            // A new DynamicFormRenderer is constructed on each call, so this method never hands
            // one renderer instance to two fragments. The event bus, by contrast, comes from the
            // shared provider.
            DynamicFormFragmentInjector.injectRenderer(fragment, new DynamicFormRenderer());
            DynamicFormFragmentInjector.injectEventBus(fragment, AppComponent2.this.getEventBusStorageProvider.get());
            return fragment;
        }

        private DynamicFormSuccessActivity injectDynamicFormSuccessActivity(DynamicFormSuccessActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            return activity;
        }

        private MyProfileFragment injectMyProfileFragment(MyProfileFragment fragment) {
            MyProfileFragment_MembersInjector.injectPresenter(fragment, getMyProfilePresenter());
            return fragment;
        }

        private OtherProfileFragment injectOtherProfileFragment(OtherProfileFragment fragment) {
            OtherProfileFragmentMembersInjector.injectPresenter(fragment, getOtherProfilePresenter());
            return fragment;
        }

        /**
         * Unlike the other methods, this one injects a view. Only the event bus is set, from the
         * same provider the dynamic form fragment reads.
         */
        private BaseFieldView injectBaseFieldView(BaseFieldView view) {
            BaseFieldView_MembersInjector.injectEventBus(view, AppComponent2.this.getEventBusStorageProvider.get());
            return view;
        }

        /**
         * Three of the four members come from the application component; only the presenter comes
         * from this component's getter. The ABTestService here is the same binding
         * AuthMethodSelectionFragment receives.
         */
        private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
            MyAccountFragmentMembersInjector.injectPresenter(fragment, getMyAccountPresenter());
            MyAccountFragmentMembersInjector.injectBuildConfigService(fragment, AppComponent2.this.buildConfigServiceProvider.get());
            MyAccountFragmentMembersInjector.injectAbTestService(fragment, AppComponent2.this.provideABTestServiceProvider.get());
            MyAccountFragmentMembersInjector.injectLocationExperiment(fragment, AppComponent2.this.getLocationExperimentProvider.get());
            return fragment;
        }

        /**
         * Follows the same order as the other activities: base members first, then the KYC
         * presenter from this component.
         */
        private KycOnboardingActivity injectKycOnboardingActivity(KycOnboardingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, AppComponent2.this.provideLogServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, AppComponent2.this.provideOnBoardingRepositoryProvider.get());
            KycOnboardingActivityMembersInjector.injectPresenter(activity, getKycOnboardingPresenter());
            return activity;
        }

        private EmailVerificationStepOneFragment injectEmailVerificationStepOneFragment(EmailVerificationStepOneFragment fragment) {
            EmailVerificationStepOneInjector.injectPresenter(fragment, getEmailVerificationStepOnePresenter());
            return fragment;
        }
    }
}
