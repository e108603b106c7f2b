/*
 * Hosts the ad detail screen and exposes, through its public getters, the ad data that its
 * fragments read. On a fresh start it takes the ad from either the adWidgetExtra JSON or the
 * itemDetailsAdExtra object and shows a loading fragment, the V2 one for car categories. Later,
 * setAdItem followed by showDetailsFragment swaps in the owner's or a visitor's details fragment.
 * The ad, its location and the browse mode are kept across recreation, and leaving through back
 * fires view and consent tracking.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.services.ServiceLocator;
import com.google.gson.Gson;

import app.myads.listeners.ListenerMarker;
import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.MyItemDetailsFragment;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.locale.AppRestarter;
import olx.com.delorean.utils.social.ProfileTrackingUtils;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class ItemDetailsActivity extends BaseFragmentActivity implements ListenerMarker {

    /**
     * Parses the adWidgetExtra JSON into an AdWidget in onCreate.
     */
    Gson gson;
    protected ItemDetailsViewModel viewModel;
    /**
     * Must be set before onCreate builds viewModel from it, which happens after the inject call.
     */
    protected MapViewModelFactory viewModelFactory;
    TrackingService trackingService;
    ABTestService abTestService;

    private String adId;
    private BrowseMode browseMode;
    private AdItem adItem;
    private AdWidget adWidget;
    protected Fragment currentFragment;
    /**
     * onCreate overwrites this with the home_carousel extra, which may be null;
     * checkGooglePlayServices turns null into an empty string.
     */
    private String homeCarouselSource = "";
    /**
     * Stays -1 when the position extra is absent.
     */
    private int position = -1;
    private String location;
    private String categoryId;
    private boolean isNewAd;
    private boolean isAdPreview;

    protected TrackingContextRepository trackingContextRepository;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before super.attachBaseContext so that a stored locale applied to newBase is in
        // effect for the context being attached.
        if (ServiceLocator.INSTANCE.getAppLanguageProvider().isMultiLanguageEnabled()) {
            AppRestarter.obtain().applyStoredLocaleToContext(newBase);
        }
        super.attachBaseContext(newBase);
    }

    public String checkGooglePlayServices() {
        return homeCarouselSource == null ? "" : homeCarouselSource;
    }

    public String popFragmentBackStack() {
        return adId;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public AdWidget getAdWidget() {
        return adWidget;
    }

    public BrowseMode getBrowseMode() {
        return browseMode;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected int getToolbarTextColorResId() {
        return R.color.background_white;
    }

    /**
     * Resolves the location lazily and caches it: a non-empty cached value wins; otherwise the
     * widget's location is used, falling back to the ad item's location string.
     */
    public String getLocation() {
        if (!TextUtils.isEmpty(location)) {
            return location;
        }
        if (getAdWidget() != null) {
            location = getAdWidget().getLocation();
        } else {
            location = getAdItem().getLocationString();
        }
        return location;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * False whenever there is no widget, as when the ad came in as itemDetailsAdExtra.
     */
    public boolean isSuggested() {
        return getAdWidget() != null && getAdWidget().isSuggested();
    }

    public void setAdItem(AdItem adItem) {
        this.adItem = adItem;
    }

    /**
     * Needs adItem set first through setAdItem. The launch extras are passed on as the fragment's
     * arguments.
     */
    public void showDetailsFragment() {
        currentFragment = createDetailsFragment(adItem);
        currentFragment.setArguments(getIntent().getExtras());
        replaceFragmentInContainer(currentFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login rebuilds the details fragment, so the owner-or-visitor choice is made
        // again against the logged user id.
        if (BaseActivity.isAuthRequestCode(requestCode) && resultCode == Activity.RESULT_OK) {
            showDetailsFragment();
        }

        // Results are also forwarded to the current fragment while it is attached.
        if (currentFragment != null && currentFragment.isAdded()) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The tracking calls still run after finish, reading the ad data held by this instance.
        finish();
        overrideDefaultTransition();
        trackViewItem();
        trackConsentBackTap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the Gson and the view model factory are used below.
        getNetComponent().inject(this);
        resetContainerMargins();
        overrideDefaultTransition();
        getToolbar().setBackgroundResource(R.drawable.action_bar_background_gradient);
        setToolbarShadowVisible(false);
        setNavigationIcon(R.drawable.ic_back_white);
        isNewAd = getIntent().getBooleanExtra("new_ad", false);
        isAdPreview = getIntent().getBooleanExtra("ad_preview", false);
        homeCarouselSource = getIntent().getStringExtra("home_carousel");
        position = getIntent().getIntExtra("position", -1);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemDetailsViewModel.class);

        // On recreation the widget is parsed again from the intent and the ad item comes from
        // saved state; categoryId is not restored here, and no fragment is added on this path.
        if (savedInstanceState != null && savedInstanceState.containsKey("itemDetailsAdExtra")) {
            if (getIntent().hasExtra("adWidgetExtra")) {
                adWidget = gson.fromJson(getIntent().getStringExtra("adWidgetExtra"), AdWidget.class);
            }
            adItem = (AdItem) savedInstanceState.getSerializable("itemDetailsAdExtra");
            adId = adItem.getId();
            location = savedInstanceState.getString("location");
            if (savedInstanceState.containsKey("browse_mode")) {
                browseMode = (BrowseMode) savedInstanceState.getSerializable("browse_mode");
            }
        } else {
            // A widget extra takes precedence; in that case adItem stays null until setAdItem is
            // called.
            if (getIntent().hasExtra("adWidgetExtra")) {
                adWidget = gson.fromJson(getIntent().getStringExtra("adWidgetExtra"), AdWidget.class);
                adId = adWidget.getId();
                location = adWidget.getLocation();
                categoryId = adWidget.getCategoryId();
            } else if (getIntent().hasExtra("itemDetailsAdExtra")) {
                adItem = (AdItem) getIntent().getSerializableExtra("itemDetailsAdExtra");
                adId = adItem.getId();
                location = adItem.getLocationString();
                categoryId = adItem.getCategoryId();
            }

            if (getIntent().hasExtra("browse_mode")) {
                browseMode = (BrowseMode) getIntent().getSerializableExtra("browse_mode");
            }

            // categoryId is null when neither ad extra was present.
            if (viewModel.isCarCategory(categoryId)) {
                showFragmentInPlace(new LoadingItemDetailsFragmentV2(), false);
            } else {
                showFragmentInPlace(new LoadingItemDetailsFragment(), false);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (adItem != null) {
            outState.putSerializable("itemDetailsAdExtra", adItem);
            // The location String is stored through putSerializable and read back with getString
            // in onCreate.
            outState.putSerializable("location", location);
        }
        if (browseMode != null) {
            outState.putSerializable("browse_mode", browseMode);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private Fragment createDetailsFragment(AdItem adItem) {
        // Four outcomes: a car ad with inspection details gets MyItemDetailsFragmentV2 (with the
        // new-ad and preview flags) when the logged user owns it, or OtherItemDetailsFragmentV2
        // otherwise. Any other ad gets MyItemDetailsFragment (new-ad flag only) or
        // OtherItemDetailsFragment. The category and inspection checks read the adItem field,
        // while the ownership check reads the argument, which showDetailsFragment passes as that
        // same field.
        if (viewModel.isCarCategory(this.adItem.getCategoryId()) && this.adItem.getInspectionDetails() != null) {
            return adItem.isMyAd(AppPreferences.getUserIdLogged()) ?
                    MyItemDetailsFragmentV2.newInstance(isNewAd, isAdPreview) : new OtherItemDetailsFragmentV2();
        } else {
            return adItem.isMyAd(AppPreferences.getUserIdLogged()) ?
                    MyItemDetailsFragment.newInstance(isNewAd) : new OtherItemDetailsFragment();
        }
    }

    public void trackViewItem() {
        // track item details on-back
        if (adItem != null) {
            if (viewModel.isCarCategory(adItem.getCategoryId())) {
                // track view inspected and non inspected events only for cars
                if (viewModel.shouldShowInspectionInfo(adItem)) {
                    trackingService.viewItemInspected(adItem, ProfileTrackingUtils.getProfileTrackingValue(adItem.getUserId()),
                            "feedVersion", getBrowseMode(), isSuggested());
                } else {
                    trackingService.viewItemNonInspected(adItem, ProfileTrackingUtils.getProfileTrackingValue(adItem.getUserId()),
                            "feedVersion", getBrowseMode(), isSuggested());
                }
            }
        }
        // Runs on every back press, even without an ad item.
        viewModel.postWeightMatrixData(AppPreferences.getUserIdLogged());
    }

    private void trackConsentBackTap() {
        // Only an ad whose inspection info is pending reports the back tap, labelled by whether
        // the ad is new.
        if (adItem != null && adItem.getInspectionInfo() != null && adItem.getInspectionInfo().isPending()) {
            trackingService.trackItemDetailConsent("inspection_details_to_ad_tap_back",
                    adItem.getId(), adItem.getCategoryId(),
                    trackingContextRepository.getProfileOrigin(),
                    isNewAd ? "inspection_details_to_new_ad" : "inspection_details_to_existing_ad");
        }
    }

}
