/*
 * Drives the chat inbox screen: it loads user preferences, runs debounced conversation searches,
 * and decides whether to show the auto-answer banner or dialog and the sell-instantly (O2O) header
 * banner. When the message archive (MAM) status reports LOADED_COMPLETELY, the user's ads in the
 * eligible categories are fetched. The ad count feeds the auto-answer logic. A single eligible ad
 * leads to a recommended-price request, and that result sets the O2O banner flag in the extras
 * repository. Rx work is collected in one CompositeDisposable, which stop and onSearchClose
 * dispose and replace, and the view is refreshed through updateConversationHeader once each step
 * settles.
 */
package com.solrarel.ragnarok.domain.inbox.presenter;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.conversation.interactor.SearchConversationUseCase;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.MAMStatus;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.inbox.contract.InboxContract;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.presenter.BasePresenter;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.numeric.StringParsing;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.api.rx.Optional;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class InboxPresenter extends BasePresenter<InboxContract.View> implements InboxContract.Actions {
    private final SearchConversationUseCase mSearchConversationUseCase;
    private InterventionHelper mInterventionHelper;
    private UserPreferences mUserPreferences;
    private AnalyticsTracker mTrackingService;
    private TrackingUtil mTrackingUtil;
    private XmppCommunicationService mXmppCommunicationService;
    private MessageRepository mMessageRepository;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Search queries from searchConversations pass through this processor; being a
     * PublishProcessor, it drops anything emitted before onSearchOpen subscribes.
     */
    private io.reactivex.processors.PublishProcessor<String[]> mConversationSearchSubject = io.reactivex.processors.PublishProcessor.create();
    private LogService2 mLogService;
    /**
     * Guards start so that showView runs at most once per presenter instance, while preferences
     * are still reloaded on every start.
     */
    private boolean isViewLoaded = false;
    private FeatureExperiments featureToggleService;
    private ConversationInboxTagBuilderImpl conversationInboxTagBuilder;
    private ChatAdProfileFetcher chatAdProfileFetcher;
    private ExtrasRepository extrasRepository;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutor threadExecutor;
    private SetUserPreferencesUseCase setUserPreferencesUseCase;
    private GetUserPreferencesUseCase mGetUserPreferencesUseCase;
    /**
     * Holds the last non-empty ad list from onMyAdsFetched; an empty fetch leaves the previous
     * list in place, and onRecommendePriceFetched reads index 0 from it.
     */
    private List<ChatAd> myChatAds = new ArrayList<>();
    private ConversationRepository conversationRepository;
    private GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase;

    public InboxPresenter(SearchConversationUseCase searchConversationUseCase,
                          InterventionHelper interventionHelper, AnalyticsTracker trackingService,
                          TrackingUtil trackingUtil,
                          XmppCommunicationService xmppCommunicationService,
                          MessageRepository messageRepository, LogService2 logService,
                          FeatureExperiments featureExperiments,
                          ConversationInboxTagBuilderImpl conversationInboxTagBuilder,
                          ChatAdProfileFetcher chatAdProfileFetcher,
                          PostExecutionThread postExecutionThread,
                          ThreadExecutor threadExecutor, ExtrasRepository extrasRepository,
                          SetUserPreferencesUseCase setUserPreferencesUseCase,
                          GetUserPreferencesUseCase getUserPreferencesUseCase,
                          ConversationRepository conversationRepository,
                          GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase) {
        mInterventionHelper = interventionHelper;
        mSearchConversationUseCase = searchConversationUseCase;
        mTrackingService = trackingService;
        mTrackingUtil = trackingUtil;
        mXmppCommunicationService = xmppCommunicationService;
        mMessageRepository = messageRepository;
        mLogService = logService;
        featureToggleService = featureExperiments;
        this.conversationInboxTagBuilder = conversationInboxTagBuilder;
        this.chatAdProfileFetcher = chatAdProfileFetcher;
        this.postExecutionThread = postExecutionThread;
        this.extrasRepository = extrasRepository;
        this.setUserPreferencesUseCase = setUserPreferencesUseCase;
        this.mGetUserPreferencesUseCase = getUserPreferencesUseCase;
        this.threadExecutor = threadExecutor;
        this.conversationRepository = conversationRepository;
        this.getMAMStatusUpdatesUseCase = getMAMStatusUpdatesUseCase;
    }

    private ChatObserver<List<List<Conversation>>> buildSearchConversationObserver() {
        return new ChatObserver<List<List<Conversation>>>() {
            // Returns true for a null or empty outer list, and also when every inner list is
            // empty; for example [[], []] gives true and [[], [c]] gives false.
            private boolean allListsEmpty(List<List<Conversation>> conversationList) {
                // Check if the list is null or empty
                if (conversationList == null || conversationList.isEmpty()) {
                    return true;
                }
                int size = conversationList.size();

                // Check if all the inner lists are empty
                for (int i = 0; i < size; i++) {
                    if (!conversationList.get(i).isEmpty()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void onError(Throwable e) {
                // A failed search is shown as an empty result rather than as an error.
                getView().showSearchResultsEmpty();
            }

            @Override
            public void onNext(List<List<Conversation>> conversationList) {
                if (allListsEmpty(conversationList)) {
                    getView().showSearchResultsEmpty();
                } else {
                    getView().showSearchResults(conversationList);
                }
            }
        };
    }

    private ChatObserver<Optional<UserPreferences>> buildUserPreferencesObserver() {
        return new ChatObserver<Optional<UserPreferences>>() {
            @Override
            public void onNext(Optional<UserPreferences> userPreferencesOptional) {
                // Stores the preferences that the auto-answer and auto-reply logic read;
                // mUserPreferences stays null until the first emission arrives.
                mUserPreferences = userPreferencesOptional.get();
                // The header is only refreshed once ads have been fetched, because before that the
                // banner decisions have no data.
                if (!myChatAds.isEmpty()) {
                    getView().updateConversationHeader();
                }
            }
        };
    }

    private void fetchRecommendedPriceBasedOnFetchedAds(List<ChatAd> chatAds) {
        // The conditions are checked in order and short-circuit, so needToShowO2OBasedOnThreshold,
        // which may persist a date, only runs for a single eligible ad while the nudge feature is
        // on.
        if (extrasRepository.getCachedFeatures().isSellToCMCNudgeEnabled() && isMyAdsEligibleForO2OUnlock(chatAds) &&
                needToShowO2OBasedOnThreshold(chatAds.get(0).getCreationDate()) && !extrasRepository.isCenterBookedInThisSession()) {
            // The ad id must parse as a long to look up its conversations; only conversations
            // carrying an offer are passed on for the price comparison.
            List<Conversation> offeredConversation = getOfferedConversation(conversationRepository.getConversationsBasedOnItemId(Long.parseLong(chatAds.get(0).getId())));

            getRecommendedPriceForAd(chatAds.get(0).getId(), offeredConversation);
        } else {
            // Any failed condition clears the banner flag and refreshes the header straight away,
            // without a network call.
            updateShouldShowO2OBanner(false);
            getView().updateConversationHeader();
        }
    }

    private long getDaysBetweenDates(long firstTimestamp, long futureTimestamp) {
        long day;
        day = 1000 * 60 * 60 * 24L;
        // Integer division truncates toward zero and the remainder keeps its sign. A gap of 3.5
        // days gives 3, and a gap of 400 days gives 35. A gap of minus half a day still gives 0.
        return ((futureTimestamp - firstTimestamp) / day) % 365;
    }

    private List<Conversation> getOfferedConversation(List<Conversation> tagConversations) {
        List<Conversation> offeredConversation = new ArrayList<>();
        for (Conversation conversation : tagConversations) {
            // A conversation counts as offered when its offer category is anything other than
            // NONE.
            if (conversation.getOffer().getOfferCategory() != Constants.OfferCategory.NONE) {
                offeredConversation.add(conversation);
            }
        }
        return offeredConversation;
    }

    private void getRecommendedPriceForAd(String id, List<Conversation> offeredConversation) {
        // The fetch runs on the thread executor, and the result is delivered on the post-execution
        // scheduler. Errors are only logged, so the banner flag keeps its earlier value and the
        // header is not refreshed.
        Disposable disposable = chatAdProfileFetcher.getRecommendedPriceForAd(id)
                .observeOn(postExecutionThread.getScheduler())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .subscribe(
                        price -> onRecommendePriceFetched(price, offeredConversation),
                        e -> mLogService.logException(new Exception("Error while fetching my recommended Price", e))
                );
        // Added to the shared composite, so stop or onSearchClose also cancels a pending price
        // request.
        mCompositeDisposable.add(disposable);
    }

    private boolean isActiveAdForBanner() {
        return (extrasRepository.getActiveAdCount() > 0);
    }

    private boolean isMyAdsEligibleForO2OUnlock(List<ChatAd> chatAds) {
        // Requires exactly one ad that has an inspection center, is not yet inspected and is
        // NOT_BOOKED; two or more ads are never eligible.
        return chatAds.size() == 1 && chatAds.get(0).isInspectionCenterAvailable() && !chatAds.get(0).isInspected() && chatAds.get(0).getChatAdBookingStatus() == Constants.ChatAdBookingStatus.NOT_BOOKED;
    }

    private boolean needToShowO2OBasedOnThreshold(long creationDate) {
        // The buffer is added directly to a millisecond timestamp in the return expression, so it
        // has to be in the same unit.
        long bufferTime = extrasRepository.getO2OUnlockBannerShowDuration();
        long lastVisibilityDate = extrasRepository.getLastDisplayDateOfO2OBanner();
        // When no display date is stored yet (0), the ad's creation date is saved as the starting
        // point; after that, the stored date replaces the creation date.
        if (lastVisibilityDate == 0) {
            extrasRepository.setLastDisplayDateOfO2OBanner(creationDate);
        } else {
            creationDate = lastVisibilityDate;
        }
        // Passes once the current time has reached the start date plus the buffer, within the
        // truncation of getDaysBetweenDates. For example, start 0 and buffer 2 days give a
        // negative count on day 1 and 0 on day 2.
        return (getDaysBetweenDates((creationDate + bufferTime), System.currentTimeMillis())) >= 0;
    }

    private void sendSearchActionEvent(String opponentUserId, String searchTerm, int position) {
        mTrackingService.searchChatAction(opponentUserId, searchTerm, position);
    }

    private void trackingO2OHeaderShow() {
        // Reads back the ad and price that onRecommendePriceFetched stored just before the call,
        // so it has to run after updateChatAdWithRecommendedPrice.
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> params = mTrackingUtil.getCurrentAdTrackingParameters(chatAd);
        // The price range is sent as a "min-max" string, for example "1,000-2,000" when the values
        // are formatted that way.
        String property1 = price.getMin() + "-" + price.getMax();
        String property2 = "";
        mTrackingService.trackSellInstantlyNudgeShow(params, "chat_inbox_nudge", property1, property2);
    }

    public final ChatObserver<MAMStatus> buildMAMStatusUpdatesObserver(String userContactId) {
        return new ChatObserver<MAMStatus>() {
            @Override
            public void onNext(MAMStatus mamStatus) {
                // Ads are only fetched once the archive has loaded completely; every other status
                // is ignored.
                if (mamStatus.getMAMStatus() == Constants.MAMStatus.LOADED_COMPLETELY) {
                    // A TreeSet merges the auto-reply and O2O category ids without duplicates, so
                    // {1, 2} and {2, 3} become {1, 2, 3}.
                    Set<Integer> eligibleCategorySet = new TreeSet<Integer>();
                    eligibleCategorySet.addAll(extrasRepository.getAutoReplyCategories());
                    eligibleCategorySet.addAll(extrasRepository
                            .getO2OUnlockCategories());
                    // The fetched ads go to onMyAdsFetched on the post-execution scheduler, and
                    // errors are only logged.
                    Disposable disposable = chatAdProfileFetcher
                            .getMyAdsWithSelectedCategories(userContactId, eligibleCategorySet)
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                            .subscribe(InboxPresenter.this::onMyAdsFetched,
                                    e -> mLogService.logException(new Exception("Error while fetching " +
                                            "my ads", e)));
                    mCompositeDisposable.add(disposable);
                }
            }
        };
    }

    @Override
    public UserPreferences getUserPreferences() {
        return mUserPreferences;
    }

    @Override
    public Constants.Inbox.Type getViewType() {
        UserPreferences prevSessionUserPreferences = mXmppCommunicationService.getPrevSessionUserPreferences();
        // A missing previous-session preference falls back to the NORMAL inbox, and only an
        // enabled inventory view selects B2C.
        if (prevSessionUserPreferences != null && prevSessionUserPreferences.inventoryViewOn) {
            return Constants.Inbox.Type.B2C;
        }
        return Constants.Inbox.Type.NORMAL;
    }

    @Override
    public void handleSearchResultClick(InboxDecorator inboxDecorator, int headerTitleResId, String searchTerm, int position) {
        // Items that are not Conversation instances are ignored.
        if (inboxDecorator instanceof Conversation) {
            Conversation conversation = (Conversation) inboxDecorator;
            // A non-header SEARCH_MESSAGE result opens the conversation at the position of its
            // last matching message, looked up by message UUID.
            if (!conversation.isHeader() && conversation
                    .getHeader() == Constants.Conversation.Header.SEARCH_MESSAGE) {
                int messagePosition = mMessageRepository.getMessagePosition(conversation.getId(),
                        conversation.getLastMessage().getUuid());
                mTrackingService.trackChatOpened(mTrackingUtil.getCurrentAdTrackingParameters(conversation.getCurrentAd()), "inbox", "");
                sendSearchActionEvent(Constants.Conversation.Header.SEARCH_MESSAGE.getName(), searchTerm, position);
                getView().showConversation(conversation, messagePosition);
            } else if (conversation.getHeader() == Constants.Conversation.Header.SEARCH_PRODUCT) {
                mTrackingService.trackChatOpened(mTrackingUtil.getCurrentAdTrackingParameters(conversation.getCurrentAd()), "inbox", "");
                sendSearchActionEvent(Constants.Conversation.Header.SEARCH_PRODUCT.getName(), searchTerm, position);
                getView().showConversation(conversation);
            } else {
                // Expandable headers open the full result list for that section. Any other item,
                // including a non-expandable SEARCH_MESSAGE header, is tracked as a SEARCH_USER
                // action and opens the conversation.
                if (conversation.isHeader() && conversation.isExpendable()) {
                    getView().showAllSearchResults(headerTitleResId);
                } else {
                    sendSearchActionEvent(Constants.Conversation.Header.SEARCH_USER.getName(), searchTerm, position);
                    mTrackingService.trackChatOpened(mTrackingUtil.getCurrentAdTrackingParameters(conversation.getCurrentAd()), "inbox", "");
                    getView().showConversation(conversation);
                }
            }
        }
    }

    @Override
    public boolean isInboxFeatureEnabled() {
        // The first value of the experiment result is cast to boolean, so it has to be a non-null
        // Boolean.
        return (boolean) featureToggleService.shouldEnableInboxExperiment().getFirst();
    }

    @Override
    public void observerMAMStatus(String userContactId) {
        // Starts the status stream whose LOADED_COMPLETELY event triggers the ad fetch for this
        // user; stop disposes it.
        getMAMStatusUpdatesUseCase.execute(buildMAMStatusUpdatesObserver(userContactId), null);
    }

    @Override
    public void onAutoReplyToggleAction(boolean isAutoReplayOn) {
        // Toggles arriving before preferences have loaded are dropped.
        if (mUserPreferences != null) {
            // The inventory view is carried over and the auto-reply value replaced. The first
            // constructor argument is the negation of contextualTipsDisabled.
            updateUserPreferences(new UserPreferences(!mUserPreferences.contextualTipsDisabled, mUserPreferences.inventoryViewOn, isAutoReplayOn));
        }
    }

    public void onBookingSuccess() {
        // The session flag makes the last condition in fetchRecommendedPriceBasedOnFetchedAds fail
        // for the rest of the session, so the banner stays hidden.
        extrasRepository.setCenterBookedInThisSession(true);
        updateShouldShowO2OBanner(false);
    }

    @Override
    public void onDestroy() {
        boolean isAutoAnswerDisplayTurn = extrasRepository.isAutoAnswerDisplayTurn();
        // Flips the stored turn on each destroy, so the value alternates between successive inbox
        // screens.
        extrasRepository.setAutoAnswerDisplayTurn(!isAutoAnswerDisplayTurn);
        super.onDestroy();
    }

    public void onMyAdsFetched(List<ChatAd> chatAds) {
        // With ads present, the count drives the auto-answer logic first, and then the
        // recommended-price check runs on the same list.
        if (chatAds.size() > 0) {
            this.myChatAds = chatAds;
            setAutoAnswerBannerAsHeaderBasedOnChatAdsSize(chatAds.size());
            fetchRecommendedPriceBasedOnFetchedAds(chatAds);
        } else {
            // With no ads, the active count becomes 0, which also makes isActiveAdForBanner false.
            setAutoAnswerBannerAsHeaderBasedOnChatAdsSize(0);
            updateShouldShowO2OBanner(false);
            getView().updateConversationHeader();
        }
    }

    @Override
    public void onPause() {
        mInterventionHelper.saveCachedInterventionSeenStatusToDb();
    }

    void onRecommendePriceFetched(Price price, List<Conversation> offeredConversation) {
        // Counts offered conversations whose buyer offer is at least the recommended minimum, with
        // commas removed before parsing. With min "1,200", offers of 1500 and 1000 give a count of
        // 1. A threshold of 2 then shows the banner, because the count does not exceed it.
        int threshold = extrasRepository.getGoodOfferThresHold();
        int counter = 0;
        for (Conversation conversation : offeredConversation) {
            Long minPrice = StringParsing.longOrZero(price.getMin().replace(",", ""));
            Long buyerOffer = StringParsing.longOrZero(conversation.getOffer().getBuyerOffer());
            if (minPrice <= buyerOffer) {
                counter++;
            }
        }
        if (threshold >= counter) {
            // Stores the first ad with its price before tracking, because trackingO2OHeaderShow
            // reads both back from the repository.
            extrasRepository.updateChatAdWithRecommendedPrice(myChatAds.get(0), price);
            trackingO2OHeaderShow();
            updateShouldShowO2OBanner(true);
        } else {
            updateShouldShowO2OBanner(false);
        }
        getView().updateConversationHeader();
    }

    @Override
    public void onResume() {
        // The header is refreshed only when a recommended price has already been stored, for
        // example by an earlier fetch.
        if (extrasRepository.getChatAdWithRecommendPrice() != null) {
            getView().updateConversationHeader();
        }
    }

    @Override
    public void onSearchClose() {
        // A disposed CompositeDisposable disposes anything added to it later, so it is replaced
        // with a fresh one. This also cancels ad and price requests held in the same composite.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = new CompositeDisposable();
        }
        getView().hideSearchResults();
    }

    @Override
    public void onSearchOpen() {
        mTrackingService.startSearchingChat();
        // A query reaches the use case only after 500 ms without new input. distinctUntilChanged
        // compares arrays by reference, so it only drops a repeat of the same array object.
        Flowable<String[]> searchConversationObservable = mConversationSearchSubject.debounce(500, TimeUnit.MILLISECONDS).distinctUntilChanged();
        ChatObserver<String[]> disposable = new ChatObserver<String[]>() {

            @Override
            public void onNext(String[] strings) {
                // The running search is cancelled before the new one starts, so only results for
                // the latest query reach the view.
                if (!mSearchConversationUseCase.isDisposed()) {
                    mSearchConversationUseCase.dispose();
                }
                mSearchConversationUseCase.execute(buildSearchConversationObserver(), strings);
            }
        };
        searchConversationObservable.subscribe(disposable);
        // Keeping the subscription in the composite lets onSearchClose and stop end the debounced
        // stream.
        mCompositeDisposable.add((Disposable) disposable);
    }

    @Override
    public void searchConversations(String[] strings) {
        // Has no effect until onSearchOpen has subscribed to the processor.
        mConversationSearchSubject.onNext(strings);
    }

    public void setActiveAdCountToExtras(int adCount) {
        extrasRepository.setActiveAdCount(adCount);
    }

    @Override
    public void setAutoAnswerActionDialog(boolean isToSetAutoAnswerActionDialog) {
        extrasRepository.setShouldShowAutoAnswerActionDialog(isToSetAutoAnswerActionDialog);
    }

    void setAutoAnswerBannerAsHeaderBasedOnChatAdsSize(int adCount) {
        // Both branches store the ad count. The dialog branch may also show the auto-answer
        // dialog.
        if (shouldFetchActiveAdCount()) {
            shouldShowAutoAnswerDialog(adCount);
        } else {
            setActiveAdCountToExtras(adCount);
        }
    }

    @Override
    public void setAutoAnswerBannerSession(boolean isToShowAutoAnswerBannerForSession) {
        extrasRepository.setShouldShowAutoAnswerBannerSession(isToShowAutoAnswerBannerForSession);
    }

    @Override
    public boolean shouldFetchActiveAdCount() {
        return (boolean) featureToggleService.shouldEnableFirstExperiment().getFirst() && extrasRepository.shouldShowAutoAnswerDialog();
    }

    @Override
    public boolean shouldShowAutoAnsBanner() {
        // The banner needs auto-reply off, both banner flags on, the experiment enabled and at
        // least one active ad. It is never shown while the dialog flag is set, so the banner and
        // dialog exclude each other.
        return (!extrasRepository.isAutoReplyOnForUser() && extrasRepository.shouldShowAutoAnswerInfoBanner() && extrasRepository.shouldShowAutoAnswerBannerSession() && (boolean) featureToggleService.shouldEnableFirstExperiment().getFirst() && isActiveAdForBanner() && !extrasRepository.shouldShowAutoAnswerDialog());
    }

    public void shouldShowAutoAnswerDialog(int adCount) {
        extrasRepository.setActiveAdCount(adCount);
        // The dialog also needs loaded preferences with the inventory view off, so it cannot
        // appear before the preferences observer has run.
        if (adCount > 0 && (boolean) featureToggleService.shouldEnableFirstExperiment().getFirst() && extrasRepository.shouldShowAutoAnswerDialog() && getUserPreferences() != null && !getUserPreferences().inventoryViewOn) {
            getView().showAutoAnswerActionDialog();
        }
    }

    @Override
    public void start() {
        if (!isViewLoaded) {
            isViewLoaded = true;
            getView().showView(getViewType());
        }
        // Runs on every start, and stop disposes this use case again.
        mGetUserPreferencesUseCase.execute(buildUserPreferencesObserver(), null);
    }

    @Override
    public void stop() {
        // Cancels any running search, then the shared subscriptions, then the preference and
        // archive-status streams; start must run again to reload preferences.
        if (!mSearchConversationUseCase.isDisposed()) {
            mSearchConversationUseCase.dispose();
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = new CompositeDisposable();
        }
        mGetUserPreferencesUseCase.dispose();
        getMAMStatusUpdatesUseCase.dispose();
    }

    @Override
    public void updateO2OlastVisibilityDate(long creationTS) {
        // Overwrites the start date that needToShowO2OBasedOnThreshold reads, moving the point at
        // which the banner becomes due.
        extrasRepository.setLastDisplayDateOfO2OBanner(creationTS);
    }

    public void updateShouldShowO2OBanner(boolean shouldShowO2OBanner) {
        extrasRepository.setShouldShowO2OBanner(shouldShowO2OBanner);
    }

    @Override
    public void updateUserPreferences(UserPreferences userPreferences) {
        // The saved result goes through the same observer as loading, so mUserPreferences and the
        // header are updated from it.
        setUserPreferencesUseCase.execute(buildUserPreferencesObserver(), userPreferences);
    }
}
