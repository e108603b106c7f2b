/*
 * Base screen for a single ad's detail page. It binds the page views, builds the ordered panel
 * list inside a dynamic container, loads three native ad slots and a related-ads carousel, and
 * handles favourite, report, share and activity-result flows, sending tracking events along the
 * way. The lifecycle drives it: onAttach keeps the host activity, onCreate injects dependencies,
 * onViewCreated builds panels and the map, onActivityCreated sends view tracking and requests
 * recommendations, and onResume/onPause start and stop the screen timer and send summaries.
 * Dynamic-form responses go to two abstract hooks that subclasses implement. showProgressBar
 * records the start time that the POST observer uses to keep the loader up for at least two
 * seconds.
 */
package olx.com.delorean.fragments.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.common.wrappers.InstantApps;
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdType;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.ListingWidget;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import kotlin.Unit;

import app.navigation.intents.NavigationIntents;
import app.factory.TrustDialogPresenter;
import adapters.details.CarouselAdapter;
import adapters.details.ListingsAdapterBase;
import app.ui.dialog.ReportDialogFragment;
import app.di.Container;
import app.di.component.AppComponent3;
import app.services.ServiceLocator;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.Constants;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.entity.KycVerificationStatus;
import olx.com.delorean.domain.extentions.AdvertisingExtentionKt;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.tracking.SearchExperienceTrackerUtils;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.utils.social.ProfileTrackingUtils;
import olx.com.delorean.view.ImagePager;
import olx.com.delorean.view.ItemDetailHeaderView;
import olx.com.delorean.view.ProgressBarWithDescriptionView;
import olx.com.delorean.view.ad.AdFavView;
import olx.com.delorean.view.ad.AdRecommendationView;
import olx.com.delorean.view.ad.details.AdInfoView;
import olx.com.delorean.view.ad.details.GalleryView;
import olx.com.delorean.view.ad.details.MapLocationView;
import olx.com.delorean.view.ad.details.ProfileView;

/**
 * Abstract, so a subclass must supply getDynamicFormDataResponse and postDynamicFormDataResponse.
 * It also acts as the gallery's image-change listener, the presenter's view and the carousel
 * adapter's tag listener.
 */
public abstract class ItemDetailsFragment extends BaseItemDetailFragment implements ImagePager.OnImageChangeListener,
        Container<AppComponent3>, ItemDetailsContract.IView, ListingsAdapterBase.TagsClickListener {
    @BindView(R.id.gallery_view)
    GalleryView galleryView;

    @BindView(R.id.map)
    MapLocationView mapView;

    @BindView(R.id.photoCount)
    TextView photoCount;

    /**
     * adInfoView, profileView, mapView, itemDetailHeaderView and adRecommendationView are
     * null-checked before most uses below, so code that touches them should keep those checks.
     */
    @BindView(R.id.ad_info_view)
    AdInfoView adInfoView;

    @BindView(R.id.profile_card)
    ProfileView profileView;

    @BindView(R.id.ad_id_text)
    TextView adIdText;

    @BindView(R.id.report_ad_view)
    View reportAdView;

    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;

    @BindView(R.id.item_details_ad_header)
    ItemDetailHeaderView itemDetailHeaderView;

    @BindView(R.id.relative_container)
    RelativeLayout relativeContainer;

    @BindView(R.id.empty_view)
    FrameLayout emptyView;

    @BindView(R.id.progress_bar_description_view)
    ProgressBarWithDescriptionView progressBarWithDescriptionView;

    @BindView(R.id.ad_recommendation_view)
    AdRecommendationView adRecommendationView;

    /**
     * The three native ad slots get indexes 0, 1 and 2 in initializeNativeAdContainers. The top
     * and middle slots are also added into the dynamic container by generateDynamicFields.
     */
    @BindView(R.id.baxter_ad_container_top)
    BaxterAdView baxterAdViewTop;

    @BindView(R.id.baxter_ad_container_middle)
    BaxterAdView baxterAdViewMiddle;

    @BindView(R.id.baxter_ad_container_bottom)
    BaxterAdView baxterAdViewBottom;

    @Inject
    protected FeatureToggleService featureToggleService;

    @Inject
    public ItemDetailsPresenter itemDetailsPresenter;

    /**
     * Shows the trust dialog when an inspected or verified tag is tapped in the carousel
     * (OnTagsClicked).
     */
    @Inject
    TrustDialogPresenter inspectionBottomSheetAction;

    /**
     * Makes sure generateDynamicFields builds the panels only once, even though both onViewCreated
     * and updateViewWithFullItem call it.
     */
    protected boolean dynamicFieldsGenerated = false;
    /**
     * Set in onAttach by casting the host, so it stays null until the fragment is attached.
     * doPostDynamicFormAction and hideProgressBar check it for that reason.
     */
    protected ItemDetailsActivity activity;

    /**
     * Replaced from the "similar_Listings_Source" argument on first creation in onActivityCreated.
     * Bundle.getString returns null when that key is absent, so this can become null before it
     * reaches viewItem and viewItemSummary.
     */
    protected String listingSource = "";

    /**
     * These ad views are destroyed, paused and resumed only when they are non-null.
     */
    private PublisherAdView regularAdView;
    private PublisherAdView widgetAdView;
    /**
     * Started in onResume. It is stopped in onPause for the time-spent event and also inside
     * setListingSummaryEvent.
     */
    private ScreenTime screenTime = new ScreenTime();

    /**
     * Counts in-page swipes. onPause adds it to fullScreenScrollCount to get the total scroll
     * figure in viewItemSummary.
     */
    private int imageChangeCount = 0;
    /**
     * Highest 1-based photo position seen so far, raised by onImageChanged and by the full-screen
     * gallery result (8889).
     */
    int uniqueImageViewed = 0;
    int fullScreenScrollCount = 0;
    /**
     * Set by showProgressBar. The POST observer measures the elapsed loader time from it.
     */
    long startTime;
    /**
     * Carousel position of the item whose favourite was last toggled from the carousel.
     */
    int currentPosition;

    /**
     * Rebuilt on every showAdRecommendations call. The click listener holds its own adapter
     * reference, so positions always index the adapter that raised the click.
     */
    private CarouselAdapter adAdapter;
    private com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager baxterAdManager;

    /**
     * The last feed shown. getAdsImpressions and setListingSummaryEvent read it, and onPause only
     * reports impressions when it is non-null.
     */
    private CarouselFeed carouselFeed;

    /**
     * Holds the carousel cell whose favourite was tapped, so updateFavorite changes that cell's
     * icon instead of the header's. updateFavorite clears it after one use.
     */
    private View currentCarouselItemView;

    /**
     * Only non-null location fields are put, so a missing field becomes a missing key rather than
     * a null value in the targeting map.
     */
    private void addAdLocationDetails(AdItem ad, Map<String, String> map) {
        if (ad.getAdNeighbourhood() != null) {
            map.put("ad_neighbourhood", ad.getAdNeighbourhood());
        }
        if (ad.getAdCity() != null) {
            map.put("ad_city", ad.getAdCity());
        }
        if (ad.getAdCountry() != null) {
            map.put("ad_country", ad.getAdCountry());
        }
        if (ad.getAdState() != null) {
            map.put("ad_state", ad.getAdState());
        }
    }

    /**
     * Every value is turned into a string. For example, price 1500 gives "1500", and own_ad is
     * "true" or "false" depending on whether the logged-in user owns the ad. The key
     * "visualisation" is always "unknown".
     */
    private void addAdsParams(AdItem ad, Map<String, String> map) {
        map.put("listing_title", ad.getTitle());
        map.put("seller_id", ad.getUserId());
        map.put("ad_id", ad.getId());
        map.put("price", String.valueOf(ad.getPriceValue()));
        map.put("own_ad", String.valueOf(ad.isMyAd(userSessionRepository.getUserIdLogged())));
        map.put("replies_to_ad", String.valueOf(ad.getReplies()));
        map.put("is_featured_ad", String.valueOf(ad.isFeatured()));
        map.put("visualisation", "unknown");
    }

    /**
     * Only items whose type is platformAd react to taps. Other carousel widgets ignore both
     * favourite and item clicks.
     */
    private ListingsAdapterBase.ItemActionListener createAdCarouselClickListener(CarouselAdapter adAdapter) {
        return new ListingsAdapterBase.ItemActionListener() {
            @Override
            public void onFavClick(View view, int position) {
                // Inside an instant app, favourites go to the install screen instead.
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.myAdsInstallIntent());
                    return;
                }

                ListingWidget listingWidget = adAdapter.getItem(position);

                if (listingWidget.getAdType() == AdType.platformAd) {
                    AdItem ad = (AdItem) listingWidget;
                    trackingService.itemTapFav(ad, "item_carousel");

                    // A logged-out user is sent to login with request code 667. onActivityResult
                    // handles that code by calling updateFavourite, which toggles the page's own
                    // ad id.
                    if (!AppPreferences.hasLoggedUserId()) {
                        TrackingContextProvider.getInstance().setOriginLoginFlow("itempage");
                        startActivityForResult(LoginActivity.createIntent(), 667);
                    } else {
                        // Remembers the tapped cell and its position before the toggle, so the
                        // later updateFavorite callback can find the cell.
                        currentCarouselItemView = view;
                        ItemDetailsFragment.this.currentPosition = position;
                        itemDetailsPresenter.toggleAsFavourite(ad.getId());
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                ListingWidget listingWidget = adAdapter.getItem(position);
                if (listingWidget.getAdType() == AdType.platformAd) {
                    AdItem ad = (AdItem) listingWidget;
                    // The opened page gets origin "rec|<current ad id>". getSocialOrigin on that
                    // page turns any origin containing "rec|" into "related_ads". The adapter
                    // heading is passed on as feed_version.
                    Intent intent = NavigationIntents.itemDetailsIntent(ad);
                    intent.putExtra("browse_mode", activity.getBrowseMode());
                    intent.putExtra("origin_source", getCarouselSource());
                    intent.putExtra("feed_version", adAdapter.getHeading());
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * onStart shows the loading state. onNext shows or hides the carousel depending on whether the
     * feed is empty. onError logs the message and hides the carousel.
     */
    private UseCaseObserver<CarouselFeed> createAdRecommendationsSubscriber() {
        return new UseCaseObserver<CarouselFeed>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.logError(ItemDetailsActivity.class.getName(), e.getMessage());
                hideAdRecommendations();
            }

            @Override
            protected void onStart() {
                setAdRecommendationsLoading(true);
            }

            @Override
            public void onNext(CarouselFeed carouselFeed) {
                // Once the fragment is detached, this returns before any view is touched and
                // before tracking is sent.
                if (!isAdded()) return;

                if (!carouselFeed.isEmpty()) {
                    showAdRecommendations(carouselFeed);
                } else {
                    hideAdRecommendations();
                }

                trackingService.viewItemCarousel(
                        activity.getAdItem(), ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId()),
                        carouselFeed.getFeedVersion(), carouselFeed.getTotalAds());
            }
        };
    }

    /**
     * Can run from a delayed Handler after the fragment has gone, hence the null and isAdded
     * checks. Only when the fragment is attached does it pass the response to the subclass and
     * clear the touch block set by showProgressBar.
     */
    private void doPostDynamicFormAction(DynamicFormPostUpdateEntity tupleBuilders) {
        if (activity == null) {
            return;
        }

        if (isAdded()) {
            postDynamicFormDataResponse(tupleBuilders.getSource(), tupleBuilders);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Only "onTapCall" and "onTapChat" trigger an action. Any other action string does nothing.
     */
    private void executeCompletionRequestBasedOnUserAction(String action, String source) {
        if (action.equals("onTapCall")) {
            executeCall();
        } else if (action.equals("onTapChat")) {
            executeChat(source);
        }
    }

    /**
     * The container is filled as: separator, top ad, separator, then each known panel followed by
     * a separator. A "widget_ad_middle" entry is added to the ad's panel list if it is missing.
     * With ["attributes","seller","map","x"] (size 4) it goes in at index 3. With
     * ["attributes","map"] it is appended at the end.
     */
    private synchronized void generateDynamicFields() {
        if (ad == null || ad.getMetaPanels() == null || dynamicFieldsGenerated) {
            return;
        }
        // Relies on getView() being non-null, which holds for both callers (onViewCreated and
        // updateViewWithFullItem).
        final ViewGroup rootView = (ViewGroup) getView().findViewById(R.id.dynamic_container);
        // Clears anything in the container before rebuilding, so the order comes only from the
        // panel list.
        rootView.removeAllViews();
        rootView.addView(getLayoutInflater().inflate(R.layout.item_separator, rootView, false));
        rootView.addView(baxterAdViewTop);
        rootView.addView(getLayoutInflater().inflate(R.layout.item_separator, rootView, false));

        List<String> metaPanels = ad.getMetaPanels();
        if (!metaPanels.contains("widget_ad_middle")) {
            if (metaPanels.size() > 3) {
                metaPanels.add(3, "widget_ad_middle");
            } else {
                metaPanels.add("widget_ad_middle");
            }
            // Writes the changed list back to the ad, so the middle-ad entry stays in its panel
            // list.
            ad.setMetaPanels(metaPanels);
        }

        for (String panel : ad.getMetaPanels()) {
            switch (panel) {
                case "seller":
                    // The seller card and its separator are left out on the user's own ad
                    if (ad.isMyAd(AppPreferences.getUserIdLogged())) {
                        continue;
                    }
                    rootView.addView(profileView);
                    break;
                case "attributes":
                    rootView.addView(adInfoView);
                    break;
                // The map gets the ad's data here as well as in initializeViews and onViewCreated.
                case "map": {
                    rootView.addView(mapView);
                    mapView.setData(ad);
                    break;
                }
                case "widget_ad_middle":
                    rootView.addView(baxterAdViewMiddle);
                    break;
                // Unknown panel names are logged and skipped. The continue also skips the
                // separator that follows.
                default:
                    Log.d(this.getClass().getName(), "Unknown panel");
                    continue;
            }
            rootView.addView(getLayoutInflater().inflate(R.layout.item_separator, rootView, false));
        }
        // Set only after a full build. An early return above leaves it false, so a later call with
        // panel data can still build the panels.
        dynamicFieldsGenerated = true;
    }

    /**
     * visibleItems starts as the first visible index and is walked up to lastVisibleItem
     * inclusive. The list always starts with a fixed "O" entry. For first=1 and last=3 the ids
     * become ["O", id1, id2, id3]. A first index of -1 skips the loop and leaves only "O".
     */
    private void getAdsImpressions(int visibleItems, int lastVisibleItem) {
        List<String> adIds = new ArrayList<>();
        adIds.add("O");

        while ((visibleItems <= lastVisibleItem) && (visibleItems != -1)) {
            adIds.add(carouselFeed.getAds().get(visibleItems).getId());
            visibleItems++;
        }
        // Takes the current search params from the repository and adds the browse mode before
        // sending the view-listings event.
        Map<String, Object> trackingParameters = trackingContextRepository.getSearchParams();

        trackingParameters.put("browsing_mode",
                SearchExperienceTrackerUtils.Companion.getBrowseModeValue(activity.getBrowseMode()));

        trackingService.viewListings("related_ads", adIds, trackingParameters);
        setListingSummaryEvent(adIds);
    }

    /**
     * For ad id "123" this returns "rec|123", which getSocialOrigin recognises on the opened page.
     */
    private String getCarouselSource() {
        return "rec|" + ad.getId();
    }

    /**
     * The call and chat actions from dynamicFormActions that the dynamic form helper is opened
     * with.
     */
    private List<String> getDynamicFormActionList() {
        List<String> actionList = new ArrayList<>();
        actionList.add(dynamicFormActions.AD_DETAIL_ON_TAP_CALL.getDynamicFormActionValue());
        actionList.add(dynamicFormActions.AD_DETAIL_ON_TAP_CHAT.getDynamicFormActionValue());
        return actionList;
    }

    /**
     * Identifies the ad and seller for dynamic-form requests.
     */
    private Map<String, Object> getDynamicFormParamsMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_id", ad.getId());
        params.put("seller_id", ad.getUserId());
        return params;
    }

    /**
     * Builds the targeting map for the native ad manager. A null item gives an empty map.
     * Attributes are put last, so an attribute key that matches an earlier key overwrites that
     * value.
     */
    private Map<String, String> getMap(AdItem adItem) {
        Map<String, String> map = new HashMap<>();
        if (adItem != null) {
            List<AdAttribute> attributes = adItem.getAttributes();
            addAdLocationDetails(adItem, map);
            AdvertisingExtentionKt.addGeneralParams(map, userSessionRepository, applicationSettings,
                    DeloreanApplication.getInstance().getAppVersionName(getContext()));
            AdvertisingExtentionKt.addCategoryTreeParams(map, categorizationRepository, adItem.getCategoryId());
            addAdsParams(adItem, map);
            if (attributes != null) {
                for (AdAttribute attr : attributes) {
                    map.put(attr.getKey(), attr.getKeyValue());
                }
            }
        }

        return map;
    }

    /**
     * Each slot is loaded with its index and position name. The callback makes the slot visible
     * once it is loaded and returns Unit.INSTANCE because the callback is a Kotlin function type.
     */
    private void initializeNativeAdContainers() {
        baxterAdManager.loadAd(baxterAdViewTop, 0, "top", () -> {
            baxterAdViewTop.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });

        baxterAdManager.loadAd(baxterAdViewMiddle, 1, "middle",() -> {
            baxterAdViewMiddle.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });

        baxterAdManager.loadAd(baxterAdViewBottom, 2, "bottom",() -> {
            baxterAdViewBottom.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Only an ad that is not the user's own gets a visible report control. Its clicks go to
     * onClick.
     */
    private void initializeReportAdView() {
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            reportAdView.setVisibility(View.VISIBLE);
            reportAdView.setOnClickListener(this);
        }
    }

    /**
     * True when the fragment for other users' ads is showing the logged-in user's own ad.
     * onActivityResult then skips all result handling.
     */
    private boolean isNecessaryChangeFragmentOwner() {
        return this instanceof OtherItemDetailsFragment && ad.isMyAd(AppPreferences.getUserIdLogged());
    }

    /**
     * The "share" argument must be present and true. onViewCreated then opens the share sheet
     * straight away.
     */
    private boolean openNativeShare() {
        return getArguments() != null && getArguments().containsKey("share") && getArguments().getBoolean("share");
    }

    /**
     * Opens the report dialog for this ad with "itempage" as the origin.
     */
    private void reportAd() {
        ReportDialogFragment.show(
                getNavigationActivity().getSupportFragmentManager(),
                0,
                ad.getId(),
                "itempage");
    }

    /**
     * result_count_impression leaves out the leading "O" entry, so ["O", a, b, c] reports 3. The
     * page values are fixed to 1 of 1. time_spent stops the screen timer.
     */
    private void setListingSummaryEvent(List<String> adIds) {
        Map<String, Object> parameters = trackingContextRepository.getSearchParams();
        parameters.put("browsing_mode",
                SearchExperienceTrackerUtils.Companion.getBrowseModeValue(activity.getBrowseMode()));
        parameters.put("result_count_impression", adIds.size() - 1);
        parameters.put("result_count", "" + carouselFeed.getTotalAds());
        parameters.put("page_number", "1");
        parameters.put("resultset_type", "related_ads");
        parameters.put("origin", "related_ads");
        parameters.put("total_page", "1");
        parameters.put("select_from", getSocialOrigin());
        parameters.put("time_spent", screenTime.stop());

        trackingService.listingResultsSummary(parameters);
    }

    /**
     * With 5 photos and the second shown, the text is " 2 / 5 ". With 0 or 1 photo the counter is
     * hidden. Locale.ENGLISH keeps the digits in ASCII whatever the device locale.
     */
    private void setPhotoCount(int currentPhoto, int photoCount) {
        if (this.photoCount != null) {
            if (photoCount > 1) {
                this.photoCount.setText(String.format(Locale.ENGLISH, " %1$d / %2$d ", currentPhoto, photoCount));
            } else {
                this.photoCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when KYC is enabled by the A/B test service and the ad user's KYC status equals
     * VERIFIED. A null status gives false.
     */
    private Boolean shouldShowVerifiedUserTag(AdItem adItem) {
        return abTestService.shouldEnableKyc() && adItem.getUser().getKycStatusAd() != null
                && KycVerificationStatus.VERIFIED.getValue().equals(adItem.getUser().getKycStatusAd().getStatus());
    }

    /**
     * Any tag type other than INSPECTED is tracked as a verified-user tap. The dialog then gets
     * the presenter's inspected and verified flags for the tapped carousel ad, not for the page
     * ad.
     */
    @Override
    public void OnTagsClicked(Constants.InspectionAndVerifiedTagsType tagType, AdItem ad) {

        if (tagType == Constants.InspectionAndVerifiedTagsType.INSPECTED) {
            ((TrackingService) ServiceLocator.getTrackingService().getValue()).itemTapInspectedAdIconV2(activity.getBrowseMode(), "details_page");
        } else {
            ((TrackingService) ServiceLocator.getTrackingService().getValue()).itemTapVerifiedUserIconV2(activity.getBrowseMode(), "details_page");
        }

        inspectionBottomSheetAction.showTrustDialog(requireActivity(), itemDetailsPresenter.isAdInspected(ad), itemDetailsPresenter.isUserVerified(ad));

    }

    /**
     * Registers the POST observer before handing the action to the helper, so the observer is
     * ready when a form is posted. OPEN_DYNAMIC_FORM hides the loader. POST_DYNAMIC_FORM shows it
     * and blocks touch until the POST observer responds. NONE runs the call or chat directly. The
     * category id must parse as an int, or Integer.parseInt throws.
     */
    protected void dynamicFormActionOnButtonClick(String pageSource, int position, String source) {
        setProgressBarView();
        dynamicFormPOSTDataEventListenerUseCase.execute(dynamicFormPOSTDataEventObserver(), DynamicFormPostUpdateEntity.class);
        DynamicFormController.DynamicFormResult dynamicFormResult = dynamicFormHelper.handleUserAction(pageSource,
                Integer.parseInt(ad.getCategoryId()), position, getDynamicFormParamsMap());

        switch (dynamicFormResult) {
            case OPEN_DYNAMIC_FORM:
                hideProgressBar();
                break;
            case POST_DYNAMIC_FORM:
                showProgressBar();
                break;
            case NONE:
                executeCompletionRequestBasedOnUserAction(pageSource, source);
                hideProgressBar();
                break;
        }
    }

    /**
     * Passes the first response to the subclass and then disposes the subscription. Each execute
     * call therefore handles one GET response.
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

    /**
     * Despite its name, remainingLoadingTime holds the elapsed time. If the loader was shown 500
     * ms ago, the action is posted 1500 ms later. After 2500 ms it runs at once.
     */
    UseCaseObserver<DynamicFormPostUpdateEntity> dynamicFormPOSTDataEventObserver() {
        return new UseCaseObserver<DynamicFormPostUpdateEntity>() {
            @Override
            public void onNext(final DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
                // Keeps the progress view visible for at least two seconds
                final long remainingLoadingTime = System.currentTimeMillis() - startTime;

                if (remainingLoadingTime > 2000L) {
                    doPostDynamicFormAction(dynamicFormPostUpdateEntity);
                } else {
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(
                            (Runnable) () -> doPostDynamicFormAction(dynamicFormPostUpdateEntity),
                            2000L - remainingLoadingTime
                    );
                }
            }
        };
    }

    /**
     * Defaults to the seller's profile tracking value. An origin_source containing "rec|" (for
     * example "rec|42") gives "related_ads". Any other origin_source present is used as it is,
     * even when empty.
     */
    protected String getSocialOrigin() {
        String socialOrigin = ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId());

        if (getArguments() != null && getArguments().getString("origin_source", "").contains("rec|")) {
            socialOrigin = "related_ads";
        } else if (getArguments() != null && getArguments().containsKey("origin_source")) {
            socialOrigin = getArguments().getString("origin_source", "");
        }
        return socialOrigin;
    }

    /**
     * Null-safe, because the carousel view may not be bound.
     */
    public void hideAdRecommendations() {
        if (adRecommendationView != null) {
            adRecommendationView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the window touch block and hides the overlay only while attached. onPause calls it,
     * so touch is not left blocked when leaving the page.
     */
    protected void hideProgressBar() {
        if (activity != null && isAdded()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            emptyView.setVisibility(View.GONE);
            progressBarWithDescriptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the ad manager with this fragment's lifecycle and the targeting map before loading
     * the slots. Without photos, the gallery is hidden and the toolbar gets an opaque background,
     * the ad title and tinted back and overflow icons. onCreateOptionsMenu tints the menu icons to
     * match.
     */
    @Override
    protected void initializeViews() {
        super.initializeViews();

        baxterAdManager = new com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager.Builder(
                getContext(),
                getLifecycle(),
                "details",
                getMap(ad)
        ).build();

        initializeNativeAdContainers();
        if (ad.hasPhoto()) {
            galleryView.setOrigin("itempage");
            galleryView.setImages(ad);
            if (adInfoView != null) {
                adInfoView.setData(ad);
            }
        } else {
            galleryView.setVisibility(View.GONE);
            activity.setContainerTopMarginToActionBar();
            getNavigationActivity().getSupportActionBar().setTitle(ad.getTitle());
            getNavigationActivity().getToolbar().setBackground(new ColorDrawable(getResources().getColor(R.color.toolbar_background)));
            getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(getContext(), R.drawable.ic_back_vector, R.color.toolbar_text));
            getNavigationActivity().getToolbar().getOverflowIcon().setColorFilter(getResources().getColor(R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }

        if (profileView != null) {
            setUpProfileView(ad);
        }

        if (mapView != null) {
            mapView.setData(ad);
        }

        if (itemDetailHeaderView != null) {
            itemDetailHeaderView.bind(ad, ad.isMyAd(AppPreferences.getUserIdLogged()), this);
        }
        initializeReportAdView();
    }

    /**
     * Inside an instant app, the favourite action goes to the install screen instead of toggling.
     */
    @Override
    public void onActionFavourite() {
        if (InstantApps.isInstantApp(getContext())) {
            startActivity(NavigationIntents.myAdsInstallIntent());
            return;
        }

        updateFavourite();
    }

    /**
     * Photo counter starts at 1 of N. View tracking is sent only when savedInstanceState is null,
     * so recreating the fragment does not send it again. A non-empty Google Play source selects
     * the home-carousel event instead of the regular one. Recommendations are requested only for
     * other users' ads, using the last stored location and carousel feed version. The ad is
     * recorded as recently viewed every time.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPhotoCount(1, ad.getAllAdPhotos().size());

        if (savedInstanceState == null) {
            String googlePlaySource = activity.checkGooglePlayServices();
            int position = activity.getPosition();
            if (!googlePlaySource.isEmpty()) {
                trackingService.viewItemHomeCarousel(ad, null, googlePlaySource, activity.getBrowseMode());
            } else {
                if (getArguments() != null)
                    listingSource = getArguments().getString("similar_Listings_Source");
                trackingService.viewItem(ad, getSocialOrigin(), this.feedVersion,
                        activity.getBrowseMode(), activity.isSuggested(), this.listingSource,
                        false, shouldShowVerifiedUserTag(ad), position);
            }
        }

        TrackingContextProvider.getInstance().setProfileOrigin("view_item");
        TrackingContextProvider.getInstance().setSourceListingIdForProfile(ad.getId());

        if (adRecommendationView != null && !ad.isMyAd(AppPreferences.getUserIdLogged())) {
            AdRecommendationUseCase.Params params = new AdRecommendationUseCase.Params.Builder(
                    ad.getId(),
                    ad.getCategoryId(),
                    AppPreferences.getLastLocationLatLng().latitude,
                    AppPreferences.getLastLocationLatLng().longitude,
                    AppPreferences.getCarouselFeedVersion()
            ).build();
            recommendationUseCase.execute(createAdRecommendationsSubscriber(), params);
        }

        recentViewRepository.recordAdView(ad.getId());
    }

    /**
     * Handles results only when they are not skipped by isNecessaryChangeFragmentOwner.
     * Conversation codes go to getConversationResponse. 667 repeats the favourite toggle after
     * login. 11044/11045 reopen the dynamic form before the response is forwarded. 8889 is the
     * full-screen gallery. 9999 is mark-as-sold. 11000 is report after login.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppCompatActivity.RESULT_OK && !isNecessaryChangeFragmentOwner()) {
            switch (requestCode) {
                case 665:
                case 11002:
                case 668:
                case 11005:
                case 11006:
                    getConversationResponse(requestCode);
                    break;
                case 667:
                    updateFavourite();
                    break;
                case 11044:
                case 11045:
                    dynamicFormGETDataEventListenerUseCase.execute(dynamicFormGETDataEventObserver(), DynamicFormGetUpdateEntity.class);
                    dynamicFormHelper.open(getContext(), "adDetail", Integer.parseInt(ad.getCategoryId()), ad.getUserId(),
                            getDynamicFormActionList(), getDynamicFormParamsMap(), true);
                    getDynamicFormConversationResponse(requestCode, data);
                    break;
                // -1 means no photo index came back, and then the gallery and counter are left as
                // they are. For index 4 the counter shows " 5 / N" and uniqueImageViewed becomes
                // at least 5. The minimize event is tracked either way.
                case 8889:
                    if (data != null) {
                        int photoIndex = data.getIntExtra("selectedPhotoIndex", -1);
                        fullScreenScrollCount = data.getIntExtra("scrollPhotoCount", -1);
                        if (photoIndex != -1) {
                            galleryView.setSelectedPhotoSet(photoIndex);
                            setPhotoCount(photoIndex + 1, ad.getAllAdPhotos().size());
                            uniqueImageViewed = Math.max(photoIndex + 1, uniqueImageViewed);
                        }
                        trackingService.trackTapImageMinimize(ad, photoIndex);
                    }
                    break;
                // When the result marks the ad as sold, the sold badge is set, info and buttons
                // are refreshed, the rate-us prompt is shown and "mark_as_sold" is passed back
                // through the intent result.
                case 9999:
                    if (data.getBooleanExtra("mark_as_sold", false)) {
                        ad.setSold(getString(R.string.badge_sold));
                        if (adInfoView != null) {
                            adInfoView.setDataWithFullItem(ad);
                        }
                        updateButtons();
                        showRateUs();
                        updateIntentResult("mark_as_sold");
                    }
                    break;
                // Ownership is checked again because the user who just logged in may be the
                // seller.
                case 11000:
                    if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                        reportAd();
                    }
                    break;
            }
        }
        // A cancelled 9999 result that has an "error" extra shows that string resource in a
        // snackbar, falling back to error_title.
        if (resultCode == AppCompatActivity.RESULT_CANCELED && !isNecessaryChangeFragmentOwner()) {
            if (requestCode == 9999 && data != null && data.hasExtra("error")) {
                int errorMessageId = data.getIntExtra("error", R.string.error_title);
                showErrorSnackBar(getView(), errorMessageId);
            }
        }
    }

    /**
     * The cast throws ClassCastException unless the host is an ItemDetailsActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (ItemDetailsActivity) activity;
    }

    /**
     * Only the report control is handled. A logged-out user goes to login with code 11000, which
     * reports after a successful login. The tap is tracked in both cases.
     */
    @Override
    public void onClick(View view) {
        view.setPressed(true);
        switch (view.getId()) {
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

    /**
     * Injection must happen here, before the presenter and services are used in onCreateView and
     * later callbacks.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    /**
     * The user's own ad and other users' ads get different menus. mutate() gives each icon its own
     * state, so tinting does not change other users of the same drawable. Icons are tinted only
     * when the ad has no photo, matching the toolbar restyle in initializeViews.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (ad.isMyAd(AppPreferences.getUserIdLogged())) {
            inflater.inflate(R.menu.menu_my_ad, menu);
        } else {
            inflater.inflate(R.menu.menu_other_ad, menu);
        }

        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                if (!ad.hasPhoto()) {
                    drawable.setColorFilter(
                            ContextCompat.getColor(getNavigationActivity(), R.color.toolbar_text),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
        changeActionMenuItemsBackground(activity, (Toolbar) activity.findViewById(R.id.toolbar), R.color.transparent);
    }

    /**
     * The presenter gets its view before the base class inflates the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemDetailsPresenter.setView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Releases the map and any ad views before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.handleDestroy();
        }
        if (regularAdView != null) {
            regularAdView.destroy();
        }
        if (widgetAdView != null) {
            widgetAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each swipe is counted and tracked. At position 2 the counter shows " 3 / N" and
     * uniqueImageViewed becomes at least 3.
     */
    @Override
    public void onImageChanged(int position) {
        imageChangeCount++;
        trackingService.itemScrollImage(ad, position, "itempage");
        setPhotoCount(position + 1, ad.getAllAdPhotos().size());
        uniqueImageViewed = Math.max(position + 1, uniqueImageViewed);
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.handleLowMemory();
        }
        super.onLowMemory();
    }

    /**
     * Shares the ad's text with and without details and tracks the share. The item still goes to
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            startActivity(NavigationIntents.shareTextIntent(
                    TextStyleUtils.getShareText(ad, getContext()),
                    TextStyleUtils.getShareTextWithoutDetails(ad, getContext())
            ));
            trackingService.socialItemShare(ProfileTrackingUtils.getProfileTrackingValue(ad.getUserId()), "other_social_network");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the map and ads, hides the loader and disposes both dynamic-form subscriptions. It
     * also drops the gallery listener, which onResume sets again. Carousel impressions are
     * reported only when the carousel is visible and a feed was shown. Time spent and the view
     * summary are sent last, with total scrolls equal to in-page plus full-screen scrolls.
     */
    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.handlePause();
        }

        if (regularAdView != null) {
            regularAdView.pause();
        }
        if (widgetAdView != null) {
            widgetAdView.pause();
        }

        this.hideProgressBar();

        if (!dynamicFormGETDataEventListenerUseCase.isDisposed()) {
            dynamicFormGETDataEventListenerUseCase.dispose();
        }
        if (!dynamicFormPOSTDataEventListenerUseCase.isDisposed()) {
            dynamicFormPOSTDataEventListenerUseCase.dispose();
        }

        galleryView.setOnImageChangeListener(null);

        if (adRecommendationView != null && adRecommendationView.getVisibility() == View.VISIBLE && carouselFeed != null) {
            getAdsImpressions(adRecommendationView.getFirstVisibleItemPosition(), adRecommendationView.getLastVisibleItemPosition());
        }

        super.onPause();
        trackingService.viewItemTimeSpent(screenTime.stop(),
                false, activity.getBrowseMode(), "ad", ad.getId(), ad.getCategoryId(), null, "ad_detail");

        trackingService.viewItemSummary(ad, getSocialOrigin(), this.feedVersion,
                activity.getBrowseMode(), activity.isSuggested(), uniqueImageViewed,
                imageChangeCount + fullScreenScrollCount, galleryView.getScrollCount(),
                fullScreenScrollCount, this.listingSource, shouldShowVerifiedUserTag(ad));
    }

    /**
     * Restarts the screen timer and resumes the map and ads. It fades the main layout in if it is
     * fully transparent, reattaches the gallery listener, refreshes the carousel's visible
     * positions and shows the action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        screenTime.start();

        if (mapView != null) {
            mapView.handleResume();
        }

        if (regularAdView != null) {
            regularAdView.resume();
        }

        if (widgetAdView != null) {
            widgetAdView.resume();
        }

        if (mainLayout.getAlpha() == 0) {
            mainLayout.animate().alpha(1f);
        }

        galleryView.setOnImageChangeListener(this);
        if (adRecommendationView != null && adRecommendationView.getVisibility() == View.VISIBLE) {
            adRecommendationView.updateVisiblePositions();
        }

        getSupportActionBar().show();
    }

    /**
     * The map writes into a copy of outState that is stored under "mapViewSaveState".
     * onViewCreated reads it back for mapView.handleCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle mapViewSaveState = new Bundle(outState);
        if (mapView != null) {
            mapView.handleSaveInstanceState(mapViewSaveState);
        }
        outState.putBundle("mapViewSaveState", mapViewSaveState);

        super.onSaveInstanceState(outState);
    }

    /**
     * The presenter's start is paired with the fragment's start, and its stop with onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        itemDetailsPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        itemDetailsPresenter.stop();
    }

    /**
     * Panels are built before the map is given its data and saved state. A "share" argument opens
     * the share sheet as soon as the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        generateDynamicFields();
        Bundle mapViewSaveState = (savedInstanceState != null) ? savedInstanceState.getBundle("mapViewSaveState") : null;

        mapView.setData(ad);
        mapView.handleCreate(mapViewSaveState);

        if (openNativeShare()) {
            startActivity(NavigationIntents.shareTextIntent(
                    TextStyleUtils.getShareText(ad, getContext()),
                    TextStyleUtils.getShareTextWithoutDetails(ad, getContext())
            ));
        }
    }

    /**
     * true shows the carousel in its loading state. false only ends loading and leaves visibility
     * alone.
     */
    public void setAdRecommendationsLoading(boolean loading) {
        if (adRecommendationView == null) return;
        if (loading) {
            adRecommendationView.setVisibility(View.VISIBLE);
        }
        adRecommendationView.setLoading(loading);
    }

    /**
     * Receives each dynamic-form GET response with its source.
     */
    protected abstract void getDynamicFormDataResponse(String source, DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity);

    @Override
    protected int getLayout() {
        return R.layout.fragment_item_details_new;
    }

    /**
     * Receives a POST response once the two-second minimum loader time has passed and the fragment
     * is attached.
     */
    protected abstract void postDynamicFormDataResponse(String source, DynamicFormPostUpdateEntity DynamicFormPostUpdateEntity);

    /**
     * Sets only the loader text and colour. showProgressBar and hideProgressBar control its
     * visibility.
     */
    protected void setProgressBarView() {
        progressBarWithDescriptionView.setData(getResources().getString(R.string.dynamic_form_submit_loader_message));
        progressBarWithDescriptionView.setProgressBarDescriptionFontColor(ContextCompat.getColor(getContext(), R.color.neutral_main));
    }

    protected void setUpProfileView(AdItem ad) {
        profileView.bindAd(ad, abTestService);
    }

    /**
     * Copies the feed's ads into a new list for a new adapter and keeps the feed for later
     * impressions. The view is configured only when bound. The listing-results event is still
     * sent, with the shown count, the feed total and the feed version.
     */
    public void showAdRecommendations(CarouselFeed carouselFeed) {
        adAdapter = new CarouselAdapter();
        this.carouselFeed = carouselFeed;

        List<ListingWidget> items = new ArrayList<>(carouselFeed.getAds());

        adAdapter.setItems(items);
        adAdapter.setHeading(carouselFeed.getFeedVersion());
        adAdapter.setItemListener(createAdCarouselClickListener(adAdapter));

        if (adRecommendationView != null) {
            adRecommendationView.setAdapter(adAdapter);
            adRecommendationView.setLoading(false);
            adRecommendationView.setVisibility(View.VISIBLE);
            adAdapter.setTagsListener(this);
            adAdapter.setDisplayFlags(itemDetailsPresenter.shouldShowInspectionTag(), itemDetailsPresenter.isKycEnabledForUser());
        }

        Map<String, Object> surfaceParams = trackingContextRepository.getSearchParams(activity.getBrowseMode());
        surfaceParams.put("resultset_type", "related_ads");
        trackingService.onListingResults(
                Long.valueOf(items.size()),
                0,
                Long.valueOf(carouselFeed.getTotalAds()),
                carouselFeed.getFeedVersion(),
                surfaceParams,
                true);
    }

    @Override
    public void showFavoritesOK() {
        SnackbarUtils.showStyledSnackbar(mainLayout, getString(R.string.saved_in_ads_menu, getString(R.string.title_my_ads)), -1);
    }

    @Override
    public void showInternetToastMsg() {
        Toast.makeText(getContext(), getString(R.string.connection_error_subtitle), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses request code 667, so onActivityResult repeats the favourite toggle after a successful
     * login.
     */
    @Override
    public void showLogin() {
        TrackingContextProvider.getInstance().setOriginLoginFlow("favourite");
        startActivityForResult(LoginActivity.createIntent(), 667);
    }

    /**
     * Blocks touch on the whole window and shows the overlay. It records the start time that the
     * POST observer uses for its two-second minimum.
     */
    protected void showProgressBar() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        emptyView.setVisibility(View.VISIBLE);
        progressBarWithDescriptionView.setVisibility(View.VISIBLE);
        startTime = System.currentTimeMillis();
    }

    /**
     * With no carousel cell pending, the header's favourite state is refreshed from the
     * repository. Otherwise only that cell's icon changes, and the reference is cleared so the
     * next update goes back to the header.
     */
    @Override
    public void updateFavorite(Boolean isFavourite) {
        if (currentCarouselItemView == null) {
            updateFavouriteStatus(ad.getId());
        } else {
            ((AdFavView) currentCarouselItemView).setFavouriteIcon(isFavourite);
            currentCarouselItemView = null;
        }
    }

    /**
     * Toggles the favourite for the page's ad id, not for any carousel item.
     */
    protected void updateFavourite() {
        itemDetailsPresenter.toggleAsFavourite(ad.getId());
    }

    /**
     * Reads the stored favourite state, shows it in the header, tracks it and updates the intent
     * result without a specific action.
     */
    public void updateFavouriteStatus(String adId) {
        boolean isFavourite = favouritesRepository.isAdFavourite(adId);

        if (itemDetailHeaderView != null) {
            itemDetailHeaderView.setFavouriteVisible(isFavourite);
        }

        trackingService.trackingFavourites(isFavourite, ad, "itempage");

        updateIntentResult(null);
    }

    /**
     * Called with the full ad. Panels are built if they have not been yet, and an empty location
     * is filled from the activity. The views are rebound and the ad id is shown. A GET
     * subscription is started before the dynamic form helper is opened, so its response is caught.
     */
    @Override
    protected void updateViewWithFullItem() {
        generateDynamicFields();

        if (TextUtils.isEmpty(ad.getLocationString())) {
            ad.setLocationString(activity.getLocation());
        }

        if (adInfoView != null) {
            adInfoView.setDataWithFullItem(ad);
        }

        if (profileView != null) {
            setUpProfileView(ad);
        }

        if (itemDetailHeaderView != null) {
            itemDetailHeaderView.bind(ad, ad.isMyAd(AppPreferences.getUserIdLogged()), this);
        }

        adIdText.setText(getString(R.string.ad_id, ad.getId()));
        initializePackageView();
        dynamicFormGETDataEventListenerUseCase.execute(dynamicFormGETDataEventObserver(), DynamicFormGetUpdateEntity.class);
        dynamicFormHelper.open(getContext(), "adDetail", Integer.parseInt(ad.getCategoryId()), ad.getUserId(),
                getDynamicFormActionList(), getDynamicFormParamsMap(), true);
        notifyError();
    }
}
