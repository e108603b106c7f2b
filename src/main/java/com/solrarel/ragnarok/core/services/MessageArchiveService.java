/*
 * Fetches archived chat messages over HTTP, either for one conversation or in bulk, stores them
 * through a DAO and reports each finished fetch to an optional listener with the caller's params
 * and a message count. Requests run on a private thread pool, and each observer is tracked in a
 * composite so resetDisposables can cancel in-flight fetches. The bulk path deduplicates requests
 * per ad and peer and loads the matching ads and peer profiles alongside the messages. It also
 * clears the pending-thread records of requests whose fetch succeeded.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.api.observers.ResponseObserver;
import com.solrarel.ragnarok.repository.PendingThreadRepository;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.dto.IHttpMessageDao;
import com.solrarel.ragnarok.core.entities.HttpMessage;
import com.solrarel.ragnarok.core.entities.MessageRequest;
import com.solrarel.ragnarok.core.network.responses.HttpMessageResponse;
import com.solrarel.ragnarok.core.network.responses.HttpMessagesResponse;
import com.solrarel.ragnarok.core.network.responses.MessageResponse;
import com.solrarel.ragnarok.core.network.services.MessageHistoryServiceV2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageArchiveService {

    /**
     * Prefix for pool thread names, giving p0, p1 and so on.
     */
    public static final String TAG = "p";

    private final IHttpMessageDao messageDao;
    private MessageHistoryServiceV2 messageService;
    private PendingThreadRepository pendingStore;
    /**
     * Optional; results are dropped while it is null.
     */
    private ArchiveCallback listener;
    private CompositeDisposable disposables;
    private Scheduler scheduler;

    public MessageArchiveService(MessageHistoryServiceV2 historyService, PendingThreadRepository pendingStore) {
        this.messageService = historyService;
        this.pendingStore = pendingStore;
        messageDao = new HttpMessageDaoImpl(ChatHelper.getInstance().getConnection().getService());
        disposables = new CompositeDisposable();
        // Core size 8, maximum 10, idle timeout 10 seconds. Because the queue is unbounded, the
        // executor does not grow past its 8 core threads; further tasks wait in the queue.
        scheduler = Schedulers.from(new ThreadPoolExecutor(8, 10, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new MessageArchiveService.NamedThreadFactory()));
    }

    private io.reactivex.observers.DisposableObserver<HttpMessagesResponse> createBulkCallback(final List<MessageRequest> messageRequests, final HashMap<String, Object> params) {
        return new io.reactivex.observers.DisposableObserver<HttpMessagesResponse>() {
            @Override
            public void onNext(HttpMessagesResponse httpBulkMessagesResponse) {
                // Only entries marked successful are saved and counted, and a null message list
                // counts as zero. The listener is told success even when no entry succeeded: three
                // failed entries give success true with a count of 0.
                List<MessageResponse> responses = new ArrayList<>();
                int total = 0;
                for (MessageResponse messageResponse : httpBulkMessagesResponse.getData()) {
                    if (messageResponse.isSuccess()) {
                        responses.add(messageResponse);
                        total += messageResponse.getMessages() != null ? messageResponse.getMessages().size() : 0;
                    }
                }
                ChatLog.debug("HttpMessageArchiveServiceV2 :: Bulk Message fetching completed for: " + messageRequests + ", messages got : " + total);
                if (!responses.isEmpty()) {
                    saveBulkMessages(responses);
                }
                notifyListener(true, params, total);
            }

            @Override
            public void onError(Throwable e) {
                // An error from any zipped source, including the ad or profile lookups, lands here
                // and reports failure with a count of 0.
                notifyListener(false, params, 0);
                ChatLog.error("HttpMessageArchiveServiceV2 :: Bulk Message Fetching failed for: " + messageRequests);
                //report exception
                reportError(new Exception("HttpMessageArchiveServiceV2, Bulk Message fetching failed for: " + messageRequests, e));
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private int saveBulkMessages(final List<MessageResponse> responseList) {
        int count = 0;

        // Nothing is written while no user is logged in, and 0 is returned.
        if (!ChatHelper.getInstance().getHost().isUserLogged()) {
            return count;
        }

        List<List<HttpMessage>> messageList = new ArrayList<>();

        for (MessageResponse res : responseList) {
            messageList.add(res.getMessages());
        }

        // Each response's list goes to the DAO as one inner list, in response order.
        count = messageDao.createBulkMessages(messageList);

        return count;
    }

    /**
     * Subscribes on the private pool with no observeOn, so the callback and listener are not moved
     * to the main thread.
     */
    public void fetchMessages(String counterpartId, long adId, long startTime, HashMap<String, Object> params) {
        io.reactivex.observers.DisposableObserver<HttpMessageResponse> observer = createMessageCallback(counterpartId, adId, params);
        messageService.getMessages(counterpartId, adId, startTime)
                .subscribeOn(scheduler)
                .subscribe(observer);
        addDisposable(observer);
    }

    public void fetchBulkMessages(final List<MessageRequest> requests, final HashMap<String, Object> params) {
        // A null or empty list does nothing, and the listener is not called.
        if (requests != null && !requests.isEmpty()) {
            Set<String> peerIds = new TreeSet<>();
            List<Observable<ChatAd>> adsObservable = new ArrayList<>();
            final List<MessageRequest> requestsToSend = new ArrayList<>();
            // The requests come from a HashSet, so requestsToSend has no defined order. One ad
            // lookup starts per kept request, so two peers on the same ad cause two lookups.
            for (MessageRequest request : dedupeRequests(requests)) {
                adsObservable.add(ChatHelper.getInstance().getHost().getAd(request.getAdId()));
                peerIds.add(request.getPeerId());
                requestsToSend.add(request);
            }

            List<String> peersList = new ArrayList<>(peerIds);
            Observable profilesObservable = ChatHelper.getInstance().getHost().getProfiles(peersList);

            io.reactivex.observers.DisposableObserver<HttpMessagesResponse> observer = createBulkCallback(requestsToSend, params);
            Observable<HttpMessagesResponse> bulkMessagesObservable = messageService.getBulkMessages(requestsToSend)
                    .subscribeOn(scheduler)
                    .map(response -> {
                        for (MessageResponse status : response.getData()) {
                            if (status.isSuccess()) {
                                MessageRequest request = findRequest(status.getAdId(), status.getPeerId(), requestsToSend);
                                if (request != null) {
                                    pendingStore.deletePendingThread(request.getUuid());
                                }
                            }
                        }
                        return response;
                    });

            // Waits for one item from each ad lookup and casts the untyped result array back to
            // ChatAd.
            Observable<List<ChatAd>> zippedAds = Observable.zip(adsObservable, chatAds -> {
                List<ChatAd> realAds = new ArrayList<>();
                for (Object ad : chatAds) {
                    realAds.add((ChatAd) ad);
                }
                return realAds;
            });

            // Emits once all three sources have each emitted. If a source completes without
            // emitting, only onComplete runs and the listener is never called.
            Observable.zip(zippedAds, profilesObservable, bulkMessagesObservable, BulkFetchResultCombiner.INSTANCE)
                    .subscribe(observer);
            addDisposable(observer);
        }
    }

    // Keeps the oldest request per ad and peer; pending threads of newer duplicates are deleted
    private Set<MessageRequest> dedupeRequests(List<MessageRequest> requests) {
        // Example with A at time 5 and B at time 3, both for the same ad and peer. For A, the scan
        // meets B, deletes A's pending thread and switches to B; for B, nothing is older. B is
        // added twice, and the set holds that same object once. Requests with equal times replace
        // nothing, so each tied request is kept as itself.
        Set<MessageRequest> cleanedRequests = new HashSet<>();
        for (int i = 0; i < requests.size(); i++) {
            MessageRequest req = requests.get(i);
            for (MessageRequest req1 : requests) {
                if (req1.getAdId().equals(req.getAdId()) &&
                        req1.getPeerId().equals(req.getPeerId())) {
                    if (req1.getTime() < req.getTime()) {
                        pendingStore.deletePendingThread(req.getUuid());
                        req = req1;
                    }
                }
            }
            cleanedRequests.add(req);
        }
        return cleanedRequests;
    }

    private MessageRequest findRequest(String adId, String peerId, final List<MessageRequest> requestsToSend) {
        for (MessageRequest r : requestsToSend) {
            if (r.getAdId().equals(adId) && r.getPeerId().equals(peerId)) {
                return r;
            }
        }
        return null;
    }

    private io.reactivex.observers.DisposableObserver<HttpMessageResponse> createMessageCallback(final String counterpartId, final long adId, final HashMap<String, Object> params) {
        return new ResponseObserver<HttpMessageResponse>() {
            @Override
            public void onNext(HttpMessageResponse response) {
                // An expired JWT is reported as failure, yet the count is still the size of the
                // data. Otherwise the messages are saved first, so three messages with a valid
                // token give success true with a count of 3.
                boolean success = false;
                int total = 0;
                if (response.hasMessages()) {
                    total = response.getData().size();
                }
                ChatLog.debug("HttpMessageArchiveServiceV2 :: Message fetching completed for counterpartId: " + counterpartId + ", itemId: " + adId + ", messages got: " + total);
                if (response.hasJwtExpired()) {
                    ChatLog.debug("HttpMessageArchiveServiceV2 :: JWT Token got expired ");
                } else {
                    success = true;
                    saveMessages(response);
                }
                notifyListener(success, params, total);
            }

            @Override
            public void onError(Throwable e) {
                // The parent handler runs first; then the listener gets failure with 0 messages,
                // and the error is logged and reported.
                super.onError(e);
                notifyListener(false, params, 0);
                ChatLog.error("HttpMessageArchiveServiceV2 :: Message Fetching failed for counterpartId: " + counterpartId + ", itemId: " + adId);
                //report exception for failure case
                reportError(new Exception("HttpMessageArchiveServiceV2, Message Fetching failed for counterpartId: " + counterpartId + ", itemId: " + adId, e));
            }
        };
    }

    private int saveMessages(HttpMessageResponse response) {
        int count = 0;

        if (!ChatHelper.getInstance().getHost().isUserLogged()) {
            return count;
        }

        // The first message's timestamp is passed to the DAO together with the whole list. The
        // returned count is the list size, not a value from the DAO.
        if (response.hasMessages()) {
            count += response.getData().size();
            long timestampMillisBeforeSubstraction = response.getData().get(0).getTimestamp();
            messageDao.createMessages(response.getData(), timestampMillisBeforeSubstraction);
        }

        return count;
    }

    private void reportError(Exception e) {
        ChatHelper.getInstance().getHost().logException(e);
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The composite is replaced after disposal because a disposed CompositeDisposable disposes any
     * observer added to it later.
     */
    public void resetDisposables() {
        if (disposables.isDisposed()) return;
        disposables.dispose();
        disposables = new CompositeDisposable();
    }

    private void notifyListener(boolean success, HashMap<String, Object> params, int messageCount) {
        if (listener != null) {
            listener.onFetchComplete(success, params, messageCount);
        }
    }

    public void setListener(ArchiveCallback listener) {
        this.listener = listener;
    }

    /**
     * Called once per fetch outcome with success, the caller's unchanged params and the number of
     * messages received.
     */
    public interface ArchiveCallback {
        void onFetchComplete(boolean success, HashMap<String, Object> params, int messageCount);
    }

    private final class NamedThreadFactory implements ThreadFactory {
        private int threadIndex = 0;

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, TAG + threadIndex++);
        }
    }

}
