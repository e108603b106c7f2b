/*
 * Keeps the local chat thread list in step with the server and then pulls the missing messages for
 * each thread in batches. An account change, once start has registered for it, triggers a NORMAL
 * fetch of threads updated since the stored timestamp, while loadMoreThreads fetches the next page
 * by token in LOAD_MORE mode; both feed the same observer. processThreadUpdates writes each
 * thread's conversation, extras and profile data, records pending threads, then queues them in
 * batches. Message requests go out one batch at a time: each batch the syncer finishes calls back
 * into incrementSyncCount, which sends the next one, so the deque is drained as a chain rather
 * than all at once.
 */
package com.solrarel.ragnarok.core.services;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.chat.model.MeetingStatus;
import com.solrarel.ragnarok.chat.model.MeetingType;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.OfferLevel;
import com.solrarel.ragnarok.chat.model.ResultCode;
import com.solrarel.ragnarok.chat.model.ThreadAction;
import com.solrarel.ragnarok.chat.model.UserStatus;
import com.solrarel.ragnarok.chat.analytics.StatsReporter;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.repository.ConversationExtraRepository;
import com.solrarel.ragnarok.repository.PendingThreadRepository;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.ChatFlags;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chat.xmpp.ProgressManager;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;
import com.solrarel.ragnarok.api.error.ApiException;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Identifier;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.entities.MessageRequest;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.core.network.request.ThreadTagRequest;
import com.solrarel.ragnarok.core.network.responses.ThreadTagResponse;
import com.solrarel.ragnarok.core.network.responses.UserPreferences;
import com.solrarel.ragnarok.core.network.services.ThreadsService;
import com.solrarel.ragnarok.core.network.services.UserService;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import androidx.core.util.Pair;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class ThreadManager {
    /**
     * Set by stop; once true, onAccountChanged ignores later account callbacks, since nothing
     * shown sets it back to false.
     */
    private boolean isStopped = false;

    /**
     * Each element is one batch of pending threads; sendQueuedMessageRequests removes one batch
     * per call, so the deque holds the batches still waiting for a message fetch.
     */
    private LinkedBlockingDeque<List<PendingThreadMetadata>> pendingThreadQueue;
    private ProgressManager threadStore;
    private MessageArchiveService messageSyncer;
    private ThreadsService threadsService;
    private ConversationExtraRepository conversationExtraStore;
    private ChatFacade profileStore;
    private StatsReporter syncState;
    private UserService userService;
    private FeatureExperiments autoReplyExperiment;
    private PendingThreadRepository pendingStore;
    private LogService2 logger;

    /**
     * Holds every subscription this class starts so stop can cancel them together; stop replaces
     * it with a fresh instance because a disposed composite cannot accept new subscriptions.
     */
    private CompositeDisposable disposables;

    public ThreadManager(ThreadsService threadsService,
            ProgressManager threadStore,
            MessageArchiveService messageSyncer,
            PendingThreadRepository pendingStore,
            ConversationExtraRepository conversationExtraStore,
            ChatFacade profileStore,
            StatsReporter syncState, UserService userService, FeatureExperiments autoReplyExperiment, LogService2 logger) {

        this.threadsService = threadsService;
        this.userService = userService;
        this.threadStore = threadStore;

        // The progress store reports loading changes through setSyncLoading, which forwards them
        // to the stats reporter.
        this.threadStore.setListener(this::setSyncLoading);
        this.pendingStore = pendingStore;
        this.conversationExtraStore = conversationExtraStore;
        this.messageSyncer = messageSyncer;
        // Each completed bulk message fetch calls incrementSyncCount, which is what sends the next
        // queued batch.
        this.messageSyncer.setListener(this::incrementSyncCount);
        this.profileStore = profileStore;
        this.syncState = syncState;
        this.autoReplyExperiment = autoReplyExperiment;
        this.logger = logger;

        pendingThreadQueue = new LinkedBlockingDeque<>();
        disposables = new CompositeDisposable();
    }


    private void queuePendingThreads() {
       // Reads every pending thread saved under the THREAD action, not only the ones just
       // processed, so threads left over from an earlier sync are queued again.
       PendingThreadBatcher batcher =  ChatHelper.getInstance().getRepository().getPendingThreadBatcher();
        List<PendingThreadMetadata> pendingThreads = pendingStore.getPendingThreads(ThreadAction.THREAD.getValue());
        List<List<PendingThreadMetadata>> pendingThreadBatches = batcher.splitIntoBatches(pendingThreads);
        pendingThreadQueue.addAll(pendingThreadBatches);
        // The running thread count grows by the number of pending threads read, e.g. 12 already
        // counted plus 5 pending gives 17.
        int count = syncState.getThreadCount() + pendingThreads.size();
        syncState.setThreadCount(count);
    }

    private void syncUserPreferences() {
        UserPreferences userPreferences = userService.getCachedUserPreferences();
        // The cached preferences are overwritten with the first value of the experiment decision
        // before being sent back to the server.
        userPreferences.setAutoReplyExperiment(autoReplyExperiment.shouldEnableFirstExperiment().getFirst());
        ChatObserver<UserPreferences> chatObserver = new ChatObserver<UserPreferences>() {
            @Override
            public void onNext(UserPreferences userPreferences) {
                super.onNext(userPreferences);
            }
        };
        userService.setUserPreferences(userPreferences).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(chatObserver);
        addDisposable(chatObserver);
    }

    private void subscribeAccountChanges(){
        ChatHelper.getInstance().getConnection().getService().addOnAccountChangedListener((account, changed) -> onAccountChanged(account, changed));
    }

    private void sendQueuedMessageRequests(HashMap<String, Object> fetchParams) {
        // Called both after a thread fetch and after each batch completes, so an empty deque is
        // the normal end of the chain.
        if (pendingThreadQueue.isEmpty()) return;
        List<PendingThreadMetadata> pendingThreadBatch;
        pendingThreadBatch = pendingThreadQueue.poll();
        List<MessageRequest> requests = new ArrayList<>();
        for (PendingThreadMetadata pendingThread : pendingThreadBatch) {
            ThreadMetadata threadMetadata = pendingThread.getThreadMetadata();
            requests.add(new MessageRequest(pendingThread.getUuid(),
                    threadMetadata.getAdId(), threadMetadata.getPeerId(),
                    pendingThread.getLastMessageSyncTimestamp()));
        }
        // Each batch sent raises the progress counter once; the matching decrement happens in
        // incrementSyncCount when the syncer reports that batch done.
        threadStore.incrementCounter(isNormalMode(fetchParams));
        messageSyncer.fetchBulkMessages(requests, fetchParams);
    }

    private void fetchThreadUpdates() {
        ChatLog.debug("ThreadManager :: fetchThreadUpdates(), lastThreadUpdateTimestamp: " + PreferencesStore.getLastMessageReceivedTimestamp());
        // NORMAL mode lets processThreadUpdates advance the stored last-update timestamp from
        // these results.
        final HashMap<String, Object> fetchParams = buildFetchParams(FetchMode.NORMAL);
        ChatObserver<Pair<List<ThreadMetadata>, String>> observer = createThreadUpdateObserver(fetchParams);

        // The stored last-message timestamp limits the request to threads updated after it, so
        // repeated account changes fetch only deltas.
        Flowable<Pair<List<ThreadMetadata>, String>> chain = threadsService.getThreadsWithLastTimestamp(PreferencesStore.getLastMessageReceivedTimestamp()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // user preferences are fetched alongside, only the threads are passed on
        Flowable.zip(userService.getUserPreferences().subscribeOn(io.reactivex.schedulers.Schedulers.io()), chain, (preferences, threads) -> threads).subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Fetches the next page using the stored page token. LOAD_MORE mode means
     * processThreadUpdates never moves the last-update timestamp for these results.
     */
    public void loadMoreThreads() {

        // The token is the one processThreadUpdates stored from the previous page; an empty one
        // means there is no next page to ask for.
        String token = PreferencesStore.getThreadsNextPageToken();
        if (StringUtils.isEmpty(token)) {
            ChatLog.error("ThreadManager :: loadMoreThreads(), Discarding -> No page token available!!!");
            return;
        }
        ChatLog.debug("ThreadManager :: loadMoreThreads(), page token: " + token);
        syncState.updateThreadLoading(false);
        threadStore.observeLoadMore();
        // The mode travels in the map to the observer, the syncer and the progress counter, so all
        // of them treat this page as LOAD_MORE rather than NORMAL.
        final HashMap<String, Object> metadata = buildFetchParams(FetchMode.LOAD_MORE);
        ChatObserver<Pair<List<ThreadMetadata>, String>> observer =  createThreadUpdateObserver(metadata);

        threadsService.getThreadsWithPageToken(token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(observer);
        addDisposable(observer);
    }

    public void start(Account account) {
        ChatLog.debug("ThreadManager :: start() called");
        // Thread syncing is wired up only when the account has a connection, the app is in the
        // foreground and the account is online; otherwise start does nothing.
        if(account.getXmppConnection() != null && !ForegroundTracker.isAppInBackground() && ChatHelper.getInstance().getConnection().isAccountOnline()) {
            threadStore.observeRequests();
            subscribeAccountChanges();
        }
    }

    private void onAccountChanged(Account account, String changed) {
        if (isStopped) return;
        // Each account change flags thread loading and starts a fresh NORMAL fetch.
        syncState.updateThreadLoading(true);
        fetchThreadUpdates();
    }

    private ChatObserver<Pair<List<ThreadMetadata>, String>> createThreadUpdateObserver(HashMap<String, Object> fetchParams) {
        return new ChatObserver<Pair<List<ThreadMetadata>, String>>() {
            @Override
            public void onNext(Pair<List<ThreadMetadata>, String> threadEntityListPair) {
                super.onNext(threadEntityListPair);
                ChatLog.debug(" ThreadManager :: ThreadUpdateObserver(), Fetching Threads success, no of threads received: "
                        + threadEntityListPair.first.size());
                // Processing runs before the counter is lowered, so the message batches it sends
                // raise the counter before this fetch's share is removed.
                processThreadUpdates(threadEntityListPair, fetchParams);
                threadStore.decrementCounter(isNormalMode(fetchParams));
                syncUserPreferences();
            }

            @Override
            protected void onApiException(ApiException exception) {
                super.onApiException(exception);
                // Server errors are reported with the API's own code; network failures below use
                // 600 and unknown failures -1, so the three cases stay distinguishable in
                // reporting.
                syncState.reportError(exception.getCode(), exception);
            }

            @Override
            public void onError(Throwable e) {
                // The progress counter is lowered on failure as well as on success so a failed
                // fetch does not leave the store showing work in progress.
                threadStore.decrementCounter(isNormalMode(fetchParams));
                syncState.reportThreadEvent(false, isNormalMode(fetchParams));
                ChatLog.debug(" ThreadManager :: ThreadUpdateObserver(), Fetching Threads Failed!!!, exception: "
                        +e.getMessage());
                super.onError(e);
            }

            @Override
            protected void onNetworkException(IOException exception) {
                super.onNetworkException(exception);
                syncState.reportError(600, exception);
            }

            @Override
            protected void onUnknownException(Throwable exception) {
                super.onUnknownException(exception);
                syncState.reportError(-1, exception);
            }
        };
    }

    private void processThreadUpdates(Pair<List<ThreadMetadata>, String> threadEntityPair, HashMap<String, Object> fetchParams) {
        // Any exception here, such as a non-numeric ad id or timestamp, ends processing of the
        // whole response and is only logged, so later threads in the list, the pending-thread save
        // and the batch queueing are skipped.
        try {
            ChatLog.debug(" ThreadManager :: processThreadUpdates(), data: " + threadEntityPair.toString());
            long lastUpdateTimestamp = 0;
            List<PendingThreadMetadata> pendingThreadMetadata = new ArrayList<>();
            for (ThreadMetadata threadEntity : threadEntityPair.first) {
                Jid peerJid = ChatIds.buildJidFromId(threadEntity.getPeerId());
                // The ad id must parse as a long; a malformed value throws into the catch below.
                long adId = Long.parseLong(threadEntity.getAdId());
                // A thread flagged deleted only removes its local conversation and is not added to
                // the pending list, but its timestamp still counts toward the newest update time.
                if (threadEntity.getDeleted()) {
                    ChatHelper.getInstance().getMessageStore().deleteConversation(peerJid, Long.parseLong(threadEntity.getAdId()));
                } else {
                    // The final false is passed to findOrCreateConversation; its uuid keys the
                    // extras and the last-message lookup below.
                    Identifier identifier = ChatHelper.getInstance().getConnection().getService().findOrCreateConversation(peerJid, adId, false);
                    MeetingInvite meetingInvite = buildMeetingInvite(threadEntity);
                    saveConversationExtra(identifier.getUuid(), threadEntity.getOffer(), threadEntity.getTag(),
                            threadEntity.getExpiresOn(),
                            new CounterpartPhoneNumber(ApprovalStatus.parse(threadEntity.getPhoneRequestStatus()), threadEntity.getPhonenumber()),
                            new Offer(threadEntity.getBuyerOffer(),
                                    NegotiationStatus.parse(threadEntity.getOfferStatus()),
                                    threadEntity.getSellerOffer(),
                                    OfferLevel.parse(threadEntity.getOfferCategory()),
                                    threadEntity.getOfferId()),
                            meetingInvite
                    );
                    savePhoneNumber(threadEntity);
                    saveChatProfileStatus(threadEntity.getPeerId(), threadEntity.getPeerStatus());
                    // The time of the newest local message, or 0 when the conversation has none,
                    // becomes the point the message fetch resumes from for this thread.
                    long messageSentAt = getMessageTimeSent(identifier.getUuid());
                    pendingThreadMetadata.add(new PendingThreadMetadata(threadEntity, messageSentAt));
                }
                // Keeps the newest update time across all threads, e.g. threads at 100, 250 and
                // 180 leave 250.
                lastUpdateTimestamp = Math.max(lastUpdateTimestamp, getLastUpdateTimestamp(threadEntity));
            }
            pendingStore.savePendingThreads(pendingThreadMetadata, ThreadAction.THREAD);

            // Only NORMAL fetches move the stored timestamp, and only forward: with 250 from the
            // response and 300 stored, 300 stays.
            if (isNormalMode(fetchParams) && lastUpdateTimestamp != 0) {
                PreferencesStore.setLastMessageReceivedTimestamp(Math.max(lastUpdateTimestamp, PreferencesStore.getLastMessageReceivedTimestamp()));
            }
            // advance the page and keep the next page token
            if (!StringUtils.isEmpty(threadEntityPair.second)) {
                PreferencesStore.setThreadLoadPageCount(PreferencesStore.getThreadLoadPageCount() + 1);
                PreferencesStore.setThreadsNextPageToken(threadEntityPair.second);
            } else if (!isNormalMode(fetchParams)) {
                PreferencesStore.setThreadLoadPageCount(PreferencesStore.getThreadLoadPageCount() + 1);
                PreferencesStore.setThreadsNextPageToken(threadEntityPair.second);
            }
            // Queueing happens after savePendingThreads so the threads just written are included,
            // and only one batch is sent here; the rest follow through incrementSyncCount.
            queuePendingThreads();
            sendQueuedMessageRequests(fetchParams);
        } catch (Exception e) {
            logger.log("processThreadUpdates: exception: "+e.getMessage());
        }
    }

    private MeetingInvite buildMeetingInvite(ThreadMetadata threadEntity) {
        // Threads without meeting details get a null invite, which is passed into the saved extras
        // as is.
        if (threadEntity.getMeetingDetails() == null)
            return null;
        Jid sender = ChatIds.buildJidFromId(threadEntity.getMeetingDetails().getRequestedBy());
        // The canceller is optional, so a null id stays null instead of being turned into a Jid.
        Jid cancelledBy = threadEntity.getMeetingDetails().getCancelledBy() != null ? ChatIds.buildJidFromId(threadEntity.getMeetingDetails().getCancelledBy()) : null;
        return new MeetingInvite(sender, cancelledBy,
                threadEntity.getMeetingDetails().getBookingId(),
                threadEntity.getMeetingDetails().getAppointmentId(),
                threadEntity.getMeetingDetails().getLocation(),
                threadEntity.getMeetingDetails().getDate(),
                threadEntity.getMeetingDetails().getTime(),
                MeetingStatus.parse(threadEntity.getMeetingDetails().getStatus()),
                MeetingType.parse(threadEntity.getMeetingDetails().getType())
        );
    }

    public void stop() {
        // Set before cancelling so any account callback arriving during shutdown is ignored.
        isStopped = true;
        if (!disposables.isDisposed()) {
            disposables.dispose();
            // a disposed disposables won't be able to push to observer.
            disposables = new CompositeDisposable();
        }

        // Subscriptions held by the message syncer are reset as well, and the progress store is
        // cleared so its counters start fresh on the next sync.
        if (messageSyncer != null) messageSyncer.resetDisposables();
        threadStore.reset();
    }

    private long getLastUpdateTimestamp(ThreadMetadata threadEntity) {
        String timestamp = threadEntity.getUpdatedAt();
        // An empty updatedAt falls back to the last message time, e.g. updatedAt "" with
        // lastMsgTimestamp "1700" gives 1700; either string must be numeric or parseLong throws.
        return Long.parseLong(StringUtils.isEmpty(timestamp) ? threadEntity.getLastMsgTimestamp() : timestamp);
    }

    private boolean isNormalMode(HashMap<String, Object> fetchParams) {
        // A map without a mode entry casts null, which compares unequal to NORMAL and is treated
        // as LOAD_MORE.
        FetchMode fetchMode = (FetchMode) fetchParams.get("mode");
        return FetchMode.NORMAL == fetchMode;
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The increment flag is not read; count is added to the running request count, the next queued
     * batch is sent, and only then is the finished batch's counter share removed, so the counter
     * does not drop to zero between batches.
     */
    public void incrementSyncCount(boolean increment, HashMap<String, Object> fetchParams, int count) {
        syncState.setRequestCount(syncState.getRequestCount() + count);
        sendQueuedMessageRequests(fetchParams);
        threadStore.decrementCounter(isNormalMode(fetchParams));
    }

    public ChatFlags getThreadStoreState() {
        return threadStore.getFlags();
    }

    private enum FetchMode {
        NORMAL,
        LOAD_MORE
    }

    private HashMap<String, Object> buildFetchParams(FetchMode mode) {
        // The map always has the single key "mode", which isNormalMode reads back.
        HashMap<String, Object> fetchMode = new HashMap<>();
        fetchMode.put("mode", mode);
        return fetchMode;
    }
    private long getMessageTimeSent(String messageId) {
        // The conversation uuid is passed as the lookup key, so this returns the send time of that
        // conversation's last message.
        Message message = profileStore.getLastMessage(messageId);
        return message != null ? message.getTimeSent() : 0;
    }

    public void setSyncLoading(boolean loading) {
        // Loading changes from the progress store are reported as a successful thread event
        // carrying the loading flag.
        syncState.reportThreadEvent(true, loading);
    }

    private ChatObserver<ThreadTagResponse>  createThreadTagObserver(ThreadTagRequest threadTagRequest) {
        return new ChatObserver<ThreadTagResponse>() {
            @Override
            public void onNext(ThreadTagResponse threadEntityListPair) {
                // The tag is stored locally only after the server accepts it, and a success
                // broadcast then carries the conversation id and the label parsed from the tag.
                conversationExtraStore.setTagForConversation(threadTagRequest.getConversationId(), threadTagRequest.getTag());
                ChatBroadcasts.sendConvTagUpdated(true, threadTagRequest.getConversationId(),
                        ConversationLabel.fromTitle(threadTagRequest.getTag()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the local tag is left unchanged and a failure broadcast carries the
                // same conversation id and label, so listeners can undo an optimistic change.
                ChatBroadcasts.sendConvTagUpdated(false, threadTagRequest.getConversationId(),
                        ConversationLabel.fromTitle(threadTagRequest.getTag()));
            }
        };
    }

    public void postThreadTags(ThreadTagRequest threadTagRequest) {
        ChatObserver<ThreadTagResponse> chatObserver = createThreadTagObserver(threadTagRequest);
        // Each tag post gets its own observer bound to its request, so concurrent posts report
        // against the right conversation.
        threadsService.postThreadTags(threadTagRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(chatObserver);
        addDisposable(chatObserver);
    }

    private void saveConversationExtra(String conversationId, String offer, String tag, Long expiresOn,
                                       CounterpartPhoneNumber counterpartPhoneNumber, Offer offer1, MeetingInvite meetingInvite) {
        // Failures are printed and swallowed so one bad extra does not end processing of the
        // remaining threads.
        try {
            conversationExtraStore.saveExtra(new ConversationExtra(conversationId, offer,
                    ConversationLabel.fromTitle(tag).getValue(), expiresOn,
                    counterpartPhoneNumber,
                    offer1, meetingInvite));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void savePhoneNumber(ThreadMetadata threadEntity) {
        // Threads without a phone number leave profiles untouched.
        if (!TextUtils.isEmpty(threadEntity.getPhonenumber())) {
            Jid chatJid = ChatIds.buildJidFromId(threadEntity.getPeerId());
            // Profiles are keyed by the local part of the peer's Jid.
            String profile_id = chatJid.getLocalpart();
            Profile profile = profileStore.getProfile(profile_id);
            if (profile != null) {
                profile.setPhoneNumber(threadEntity.getPhonenumber());
                profileStore.updateProfile(profile);
            } else {
                // A profile that does not exist yet is created with only the phone number set, so
                // the number is kept even before other profile data arrives.
                Profile newProfile = new Profile(profile_id, null);
                newProfile.setPhoneNumber(threadEntity.getPhonenumber());
                profileStore.saveProfile(newProfile);
            }
        }
    }

    private void saveChatProfileStatus(String peerId, String peerStatus) {
        // An empty status is skipped, and unlike savePhoneNumber no profile is created when none
        // exists or it has no chat profile.
        if (!TextUtils.isEmpty(peerStatus)) {
            Jid chatJid = ChatIds.buildJidFromId(peerId);
            String profile_id = chatJid.getLocalpart();
            UserStatus status = UserStatus.getStatus(peerStatus);
            Profile profile = profileStore.getProfile(profile_id);
            if (profile != null && profile.getChatProfile() != null) {
                profile.getChatProfile().setProfileStatus(status);
                // A CONFIRMED status on a chat profile whose response status is NOT_EXISTED also
                // marks that chat profile invalid before it is saved.
                if (status == UserStatus.CONFIRMED && profile.getChatProfile().responseStatus() == ResultCode.NOT_EXISTED) {
                    profile.getChatProfile().setValid(false);
                }
                profileStore.upsertProfile(profile_id, profile.getChatProfile());
            }
        }
    }
}
