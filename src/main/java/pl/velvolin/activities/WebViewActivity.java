/*
 * Opens a web page in a WebFragment, taking the URL either from an extra set by the static start
 * helpers or from the data URI of a deep link. onCreate starts session tracking, records the
 * referrer, and makes sure the shared parameters are loaded before anything else. If parameters
 * are present, it first tries to handle the data URI as a deep link and finishes if that succeeds;
 * otherwise it builds the fragment through initContent. If parameters are missing, it shows a
 * progress dialog and starts ParametersService listening, and retry() later dismisses the dialog
 * and repeats the deep-link check. Back and up navigation are passed to the fragment.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.config.CountryConfig;
import pl.velvolin.config.ReferrerTracker;
import pl.velvolin.fragments.WebFragment;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.ServiceUtils;
import pl.velvolin.helpers.UrlHelper;
import pl.velvolin.helpers.UrlUtils;
import pl.velvolin.interfaces.FieldListener;
import pl.velvolin.interfaces.WebNavigationListener;
import pl.velvolin.services.ParametersService;
import pl.velvolin.services.receivers.ParametersReceiver;
import pl.velvolin.tracker.SessionTracker;
import pl.velvolin.tracker.Mat.MatEventTracker;

/**
 * Loads and shows given web page.
 */
public class WebViewActivity extends BaseActivity implements FieldListener, WebNavigationListener {

    /**
     * Request code used by both startForResult variants, so callers can match the result in
     * onActivityResult.
     */
    private static final int WEB_VIEW_FRAGMENT_BACK_PRESSED_ID = 999;

    public static void openUrl(Context context, String url, String title) {

        // The relative path is prefixed with the base URL, then cleaned and normalized; start then
        // normalizes it once more.
        start(context, UrlUtils.normalizeUrl(UrlUtils.cleanUrl(ApiUrls.getBaseUrl() + url)), title);
    }

    public static void startWithUserAgent(
            Context context,
            String url,
            String title,
            Boolean useUserAgent) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", UrlUtils.normalizeUrl(url));
        intent.putExtra("title", title);
        // Only this helper sets "useragent"; the other helpers leave it out, and initContent then
        // defaults it to true.
        intent.putExtra("useragent", useUserAgent);

        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", UrlUtils.normalizeUrl(url));
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    public static void startForResult(Context context, String url, String title, Activity activity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", UrlUtils.normalizeUrl(url));
        intent.putExtra("title", title);

        // The result goes to the given activity; the context argument is used only to build the
        // intent.
        activity.startActivityForResult(intent, WEB_VIEW_FRAGMENT_BACK_PRESSED_ID);
    }

    public static void startForResult(Context context, String url, String title, Fragment fragment) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", UrlUtils.normalizeUrl(url));
        intent.putExtra("title", title);

        fragment.startActivityForResult(intent, WEB_VIEW_FRAGMENT_BACK_PRESSED_ID);
    }

    public static void startRedirect(Context context, boolean isLogin, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", UrlUtils.normalizeUrl(url));
        intent.putExtra("title", title);
        // Read back in initContent and passed to the fragment as redirectProcessing.
        intent.putExtra("is_redirect_processing", true);

        context.startActivity(intent);
    }

    private ParametersReceiver parametersListener;
    private ProgressDialog progressDialog;
    private boolean redirectProcessing;

    private String title;
    protected String url;

    private Boolean useUserAgent = true;

    private UrlHelper deepLinkHandler;

    private WebFragment webFragment;

    /**
     * Reads useUserAgent and redirectProcessing, so initContent must set both from the intent
     * before calling this.
     */
    protected WebFragment createFragment(String url, boolean fromReferral) {
        return WebFragment.newInstance(url, fromReferral, useUserAgent.booleanValue(), redirectProcessing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionTracker.start(TablicaApplication.getAppContext());
        MatEventTracker.track(TablicaApplication.getAppContext());

        // Runs before the deep-link check, so the referrer is recorded even when the activity
        // finishes right away.
        handleReferrer(getIntent());

        // in case the deeplink is a path and not a full blown url, make
        // sure the parameters get loaded before processing this deeplink
        boolean isParametersLoaded = loadParameters();
        deepLinkHandler = new UrlHelper(this);
        if (isParametersLoaded) {
            if (deepLinkHandler.handleDeepLink(getIntent().getData())) {
                // Zero animations make the handoff to the deep-link target look like a single
                // screen change.
                overridePendingTransition(0, 0);
                finish();
                return;
            }
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout is set even while parameters are still loading, so the container already
        // exists when initContent runs later.
        setContentView(R.layout.activity_login);
        if (isParametersLoaded) {
            initContent(savedInstanceState);
        }
    }

    /**
     * Stores a traffic source and the current time in the configured ReferrerTracker; nothing is
     * stored when the tracker is null or the intent has no extras. For an http or https referrer
     * with host h, the source is "host-h"; an empty host gives "organic".
     */
    private void handleReferrer(Intent intent) {
        ReferrerTracker gpReferrerTracker = ApiUrls.getConfig().referrerTracker;
        if (intent != null && intent.getExtras() != null) {
            String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
            String browserApplicationId = intent.getStringExtra("com.android.browser.application_id");
            if (referrer != null) {
                if (referrer.startsWith("http://") || referrer.startsWith("https://")) {
                    String host = Uri.parse(referrer).getHost();
                    if (gpReferrerTracker != null) {
                        gpReferrerTracker.setTime(System.currentTimeMillis());
                        gpReferrerTracker.setSource(TextUtils.isEmpty(host) ? "organic" : "host-" + host);
                    }
                } else if (referrer.startsWith("android-app://")) {
                    // For an android-app referrer, only the Google search app sets a source, built
                    // from the host of its deep link; the crawler package and all other packages
                    // record nothing.
                    com.google.android.gms.appindexing.AndroidAppUri referrerUrl = com.google.android.gms.appindexing.AndroidAppUri.newAndroidAppUri(Uri.parse(referrer));
                    String sourcePackage = referrerUrl.getPackageName();
                    if ("com.google.android.googlequicksearchbox".equals(sourcePackage)) {
                        // Search app
                        String eventName = referrerUrl.getDeepLinkUri().getHost();
                        if (gpReferrerTracker != null) {
                            gpReferrerTracker.setTime(System.currentTimeMillis());
                            gpReferrerTracker.setSource(TextUtils.isEmpty(eventName) ? "organic" : "host-" + eventName);
                        }
                    } else if ("com.google.appcrawler".equals(sourcePackage)) {
                        // App Indexing Web Crawler
                    }
                }
            } else if (browserApplicationId != null) {
                // Used only when there is no referrer extra; the browser's application id becomes
                // "app-" followed by the id.
                if (gpReferrerTracker != null) {
                    gpReferrerTracker.setTime(System.currentTimeMillis());
                    gpReferrerTracker.setSource(TextUtils.isEmpty(browserApplicationId) ? "organic" : "app-" + browserApplicationId);
                }
            }
        }
    }

    /**
     * Builds or restores the page. With no saved state, it reads the URL extras, or falls back to
     * the cleaned and normalized data URI with the app name as title, and replaces whatever
     * fragment is in the container. With saved state, it reads url, title and the fragment back
     * from the bundle written by onSaveInstanceState.
     */
    private void initContent(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean load = false;
        if (savedInstanceState == null) {
            if (getIntent().hasExtra("URL")) {
                url = getIntent().getStringExtra("URL");
                title = getIntent().getStringExtra("title");
                redirectProcessing = getIntent().getBooleanExtra("is_redirect_processing", false);
                useUserAgent = getIntent().getBooleanExtra("useragent", true);
            } else {
                Uri uri = getIntent().getData();
                if (uri != null && !uri.toString().equals("")) {
                    // The fromReferral flag is true only for URLs taken from the data URI, never
                    // for URLs from extras.
                    load = true;
                    url = uri.toString();
                    url = UrlUtils.cleanUrl(url);
                    url = UrlUtils.normalizeUrl(url);
                    title = getString(R.string.app_name);
                }
            }
            // A missing or empty title extra falls back to the app name.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            setTitle(title);
            webFragment = createFragment(url, load);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment is kept in webFragment, which onSaveInstanceState stores under the same
            // "WEB" key.
            fragmentTransaction.replace(R.id.container_login, webFragment, "WEB");
            fragmentTransaction.commit();
        } else {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("URL");
            setTitle(title);
            webFragment = (WebFragment) fragmentManager.getFragment(savedInstanceState, "WEB");
        }
        // Normalizing here gives a restored url the same treatment as a freshly read one.
        if (url != null) {
            url = UrlUtils.normalizeUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before destruction avoids a leaked window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        SessionTracker.stop();
        super.onDestroy();
    }

    /**
     * Returns true only when the shared parameters already exist. If no country is stored and the
     * deep-link host contains the host_pk string, the country is first set to "pk" and saved. A
     * deep link to any other host returns false at once, without starting the service. When
     * parameters are missing, ParametersService starts listening unless it is already running, and
     * the method returns false.
     */
    private boolean loadParameters() {
        boolean isLoaded = false;
        Uri deepLinkUri = getIntent().getData();
        boolean isCountrySet = PrefsHelper.getString(getApplicationContext(), "country", null) != null;
        if (!isCountrySet && deepLinkUri != null && !TextUtils.isEmpty(deepLinkUri.toString())) {
            String host = deepLinkUri.getHost();
            if (host != null && host.contains(getString(R.string.host_pk))) {
                CountryConfig.setCountry("pk");
                PrefsHelper.putString(getApplicationContext(), "country", CountryConfig.getCountry());

            } else {
                return isLoaded;
            }
        }
        parametersListener = new ParametersReceiver();
        if (TablicaApplication.getParametersController().getParameters() == null) {
            if (!ServiceUtils.isServiceRunning(this, "ParametersService")) {
                ParametersService
                        .startListening(this, parametersListener);
            }
        } else {
            isLoaded = true;
        }
        return isLoaded;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the startListening call in loadParameters.
        ParametersService.stopListening(this, parametersListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MatEventTracker.track(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Empty values are skipped, so a restored bundle then returns null for that key.
        if (!TextUtils.isEmpty(url)) {
            outState.putString("URL", url);
        }
        if (!TextUtils.isEmpty(title)) {
            outState.putString("title", title);
        }
        if (webFragment != null) {
            // Saved under "WEB" so the restore branch of initContent gets the same fragment back.
            getSupportFragmentManager().putFragment(outState, "WEB", webFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like back, navigating inside the fragment instead of finishing.
                goBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goBack() {
        if (webFragment != null) {
            webFragment.goBack();
        }
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        if (webFragment != null) {
            webFragment.backEnabled = enabled;
        }
    }

    @Override
    public void onBackPressed() {
        // The base class is never called, so closing depends on WebFragment.goBack; when there is
        // no fragment, the press does nothing.
        goBack();
    }

    @Override
    public void reloadPage(String returnUrl) {
        // Rebuilds from the launching intent as on a first launch, replacing the current fragment.
        initContent(null);
    }

    @Override
    public void retry() {
        // Cancels the waiting dialog shown by onCreate, then repeats the deep-link check that
        // onCreate skipped; if the link is not handled, it builds the content.
        if (progressDialog != null) {
            progressDialog.cancel();
        }

        if (deepLinkHandler.handleDeepLink(getIntent().getData())) {
            overridePendingTransition(0, 0);
            finish();
        } else {
            initContent(null);
        }
    }

}
