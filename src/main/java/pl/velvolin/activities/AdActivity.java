/*
 * Shows a swipeable pager of ads, loads more pages through a headless loader fragment, records
 * analytics the first time each ad is viewed, and may show a full-screen interstitial ad. On a
 * first start onCreate takes the ad list from the static CurrentAdsController holder; on
 * recreation it takes it from the loader fragment. saveResult writes the list back to that holder
 * and puts the position, next-page URL and total into the result intent. Each page selection
 * resets a timer, starts paging when the last loaded ad is reached, and records tracking. A
 * Handler message shows the interstitial only when a shared view count, a remote threshold and the
 * time spent on the current page allow it.
 */
package pl.velvolin.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.velvolin.adapters.pager.AdPagerAdapter;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.RemoteConfig;
import pl.velvolin.data.Ad;
import pl.velvolin.data.AdDetailInterstitialAdConfig;
import pl.velvolin.data.bus.CurrentAdsController;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.fragments.ads.AdItemFragment;
import pl.velvolin.fragments.ads.AdsLoaderFragment;
import pl.velvolin.helpers.AccountHelper;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.interfaces.BackInterceptor;
import pl.velvolin.logic.CategoryFieldProvider;
import pl.velvolin.logic.ErrorMapper;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.events.AdEventTracker;
import pl.velvolin.tracker.events.TrackingExtras;
import pl.velvolin.tracker.TrackingParams;

public class AdActivity extends BaseActivity {

    /**
     * The list the adapter pages through. appendLoadedAds replaces it with a fresh copy and hands
     * that copy to the adapter through setAds.
     */
    private ArrayList<Ad> ads = new ArrayList<Ad>();
    private AdPagerAdapter adapter;
    private String nextPageUrl;
    /**
     * Total count reported for the result set, which can exceed ads.size(); the paging check in
     * onPageSelected compares the two.
     */
    private int totalAds;
    private int currentPosition;
    private ViewPager pager;
    private boolean favoritesMode = false;
    private AdsLoaderFragment downloadFragment;
    public BroadcastReceiver observedReceiver;
    private boolean receiverRegistered;
    private boolean openedFromCategories = true;
    private boolean trackSelections = true;
    /**
     * Ad ids already tracked, kept across recreation, so each ad is tracked at most once while
     * this activity lives.
     */
    private HashMap<String, Boolean> eventHistory = new HashMap<String, Boolean>();
    private BackInterceptor backInterceptor;
    /**
     * Optional tracking ids; when sequenceId is non-empty, trackPageView adds all three to its
     * events.
     */
    private String sequenceId;
    private String widgetId;
    private String viewType;

    /**
     * The ad list itself is not in the intent. The caller must put it in CurrentAdsController.ads
     * first, because onCreate reads it from there.
     */
    public static void start(Fragment fragment, int initialAdPosition, String nextPageUrl, int totalCount,
                             boolean favoritesMode, boolean openFromCategories) {
        Intent intent = new Intent(fragment.getActivity(), AdActivity.class);
        intent.putExtra("position", initialAdPosition);
        intent.putExtra("nextAdvertPageUrl", nextPageUrl);
        intent.putExtra("numberOfAllAds", totalCount);
        intent.putExtra("favoritesMode", favoritesMode);
        intent.putExtra("openedFromCategories", openFromCategories);
        fragment.startActivityForResult(intent, 42219);
    }

    /**
     * Same as the overload above, plus the three tracking ids. Both use the same request code, so
     * the caller handles both results the same way.
     */
    public static void start(Fragment fragment, int initialAdPosition, String nextPageUrl, int totalCount,
                             boolean favoritesMode, boolean openFromCategories, String sequenceId, String widgetId, String viewType) {
        Intent intent = new Intent(fragment.getActivity(), AdActivity.class);
        intent.putExtra("position", initialAdPosition);
        intent.putExtra("nextAdvertPageUrl", nextPageUrl);
        intent.putExtra("numberOfAllAds", totalCount);
        intent.putExtra("favoritesMode", favoritesMode);
        intent.putExtra("openedFromCategories", openFromCategories);

        intent.putExtra("sequence_id", sequenceId);
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("view_type", viewType);
        fragment.startActivityForResult(intent, 42219);
    }


    @Override
    public void onBackPressed() {
        // If the interceptor consumes back, the activity neither saves a result nor closes.
        if (backInterceptor != null && backInterceptor.handleBack()) {
            return;
        } else {
            saveResult();
            super.onBackPressed();
        }
    }

    public void setBackInterceptor(BackInterceptor backInterceptor) {
        this.backInterceptor = backInterceptor;
    }

    public void saveResult() {
        Intent intent = new Intent();
        // The list goes back through the static holder, not the intent, and includes any pages
        // loaded here by the loader fragment.
        CurrentAdsController.ads = downloadFragment.getAds();
        intent.putExtra("position", pager.getCurrentItem());
        intent.putExtra("adUrl", downloadFragment.getNextPageUrl());
        intent.putExtra("totalAds", downloadFragment.getTotalCount());
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advert);
        // The handler must exist before anything posts to it, including the interstitial listener
        // set up just below.
        initHandler();
        resetPageTimer();

        initInterstitialAd();
        if (shouldShowInterstitial()) {
            mHandler.sendEmptyMessageDelayed(what_backgroundDelayFinished, getInterstitialDelayMs());
        }
        AccountHelper.init(this);

        pager = (ViewPager) findViewById(R.id.pager);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);

        Intent intent = getIntent();
        openedFromCategories = intent.getBooleanExtra("openedFromCategories", true);
        // 5 dp is converted to pixels for the current screen; on a density of 2.0 the margin is 10
        // px.
        pager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        if (savedInstanceState == null) {
            // The static holder is consumed and cleared so a later start cannot pick up this stale
            // list.
            if (CurrentAdsController.ads != null) {
                ads.addAll(CurrentAdsController.ads);
                CurrentAdsController.ads = null;
            }
            currentPosition = intent.getIntExtra("position", 0);
            nextPageUrl = intent.getStringExtra("nextAdvertPageUrl");
            // If the total is missing it defaults to the loaded count, so the paging condition
            // totalAds > ads.size() is false and no more pages are requested.
            totalAds = intent.getIntExtra("numberOfAllAds", ads.size());

            sequenceId = intent.getStringExtra("sequence_id");
            widgetId = intent.getStringExtra("widget_id");
            viewType = intent.getStringExtra("view_type");


            // The loader is added with a tag but no container. It is headless and holds the list,
            // next-page URL and total that saveResult and appendLoadedAds read.
            downloadFragment = AdsLoaderFragment.newInstance(ads, nextPageUrl, totalAds);
            getSupportFragmentManager().beginTransaction().add(downloadFragment, "downloadFragment").commit();
        } else {
            // On recreation the fragment manager has restored the loader, so the list and total
            // come from it rather than from the saved "adverts" entry.
            downloadFragment = (AdsLoaderFragment) getSupportFragmentManager().findFragmentByTag("downloadFragment");
            ads.addAll(downloadFragment.getAds());
            totalAds = downloadFragment.getTotalCount();

            currentPosition = savedInstanceState.getInt("position", 0);
            // The cast matches what onSaveInstanceState stored under "adEventHistory".
            eventHistory = (HashMap<String, Boolean>) savedInstanceState.getSerializable("adEventHistory");

            sequenceId = savedInstanceState.getString("sequence_id");
            widgetId = savedInstanceState.getString("widget_id");
            viewType = savedInstanceState.getString("view_type");

        }
        favoritesMode = intent.getBooleanExtra("favoritesMode", false);


        adapter = new AdPagerAdapter(getSupportFragmentManager(), ads, totalAds);
        adapter.setTrackingOptions(trackSelections, openedFromCategories);
        pager.setAdapter(adapter);
        // The listener is added after jumping to the start page, so the initial selection triggers
        // no paging or tracking; onResume tracks that first page.
        pager.setCurrentItem(currentPosition);
        pager.addOnPageChangeListener(pageChangeListener);
        onPageChanged(currentPosition);

    }

    /**
     * Interstitial ad
     */
    private PublisherInterstitialAd interstitialAd;
    private boolean interstitialLoading = false;

    private void initInterstitialAd() {
        interstitialAd = new PublisherInterstitialAd(this);
        // When the ad finishes loading, the view count may already be at the threshold, so a
        // delayed show check is scheduled right away.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("alex", "on Intr AdLoaded");
                super.onAdLoaded();
                interstitialLoading = false;
                //In case threshold was passed during loading, check condition and schedule showing it
                AdDetailInterstitialAdConfig config = TablicaApplication.getInstance().getInterstitialAdConfig();
                // For example, with the default threshold 8 and a count of 9, a check is posted
                // after the remote delay.
                if (config != null && config.getCount() >= getInterstitialThreshold()) {
                    Log.i("alex", "on Intr AdLoaded:if " + config.getCount());
                    mHandler.sendEmptyMessageDelayed(what_backgroundDelayFinished, getInterstitialDelayMs());
                } else {
                    Log.i("alex", "on Intr AdLoaded:else " + (config != null ? config.getCount() : null));
                }
            }
        });
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_interstitial));
        interstitialLoading = true;
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    private int getInterstitialThreshold() {
        // Remote config value with a default of 8.
        return RemoteConfig.getInt("interstitial_ad_pos", 8);
    }

    private boolean shouldShowInterstitial() {
        Log.d("Alex", "checkIfNeedToShowGoogleAdAndIncrementCount");
        if (TablicaApplication.getInstance().getInterstitialAdConfig() != null) {
        }
        return false;
    }

    /**
     * Handler for showing the interstitial ad
     */
    private Handler mHandler;
    /**
     * Message code for the delayed interstitial check handled below.
     */
    final static int what_backgroundDelayFinished = 456;

    private void initHandler() {
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case what_backgroundDelayFinished:
                        Log.d("Alex", "recievedMesageToShowGoogleAD");
                        AdDetailInterstitialAdConfig config = TablicaApplication.getInstance().
                                getInterstitialAdConfig();
                        // The count and threshold are checked again on delivery, because the count
                        // may have changed and the activity may already be finishing.
                        if (config != null && config.getCount() >= getInterstitialThreshold() && !isFinishing()) {
                            // lastPageTime is reset on every page selection. With a 1000 ms delay,
                            // a swipe 400 ms before delivery gives an elapsed time of 600 ms, so
                            // nothing is shown.
                            if (isTimeToShowInterstitial()) {
                                Log.d("Alex", "threshholdcrossd, ShowGoogleAD");
                                // The count is reset only when the ad was actually shown; if it
                                // was not loaded yet, the count stays and a later check can retry.
                                if (showInterstitialIfLoaded()) {
                                    config.resetCount();
                                }
                            } else {
                                Log.d("Alex", "threshholdNotcrossd,so dnt ShowGoogleAD");
                            }
                        }
                        return true;

                }
                return false;
            }
        });
    }

    private boolean showInterstitialIfLoaded() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Log.d("Alex", "Ad finally Shown, SUccess!!!!");
            interstitialAd.show();
            return true;
        } else {
            Log.d("Alex", "Called Show Google ad, but ad not loaded yet");
            return false;
        }
    }

    private long lastPageTime;

    private void resetPageTimer() {
        lastPageTime = System.currentTimeMillis();
    }

    private long getInterstitialDelayMs() {
        // Remote value is in seconds: the default 1.0 gives 1000 ms, and 2.5 gives 2500 ms, with
        // any fraction of a millisecond truncated.
        return (long) (RemoteConfig.getDouble("interstitial_ad_time_offset", 1.0) * 1000.0);
    }

    private boolean isTimeToShowInterstitial() {
        return (System.currentTimeMillis() - lastPageTime >= getInterstitialDelayMs());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the position and tracking state for onCreate; the ad list there is rebuilt from
        // the loader fragment.
        outState.putParcelableArrayList("adverts", ads);
        outState.putInt("position", currentPosition);
        outState.putSerializable("adEventHistory", eventHistory);
        outState.putString("sequence_id", sequenceId);
        outState.putString("widget_id", widgetId);
        outState.putString("view_type", viewType);
    }


    @Override
    protected void onStop() {
        super.onStop();
        setStopped(true);
    }

    private void onPageChanged(int position) {
    }


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Restarts the dwell timer that isTimeToShowInterstitial measures against.
            resetPageTimer();
            Log.d("Alex", "onPageSelected(), position = " + position);
            if (shouldShowInterstitial()) {
                mHandler.sendEmptyMessageDelayed(what_backgroundDelayFinished, getInterstitialDelayMs());
            }
            onPageChanged(position);
            // With 20 ads loaded and a total of 50, selecting index 19 requests the next page;
            // with a total of 20, nothing is requested.
            if (position >= ads.size() - 1 && totalAds > ads.size()) {
                loadMoreAds();
            }
            trackPageView(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            AdItemFragment current1 = (AdItemFragment) adapter.getFragment(position);
            AdItemFragment last = (AdItemFragment) adapter.getFragment(position + 1);
        }
    };

    private void trackPageView(int position) {
        // The position can point past the loaded list, for example at a loading page, so it is
        // checked against the list size first.
        if (trackSelections && ads.size() > position) {
            Ad ad = ads.get(position);
            if (!eventHistory.containsKey(ad.id)) {
                // A non-empty query in the global search parameters marks the view as coming from
                // search rather than browse.
                ParameterField lfQuery = TablicaApplication.getSearchParameters().getQuery();
                boolean search = lfQuery != null && !TextUtils.isEmpty(lfQuery.value);
                if (!search) {
                    if (!TextUtils.isEmpty(sequenceId)) {
                        AnalyticsTracker.trackEvent(this, "Select_Ad_Browse", ad.id,
                                TrackingParams.create(sequenceId, widgetId, viewType, Boolean.TRUE.equals(ad.highlighted)));
                    } else {
                        AnalyticsTracker.trackEvent(this, "Select_Ad_Browse", ad.id, TrackingParams.create(Boolean.TRUE.equals(ad.highlighted)));
                    }
                    trackAdSelected(true, ad);
                } else {
                    if (!TextUtils.isEmpty(sequenceId)) {
                        AnalyticsTracker.trackEvent(this, "Select_Ad_Search", ad.id,
                                TrackingParams.create(sequenceId, widgetId, viewType, Boolean.TRUE.equals(ad.highlighted)));
                    } else {
                        AnalyticsTracker.trackEvent(this, "Select_Ad_Search", ad.id, TrackingParams.create(Boolean.TRUE.equals(ad.highlighted)));
                    }
                    trackAdSelected(false, ad);
                }
                // Recorded after the events are sent, so resumes and reselections of the same ad
                // send nothing more.
                eventHistory.put(ad.id, true);
            }
        }
    }

    private void trackAdSelected(boolean fromBrowse, Ad ad) {
        Map<String, String> params = new HashMap<>();
        if (fromBrowse) {
            params.put("source", "browse");
        } else {
            params.put("source", "search");
        }

        params.put("item id", ad.id);
        // A null highlighted flag counts as a normal item.
        if (ad.highlighted != null && ad.highlighted) {
            params.put("item type", "featured");
        } else {
            params.put("item type", "normal");
        }
        // Category and city come from the ad's own ids.
        AdEventTracker.trackEvent(this, "Select_Ad", params,
                CategoryFieldProvider.getCategory(TablicaApplication.getAppContext(), ad.category_id),
                new TrackingExtras(ad.city_id, null, null, null));
    }


    public void refreshItems() {
        List<AdItemFragment> currentItems = adapter.getFragments();
        // Each live page fragment reloads its data before redrawing its views.
        for (AdItemFragment currentItem : currentItems) {
            currentItem.refreshData();
            currentItem.refreshViews();
        }
    }

    public void loadMoreAds() {
        // The loader fragment fetches the next page; appendLoadedAds then copies its updated list.
        downloadFragment.loadNextPage();
    }

    public void appendLoadedAds() {
        // The old size is the index of the first new ad, which is the page markLoadingItem showed
        // as loading.
        int position = ads.size();
        // A fresh list is built from the loader's ads rather than changing the list the adapter
        // still holds.
        ads = new ArrayList<Ad>();
        ads.addAll(downloadFragment.getAds());
        AdItemFragment current = adapter.getFragment(position);
        if (current != null) {
            // With 20 ads before and 40 after, the fragment at index 20 gets ads.get(20) directly,
            // without waiting for the adapter to rebuild it.
            current.setAd(ads.get(position));
        }
        adapter.setAds(ads);
        totalAds = downloadFragment.getTotalCount();
    }

    public void markLoadingItem() {
        // Index ads.size() is the page just past the last loaded ad; with 20 ads that is page 20.
        int position = ads.size();
        AdItemFragment current = adapter.getFragment(position);
        if (current != null) {
            current.setLoading(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result is saved before finishing so the caller gets the same data as on
                // back.
                saveResult();
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pl.velvolin.ad_observed_changed");
        filter.addAction("pl.velvolin.ad_observed_changed_error");
        // Registered on every resume and paired with the unregister in onPause, so broadcasts are
        // handled only while visible.
        registerAppReceiver(observedReceiver, filter);
        receiverRegistered = true;
        // Tracks the page showing on resume; eventHistory keeps this from sending duplicates.
        trackPageView(pager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag avoids unregistering a receiver that is not registered.
        if (receiverRegistered) {
            unregisterReceiver(observedReceiver);
            receiverRegistered = false;
        }
    }

    {
        // Built in an instance initializer, so the receiver already exists when onResume registers
        // it.
        observedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("pl.velvolin.ad_observed_changed")) {
                    boolean isAddedToObserved = intent.getBooleanExtra("isAddedToObserved", false);
                    if (isAddedToObserved) {
                        MessageHelper.show(context, R.string.added_to_observed);
                    } else {
                        MessageHelper.show(context, R.string.removed_from_observed);
                    }
                    // After the message, every live page updates its observed state, and the menu
                    // is rebuilt to match.
                    List<AdItemFragment> currentItems = adapter.getFragments();
                    for (AdItemFragment currentItem : currentItems) {
                        currentItem.updateObservedState();
                    }
                    supportInvalidateOptionsMenu();
                } else if (action.equals("pl.velvolin.ad_observed_changed_error")) {
                    Exception exception = (Exception) intent.getSerializableExtra("exception");
                    String message = intent.getStringExtra("error_message");
                    // An exception takes priority over a plain message; its cause is mapped to one
                    // of three message strings.
                    if (exception != null) {
                        int id = ErrorMapper.getErrorType(exception.getCause());
                        switch (id) {
                            case 1:
                                id = R.string.error_no_internet;
                                break;
                            case 2:
                                id = R.string.error_json_parsing;
                                break;
                            default:
                                id = R.string.error_default;
                        }
                        MessageHelper.show(context, id);
                    } else if (message != null) {
                        MessageHelper.show(context, message);
                    }
                    supportInvalidateOptionsMenu();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefsHelper.cleanUp(getBaseContext());
    }
}
