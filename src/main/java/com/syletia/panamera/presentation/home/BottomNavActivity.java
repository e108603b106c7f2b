/*
 * Keeps one tab fragment at a time in R.id.container and switches tabs by replace with no back
 * stack, while screens pushed over the home feed do go on the back stack. Most tab taps and intent
 * actions go to HomePresenter, which calls back through HomeView methods such as openChat or
 * openMyAds to show the tab. Login starts for a result, and only a successful return resumes the
 * presenter's pending action. HomeStartupPresenter is handed the startup sheets, and the sheets'
 * callbacks come back through the listener interfaces below. Back presses reach the fragment
 * registered through BackPressRegistrar before the default handling.
 */
package com.syletia.panamera.presentation.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;
import app.myads.listeners.VerificationView;
import app.navigation.intents.NavigationIntents;
import app.ui.dialog.LanguageBottomSheet;
import app.ui.dialog.LanguageChangeListener;
import app.ui.dialog.LearnMoreBottomSheet;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.PricePredictionInboxFragment;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.fragments.myads.MyAdsFragment;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.home.LegacySearchExperienceFragment;
import olx.com.delorean.home.ResultsAbFragment;
import olx.com.delorean.home.SearchExperienceFragment;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.utils.BottomNavVisibilityUtilsKt;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.my.account.MyAccountFragment;
import com.syletia.panamera.presentation.rateus.RateUsActivity;

/**
 * The home host: a bottom navigation over the home feed (SearchExperienceFragment), chat, selling,
 * my ads and the account. The "nav_action" extra of NavigationIntents picks the first tab: "home",
 * "items", "chat" or "favourites"; home with the "search_deep_link" extra opens the listing. Chat
 * and my ads wait for a login, which HomePresenter asks for and resumes.
 */
public class BottomNavActivity extends BaseActivity implements HomeView, HomeStartupListener,
        LanguageChangeListener, VerificationView, BackPressRegistrar {

    /**
     * Request code that onActivityResult matches for login results; results with any other code go
     * only to super.
     */
    private static final int LOGIN_REQUEST_CODE = 666;
    /** Positions in res/menu/bottom_nav.xml. */
    private static final int CHAT_TAB = 1;
    /**
     * Index of the account item, where onKycUpdated puts the verified badge.
     */
    private static final int ACCOUNT_TAB = 4;

    /**
     * These fields are never assigned in this class, so the inject call in onCreate has to fill
     * them before any of them is used.
     */
    PendingDraftDialogHandler pendingDraftDialogHandler;
    HomePresenter presenter;
    TrackingService trackingService;
    RateUsService rateUsService;
    UpdateCountryConfigurationService updateCountryConfigurationService;
    TrackingContextRepository trackingContextRepository;
    ABTestService abTestService;
    FeatureToggleDeviceStorage featureToggleDeviceStorage;
    UserSessionRepository userSessionRepository;
    ILocationExperiment locationExperiment;

    private BottomNavigationView navigation;
    /**
     * Built by hand in onCreate, with this activity as its first argument and with services that
     * must already be injected.
     */
    private HomeStartupPresenter startupPresenter;
    /** The shown tab's fragment that hears back first: the one that registered last, until it unregisters. */
    private BackPressListener backHandler;
    /** The my-ads tab asked for: 0 the user's ads, 1 the favourites. */
    private int myAdsTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before presenter.setView and the HomeStartupPresenter constructor, which both
        // read injected fields.
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        setContentView(R.layout.activity_bottom_nav);
        navigation = findViewById(R.id.navigation_nav);
        // The listener's return value decides whether the tapped item is shown as checked; see
        // onTabSelected.
        navigation.setOnNavigationItemSelectedListener(item -> onTabSelected(item.getItemId()));
        BottomNavVisibilityUtilsKt.addBadge(navigation, CHAT_TAB);
        BottomNavVisibilityUtilsKt.setHiddenHelpSettings(navigation);
        presenter.setView(this);
        startupPresenter = new HomeStartupPresenter(this, rateUsService, abTestService, featureToggleDeviceStorage);
        // Runs only on a first creation. After recreation the fragment manager restores the
        // container's fragment itself, and opening a tab again would replace it and show the
        // startup dialogs a second time.
        if (savedInstanceState == null) {
            openTab(getIntent().getStringExtra("nav_action"));
            startupPresenter.showStartupDialogs();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // openTab reads "search_deep_link" and "share_app" through getIntent(), so without
        // setIntent those values would come from the intent that first started the activity.
        setIntent(intent);
        openTab(intent.getStringExtra("nav_action"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is started here and stopped in onPause, so it works only while the
        // activity is in front.
        presenter.start();
    }

    @Override
    protected void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login, or any other request, resumes nothing.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.resumePendingAction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionKt.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The checks run in order, so a named nav_action wins over "search_deep_link", and a null or
     * unknown action falls through to home. Each equals is called on the literal, so a null extra
     * does not throw. For example, "chat" calls setSelectedItemId, which fires the navigation
     * listener and reaches presenter.onChatClicked just as a tap does.
     */
    private void openTab(String navAction) {
        if ("items".equals(navAction)) {
            // "items" reaches the my-ads list (tab 0) through the listener, while "favourites"
            // skips the listener and asks the presenter for tab 1 directly.
            navigation.setSelectedItemId(R.id.navigation_favorites);
        } else if ("favourites".equals(navAction)) {
            presenter.onMyAdsClicked(tabArguments(1));
        } else if ("chat".equals(navAction)) {
            navigation.setSelectedItemId(R.id.navigation_chat);
        } else if (getIntent().getBooleanExtra("search_deep_link", false)) {
            presenter.openListingsScreen();
        } else {
            selectHomeTab();
            if (getIntent().getBooleanExtra("share_app", false)) {
                startActivity(NavigationIntents.shareAppIntent());
            }
        }
    }

    /**
     * Also stores the tab in myAdsTab, so a later openMyAds, even one that comes after a login
     * round trip, shows the tab asked for last. For example, tabArguments(1) gives SELECTED_TAB=1,
     * and openMyAds then builds MyAdsFragment.newInstance(1).
     */
    private Bundle tabArguments(int tab) {
        myAdsTab = tab;
        Bundle args = new Bundle();
        args.putInt("SELECTED_TAB", tab);
        return args;
    }

    /**
     * Chat and my ads go through the presenter, which opens login first when nobody is logged in;
     * the tab is then selected by openChat or openMyAds.
     */
    private boolean onTabSelected(int itemId) {
        if (itemId == R.id.navigation_search) {
            presenter.onOpenHome();
            return true;
        } else if (itemId == R.id.navigation_chat) {
            presenter.onChatClicked(new Bundle());
            // With nobody logged in, false keeps the current item checked while the presenter
            // opens login, and openChat checks the item afterwards.
            return userSessionRepository.isUserLogged();
        } else if (itemId == R.id.navigation_sell_active) {
            presenter.startPostingFlow();
            // Posting runs as its own activity, so this item is never left checked and the
            // previous tab stays marked.
            return false;
        } else if (itemId == R.id.navigation_favorites) {
            presenter.onMyAdsClicked(tabArguments(0));
            return userSessionRepository.isUserLogged();
        } else if (itemId == R.id.navigation_my_account) {
            showTab(new MyAccountFragment());
            return true;
        }
        // Any other id is left unchecked.
        return false;
    }

    private void showTab(Fragment fragment) {
        // The replaced fragment no longer handles back; the new fragment sets backHandler when it
        // registers as it resumes.
        backHandler = null;
        // Tab switches go on no back stack, so back from a tab reaches backHandler or the default
        // handling. commitAllowingStateLoss lets a switch that arrives after state is saved still
        // run, though the switch is lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Shows the home feed and marks its tab, without going through the listener again. A feed
     * already shown stays, so a screen it starts for a result answers to it.
     */
    public void selectHomeTab() {
        navigation.getMenu().findItem(R.id.navigation_search).setChecked(true);
        // Looks at whatever fragment now fills the container, which may be a pushed listing rather
        // than a tab.
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchExperienceFragment)) {
            showTab(SearchExperienceFragment.newInstance());
        }
    }

    /** Puts a screen of the home feed (results of a search or category) over it. */
    public void replaceFragment(Fragment fragment) {
        // Pushed under its class name, so back pops it and the fragment beneath comes back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void onCategorySelectionOpened() {
        presenter.checkLocationNudge();
    }

    public void onLocationPermissionGranted() {
        presenter.requestGpsLocation();
    }

    public void showLocationPermissionRationale() {
        Toast.makeText(this, R.string.location_permission_rationale, Toast.LENGTH_LONG).show();
    }

    public void onLocationPermissionPermanentlyDenied() {
        Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_LONG).show();
    }

    // HomeView

    @Override
    public void openHome() {
        selectHomeTab();
    }

    @Override
    public void openMyAds() {
        navigation.getMenu().findItem(R.id.navigation_favorites).setChecked(true);
        // Reads the tab that tabArguments stored; it is 0, the field default, when nothing asked
        // for another tab.
        showTab(MyAdsFragment.newInstance(myAdsTab));
    }

    @Override
    public void openPostingFlow() {
        startActivity(NavigationIntents.postingIntent());
    }

    @Override
    public void openListings() {
        selectHomeTab();
        // selectHomeTab runs first so that the feed sits under the listing and home is checked,
        // which means back from the listing returns to the feed. abTestService picks which listing
        // screen is pushed.
        replaceFragment(abTestService.isNewListingEnabled() ? ResultsAbFragment.newInstance() : LegacySearchExperienceFragment.newInstance());
    }

    @Override
    public void openChat() {
        navigation.getMenu().findItem(R.id.navigation_chat).setChecked(true);
        showTab(new PricePredictionInboxFragment());
    }

    @Override
    public void openLogin(Bundle extras) {
        // The presenter's extras travel to login, and the result comes back to onActivityResult
        // under LOGIN_REQUEST_CODE.
        Intent intent = LoginActivity.createIntent();
        intent.putExtras(extras);
        startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    @Override
    public void showUnreadCount(int chatUnreadCount) {
        // Uses the same CHAT_TAB index as the badge added in onCreate.
        BottomNavVisibilityUtilsKt.setBadgeCounter(navigation, CHAT_TAB, chatUnreadCount);
    }

    /** The rate-us prompt, once HomeStartupPresenter finds it due. */
    @Override
    public void showSplash() {
        startActivity(RateUsActivity.RateUsLauncher.createIntent("home"));
    }

    @Override
    public void openWebView(String url) {
        startActivity(NavigationIntents.fullScreenWebViewIntent(url));
    }

    /** Shows the language sheet and hands it to HomeStartupPresenter, which waits for its dismissal. */
    @Override
    public LanguageBottomSheet getTabs() {
        LanguageBottomSheet sheet = new LanguageBottomSheet(this, this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_language, null);
        sheet.setContentView(view);
        sheet.display(view);
        return sheet;
    }

    /** Shows the fraud warning sheet; this activity hears its choice as its VerificationView. */
    @Override
    public LearnMoreBottomSheet getHomeState() {
        LearnMoreBottomSheet sheet = new LearnMoreBottomSheet(this, this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_fraud_warning, null);
        sheet.setContentView(view);
        sheet.display(view);
        // Stores the current time in milliseconds each time the sheet is built.
        AppPreferences.setFraudDialogShownLastTime(System.currentTimeMillis());
        return sheet;
    }

    @Override
    public void onKycUpdated() {
        BottomNavVisibilityUtilsKt.showVerifiedBadge(navigation, ACCOUNT_TAB);
    }

    @Override
    public boolean isInstantApp() {
        return InstantApps.isInstantApp(this);
    }

    @Override
    public void showGpsNudge() {
        Toast.makeText(this, R.string.location_gps_nudge, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLocationPermissionNudge() {
        LocationPermissionKt.requestLocationWithPermissionCheck(this);
    }

    @Override
    public void onLocationFound() {
        // A feed already in the container stays, and only the home item is checked.
        selectHomeTab();
    }

    @Override
    public void onLocationReady() {
        presenter.requestGpsLocation();
    }

    @Override
    public void onHomeReady() {
        presenter.checkLocationNudge();
    }

    // BackPressRegistrar: a tab's fragment registers as it resumes and unregisters as it pauses.

    @Override
    public void register(BackPressListener listener) {
        backHandler = listener;
    }

    @Override
    public void unregister(BackPressListener listener) {
        // Only the current listener clears itself, so a late unregister from a fragment being
        // replaced leaves a newer registration in place.
        if (backHandler == listener) {
            backHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A listener that returns false consumes the press. Returning true, or having no listener,
        // falls through to the default handling, which pops a replaceFragment screen or finishes
        // the activity.
        if (backHandler == null || backHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    // HomeStartupListener

    @Override
    public void onRateUsStateChanged(boolean shown) {
        // A false state is ignored.
        if (shown) {
            startupPresenter.onRateUsShown();
        }
    }

    // LanguageChangeListener

    @Override
    public void onLanguageSelected(String language) {
        trackingService.pushLanguageUpdateOnCT(language);
    }

    // VerificationView: the fraud warning sheet

    @Override
    public void showError(String errorMessage) {
        presenter.openFraudDialog();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Every call marks the startup sheet dismissed, whatever the value of isLoading.
        presenter.scheduleFraudDialog(isLoading);
        startupPresenter.markDismissed();
    }

    @Override
    public void dismiss() {
    }
}
