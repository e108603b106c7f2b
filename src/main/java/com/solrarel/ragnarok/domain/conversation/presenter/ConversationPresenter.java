/*
 * Runs the chat inbox screen: it fetches the conversation list for the current type and filter,
 * hands each result to the inherited updateData, and updateView then shows loading state, header
 * banner, tooltips and the empty view. Each fetch disposes the previous list subscription before
 * subscribing a new one, so only the latest query feeds the shared, inherited chatConversations.
 * Header choice between the auto-answer and O2O banners is stored in conversationHeader and
 * re-inserted after every non-empty load. start subscribes to chat status and conversation count
 * streams, and onDestroy disposes them with the list subscription and the delayed empty-view
 * check. Tap and banner actions are also sent to the analytics tracker.
 */
package com.solrarel.ragnarok.domain.conversation.presenter;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.conversation.contract.ConversationContract;
import com.solrarel.ragnarok.domain.conversation.interactor.GetConversationCount;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.inbox.interactor.DeleteConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetAllConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadCountConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.MarkConversationRead;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.domain.interactor.DelayUseCase;
import com.solrarel.ragnarok.domain.interactor.GetChatStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.presenter.BaseConversationPresenter;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConversationPresenter extends BaseConversationPresenter<ConversationContract.View> implements ConversationContract.Actions {
    ExtrasRepository extrasRepository;
    FeatureExperiments featureToggleService;
    ConversationInboxTagBuilderImpl conversationInboxTagBuilder;
    /**
     * Passed to every list fetch; also limits the MAM loading indicator and search icon to the ALL
     * type, since showMAMLoading and showSearchIcon do nothing for other types.
     */
    Constants.Conversation.ConversationType conversationType = Constants.Conversation.ConversationType.ALL;
    /**
     * Only read by getQuickFilterForTracking, which turns it into the quick filter string sent
     * with chat tap tracking.
     */
    Constants.Inbox.QuickFilter selectedQuickFilter = Constants.Inbox.QuickFilter.ALL;
    /**
     * Sent unchanged as the buyer id in trackChatTap; stays empty until setBuyerId is called.
     */
    String buyerId = "";
    /**
     * Header row chosen by addAutoAnswerAsHeader or addO2OAsHeader; loadingComplete adds it back
     * into each non-empty result, and removeConversationHeader clears it so later loads stop
     * adding it.
     */
    Conversation conversationHeader = null;
    private GetChatStatusUpdatesUseCase mGetChatStatusUpdatesUseCase;
    private DelayUseCase mDelayUseCase;
    private XmppCommunicationService mXmppCommunicationService;
    private AnalyticsTracker mTrackingService;
    private TrackingUtil trackingUtil;
    private LogService2 mLogger;
    /**
     * The one live list subscription; replaced on each fetch and disposed in onDestroy.
     */
    private ChatObserver<ChatConversations<Conversation>> getConversationSubscriber;
    private PostExecutionThread postExecutionThread;
    private GetAllConversation getAllConversation;
    private GetUnreadCountConversation getUnreadCountConversation;
    private GetConversationCount getConversationCount;
    private GetImportantConversation getImportantConversation;
    private UpdateConversationsTag updateConversationsTag;
    private MarkConversationRead markConversationRead;
    private DeleteConversation deleteConversation;
    private GetMeetingConversation getMeetingConversation;
    private ChatAdProfileFetcher chatAdProfileFetcher;
    private UserPreferences mUserPreferences;
    private boolean isInventoryUpdateInProgress;

    public ConversationPresenter(GetMAMStatusUpdatesUseCase getMamStatusUpdatesUseCase,
                                 GetChatStatusUpdatesUseCase getChatStatusUpdatesUseCase,
                                 GetFeaturesUseCase getFeaturesUseCase,
                                 DelayUseCase delayUseCase, XmppCommunicationService xmppCommunicationService,
                                 AnalyticsTracker trackingService,
                                 LogService2 logger,
                                 PostExecutionThread postExecutionThread, GetAllConversation getAllConversation,
                                 GetUnreadCountConversation getUnreadCountConversation, GetImportantConversation getImportantConversation,
                                 UpdateConversationsTag updateConversationsTag, MarkConversationRead markConversationRead, DeleteConversation deleteConversation,
                                 GetConversationCount getConversationCount, TrackingUtil trackingUtil, ExtrasRepository extrasRepository,
                                 FeatureExperiments featureToggleService, ConversationInboxTagBuilderImpl conversationInboxTagBuilder, GetMeetingConversation getMeetingConversation, ChatAdProfileFetcher chatAdProfileFetcher) {
        // The base class receives the MAM status, features, XMPP and logger dependencies; the XMPP
        // service and logger are kept here as well for paging checks and logging.
        super(getMamStatusUpdatesUseCase, getFeaturesUseCase, xmppCommunicationService, logger);
        mGetChatStatusUpdatesUseCase = getChatStatusUpdatesUseCase;
        mDelayUseCase = delayUseCase;
        mXmppCommunicationService = xmppCommunicationService;
        mTrackingService = trackingService;
        mLogger = logger;
        this.getConversationCount = getConversationCount;
        this.trackingUtil = trackingUtil;
        this.postExecutionThread = postExecutionThread;
        this.getAllConversation = getAllConversation;
        this.getUnreadCountConversation = getUnreadCountConversation;
        this.getImportantConversation = getImportantConversation;
        this.updateConversationsTag = updateConversationsTag;
        this.markConversationRead = markConversationRead;
        this.deleteConversation = deleteConversation;
        this.extrasRepository = extrasRepository;
        this.featureToggleService = featureToggleService;
        this.conversationInboxTagBuilder = conversationInboxTagBuilder;
        this.getMeetingConversation = getMeetingConversation;
        this.chatAdProfileFetcher = chatAdProfileFetcher;
    }

    /**
     * Counts only real conversations, skipping header and footer rows, and compares that count
     * with the selection size. For example, a list of header, three conversations and footer
     * returns true for 3 and false for 5. chatConversations must already be loaded.
     */
    public boolean allConversationSelectedOrNot(int selectedListSize) {
        List<?> conversationList = chatConversations.conversations;
        int count = 0;
        for (int i = 0; i < conversationList.size(); i++) {
            // The list is read as List<?>, so items that are not Conversation are skipped rather
            // than cast.
            if (conversationList.get(i) instanceof Conversation) {
                Conversation conversation = (Conversation) conversationList.get(i);
                if (!conversation.isHeader() && !conversation.isFooter()) {
                    count++;
                }
            }
        }
        return count == selectedListSize;
    }

    /**
     * The field is null only before the first fetch.
     */
    private void disposeConversationObserver() {
        if (getConversationSubscriber != null) {
            getConversationSubscriber.dispose();
        }
    }

    /**
     * Each cache update event asks the view to refresh chat status; events that arrive with no
     * view attached are ignored.
     */
    protected ChatObserver<CacheUpdateEvent> buildChatStatusUpdatesObserver() {
        return new ChatObserver<CacheUpdateEvent>() {
            @Override
            public void onNext(CacheUpdateEvent cacheUpdateEvent) {
                if (getView() != null) {
                    getView().onChatStatusUpdated();
                }
            }
        };
    }

    /**
     * When the count stream reports zero and the server still has a next page token, the view is
     * asked to load more. For example, count 0 with a token triggers loadMoreConversation, while
     * count 3 or a missing token does nothing.
     */
    protected final ChatObserver<Integer> buildGetConversationCountUpdateObserver() {
        return new ChatObserver<Integer>() {
            @Override
            public void onNext(Integer count) {
                if (getView() != null && mXmppCommunicationService.isNextPageTokenAvailable() && count == 0) {
                    getView().loadMoreConversation();
                }
            }
        };
    }

    @Override
    public void deleteConversation(String itemId) {
        deleteConversation.deleteConversation(itemId);
    }

    @Override
    public void deleteConversations(Map<String, Conversation> deletedConversation) {
        deleteConversation.deleteConversation(deletedConversation);
        mTrackingService.trackMultiDelete(deletedConversation.size(), "inbox");
    }

    /**
     * Called from updateView after it has returned early when no view is attached.
     */
    public void enableQuickFilter(boolean enable) {
        getView().enableDisableQuickFilter(enable);
    }

    @Override
    public void fireMeetingQuickFilterTracking(Constants.Inbox.QuickFilter selectedQuickFilter) {
        if (selectedQuickFilter == Constants.Inbox.QuickFilter.MEETING) {
            getView().sendMeetingQuickFilterTracking(chatConversations);
        }
    }

    @Override
    public void getAllChatConversation() {
        // Disposing first stops an earlier query from delivering results after this one and
        // overwriting the list.
        disposeConversationObserver();
        getConversationSubscriber = buildGetConversationObserver();
        // Work runs on the RxJava IO scheduler and results are observed on the post-execution
        // scheduler, where the observer updates the view.
        getAllConversation.getAllChatConversation(conversationType, true, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(getConversationSubscriber);
    }

    @Override
    public ChatAdWithRecommedPrice getChatAdWithRecommendedPrice() {
        return extrasRepository.getChatAdWithRecommendPrice();
    }

    @Override
    public void getImportantChatConversation() {
        disposeConversationObserver();
        getConversationSubscriber = buildGetConversationObserver();
        // The important filter is served by the new-offer query, using the same dispose and
        // replace steps as the other fetches.
        getImportantConversation.getNewOfferConversation(conversationType, true, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(getConversationSubscriber);
    }

    @Override
    public String getMeetingAvailableCities() {
        return extrasRepository.getMeetingAvailableCities();
    }

    @Override
    public void getMeetingChatConversation() {
        disposeConversationObserver();
        getConversationSubscriber = buildGetConversationObserver();
        // Same dispose and replace steps, using the meeting query for the current conversation
        // type.
        getMeetingConversation.getGetMeetingConversation(conversationType, true, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(getConversationSubscriber);
    }

    @Override
    public void getUnReadConversation() {
        disposeConversationObserver();
        getConversationSubscriber = buildGetConversationObserver();
        // Same dispose and replace steps, using the unread query.
        getUnreadCountConversation.getUnreadChatConversations(conversationType, true, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(getConversationSubscriber);
    }

    @Override
    public boolean isInboxFeatureEnabled() {

        // The experiment result is a pair; only its first value decides whether the inbox feature
        // is on.
        return featureToggleService.shouldEnableInboxExperiment().getFirst();

    }

    public boolean isNextTokenAvailable() {
        return mXmppCommunicationService.isNextPageTokenAvailable();
    }

    @Override
    public boolean isQuickFilterEnabled() {
        // Reads the inherited feature set, which the base class holds.
        return mFeatures.isQuickFilterEnabled();
    }

    @Override
    public void markConversationAsRead(String conversationId) {
        markConversationRead.markConversationRead(conversationId);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the delay, count and status use cases and the current
        // list subscription are disposed.
        super.onDestroy();
        mDelayUseCase.dispose();
        getConversationCount.dispose();
        mGetChatStatusUpdatesUseCase.dispose();
        disposeConversationObserver();
    }

    public void removeConversationHeader() {
        // Cleared before the list check so loadingComplete stops adding it back even when no list
        // is loaded yet.
        conversationHeader = null;
        if (chatConversations != null && chatConversations.conversations.size() > 0) {
            removeHeader(chatConversations);
            update();
        }
    }

    @Override
    public void setAutoAnswerBanner(boolean status) {
        extrasRepository.setShouldShowAutoAnswerInfoBanner(status);
    }

    @Override
    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    @Override
    public void setConversationType(Constants.Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    @Override
    public void setQuickFilter(Constants.Inbox.QuickFilter selectedQuickFilter) {
        this.selectedQuickFilter = selectedQuickFilter;
    }

    @Override
    public boolean shouldDisplayAutoAnswerBanner() {

        // All six conditions must hold: auto reply off, banner flag set, session flag set, first
        // experiment on, at least one active ad, and no auto-answer dialog pending. Evaluation
        // stops at the first false one.
        return !extrasRepository.isAutoReplyOnForUser() &&
                extrasRepository.shouldShowAutoAnswerInfoBanner()
                && extrasRepository.shouldShowAutoAnswerBannerSession() &&
                featureToggleService.shouldEnableFirstExperiment().getFirst()
                && isActiveAd() &&
                !extrasRepository.shouldShowAutoAnswerDialog();
    }

    @Override
    public boolean shouldMeetingValidForConversation(Conversation conversation) {
        // The ad category id is parsed as an int, so a non-numeric id throws
        // NumberFormatException. Both the category and the ad's city must be meeting-enabled.
        return extrasRepository.isMeetingCategory(Integer.parseInt(conversation.getCurrentAd().getCategoryId())) &&
                extrasRepository.isAdFallInMeetingEnableCity(conversation.getCurrentAd().getCityId());
    }

    public void showToolTip(boolean show) {
        // Needs the inbox experiment, a non-empty list and at least one important conversation;
        // the tooltip is then shown once and its flag cleared.
        if (isInboxFeatureEnabled() && show && chatConversations.isThereImportantConversation) {
            if (extrasRepository.shouldShowInboxToolTip()) {
                getView().showToolTip();
                updateInboxToolTip(false);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // These two subscriptions are the ones onDestroy disposes.
        mGetChatStatusUpdatesUseCase.execute(buildChatStatusUpdatesObserver(), null);
        getConversationCount.execute(buildGetConversationCountUpdateObserver(), null);

    }

    @Override
    public void tapChatTracking(Conversation conversation) {
        // Tracking parameters start from the current ad, then gain the conversation's response
        // state and whether the item is active.
        Map<String, Object> params = trackingUtil.getCurrentAdTrackingParameters(conversation.getCurrentAd());
        params.put("response_status", conversation.getStatus().getConversationState());
        params.put("item_status", conversation.getCurrentAd().isAdActive() ? Constants.Conversation.ConversationState.ACTIVE : Constants.Conversation.ConversationState.INACTIVE);

        // Arguments go in a fixed order: conversation type, chosen option, offer price, offer id,
        // buyer id, tags, banner text, quick filter, user status, source "inbox" and an empty last
        // value.
        mTrackingService.trackChatTap(params, trackingUtil.getConversationTypeForTracking(conversationType),
                getChosenOptionForTapChatTracking(conversation), getOfferPriceFromConversation(conversation),
                conversation.getOffer().getOfferId(), buyerId, getTagsForTracking(conversation),
                getBannerTextForTracking(conversation), getQuickFilterForTracking(), trackingUtil.getCurrentUserStatus(conversation.getCurrentAd(), mXmppCommunicationService),
                "inbox", "");
    }

    /**
     * Returns empty when the inbox experiment is off. A pending meeting invite with a meeting
     * message takes the meeting tag; otherwise the offer tag is used. In both cases the banner
     * text is reported only while the matching message is unread.
     */
    private String getBannerTextForTracking(Conversation conversation) {
        String bannerTracking = "";
        if (isInboxFeatureEnabled()) {
            if (conversation.getMeetingInvite() != null && conversation.getMeetingMessage() != null &&
                    conversation.getMeetingInvite().getMeetingInviteStatus() == Constants.MeetingInviteStatus.PENDING) {
                ConversationInboxTag conversationInviteTag = conversationInboxTagBuilder.getConversationMeetingsTag(conversation);
                if (conversationInviteTag != null && !conversation.getMeetingMessage().isRead()) {
                    bannerTracking = conversationInviteTag.getConversationTagBannerText();
                }
            } else {
                ConversationInboxTag conversationOfferTag = conversationInboxTagBuilder.getConversationOfferTag(conversation);
                if (conversationOfferTag != null && conversation.getOfferMessage() != null && !conversation.getOfferMessage().isRead()) {
                    bannerTracking = conversationOfferTag.getConversationTagBannerText();
                }

            }
        }
        return bannerTracking;
    }

    private String getChosenOptionForTapChatTracking(Conversation conversation) {
        // A meeting invite, pending or not, makes the meeting tag type the chosen option;
        // otherwise the offer tag type is used.
        return conversation.getMeetingInvite() != null ? conversationInboxTagBuilder.getMeetingTagTrackingType(conversation) : conversationInboxTagBuilder.getOfferTagTrackingType(conversation);
    }

    private String getOfferPriceFromConversation(Conversation conversation) {
        // A counter offer reports the seller's amount; any other status reports the buyer's
        // amount. With no offer the result is empty.
        if (conversation.getOffer() != null) {
            if (conversation.getOffer().getStatus() == Constants.OfferStatus.COUNTER_OFFER) {
                return conversation.getOffer().getSellerOffer();
            } else {
                return conversation.getOffer().getBuyerOffer();
            }
        }
        return "";
    }

    private String getQuickFilterForTracking() {
        // Filters not listed here are reported as an empty string.
        switch (selectedQuickFilter) {
            case ALL:
                return "all";
            case IMPORTANT:
                return "important_chat";
            case MEETING:
                return "meetings";
            default:
                return "";
        }
    }

    /**
     * Returns empty when the inbox experiment is off; otherwise the text of each banner tag is
     * gathered in list order and passed to trackingUtil to build a semicolon-separated string.
     */
    private String getTagsForTracking(Conversation conversation) {
        String banners = "";
        if (isInboxFeatureEnabled()) {
            ArrayList<ConversationInboxTag> tagList = conversationInboxTagBuilder.getInboxTagsListWithBanner(conversation);
            ArrayList<String> tags = new ArrayList<>();
            if (!tagList.isEmpty()) {
                for (int i = 0; i < tagList.size(); i++) {
                    tags.add(tagList.get(i).getConversationTagText());
                }
            }
            return trackingUtil.getSemiColonSeparatedString(tags);
        }
        return banners;
    }

    @Override
    public void trackO2OHeaderTabCTA(String chosenOption) {
        // The ad and the recommended price come from two separate repository reads.
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> params = trackingUtil.getCurrentAdTrackingParameters(chatAd);
        // The range is sent as min-max, so a min of 100 and a max of 150 give "100-150".
        String recommenedPrice = price.getMin() + "-" + price.getMax();
        mTrackingService.trackSellInstantlyCtaTap(params, "chat_inbox_nudge", chosenOption, recommenedPrice, "");
    }

    @Override
    public void trackO2OHeaderTabClose() {
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> params = trackingUtil.getCurrentAdTrackingParameters(chatAd);
        // Same price range format as the CTA tracking, sent with the close event.
        String recommenedPrice = price.getMin() + "-" + price.getMax();
        mTrackingService.trackSellInstantlyCloseTap(params, "chat_inbox_nudge", recommenedPrice, "");
    }

    @Override
    public void updateHeaderBasedOnTurn() {
        // On the auto-answer turn, the auto-answer banner is used if eligible, otherwise O2O. On
        // the other turn, O2O is used when its banner flag is set, otherwise auto-answer. Each add
        // method checks eligibility again and removes the header if the check fails.
        if (extrasRepository.isAutoAnswerDisplayTurn()) {
            if (shouldDisplayAutoAnswerBanner())
                addAutoAnswerAsHeader();
            else
                addO2OAsHeader();
        } else {
            if (extrasRepository.shouldShow020Banner()) {
                addO2OAsHeader();
            } else {
                addAutoAnswerAsHeader();
            }
        }
        // The list is refreshed only once data exists.
        if (chatConversations != null && chatConversations.conversations != null) {
            update();
        }
    }

    @Override
    public void updateInboxToolTip(boolean b) {
        extrasRepository.setInboxToolTip(b);
    }

    @Override
    public void updateMeetingInboxToolTip(boolean b) {
        extrasRepository.setMeetingInboxToolTip(b);
    }

    @Override
    public void updateTag(Conversation conversation) {
        updateConversationsTag.updateTag(conversation);
    }

    /**
     * Overloads the inherited two-argument addAutoAnswerAsHeader; the call inside resolves to the
     * inherited one by its signature.
     */
    private void addAutoAnswerAsHeader() {
        if (shouldDisplayAutoAnswerBanner()) {
            conversationHeader = addAutoAnswerAsHeader(Constants.Conversation.Header.AUTO_ANSWER, chatConversations);
        } else {
            removeConversationHeader();
        }
    }

    private void addO2OAsHeader() {
        // O2O needs its banner flag and an ad with a recommended price; otherwise any header is
        // removed.
        if (extrasRepository.shouldShow020Banner() && getChatAdWithRecommendedPrice() != null) {
            conversationHeader = addO2OAsHeader(Constants.Conversation.Header.O2O_HEADER, chatConversations);
        } else {
            removeConversationHeader();
        }

    }

    private boolean isActiveAd() {
        // Zero active ads hide the auto-answer banner through shouldDisplayAutoAnswerBanner.
        return extrasRepository.getActiveAdCount() > 0;
    }

    private void loadingComplete(boolean isAdding) {
        // Adds the saved header only after a non-empty load, so an empty list never shows a lone
        // banner.
        if (conversationHeader != null && isAdding && !chatConversations.conversations.isEmpty()) {
            addHeader(chatConversations, conversationHeader);
        }
    }

    private void showMAMLoading(boolean isLoading) {
        if (conversationType == Constants.Conversation.ConversationType.ALL)
            getView().showMAMLoading(isLoading);
    }

    private void showMeetingToolTip(boolean show) {
        // Shown at most while the repository flag allows. Both the meeting and the inbox tooltip
        // flags are cleared, so the inbox tooltip is marked as seen too.
        if (show && extrasRepository.shouldShowMeetingInboxToolTip()) {
            getView().showMeetingToolTip();
            updateMeetingInboxToolTip(false);
            updateInboxToolTip(false);
        }
    }

    private void showSearchIcon(boolean isAdding) {
        if (conversationType == Constants.Conversation.ConversationType.ALL)
            getView().showSearchIcon(isAdding);

    }

    /**
     * On error the list is refreshed and, if a view is attached, an error is shown. Each emitted
     * result goes to the inherited updateData.
     */
    public ChatObserver<ChatConversations<Conversation>> buildGetConversationObserver() {
        return new ChatObserver<ChatConversations<Conversation>>() {
            @Override
            public void onError(Throwable e) {
                update();
                if (getView() != null) {
                    getView().showError(true);
                }
            }

            @Override
            public void onNext(ChatConversations<Conversation> conversationsChatConversations) {
                updateData(conversationsChatConversations);
            }
        };
    }

    /**
     * Empty hook called from updateView with the loading flag; it is public and not final, so
     * subclasses can override it.
     */
    public void onLoadingStateChanged(boolean isLoading) {
    }

    @Override
    protected void updateView(boolean isLoading, boolean isMamLoading) {
        if (getView() == null) {
            return;
        }

        showMAMLoading(isMamLoading);
        onLoadingStateChanged(isLoading);

        boolean isListNonEmpty = !isLoading && chatConversations != null && chatConversations.currentCount > 0;
        showSearchIcon(isListNonEmpty);
        enableQuickFilter(isListNonEmpty);
        // Loading indicators are updated even before any data arrives; the content steps below
        // need a list.
        if (chatConversations == null) {
            return;
        }

        // The header is added before showContent so the shown list already contains it.
        loadingComplete(isListNonEmpty);
        getView().showContent(chatConversations);
        showMeetingToolTip(isListNonEmpty);
        showToolTip(isListNonEmpty);
        updateEmptyListView();
    }

    private void updateEmptyListView() {
        // Disposing the earlier delayed check means only the latest call decides the empty view.
        mDelayUseCase.dispose();
        mDelayUseCase.execute(new ChatObserver<CacheUpdateEvent>() {
            @Override
            public void onNext(CacheUpdateEvent cacheUpdateEvent) {
                // The list is empty only when loaded with zero items and MAM is fully loaded or
                // can load more. For example, zero items with LOAD_MORE shows the empty view with
                // the load-more flag true.
                boolean isListEmptyStatus = chatConversations != null &&
                        chatConversations.conversations.size() == 0
                        && (getMamStatus() == Constants.MAMStatus.LOADED_COMPLETELY ||
                        getMamStatus() == Constants.MAMStatus.LOAD_MORE);
                getView().showListEmptyView(isListEmptyStatus, getMamStatus() == Constants.MAMStatus.LOAD_MORE);
            }
        }, null);
    }
}
