/*
 * Fetches startup configuration and writes it into local stores. fetchStartup first disposes
 * earlier subscriptions, then subscribes a fresh observer on the io scheduler. On success the
 * response is written to PreferencesStore, SafetyTipsStore and the chat facade; on error the
 * failure is logged. Either way ChatHelper is told whether startup completed, and the tracker
 * records the outcome with the elapsed time.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.rx.ApiObserver;
import com.solrarel.ragnarok.core.network.responses.StartupResponse;
import com.solrarel.ragnarok.core.network.services.StartupService;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public class StartupManager {

    private StartupService startupService;
    private Gson gson;
    private SafetyTipsStore settings;
    private ChatFacade store;
    /**
     * Holds the observers of fetches in flight. It is replaced after disposal because a disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private AnalyticsTracker tracker;

    public StartupManager(StartupService startupService,
                          ChatFacade store,
                          Gson gson,
                          SafetyTipsStore settings,
                          AnalyticsTracker tracker) {
        this.startupService = startupService;
        this.store = store;
        this.gson = gson;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.settings = settings;
        this.tracker = tracker;
    }

    private ApiObserver<StartupResponse> createObserver() {
        // Captured when the observer is built, just before subscribing, so the value sent to the
        // tracker spans the whole request. Example: built at 1000 ms and answered at 1450 ms
        // reports 450.
        long currentTimeMillis = System.currentTimeMillis();
        return new ApiObserver<StartupResponse>() {
            @Override
            public void onNext(StartupResponse startupResponse) {
                super.onNext(startupResponse);
                saveStartupData(startupResponse);
                // Tracked as success for any delivered response, even one that saveStartupData
                // rejects and reports as not completed.
                tracker.trackStartupApi(true, System.currentTimeMillis() - currentTimeMillis);
            }

            @Override
            public void onError(Throwable e) {
                // Errors also report startup as not completed, so anything waiting on
                // onStartupCompleted gets an answer either way.
                super.onError(e);
                ChatHost chatHost = ChatHelper.getInstance().getHost();
                chatHost.log("Exception!!! getting StartUp Metadata: " + e.getMessage());
                chatHost.logException(new Exception("Error getting StartupData!!!", e));
                e.printStackTrace();
                ChatHelper.getInstance().onStartupCompleted(false);
                tracker.trackStartupApi(false, System.currentTimeMillis() - currentTimeMillis);
            }
        };
    }

    /**
     * Broadcasts that features changed, so listeners reload the values just written to
     * preferences.
     */
    private void resetCaches() {
        ChatBroadcasts.sendFeaturesUpdated();
    }

    public void disposeSubscriptions() {
        // After disposal a fresh composite is installed, so later fetches can add their observers
        // and keep them live.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    public void fetchStartup() {
        // Disposing earlier observers stops their pending responses from being delivered and saved
        // over this fetch's data.
        disposeSubscriptions();
        ChatHelper.getInstance().getHost().log("Startup API Started");
        ApiObserver<StartupResponse> commonSubscriber = createObserver();
        // There is no observeOn, so the observer and all the storage writes it makes are not moved
        // to the main thread.
        startupService.getStartup()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(commonSubscriber);
        addSubscription(commonSubscriber);
    }

    private void addSubscription(Disposable subscription) {
        disposables.add(subscription);
    }


    /**
     * Requires a response, its startup data, that data's intervention data and a logged-in user;
     * otherwise only onStartupCompleted(false) is called and nothing is stored. Features, meeting
     * documents and tag priority are stored as JSON built by gson, the rest as returned values.
     */
    public void saveStartupData(StartupResponse response) {
        if (response != null && response.getStartUpData() != null && response.getStartUpData().getData() != null && ChatHelper.getInstance().getHost().isUserLogged()) {
            ChatHelper.getInstance().getHost().log("Saving startup API Response");
            PreferencesStore.setFeatures(gson.toJson(response.getStartUpData().getFeatures()));
            PreferencesStore.setMeetingDocuments(gson.toJson(response.getStartUpData().getMeetingDocuments()));
            PreferencesStore.putStringPreferenceConversationTag(gson.toJson(response.getStartUpData().getConversationTagPriority()));
            PreferencesStore.setQuestionCloudCategories(response.getStartUpData().getQuestionCloudCategories());
            PreferencesStore.setAutoReplyCategories(response.getStartUpData().getAutoReplyCategories());
            PreferencesStore.setO2oUnlockOfferCategories(response.getStartUpData().getSellToCmcNudge());
            PreferencesStore.setPricingEngineCategories(response.getStartUpData().getPricingEngineCategories());
            PreferencesStore.setMessageTtlInDays(response.getStartUpData().getMessageTtlInDays());
            PreferencesStore.setSuggestionsVisibleLimit(response.getStartUpData().getSuggestionsVisibleLimit());
            PreferencesStore.setMakeOfferNudgeThreshold(response.getStartUpData().getMakeOfferNudgeThreshold());
            PreferencesStore.setNegotiationCategories(response.getStartUpData().getNegotiationCategories());
            PreferencesStore.setMeetingCategories(response.getStartUpData().getMeetingCategories());
            PreferencesStore.setMeetingCityIds(response.getStartUpData().getMeetingCities());
            PreferencesStore.setNudgeTimePeriodTimestamp(response.getStartUpData().getNudgesTimePeriodTimestamp());
            PreferencesStore.setMeetingC2bCategories(response.getStartUpData().getMeetingC2B().getCategories());
            PreferencesStore.setMeetingC2bDealerTypes(response.getStartUpData().getMeetingC2B().getDealerTypes());
            PreferencesStore.setKycReplyRestrictionConfig(response.getStartUpData().getKycReplyRestrictionLimits());
            PreferencesStore.setKycApiCallDelay(response.getStartUpData().getKycApiCallDelay());
            settings.saveSafetyTips(response.getStartUpData().getSafetyTips());
            settings.saveSettings(response.getStartUpData().getReplyRestrictionErrorText(), response.getStartUpData().getReplyRestrictionUserErrorText());
            // The broadcast and onStartupCompleted(true) go out before the intervention and system
            // message metadata are saved, so completion listeners may run before those two writes
            // finish.
            resetCaches();
            ChatHelper.getInstance().onStartupCompleted(true);
            store.saveInterventionMetadata(response.getStartUpData().getData());
            store.saveSystemMetadata(response.getStartUpData().getSystemMessages());
        } else
            ChatHelper.getInstance().onStartupCompleted(false);
    }
}
