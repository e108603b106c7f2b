package app.di.component;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import app.di.providers.ApplicationModule;
import app.di.providers.PelroNixProvider;
import app.di.providers.PelronixCacheFactory;
import app.di.providers.PelronixPresenterFactory;
import app.di.providers.PelronixRepositoryFactory;

import app.di.cache.MediaGalleryDependenciesResolver;
import app.di.cache.MediaGalleryInjector;
import app.gallery.dependency.MediaGalleryDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.autosposting.di.module.PelroNixCoroutineScopeModule;
import olx.com.autosposting.di.module.PelroNixDataSourceModule;
import olx.com.autosposting.di.module.LocationUtilsModule;
import olx.com.autosposting.di.module.RepositoryModule;
import olx.com.autosposting.di.module.UseCaseModule;
import olx.com.autosposting.domain.service.LocaleService;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;
import olx.com.autosposting.domain.booking.usecase.BookingDraftUseCase;
import olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSource;
import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingActivityMembersInjector;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivityMembersInjector;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragment;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentV2;
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentV2MembersInjector;
import olx.com.autosposting.presentation.booking.view.BookingDetailFragment;
import olx.com.autosposting.presentation.booking.view.BookingDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragmentV2;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragmentV2MembersInjector;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragment;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragment;
import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.UserDetailsFragment;
import olx.com.autosposting.presentation.booking.view.UserDetailsFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionFlowFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragmentMembersInjector;
import olx.com.autosposting.presentation.booking.view.storeinspection.StoreInspectionFlowFragment;
import olx.com.autosposting.presentation.bookingwidget.AutosBookingWidgetFragment;
import olx.com.autosposting.presentation.bookingwidget.AutosBookingWidgetFragmentMembersInjector;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragment;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragmentMembersInjector;
import olx.com.autosposting.presentation.inspection.view.UserConsentConfirmationFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentConfirmationFragmentMembersInjector;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragment;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragmentV2;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragmentV2MembersInjector;
import olx.com.autosposting.presentation.valuation.view.ProgressiveAttributeValueFragment;
import olx.com.autosposting.presentation.valuation.view.ProgressiveAttributeValueFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.ValuationAttributesFragment;
import olx.com.autosposting.presentation.valuation.view.ValuationAttributesFragmentMembersInjector;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragment;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragmentMembersInjector;
import olx.com.autosposting.utility.LocationProvider;
import olx.com.customviews.galleryview.view.MediaGalleryActivity;
import olx.com.customviews.galleryview.view.MediaGalleryActivityMembersInjector;
import olx.com.customviews.galleryview.view.MediaGalleryView;
import olx.com.customviews.galleryview.view.MediaGalleryViewMembersInjector;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Application-level component. It holds the app-wide providers and hands them to the nested
 * feature and media gallery injectors. Those injectors are inner classes so they can read these
 * fields through AppComponent2.this.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<MediaGalleryDependencies> mediaGalleryDependenciesProvider;
    private Provider<LocaleService> localeServiceProvider;
    private Provider<TrackingService> trackingServiceProvider;
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;
    /**
     * Final and set once at construction. Every feature component built from this instance reads
     * the same PelroNixProvider, so presenters, repository and cache all come from one source.
     */
    private final PelroNixProvider pelroNixProvider;

    /**
     * Per-feature injector for the autos posting screens. Being non-static, each instance is tied
     * to one AppComponent2, while its own provider fields belong to that instance alone.
     */
    private final class PelroNixFeatureComponentImpl implements AutosPostingFeatureComponent {
        private Provider<SellInstantlyPersistenceInteractor> sellInstantlyPersistenceInteractorProvider;
        private Provider<SharedPreferencesDraftDataSource> draftDataSourceProvider;
        private Provider<PelroNixDraftInteractor> draftInteractorProvider;
        private Provider<BookingDraftUseCase> bookingDraftUseCaseProvider;
        private Provider<LocationProvider> locationProvider;

        /**
         * Each private inject helper writes the members and returns the same instance, so it can
         * be chained. The view model factory is set first in every fragment helper here.
         */
        private InspectionCenterListFragment injectInspectionCenterListFragment(InspectionCenterListFragment fragment) {
            InspectionCenterListFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The presenter factory is called again on every injection. Two fragments injected one
            // after the other each trigger their own provide call with the shared
            // PelroNixProvider.
            InspectionCenterListFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        private InspectionCenterListFragmentV2 injectInspectionCenterListFragmentV2(InspectionCenterListFragmentV2 fragment) {
            InspectionCenterListFragmentV2MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            InspectionCenterListFragmentV2MembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        /**
         * Some screens receive only the view model factory and no presenter. Adding a presenter
         * dependency to one of them needs a matching injectPresenter call here.
         */
        private InspectionCenterDetailFragment injectInspectionCenterDetailFragment(InspectionCenterDetailFragment fragment) {
            InspectionCenterDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private UserConsentConfirmationFragment injectUserConsentConfirmationFragment(UserConsentConfirmationFragment fragment) {
            UserConsentConfirmationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private UserConsentLandingFragment injectUserConsentLandingFragment(UserConsentLandingFragment fragment) {
            UserConsentLandingFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private BookingDateTimeSelectionFragment injectBookingDateTimeSelectionFragment(BookingDateTimeSelectionFragment fragment) {
            BookingDateTimeSelectionFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private BookingDateTimeSelectionFragmentV2 injectBookingDateTimeSelectionFragmentV2(BookingDateTimeSelectionFragmentV2 fragment) {
            BookingDateTimeSelectionFragmentV2MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private BookingDetailFragment injectBookingDetailFragment(BookingDetailFragment fragment) {
            BookingDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private AutosBookingWidgetFragment injectAutosBookingWidgetFragment(AutosBookingWidgetFragment fragment) {
            AutosBookingWidgetFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private ValuationAttributesFragment injectValuationAttributesFragment(ValuationAttributesFragment fragment) {
            ValuationAttributesFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private ProgressiveAttributeValueFragment injectProgressiveAttributeValueFragment(ProgressiveAttributeValueFragment fragment) {
            ProgressiveAttributeValueFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private PricePredictionSuccessFragment injectPricePredictionSuccessFragment(PricePredictionSuccessFragment fragment) {
            PricePredictionSuccessFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            PricePredictionSuccessFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        private PricePredictionSuccessFragmentV2 injectPricePredictionSuccessFragmentV2(PricePredictionSuccessFragmentV2 fragment) {
            PricePredictionSuccessFragmentV2MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            PricePredictionSuccessFragmentV2MembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        private AutoPostingWebViewFragment injectAutoPostingWebViewFragment(AutoPostingWebViewFragment fragment) {
            AutoPostingWebViewFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment fragment) {
            UserDetailsFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            UserDetailsFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        private UserDetailWithEmailFragment injectUserDetailWithEmailFragment(UserDetailWithEmailFragment fragment) {
            UserDetailWithEmailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            UserDetailWithEmailFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
            return fragment;
        }

        private ValuePropositionFragment injectValuePropositionFragment(ValuePropositionFragment fragment) {
            ValuePropositionFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            ValuePropositionFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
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
            AutosBookingActivityMembersInjector.injectDraftInteractor(activity, draftInteractorProvider.get());
            AutosBookingActivityMembersInjector.injectSellInstantlyPersistenceInteractor(activity, sellInstantlyPersistenceInteractorProvider.get());
            // The utility comes from the outer component rather than this feature component, so it
            // does not depend on the feature modules passed in at build time.
            AutosBookingActivityMembersInjector.injectPelroNixUtility(activity, AppComponent2.this.createPelroNixUtility());
            // Repository and cache both go through the app-level PelroNixProvider, the same
            // object the presenters use.
            AutosBookingActivityMembersInjector.injectRepository(activity, PelronixRepositoryFactory.provide(AppComponent2.this.pelroNixProvider));
            AutosBookingActivityMembersInjector.injectCache(activity, PelronixCacheFactory.provide(AppComponent2.this.pelroNixProvider));
            // The view model factory is set last here, after the interactors, utility, repository
            // and cache are already in place.
            AutosBookingActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private AutosBookingDeeplinkActivity injectAutosBookingDeeplinkActivity(AutosBookingDeeplinkActivity activity) {
            AutosBookingDeeplinkActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private InspectionsHoldingFragment injectInspectionsHoldingFragment(InspectionsHoldingFragment fragment) {
            InspectionsHoldingFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private HomeInspectionLocationFragment injectHomeInspectionLocationFragment(HomeInspectionLocationFragment fragment) {
            HomeInspectionLocationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            HomeInspectionLocationFragmentMembersInjector.injectPresenter(fragment, PelronixPresenterFactory.provide(AppComponent2.this.pelroNixProvider));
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
        public void inject(InspectionCenterListFragmentV2 fragment) {
            injectInspectionCenterListFragmentV2(fragment);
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
        public void inject(BookingDateTimeSelectionFragmentV2 fragment) {
            injectBookingDateTimeSelectionFragmentV2(fragment);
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
        public void inject(PricePredictionSuccessFragmentV2 fragment) {
            injectPricePredictionSuccessFragmentV2(fragment);
        }

        @Override
        public void inject(AutoPostingWebViewFragment fragment) {
            injectAutoPostingWebViewFragment(fragment);
        }

        @Override
        public void inject(UserDetailsFragment fragment) {
            injectUserDetailsFragment(fragment);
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
            MediaGalleryActivityMembersInjector.injectMediaGalleryDependencies(activity, AppComponent2.this.mediaGalleryDependenciesProvider.get());
            return activity;
        }

        @Override
        public void inject(MediaGalleryActivity activity) {
            injectMediaGalleryActivity(activity);
        }

        /**
         * Same dependency as the activity. Views are injected through this path too, not only
         * activities.
         */
        private MediaGalleryView injectMediaGalleryView(MediaGalleryView view) {
            MediaGalleryViewMembersInjector.injectMediaGalleryDependencies(view, AppComponent2.this.mediaGalleryDependenciesProvider.get());
            return view;
        }

        @Override
        public void inject(MediaGalleryView view) {
            injectMediaGalleryView(view);
        }
    }

    /**
     * Collects the modules AppComponent2 needs. The application module and the autos posting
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
}
