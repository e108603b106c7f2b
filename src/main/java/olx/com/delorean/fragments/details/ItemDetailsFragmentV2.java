/*
 * Shows the detail page for one ad, which is held in the inherited `ad` field. `initializeViews`
 * wires the gallery, description, profile, map, header and three native ad slots, and
 * `onViewCreated` lays the ad's meta panels into a dynamic container in the order the ad lists
 * them. View events are tracked once in `onActivityCreated` when the fragment is first created,
 * while impressions, image counts and time spent are reported from `onPause`. The recommendation
 * carousel loads through a use case. Favourite toggles from both the toolbar and the carousel go
 * through the view model and come back as LiveData, where `currentCarouselItemView` decides which
 * icon is updated. For call and chat taps, a dynamic-form step blocks touches behind a loader that
 * stays up for at least two seconds, and subclasses decide what to do with the form's GET and POST
 * responses.
 */
package olx.com.delorean.fragments.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.snackbar.Snackbar;
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItemExtensionsKt;
import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;
import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReport;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdType;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.ListingWidget;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.NucleusTrackingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import kotlin.Unit;

import adapters.details.CarouselAdapter;
import adapters.details.ListingsAdapterBase;
import app.di.Container;
import app.di.component.AppComponent3;
import app.factory.TrustDialogPresenter;
import app.navigation.intents.NavigationIntents;
import app.services.ServiceLocator;
import app.ui.dialog.ReportDialogFragment;
import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.Constants;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.extentions.AdvertisingExtentionKt;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.details.viewModel.BaseViewModel;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.tracking.SearchExperienceTrackerUtils;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.utils.scroll.ScrollStateExtensionsKt;
import olx.com.delorean.utils.scroll.listener.ScrollListener;
import olx.com.delorean.utils.social.ProfileTrackingUtils;
import olx.com.delorean.view.ImagePager;
import olx.com.delorean.view.ProgressBarWithDescriptionView;
import olx.com.delorean.view.ad.AdFavView;
import olx.com.delorean.view.ad.AdRecommendationView;
import olx.com.delorean.view.ad.details.DescriptionViewV2;
import olx.com.delorean.view.ad.details.DetailsView;
import olx.com.delorean.view.ad.details.FeaturesView;
import olx.com.delorean.view.ad.details.GalleryThumbnailView;
import olx.com.delorean.view.ad.details.GalleryView;
import olx.com.delorean.view.ad.details.MapLocationViewV2;
import olx.com.delorean.view.ad.details.ProfileViewV2;
import olx.com.delorean.view.ad.details.damage_report.DamageReportView;
import olx.com.delorean.view.ad.details.technicalreport.TechnicalReportViewV2;

/**
 * Abstract detail screen that reacts to inline gallery page changes, a one-shot global layout pass
 * over the scroll view, taps on inspection or verified tags in the carousel, and taps on damage
 * report sections; subclasses supply the handling of dynamic form GET and POST results.
 */
public abstract class ItemDetailsFragmentV2 extends BaseItemDetailFragmentV2 implements ImagePager.OnImageChangeListener, Container<AppComponent3>, ViewTreeObserver.OnGlobalLayoutListener, ListingsAdapterBase.TagsClickListener, DamageReportView.DamageReportClickListener {
    /**
     * Assigned in onAttach by casting the host, so this fragment can only be attached to an
     * ItemDetailsActivity; browse mode, position, location and the window used to block touches
     * are all read from it.
     */
    protected ItemDetailsActivity activity;

    /**
     * Created in initializeViews; the scroll listener marks each section here once it has been
     * fully on screen, and onPause passes the record to trackViewTimeSpent.
     */
    AdDetailViewDisplay adDetailViewDisplay;

    @BindView(R.id.ad_id_text)
    TextView adIdText;
    @BindView(R.id.ad_recommendation_view)
    AdRecommendationView adRecommendationView;

    @BindView(R.id.baxter_ad_container_bottom)
    BaxterAdView baxterAdViewBottom;

    @BindView(R.id.baxter_ad_container_middle)
    BaxterAdView baxterAdViewMiddle;

    @BindView(R.id.baxter_ad_container_top)
    BaxterAdView baxterAdViewTop;

    @BindView(R.id.detailsView)
    DetailsView detailsView;

    @BindView(R.id.empty_view)
    FrameLayout emptyView;

    @BindView(R.id.featuresView)
    FeaturesView featuresView;

    @BindView(R.id.gallery_thumbnail_view)
    GalleryThumbnailView galleryThumbnailView;

    @BindView(R.id.image_pager)
    GalleryView galleryView;

    /**
     * Nullable because the layout may not contain this header; every use checks for null first.
     */
    @Nullable
    @BindView(R.id.item_details_ad_header)
    ItemDetailHeaderViewV2 itemDetailHeaderView;

    @BindView(R.id.rlMainContainer)
    RelativeLayout mainLayout;

    @BindView(R.id.mapLocationView)
    MapLocationViewV2 mapLocationView;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.photo_count)
    TextView photoCount;

    @BindView(R.id.profileView)
    ProfileViewV2 profileView;

    @BindView(R.id.progress_bar_description_view)
    ProgressBarWithDescriptionView progressBarWithDescriptionView;

    @Inject
    protected ITracingService tracingService;

    /**
     * Bound to the same dynamic_container that generateDynamicFields looks up again, clears and
     * refills with the panel views.
     */
    @BindView(R.id.dynamic_container)
    LinearLayout relativeContainer;

    /**
     * Marked nullable like the other optional sections; the scroll impression listener checks it
     * before measuring.
     */
    @Nullable
    @BindView(R.id.damage_report)
    DamageReportView damageReportView;

    @Nullable
    @BindView(R.id.description_view)
    DescriptionViewV2 descriptionView;

    @Nullable
    @BindView(R.id.technical_report)
    TechnicalReportViewV2 technicalReport;

    @Nullable
    @BindView(R.id.report_ad_view)
    View reportAdView;

    @BindView(R.id.rlAdId)
    RelativeLayout rlAdId;

    @Inject
    protected FeatureToggleService featureToggleService;

    @Inject
    protected MapViewModelFactory viewModelsProviderFactory;

    /**
     * Obtained in onCreateView from the injected factory; most visibility decisions (inspection
     * info, verified tag, new gallery, dent map) come from it.
     */
    protected ItemDetailsViewModel itemDetailsViewModel;

    /**
     * Replaced with a new adapter each time showAdRecommendations receives a feed.
     */
    private CarouselAdapter adAdapter;

    /**
     * Last feed shown in the carousel; getAdsImpressions indexes its ad list by the carousel's
     * visible positions, and onPause only reports impressions when this is non-null.
     */
    private CarouselFeed carouselFeed;

    /**
     * Set only when a signed-in user favourites a carousel item, so that the next favourite result
     * updates that item's heart instead of the toolbar; updateFavorite clears it after one use.
     */
    private View currentCarouselItemView;

    int currentPosition;
    /**
     * Paused, resumed and destroyed together with the fragment, but only when non-null.
     */
    private PublisherAdView regularAdView;

    private PublisherAdView widgetAdView;

    /**
     * Guards generateDynamicFields so the panels are laid out once, even though both onViewCreated
     * and updateViewWithFullItem call it.
     */
    protected boolean dynamicFieldsGenerated = false;
    /**
     * Starts empty and is overwritten in onActivityCreated from the "similar_Listings_Source"
     * argument; Bundle.getString returns null when that key is absent, so it can become null.
     */
    protected String listingSource = "";
    /**
     * Set by showProgressBar; the POST observer compares against it to keep the loader up for at
     * least two seconds.
     */
    long startTime;
    @Inject
    TrustDialogPresenter inspectionBottomSheetAction;

    /**
     * Built in initializeViews with the "details" placement and the targeting map from getMap,
     * then used to fill the three slots.
     */
    private com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager baxterAdManager;

    /**
     * Shared by onGlobalLayout and the scroll listener so the KYC animation on the profile view
     * starts at most once per fragment instance.
     */
    private boolean startedTagAnimation = false;

    /**
     * Disposed in onDestroyView if it is not already disposed.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Started on every resume; setListingSummaryEvent stops it for "time_spent", and onPause
     * passes it to trackViewTimeSpent.
     */
    ScreenTime screenTime = new ScreenTime();

    /**
     * Counts every inline pager page change; onPause reports it added to fullScreenScrollCount as
     * the total image scroll count.
     */
    private int imageChangeCount = 0;
    /**
     * Highest 1-based photo index reached, not a count of distinct photos: viewing photos 1, 4 and
     * 2 leaves it at 4.
     */
    int uniqueImageViewed = 0;
    /**
     * Replaced, not summed, by the "scrollPhotoCount" extra each time the full-screen gallery
     * returns; it is -1 when that extra is missing.
     */
    int fullScreenScrollCount = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_item_details_v2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView uses tracingService for the trace and
        // viewModelsProviderFactory for the view model.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with stopViewCreateTrace at the end of onViewCreated, so the "new_ad_detail_load"
        // trace spans inflation and all view setup in between.
        startViewCreateTrace();

        // Assigned before delegating to super.onCreateView so that view setup running after it,
        // such as initializeViews, can query the view model.
        itemDetailsViewModel = ViewModelProviders.of(this, viewModelsProviderFactory).get(ItemDetailsViewModel.class);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();

        // The targeting map comes from getMap, which returns an empty map when the ad is null.
        baxterAdManager = new com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager.Builder(getContext(), getLifecycle(), "details", getMap(this.ad)).build();

        initializeNativeAdContainers();

        adDetailViewDisplay = new AdDetailViewDisplay();

        // With photos, the pager is fed the ad and this fragment listens for page changes. Without
        // photos, the pager is hidden, the content is pushed below the action bar, the title shows
        // the ad title, and the toolbar gets a solid background colour with the back and overflow
        // icons tinted in the toolbar text colour.
        if (ad.hasPhoto()) {
            galleryView.setOrigin("itempage");
            galleryView.setNewGalleryViewEnabled(itemDetailsViewModel.isNewGalleyViewEnabled(ad));
            galleryView.setImages(ad);
            galleryView.setOnImageChangeListener(this);

            // Only the photo branch sets the description here; updateViewWithFullItem sets it
            // again for every ad once the full item arrives.
            descriptionView.setData(ad.getDescription());

            setThumbnailView();

        } else {
            galleryView.setVisibility(View.GONE);
            activity.setContainerTopMarginToActionBar();
            getNavigationActivity().getSupportActionBar().setTitle(ad.getTitle());
            getNavigationActivity().getToolbar().setBackground(new ColorDrawable(getResources().getColor(R.color.toolbar_background)));
            getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(getContext(), R.drawable.ic_back_vector, R.color.toolbar_text));
            getNavigationActivity().getToolbar().getOverflowIcon().setColorFilter(getResources().getColor(R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
        if (profileView != null) {
            // Binding the profile also registers the global layout listener that may start the KYC
            // animation.
            setUpProfileView(ad);
        }

        mapLocationView.setData(ad);

        if (itemDetailHeaderView != null) {
            // The second argument tells the header whether the logged-in user owns this ad.
            itemDetailHeaderView.setAdInfo(ad, ad.isMyAd(AppPreferences.getUserIdLogged()));
        }

        initializeReportAdView();
        // Installs the scroll listeners that record section impressions and, under an A/B flag,
        // hide or show the sticky button hook.
        checkViewImpressions();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the counter at the first photo; with one photo or none, setPhotoCount hides the
        // counter instead.
        setPhotoCount(1, ad.getAllAdPhotos().size());
        // View events are sent only when the fragment is first created, not when it is recreated
        // from saved state after a configuration change.
        if (savedInstanceState == null) {
            // The string from activity.checkGooglePlayServices() is used as the home carousel
            // origin; when it is non-empty, the carousel-specific view event replaces the general
            // one and listingSource stays empty.
            String homeCarouselOrigin = activity.checkGooglePlayServices();
            int adPosition = activity.getPosition();
            if (!homeCarouselOrigin.isEmpty()) {
                trackingService.viewItemHomeCarousel(ad, null, homeCarouselOrigin, activity.getBrowseMode());
            } else {
                if (getArguments() != null) {
                    listingSource = getArguments().getString("similar_Listings_Source");
                }
                trackingService.viewItem(ad, getSocialOrigin(), feedVersion, activity.getBrowseMode(), activity.isSuggested(), listingSource, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), adPosition);
            }
        }
        ((NucleusTrackingService) ServiceLocator.getNucleusTrackingService().getValue()).trackAdView(ad, 6, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
        // Makes profile screens opened from here report "view_item" as their origin and this ad as
        // the source listing.
        TrackingContextProvider.getInstance().setProfileOrigin("view_item");
        TrackingContextProvider.getInstance().setSourceListingIdForProfile(ad.getId());
        // Recommendations are requested only for other users' ads and only when the carousel view
        // exists; the request uses the last stored location and the stored carousel feed version.
        if (adRecommendationView != null && !ad.isMyAd(AppPreferences.getUserIdLogged())) {
            AdRecommendationUseCase.Params params = new AdRecommendationUseCase.Params.Builder(ad.getId(), ad.getCategoryId(), AppPreferences.getLastLocationLatLng().latitude, AppPreferences.getLastLocationLatLng().longitude, AppPreferences.getCarouselFeedVersion()).build();
            recommendationUseCase.execute(createAdRecommendationsSubscriber(), params);
        }
        // Unlike the view events above, the recent view is recorded on every activity creation,
        // including recreation.
        recentViewRepository.recordAdView(ad.getId());
        // Both observers are bound to the view lifecycle owner, so they stop delivering once the
        // view is destroyed.
        observeToggleAsFavourites();
        observeViewStatus();
    }

    /**
     * Only non-null location fields are added, so a missing city or state becomes an absent key
     * rather than a null value in the ad targeting map.
     */
    private void addAdLocationDetails(AdItem adItem, Map<String, String> paramsMap) {
        if (adItem.getAdNeighbourhood() != null) {
            paramsMap.put("ad_neighbourhood", adItem.getAdNeighbourhood());
        }
        if (adItem.getAdCity() != null) {
            paramsMap.put("ad_city", adItem.getAdCity());
        }
        if (adItem.getAdCountry() != null) {
            paramsMap.put("ad_country", adItem.getAdCountry());
        }
        if (adItem.getAdState() != null) {
            paramsMap.put("ad_state", adItem.getAdState());
        }
    }

    /**
     * Runs after the general and category parameters in getMap, so these keys replace any
     * same-named keys added before; "visualisation" is always the fixed value "unknown".
     */
    private void addAdsParams(AdItem adItem, Map<String, String> paramsMap) {
        paramsMap.put("listing_title", adItem.getTitle());
        paramsMap.put("seller_id", adItem.getUserId());
        paramsMap.put("ad_id", adItem.getId());
        paramsMap.put("price", String.valueOf(adItem.getPriceValue()));
        paramsMap.put("own_ad", String.valueOf(adItem.isMyAd(userSessionRepository.getUserIdLogged())));
        paramsMap.put("replies_to_ad", String.valueOf(adItem.getReplies()));
        paramsMap.put("is_featured_ad", String.valueOf(adItem.isFeatured()));
        paramsMap.put("visualisation", "unknown");
    }

    /**
     * Adds the section only when the ad yields a damage report; the view is bound with the dent
     * map flag and the new gallery flag and gets a separator after it.
     */
    private void addDamageReportView(ViewGroup container) {
        DamageReport damageReport = AdItemExtensionsKt.getDamageReport(ad);
        if (damageReport != null) {
            damageReportView.bind(this, new DamageReportView.DamageReportData(ad.getId(), ad.getCategoryId(), damageReport), itemDetailsViewModel.isDentMapEnabled(), itemDetailsViewModel.isNewGalleyViewEnabled(ad));
            addViewInContainer(container, damageReportView);
        }
    }

    /**
     * All four checks must pass: inspection details, additional info with a non-empty parameter
     * list, and basic info. Unlike the other sections, this one is added without a following
     * separator.
     */
    private void addDetailsView(ViewGroup container) {
        if (ad.getInspectionDetails() != null && ad.getInspectionDetails().getAdditionalInfo() != null && !ad.getInspectionDetails().getAdditionalInfo().getParameters().isEmpty() && ad.getInspectionDetails().getBasicInfo() != null) {
            detailsView.bind(ad.getInspectionDetails().getAdditionalInfo(), ad.getUserLocation().getPlaceDescription(), ad.getInspectionDetails().getBasicInfo(), itemDetailsViewModel.shouldShowInspectionInfo(ad));
            container.addView(detailsView);
        }
    }

    /**
     * Adds the technical report only when it exists and has at least one value.
     */
    private void addTechnicalReportView(ViewGroup container) {
        if (ad.getInspectionDetails() != null && ad.getInspectionDetails().getTechnicalReport() != null && !ad.getInspectionDetails().getTechnicalReport().getValues().isEmpty()) {
            technicalReport.bind(this, ad.getInspectionDetails().getTechnicalReport(), ad.getId(), ad.getCategoryId());
            addViewInContainer(container, technicalReport);
        }
    }

    /**
     * Every section added through here is followed by a separator. The separator is inflated with
     * attachToRoot false so that it can be added explicitly right after the view.
     */
    private void addViewInContainer(ViewGroup container, View view) {
        container.addView(view);
        container.addView(getLayoutInflater().inflate(R.layout.adpv_item_separator, container, false));
    }

    /**
     * The scroll view's hit rect is captured once; each getLocalVisibleRect call then overwrites
     * it with the visible part of the view being checked. A section is flagged once its visible
     * height reaches its full height, so a 400px section with 300px on screen is not flagged yet.
     */
    private void checkViewImpressions() {
        final Rect rectangle = new Rect();
        nestedScrollView.getHitRect(rectangle);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (damageReportView != null && damageReportView.getLocalVisibleRect(rectangle) && !adDetailViewDisplay.getDamageReportViewVisible() &&
                    damageReportView.getLocalVisibleRect(rectangle) && rectangle.height() >= damageReportView.getHeight()) {
                adDetailViewDisplay.setDamageReportViewVisible(true);
            }
            if (technicalReport != null && technicalReport.getLocalVisibleRect(rectangle) && !adDetailViewDisplay.getTechnicalReportViewVisible() &&
                    technicalReport.getLocalVisibleRect(rectangle) && rectangle.height() >= technicalReport.getHeight()) {
                adDetailViewDisplay.setTechnicalReportViewVisible(true);
            }
            if (descriptionView != null && descriptionView.getLocalVisibleRect(rectangle) && !adDetailViewDisplay.getDescriptionViewVisible() &&
                    descriptionView.getLocalVisibleRect(rectangle) && rectangle.height() >= descriptionView.getHeight()) {
                adDetailViewDisplay.setDescriptionViewVisible(true);
            }
            if (profileView != null && profileView.getLocalVisibleRect(rectangle) && !adDetailViewDisplay.getProfileViewVisible() &&
                    profileView.getLocalVisibleRect(rectangle) && rectangle.height() >= profileView.getHeight()) {
                adDetailViewDisplay.setProfileViewVisible(true);
            }
            if (adRecommendationView != null && adRecommendationView.getLocalVisibleRect(rectangle) && !adDetailViewDisplay.getRelatedAdsViewVisible() &&
                    adRecommendationView.getLocalVisibleRect(rectangle) && rectangle.height() >= adRecommendationView.getHeight()) {
                adDetailViewDisplay.setRelatedAdsViewVisible(true);
            }
            // Uses a looser rule than the flags above: the animation starts once at least 10% of
            // the profile is visible, for example 50px of a 500px profile.
            if (profileView != null && profileView.getLocalVisibleRect(rectangle) && !startedTagAnimation && profileView.getLocalVisibleRect(rectangle) && !(rectangle.height() < profileView.getHeight() * .1f)) {
                profileView.startKycAnimation();
                // Always true here, because the condition above only passes while the flag is
                // false.
                startedTagAnimation = !startedTagAnimation;
            }
        });
        // Scroll tracking for the sticky button is installed only when the A/B test enables
        // auto-hide and inspection info is shown. A scroll start hides the button and a scroll
        // stop shows it again.
        if ((Boolean) abTestService.shouldEnableAutomaticHideNonStickyCTA().getFirst() && itemDetailsViewModel.shouldShowInspectionInfo(ad)) {
            ScrollStateExtensionsKt.onScrollStateChanged(nestedScrollView, new ScrollListener() {

                @Override
                public void onScrollStart() {
                    shouldShowDSButton(false);
                }

                @Override
                public void onScrollStop() {
                    shouldShowDSButton(true);
                }
            });
        }
    }

    /**
     * Does nothing in this class; it is package-private and not final, so subclasses in this
     * package can override it to react to scroll start and stop.
     */
    void shouldShowDSButton(boolean b) {
    }

    /**
     * The listener is bound to the adapter it is created for, so positions always index that
     * adapter's items.
     */
    private ListingsAdapterBase.ItemActionListener createAdCarouselClickListener(CarouselAdapter adAdapter) {
        return new ListingsAdapterBase.ItemActionListener() {

            @Override
            public void onItemClick(View view, int pos) {
                ListingWidget listingWidget = (ListingWidget) adAdapter.getItem(pos);
                // Only items of type platformAd open a new detail screen; taps on other carousel
                // entries are ignored.
                if (listingWidget.getAdType() == AdType.platformAd) {

                    Intent itemDetailsIntent = NavigationIntents.itemDetailsIntent((AdItem) listingWidget);
                    // The "rec|" prefix in the origin source makes getSocialOrigin in the opened
                    // detail screen report "related_ads".
                    itemDetailsIntent.putExtra("origin_source", getCarouselSource());
                    itemDetailsIntent.putExtra("feed_version", adAdapter.getHeading());
                    startActivity(itemDetailsIntent);
                    activity.trackViewItem();
                }
            }

            @Override
            public void onFavClick(View view, int pos) {

                // Instant apps cannot favourite; they are sent to the install screen instead.
                if (InstantApps.isInstantApp(getContext())) {
                    ItemDetailsFragmentV2.this.startActivity(NavigationIntents.myAdsInstallIntent());
                    return;
                }

                ListingWidget listingWidget = (ListingWidget) adAdapter.getItem(pos);

                if (listingWidget.getAdType() == AdType.platformAd) {

                    AdItem adItem = (AdItem) listingWidget;
                    trackingService.itemTapFav(adItem, "item_carousel");
                    // A guest is sent to login with request code 667, the same code showLogin
                    // uses. A signed-in user's tapped view and position are remembered so that the
                    // favourite result updates that item's icon.
                    if (!AppPreferences.hasLoggedUserId()) {
                        TrackingContextProvider.getInstance().setOriginLoginFlow("itempage");
                        startActivityForResult(LoginActivity.createIntent(), 667);
                    } else {
                        currentCarouselItemView = view;
                        currentPosition = pos;
                        itemDetailsViewModel.toggleAsFavourite(adItem.getId());
                    }
                }
                ((NucleusTrackingService) ServiceLocator.getNucleusTrackingService().getValue()).trackAdView(ad, 5, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);

            }
        };
    }

    /**
     * Drives the carousel: loading is shown on start, each feed either fills or hides the
     * carousel, and an error is logged and hides it. The carousel view event is tracked for every
     * feed, including an empty one.
     */
    private UseCaseObserver<CarouselFeed> createAdRecommendationsSubscriber() {
        return new UseCaseObserver<CarouselFeed>() {

            @Override
            protected void onStart() {
                setAdRecommendationsLoading(true);
            }

            @Override
            public void onNext(CarouselFeed feed) {
                if (!feed.isEmpty()) {
                    showAdRecommendations(feed);
                } else {
                    hideAdRecommendations();
                }
                trackingService.viewItemCarousel(activity.getAdItem(), ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId()), feed.getFeedVersion(), feed.getTotalAds());
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logError(ItemDetailsActivity.class.getName(), e.getMessage());
                hideAdRecommendations();
            }
        };
    }

    /**
     * Sets the loader text, subscribes the POST listener before the helper runs so that the
     * observer is in place for any result it posts, then acts on the helper's decision.
     * OPEN_DYNAMIC_FORM hides the loader, POST_DYNAMIC_FORM shows it and blocks touches until the
     * POST observer finishes, and NONE performs the call or chat right away. Integer.parseInt
     * throws if the ad's category id is not numeric.
     */
    protected void dynamicFormActionOnButtonClick(String userAction, int adCategoryId, String userInfo) {
        setProgressBarView();

        dynamicFormPOSTDataEventListenerUseCase.execute(dynamicFormPOSTDataEventObserver(), DynamicFormPostUpdateEntity.class);
        DynamicFormController.DynamicFormResult result = dynamicFormHelper.handleUserAction(userAction, Integer.parseInt(ad.getCategoryId()), adCategoryId, getDynamicFormParamsMap());

        switch (result) {
            case OPEN_DYNAMIC_FORM:
                hideProgressBar();
                break;
            case POST_DYNAMIC_FORM:
                showProgressBar();
                break;
            case NONE:
                executeCompletionRequestBasedOnUserAction(userAction, userInfo);
                hideProgressBar();
                break;
        }
    }

    /**
     * The activity and attached checks are needed because this can run up to two seconds later
     * from a Handler. The call clears the touch block that showProgressBar set.
     */
    private void doPostDynamicFormAction(DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
        if (activity != null && isAdded()) {
            postDynamicFormDataResponse(dynamicFormPostUpdateEntity.getSource(), dynamicFormPostUpdateEntity);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Only "onTapCall" and "onTapChat" lead to an action; any other value does nothing, and
     * userAction must be non-null.
     */
    private void executeCompletionRequestBasedOnUserAction(String userAction, String userInfo) {
        if (userAction.equals("onTapCall")) {
            executeCall();
        } else if (userAction.equals("onTapChat")) {
            executeChat(userInfo);
        }
    }

    /**
     * Fills the container once: the top ad comes first, then the panels in the ad's order. If the
     * middle ad is not yet in the list, it is inserted at index 3 when there are more than three
     * panels, otherwise appended. For example, [map, attributes, description, seller, features]
     * becomes [map, attributes, description, widget_ad_middle, seller, features], while [map,
     * seller] becomes [map, seller, widget_ad_middle]. The ad's own panel list is modified, so it
     * must be mutable, and the contains check keeps a second run from adding the entry again.
     */
    private synchronized void generateDynamicFields() {
        if (ad != null && ad.getMetaPanels() != null && !dynamicFieldsGenerated) {
            // getView() must already be non-null, which is why the callers are onViewCreated and
            // updateViewWithFullItem.
            ViewGroup container = (ViewGroup) getView().findViewById(R.id.dynamic_container);
            container.removeAllViews();
            container.addView(baxterAdViewTop);
            List<String> metaPanels = ad.getMetaPanels();
            if (!metaPanels.contains("widget_ad_middle")) {
                if (metaPanels.size() > 3) {
                    metaPanels.add(3, "widget_ad_middle");
                } else {
                    metaPanels.add("widget_ad_middle");
                }
                ad.setMetaPanels(metaPanels);
            }
            for (String metaPanel : ad.getMetaPanels()) {
                switch (metaPanel) {
                    case "map":
                        addViewInContainer(container, mapLocationView);
                        mapLocationView.setData(ad);
                        break;
                    case "attributes":
                        addDetailsView(container);
                        break;
                    case "description":
                        addViewInContainer(container, descriptionView);
                        break;
                    case "seller":
                        // The seller panel is skipped when the logged-in user owns the ad, and the
                        // three inspection panels also depend on shouldShowInspectionInfo, so a
                        // listed panel can still produce no view.
                        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                            addViewInContainer(container, profileView);
                        }
                        break;
                    case "technical_report":
                        if (itemDetailsViewModel.shouldShowInspectionInfo(ad)) {
                            addTechnicalReportView(container);
                        }
                        break;
                    case "features":
                        if (itemDetailsViewModel.shouldShowInspectionInfo(ad) && ad.getInspectionDetails() != null && ad.getInspectionDetails().getFeatures() != null) {
                            featuresView.bind(ad.getInspectionDetails().getFeatures(), ad.getId(), ad.getCategoryId());
                            addViewInContainer(container, featuresView);
                        }
                        break;
                    case "inspection_report":
                        if (itemDetailsViewModel.shouldShowInspectionInfo(ad)) {
                            addDamageReportView(container);
                        }
                        break;
                    case "widget_ad_middle":
                        addViewInContainer(container, baxterAdViewMiddle);
                        break;
                    // Panel names not matched above are only logged and add nothing.
                    default:
                        Log.d(getClass().getName(), "Unknown panel");
                        break;
                }
            }
            // Set only when the ad had meta panels; if they were null at onViewCreated, the later
            // call from updateViewWithFullItem can still lay them out.
            dynamicFieldsGenerated = true;
        }
    }

    /**
     * Builds the impression list as a fixed leading entry followed by the ids at every visible
     * position, end included; a first position of -1 adds no ids. For example, positions 1 to 3
     * give a list of four entries. Positions index carouselFeed's ads, which are the same items,
     * in the same order, that the adapter was given.
     */
    private void getAdsImpressions(int firstVisibleItemPosition, int lastVisibleItemPosition) {
        List<String> impressionsList = new ArrayList<>();
        impressionsList.add("O");
        while (firstVisibleItemPosition <= lastVisibleItemPosition && firstVisibleItemPosition != -1) {
            impressionsList.add(carouselFeed.getAds().get(firstVisibleItemPosition).getId());
            firstVisibleItemPosition++;
        }
        Map<String, Object> listingResultsParams = trackingContextRepository.getSearchParams();
        listingResultsParams.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(activity.getBrowseMode()));
        trackingService.viewListings("related_ads", impressionsList, listingResultsParams);
        // Also stops screenTime through setListingSummaryEvent, before onPause hands screenTime to
        // trackViewTimeSpent.
        setListingSummaryEvent(impressionsList);

    }

    private String getCarouselSource() {
        // getSocialOrigin matches this "rec|" prefix to report "related_ads".
        return "rec|" + ad.getId();
    }

    /**
     * These are the two user actions the dynamic form helper is opened for: tap call and tap chat.
     */
    private List<String> getDynamicFormActionList() {
        List<String> userActions = new ArrayList<>();
        userActions.add(BaseItemDetailFragmentV2.dynamicFormActions.AD_DETAIL_ON_TAP_CALL.getDynamicFormActionValue());
        userActions.add(BaseItemDetailFragmentV2.dynamicFormActions.AD_DETAIL_ON_TAP_CHAT.getDynamicFormActionValue());
        return userActions;
    }

    private Map<String, Object> getDynamicFormParamsMap() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ad_id", ad.getId());
        paramsMap.put("seller_id", ad.getUserId());
        return paramsMap;
    }

    /**
     * The order of steps matters: location, general and category tree parameters come first, then
     * the ad fields, and the ad attributes last. An attribute whose key matches an earlier key
     * therefore overwrites it.
     */
    private Map<String, String> getMap(AdItem adItem) {
        Map<String, String> paramsMap = new HashMap<>();
        if (adItem != null) {
            List<AdAttribute> adAttributes = adItem.getAttributes();

            addAdLocationDetails(adItem, paramsMap);
            AdvertisingExtentionKt.addGeneralParams(paramsMap, userSessionRepository, applicationSettings, DeloreanApplication.getInstance().getAppVersion());
            AdvertisingExtentionKt.addCategoryTreeParams(paramsMap, categorizationRepository, adItem.getCategoryId());

            addAdsParams(adItem, paramsMap);
            if (adAttributes != null) {
                for (AdAttribute adAttribute : adAttributes) {
                    paramsMap.put(adAttribute.getKey(), adAttribute.getKeyValue());
                }
            }
        }
        return paramsMap;
    }

    /**
     * Slots 0, 1 and 2 map to top, middle and bottom. Each view is made visible only in its load
     * callback, so a slot that never loads keeps its layout visibility. The callbacks return
     * Unit.INSTANCE because they implement a Kotlin function type.
     */
    private void initializeNativeAdContainers() {
        baxterAdManager.loadAd(baxterAdViewTop, 0, "top", () -> {
            baxterAdViewTop.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        baxterAdManager.loadAd(baxterAdViewMiddle, 1, "middle", () -> {
            baxterAdViewMiddle.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        baxterAdManager.loadAd(baxterAdViewBottom, 2, "bottom", () -> {
            baxterAdViewBottom.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    /**
     * The report button is shown only on other users' ads, and its click is handled by this
     * fragment's onClick.
     */
    private void initializeReportAdView() {
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            reportAdView.setVisibility(View.VISIBLE);
            reportAdView.setOnClickListener(this);
        }
    }

    /**
     * True when the fragment for other users' ads ends up showing an ad the logged-in user owns;
     * onActivityResult then ignores every result.
     */
    private boolean isNecessaryChangeFragmentOwner() {
        return this instanceof OtherItemDetailsFragmentV2 && ad.isMyAd(AppPreferences.getUserIdLogged());
    }

    /**
     * The emitted Boolean is the ad's new favourite state; the confirmation snackbar appears only
     * when it becomes true.
     */
    private void observeToggleAsFavourites() {
        itemDetailsViewModel.toggleFavouriteLiveData().observe(getViewLifecycleOwner(), productId -> {
            updateFavorite(productId);
            if (productId) {
                showFavoritesOK();
            }
        });
    }

    /**
     * Only ERROR statuses are handled: an authentication failure opens login, and a network
     * failure shows a toast. Other failures and statuses are ignored.
     */
    private void observeViewStatus() {
        itemDetailsViewModel.getViewStatus().observe(getViewLifecycleOwner(), viewStatus -> {
            if (viewStatus instanceof BaseViewModel.ViewStatus.ERROR) {
                BaseViewModel.ViewStatus.ERROR error = ((BaseViewModel.ViewStatus.ERROR) viewStatus);
                if (error.getFailure() instanceof BaseViewModel.Failure.AuthenticationError) {
                    showLogin();
                } else if (error.getFailure() instanceof BaseViewModel.Failure.NetworkConnection) {
                    showInternetToastMsg();
                }
            }
        });
    }

    private void onActionFavourite() {
        if (InstantApps.isInstantApp(getContext())) {
            ItemDetailsFragmentV2.this.startActivity(NavigationIntents.myAdsInstallIntent());
        } else {
            updateFavourite();
        }
    }

    @Override
    public void onDamageReportSectionClick(String sectionId) {
        openIntermediaryScreen(sectionId);
    }

    /**
     * The string parameter is passed on as the gallery tab name. The activity is started with code
     * 11064, whose result scrolls the page and restores the photo index.
     */
    private void openIntermediaryScreen(String stringResId) {
        trackingService.trackInspectionArea(ad.getId(), ad.getCategoryId(), stringResId, "gallery");
        Intent intent = new Intent(getContext(), GalleryIntermediaryActivity.class);
        intent.putExtra("damageReport", new DamageReportView.DamageReportData(ad.getId(), ad.getCategoryId(), AdItemExtensionsKt.getDamageReportForIntermediaryScreen(ad, getResources().getString(R.string.seller), getResources().getString(R.string.other))));
        intent.putExtra("galleryTabName", stringResId);
        intent.putExtra("ad_detail", ad);
        startActivityForResult(intent, 11064);
    }

    /**
     * True only when the "share" argument is present and set to true; onViewCreated then opens the
     * share sheet right away.
     */
    private boolean openNativeShare() {
        return getArguments() != null && getArguments().containsKey("share") && getArguments().getBoolean("share");
    }

    /**
     * The only click handled is the report view. A guest is sent to login with code 11000, and
     * that result reports the ad if it is still not the user's own. The tap is tracked whether or
     * not the user is logged in.
     */
    @Override
    public void onClick(View v) {
        v.setPressed(true);
        switch (v.getId()) {
            case R.id.report_ad_view:
                if (!AppPreferences.hasLoggedUserId()) {
                    TrackingContextProvider.getInstance().setOriginLoginFlow("report");
                    startActivityForResult(LoginActivity.createIntent(), 11000);
                } else {
                    reportAd();
                }

                trackingService.itemTapReportAd(ad);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results arrive only when both conditions hold: RESULT_OK, and the ad has not turned out
        // to belong to the user in the fragment for other users' ads.
        if (resultCode == Activity.RESULT_OK && !isNecessaryChangeFragmentOwner()) {
            switch (requestCode) {
                case 667:
                    updateFavourite();
                    break;
                case 11000:
                    if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                        reportAd();
                    }
                    break;
                case 11044:
                case 11045:
                    // For 11044 and 11045, the GET listener is subscribed before the helper opens
                    // the "adDetail" form, then the conversation result is passed to
                    // getDynamicFormConversationResponse.
                    dynamicFormGETDataEventListenerUseCase.execute(dynamicFormGETDataEventObserver(), DynamicFormGetUpdateEntity.class);
                    dynamicFormHelper.open(getContext(), "adDetail", Integer.parseInt(ad.getCategoryId()), ad.getUserId(), getDynamicFormActionList(), getDynamicFormParamsMap(), true);
                    getDynamicFormConversationResponse(requestCode, data);
                    break;
                case 665:
                case 668:
                    getConversationResponse(requestCode);
                    break;
                case 9999:
                    // When the returned intent asks for it, the ad is marked sold with the sold
                    // badge text, its description and buttons are refreshed, a rate-us prompt is
                    // shown, and the caller gets a "mark_as_sold" result.
                    boolean markAsSold = data.getBooleanExtra("mark_as_sold", false);
                    if (markAsSold) {
                        ad.setSold(getString(R.string.badge_sold));
                        descriptionView.setData(ad.getDescription());
                        updateButtons();
                        showRateUs();
                        updateIntentResult("mark_as_sold");
                    }
                    break;
                case 11002:
                    getConversationResponse(requestCode);
                    break;
                case 11005:
                case 11006:
                    getConversationResponse(requestCode);
                    break;
                case 8889:
                case 11064:
                    // Both codes come back from gallery screens: the page scrolls to the requested
                    // section and the inline pager jumps to the last viewed photo.
                    smoothScrollToView(data);
                    setGalleryPhotoIndex(data);
                    break;
                default:
                    break;
            }
        }
        // A cancelled 9999 result that carries an "error" extra shows that string resource in a
        // snackbar; the R.string.error_title default applies only if the extra cannot be read as
        // an int.
        if (resultCode == Activity.RESULT_CANCELED && !isNecessaryChangeFragmentOwner() && requestCode == 9999 && data != null && data.hasExtra("error")) {
            int errorCode = data.getIntExtra("error", R.string.error_title);
            showErrorSnackBar(getView(), errorCode);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException for any other host activity.
        this.activity = (ItemDetailsActivity) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Owners get the menu for their own ads, and everyone else gets the other-ad menu.
        if (ad.isMyAd(AppPreferences.getUserIdLogged())) {
            inflater.inflate(R.menu.menu_my_ad, menu);
        } else {
            inflater.inflate(R.menu.menu_other_ad_v2, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate() gives each icon its own state, so the tint applied next does not affect
                // other users of the same drawable. Icons are tinted only for ads without photos,
                // matching the toolbar styling in initializeViews.
                drawable.mutate();
                if (!ad.hasPhoto()) {
                    drawable.setColorFilter(ContextCompat.getColor(getNavigationActivity(), R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
        // Action item backgrounds are made transparent on the activity's toolbar after the menu is
        // built.
        changeActionMenuItemsBackground(activity, (Toolbar) activity.findViewById(R.id.toolbar), R.color.transparent);
    }

    @Override
    public void onDestroy() {
        // Releases the map and any ad views before the base class tears down.
        if (mapLocationView != null) {
            mapLocationView.destroyMap();
        }
        if (regularAdView != null) {
            regularAdView.destroy();
        }
        if (widgetAdView != null) {
            widgetAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Removes itself before checking, so each registration runs once. It covers a profile that is
     * already on screen after the first layout, before any scroll, using the same 10% rule as the
     * scroll listener.
     */
    @Override
    public void onGlobalLayout() {
        if (nestedScrollView != null) {
            nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final Rect rectangle = new Rect();
            nestedScrollView.getHitRect(rectangle);
            if (profileView != null && profileView.getLocalVisibleRect(rectangle) && !startedTagAnimation && profileView.getLocalVisibleRect(rectangle) && !(rectangle.height() < profileView.getHeight() * .1f)) {
                startedTagAnimation = !startedTagAnimation;
                profileView.startKycAnimation();
            }
        }
    }

    /**
     * position is 0-based and the counter is 1-based: moving to position 2 of 5 photos shows " 3 /
     * 5 " and raises uniqueImageViewed to at least 3.
     */
    @Override
    public void onImageChanged(int position) {
        imageChangeCount++;

        trackingService.itemScrollImage(ad, position, "itempage");
        int focussedImage = position + 1;
        setPhotoCount(focussedImage, ad.getAllAdPhotos().size());
        uniqueImageViewed = Math.max(focussedImage, uniqueImageViewed);
    }

    @Override
    public void onLowMemory() {
        mapLocationView.handleLowMemory();
        super.onLowMemory();
    }

    /**
     * Share opens the share sheet and tracks the share; the favourite item goes through the
     * instant app check. The base class handles every item as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            startActivity(NavigationIntents.shareTextIntent(TextStyleUtils.getShareText(ad, getContext()), TextStyleUtils.getShareTextWithoutDetails(ad, getContext())));
            trackingService.socialItemShare(ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId()), "other_social_network");
            ((NucleusTrackingService) ServiceLocator.getNucleusTrackingService().getValue()).trackAdView(ad, 5, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
        } else if (item.getItemId() == R.id.menu_fav) {
            onActionFavourite();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Detaching the image listener stops counting while the fragment is off screen; onResume
     * attaches it again. Both dynamic form listeners are disposed, so form events no longer reach
     * this fragment after a pause.
     */
    @Override
    public void onPause() {
        mapLocationView.pauseMap();

        if (regularAdView != null) {
            regularAdView.pause();
        }
        if (widgetAdView != null) {
            widgetAdView.pause();
        }

        hideProgressBar();
        if (!dynamicFormGETDataEventListenerUseCase.isDisposed()) {
            dynamicFormGETDataEventListenerUseCase.dispose();
        }
        if (!dynamicFormPOSTDataEventListenerUseCase.isDisposed()) {
            dynamicFormPOSTDataEventListenerUseCase.dispose();
        }
        galleryView.setOnImageChangeListener(null);

        // Impressions are sent only when the carousel is visible and a feed has loaded, so that
        // its positions can be mapped to ads.
        if (adRecommendationView != null && adRecommendationView.getVisibility() == View.VISIBLE && carouselFeed != null) {
            getAdsImpressions(adRecommendationView.getFirstVisibleItemPosition(), adRecommendationView.getLastVisibleItemPosition());
        }

        super.onPause();

        // Sent after super.onPause. The total image scrolls are imageChangeCount plus
        // fullScreenScrollCount; for example, 4 inline changes and 3 full-screen scrolls report 7,
        // next to the gallery's own scroll count.
        itemDetailsViewModel.trackViewTimeSpent(activity.getBrowseMode(), adDetailViewDisplay, screenTime, ad);
        trackingService.viewItemSummary(ad, getSocialOrigin(), feedVersion, activity.getBrowseMode(), activity.isSuggested(), uniqueImageViewed, imageChangeCount + fullScreenScrollCount, galleryView.getScrollCount(), fullScreenScrollCount, listingSource, itemDetailsViewModel.shouldShowVerifiedUserTag(ad));
    }

    /**
     * findItem returns null when the inflated menu has no favourite item, and
     * updateFavouriteStatus then does nothing.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        updateFavouriteStatus(itemDetailsViewModel.isAdFavourite(ad.getId()), menu.findItem(R.id.menu_fav));
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on every resume, so each pause and resume cycle times its own visible period.
        screenTime.start();

        mapLocationView.resumeMap();

        if (regularAdView != null) {
            regularAdView.resume();
        }
        if (widgetAdView != null) {
            widgetAdView.resume();
        }

        // Fades the content back in if it was left fully transparent.
        if (mainLayout.getAlpha() == 0) {
            mainLayout.animate().alpha(1f);
        }

        galleryView.setOnImageChangeListener(this);

        // Refreshes the visible range the carousel keeps, for the next impression report.
        if(adRecommendationView != null && adRecommendationView.getVisibility() == View.VISIBLE) {
            adRecommendationView.updateVisiblePositions();
        }

        getSupportActionBar().show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The new Bundle copies outState's current entries; the map writes its state into the
        // copy, which is stored under "mapViewSaveState" for onViewCreated to read back.
        Bundle nullBundle = new Bundle(outState);

        if (mapLocationView != null) {
            mapLocationView.saveMapState(nullBundle);
        }
        outState.putBundle("mapViewSaveState", nullBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Panels are laid out before the map is initialised, so the map view is already in the
        // container when initMapView runs.
        generateDynamicFields();

        // Map state is restored only when the fragment is recreated; on first creation the map
        // starts from null.
        Bundle mapState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        mapLocationView.setData(ad);
        mapLocationView.initMapView(mapState);
        if (openNativeShare()) {
            startActivity(NavigationIntents.shareTextIntent(TextStyleUtils.getShareText(ad, getContext()), TextStyleUtils.getShareTextWithoutDetails(ad, getContext())));
        }

        stopViewCreateTrace();
    }

    /**
     * Loading makes the carousel visible. Turning loading off only stops the spinner and leaves
     * visibility to showAdRecommendations or hideAdRecommendations.
     */
    public void setAdRecommendationsLoading(boolean isLoading) {
        if (adRecommendationView == null) return;

        if (isLoading) {
            adRecommendationView.setVisibility(View.VISIBLE);
        }
        adRecommendationView.setLoading(isLoading);
    }

    /**
     * Only sets the loader's message and colour; showProgressBar is what makes it visible.
     */
    protected void setProgressBarView() {
        progressBarWithDescriptionView.setData(getResources().getString(R.string.dynamic_form_submit_loader_message));
        progressBarWithDescriptionView.setProgressBarDescriptionFontColor(ContextCompat.getColor(getContext(), R.color.neutral_main));
    }

    protected void setUpProfileView(AdItem adItem) {
        profileView.bind(adItem, itemDetailsViewModel.shouldShowVerifiedUserTag(adItem), itemDetailsViewModel.shouldShowInspectionInfo(adItem));
        // Taps on the profile re-run the activity's view item tracking.
        profileView.setOnProfileClickListener(v -> activity.trackViewItem());
        // Registered each time the profile is bound; onGlobalLayout removes it after its first
        // call.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void hideAdRecommendations() {
        if (adRecommendationView != null) {
            adRecommendationView.setVisibility(View.GONE);
        }
    }

    /**
     * Each new feed gets a fresh adapter bound to a copy of the feed's ads. Listing results are
     * reported with the shown count, page 0 and the feed's total ad count.
     */
    public void showAdRecommendations(CarouselFeed feed) {

        carouselFeed = feed;
        adAdapter = new CarouselAdapter();
        List<ListingWidget> listingWidgetList = new ArrayList<>(feed.getAds());
        adAdapter.setItems(listingWidgetList);
        adAdapter.setHeading(feed.getFeedVersion());
        adAdapter.setItemListener(createAdCarouselClickListener(adAdapter));
        adAdapter.setTagsListener(this);
        adAdapter.setDisplayFlags(itemDetailsViewModel.shouldShowInspectionTag(), itemDetailsViewModel.isKycEnabledForUser());
        if (adRecommendationView != null) {
            adRecommendationView.setAdapter(adAdapter);
            adRecommendationView.setLoading(false);
            adRecommendationView.setVisibility(View.VISIBLE);
        }
        Map<String, Object> listingResultsParams = trackingContextRepository.getSearchParams(activity.getBrowseMode());
        listingResultsParams.put("resultset_type", "related_ads");
        trackingService.onListingResults(Long.valueOf(listingWidgetList.size()), Integer.valueOf(0), Long.valueOf(feed.getTotalAds()), feed.getFeedVersion(), listingResultsParams, true);

    }

    public void showFavoritesOK() {
        SnackbarUtils.showStyledSnackbar(mainLayout, getString(R.string.saved_in_ads_menu, getString(R.string.title_my_ads)), Snackbar.LENGTH_SHORT);
    }

    public void showInternetToastMsg() {
        // A duration of 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(getContext(), getString(R.string.connection_error_subtitle), 0).show();
    }

    public void showLogin() {
        TrackingContextProvider.getInstance().setOriginLoginFlow("favourite");
        // Code 667 returns through onActivityResult to updateFavourite, so the toggle is retried
        // after login.
        startActivityForResult(LoginActivity.createIntent(), 667);
    }

    protected void showProgressBar() {
        // Blocks every touch on the window until hideProgressBar or doPostDynamicFormAction clears
        // the flag, and records when the loader appeared for the two-second minimum.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        emptyView.setVisibility(View.VISIBLE);
        progressBarWithDescriptionView.setVisibility(View.VISIBLE);
        startTime = System.currentTimeMillis();
    }

    /**
     * Scrolls so the chosen section sits just below the action bar. Its target is its parent's top
     * plus its own top, minus the bar height: a parent top of 0, a profile top of 1200 and a 56px
     * bar give 1144. Other source values do not scroll.
     */
    protected void smoothScrollToView(Intent intent) {
        String openGalleryFrom = intent.getExtras().getString("from_gallery_intermediary");
        if ("sellerInfoAction".equals(openGalleryFrom)) {
            View nestedScrollViewChild = (View) profileView.getParent();
            int dy = (nestedScrollViewChild.getTop() + profileView.getTop()) - getSupportActionBar().getHeight();
            nestedScrollView.smoothScrollTo(0, dy);
        } else if ("technicalInfoAction".equals(openGalleryFrom)) {
            View nestedScrollViewChild = (View) technicalReport.getParent();
            int dy = (nestedScrollViewChild.getTop() + technicalReport.getTop()) - getSupportActionBar().getHeight();
            nestedScrollView.smoothScrollTo(0, dy);
        }
    }

    /**
     * A remembered carousel view gets the new icon and is then cleared. Otherwise the toolbar menu
     * is refreshed and the change is tracked for the page's ad.
     */
    public void updateFavorite(Boolean fav) {
        if (currentCarouselItemView == null) {
            updateFavouriteStatus(fav);
        } else {
            ((AdFavView) currentCarouselItemView).setFavouriteIcon(fav.booleanValue());
            currentCarouselItemView = null;
        }
    }

    protected void updateFavourite() {
        // Toggling goes through the view model; the result comes back through
        // observeToggleAsFavourites.
        itemDetailsViewModel.toggleAsFavourite(ad.getId());
        ((NucleusTrackingService) ServiceLocator.getNucleusTrackingService().getValue()).trackAdView(ad, 5, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
    }

    public void updateFavouriteStatus(boolean isfav, MenuItem menuItemAdFav) {
        if (menuItemAdFav != null) {
            int drawableID;
            if (isfav) {
                drawableID = R.drawable.ic_fav;
            } else {
                drawableID = R.drawable.ic_fav_inactive;
            }
            menuItemAdFav.setIcon(drawableID);
        }
    }


    /**
     * Runs once the full ad is available. It lays out the panels if that has not happened yet,
     * fills in the location from the activity when the ad has none, and rebinds the description,
     * profile, header and ad id. It then subscribes the GET listener before opening the "adDetail"
     * dynamic form, so the observer is in place for any GET result.
     */
    @Override
    protected void updateViewWithFullItem() {
        generateDynamicFields();

        if (TextUtils.isEmpty(ad.getLocationString())) {
            ad.setLocationString(activity.getLocation());
        }

        descriptionView.setData(ad.getDescription());

        if (profileView != null) {
            setUpProfileView(ad);
        }

        if (itemDetailHeaderView != null) {
            itemDetailHeaderView.setAdInfo(ad, ad.isMyAd(AppPreferences.getUserIdLogged()));
        }
        adIdText.setText(getString(R.string.ad_id, ad.getId()));

        initializePackageView();

        dynamicFormGETDataEventListenerUseCase.execute(dynamicFormGETDataEventObserver(), DynamicFormGetUpdateEntity.class);
        dynamicFormHelper.open(getContext(), "adDetail", Integer.parseInt(ad.getCategoryId()), ad.getUserId(), getDynamicFormActionList(), getDynamicFormParamsMap(), true);
        notifyError();
    }

    /**
     * Invalidating the menu makes onPrepareOptionsMenu re-read the favourite state from the view
     * model. updateIntentResult(null) updates the result returned to the caller.
     */
    public void updateFavouriteStatus(boolean isFav) {
        activity.invalidateOptionsMenu();

        trackingService.trackingFavourites(isFav, ad, "itempage");

        updateIntentResult(null);
    }

    /**
     * Disposes its own use case after the first event, so each subscription handles a single GET
     * result.
     */
    UseCaseObserver<DynamicFormGetUpdateEntity> dynamicFormGETDataEventObserver() {
        return new UseCaseObserver<DynamicFormGetUpdateEntity>() {

            @Override
            public void onNext(DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity) {
                getDynamicFormDataResponse(dynamicFormGetUpdateEntity.getSource(), dynamicFormGetUpdateEntity);
                if (!dynamicFormGETDataEventListenerUseCase.isDisposed()) {
                    dynamicFormGETDataEventListenerUseCase.dispose();
                }
            }

        };
    }

    UseCaseObserver<DynamicFormPostUpdateEntity> dynamicFormPOSTDataEventObserver() {
        return new UseCaseObserver<DynamicFormPostUpdateEntity>() {

            @Override
            public void onNext(final DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
                // Keeps the loader visible for at least two seconds after it was shown
                final long timerDuration = System.currentTimeMillis() - startTime;
                // Shown 500ms ago gives a 1500ms delay; shown 2500ms ago runs at once. At exactly
                // 2000ms the delay is 0. The no-argument Handler posts to the calling thread's
                // Looper.
                if (timerDuration > 2000L) {
                    doPostDynamicFormAction(dynamicFormPostUpdateEntity);
                } else {
                    new Handler().postDelayed(() -> doPostDynamicFormAction(dynamicFormPostUpdateEntity), 2000L - timerDuration);
                }
            }
        };
    }

    /**
     * Called by the GET observer with the source taken from the entity.
     */
    protected abstract void getDynamicFormDataResponse(String source, DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity);

    /**
     * Called from doPostDynamicFormAction, only while the fragment is attached.
     */
    protected abstract void postDynamicFormDataResponse(String source, DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity);

    /**
     * Defaults to the seller's profile tracking value. An "origin_source" containing "rec|"
     * becomes "related_ads", and any other origin_source is used as given, even when it is empty.
     */
    protected String getSocialOrigin() {
        String origin = ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId());
        if (getArguments() != null && getArguments().getString("origin_source", "").contains("rec|")) {
            origin = "related_ads";
        } else if (getArguments() != null && getArguments().containsKey("origin_source")) {
            origin = getArguments().getString("origin_source", "");
        }

        return origin;
    }

    protected void hideProgressBar() {
        // Skipped when the fragment is detached, since both the window and the views would be
        // gone.
        if (activity != null && isAdded()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            emptyView.setVisibility(View.GONE);
            progressBarWithDescriptionView.setVisibility(View.GONE);
        }
    }

    private void reportAd() {
        ReportDialogFragment.show(getNavigationActivity().getSupportFragmentManager(), 0, ad.getId(), "itempage");
    }

    /**
     * Both extras default to -1. The scroll count is overwritten even when its extra is missing,
     * and the photo index is applied only when present, converted from 0-based to 1-based for the
     * counter.
     */
    private void setGalleryPhotoIndex(Intent data) {
        if (data != null) {
            int focussedImage = data.getIntExtra("selectedPhotoIndex", -1);
            fullScreenScrollCount = data.getIntExtra("scrollPhotoCount", -1);

            if (focussedImage != -1) {
                galleryView.setSelectedPhotoSet(focussedImage);
                focussedImage++;
                setPhotoCount(focussedImage, ad.getAllAdPhotos().size());
                uniqueImageViewed = Math.max(focussedImage, uniqueImageViewed);
            }
        }
    }

    private void setListingSummaryEvent(List<String> impressionsList) {
        Map<String, Object> listingResultsParams = trackingContextRepository.getSearchParams();
        listingResultsParams.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(activity.getBrowseMode()));
        // The subtraction leaves out the leading entry getAdsImpressions adds, so four entries
        // report three impressions.
        listingResultsParams.put("result_count_impression", impressionsList.size() - 1);
        listingResultsParams.put("result_count", carouselFeed.getTotalAds() + "");
        listingResultsParams.put("page_number", "1");
        listingResultsParams.put("resultset_type", "related_ads");
        listingResultsParams.put("origin", "related_ads");
        listingResultsParams.put("total_page", "1");
        listingResultsParams.put("select_from", getSocialOrigin());
        // Stopping screenTime here makes the summary carry the time since the last resume.
        listingResultsParams.put("time_spent", screenTime.stop());
        trackingService.listingResultsSummary(listingResultsParams);
    }

    /**
     * Locale.ENGLISH keeps the digits in ASCII whatever the device locale is, giving " 2 / 5 ".
     * With one photo or none, the counter is hidden, and nothing here makes it visible again.
     */
    private void setPhotoCount(int focussedImage, int size) {
        if (photoCount != null) {
            if (size > 1) {
                photoCount.setText(String.format(Locale.ENGLISH, " %1$d / %2$d ", focussedImage, size));
            } else {
                photoCount.setVisibility(View.GONE);
            }
        }
    }

    private void setThumbnailView() {
        // The thumbnail strip is shown only when the new gallery is enabled; tapping a thumbnail
        // opens the intermediary screen with that tab.
        if (itemDetailsViewModel.isNewGalleyViewEnabled(ad)) {
            galleryThumbnailView.setVisibility(View.VISIBLE);
            galleryThumbnailView.bind(AdItemExtensionsKt.getThumbnailList(ad, getResources().getString(R.string.seller), getResources().getString(R.string.other)), this::openIntermediaryScreen);
        }
    }

    private void startViewCreateTrace() {
        tracingService.startTrace("new_ad_detail_load");
    }

    private void stopViewCreateTrace() {
        tracingService.stopTrace("new_ad_detail_load");
    }

    @Override
    public void OnTagsClicked(Constants.InspectionAndVerifiedTagsType type, AdItem ad) {
        if (type == Constants.InspectionAndVerifiedTagsType.INSPECTED){
            ((TrackingService) ServiceLocator.getTrackingService().getValue()).itemTapInspectedAdIconV2(activity.getBrowseMode(),"details_page");
        } else {
            ((TrackingService) ServiceLocator.getTrackingService().getValue()).itemTapVerifiedUserIconV2(activity.getBrowseMode(),"details_page");
        }
        inspectionBottomSheetAction.showTrustDialog(requireActivity(), itemDetailsViewModel.isAdInspected(ad), itemDetailsViewModel.isUserVerified(ad));
    }
}
