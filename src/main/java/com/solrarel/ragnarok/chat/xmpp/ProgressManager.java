/*
 * Tracks two counts of pending chat history requests and turns their changes into progress state.
 * observeRequests subscribes to the repository's shared request counter, and observeLoadMore
 * subscribes to a counter created here on first use; each subscribes a fresh observer, keeps it in
 * the composite for reset, then counts one request. Callers then pair incrementCounter and
 * decrementCounter, where true picks the main counter and false the load-more one; a counter must
 * first be set up by its observe method or the call throws NullPointerException. When a count
 * leaves zero, the matching flag in ChatFlags is raised and a start broadcast is sent; when it
 * returns to zero, the flag is lowered, a loaded broadcast is sent and the listener is told false.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.api.rx.ApiObserver;

public class ProgressManager {
    private RequestCounter requestCounter;
    private RequestCounter loadMoreCounter;
    /**
     * Shared with callers through getFlags; the history-loading field marks main requests and the
     * connected field marks load-more requests.
     */
    private ChatFlags flags;
    /**
     * Holds every observer subscribed here so that reset can end them together.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private ProgressListener listener;

    public ProgressManager(ChatFlags flags) {
        this.flags = flags;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    private void setLoadMoreInProgress(boolean inProgress) {
        ChatLog.debug("ProgressManager :: setLoadMoreInProgress(), inProgress: "+inProgress);
        // The connected field serves as the load-more in-progress marker, read by the load-more
        // observer and by reset.
        flags.setConnected(inProgress);
        if (inProgress) {
            ChatBroadcasts.sendMamPageLoadMoreStart();
        } else {
            ChatBroadcasts.sendMamLoaded();
            if (listener != null) {
                // The listener is only ever called with false; a start is announced only by
                // broadcast.
                listener.onProgressChanged(false);
            }
        }
    }

    private ApiObserver<Integer> createLoadMoreObserver() {
        return new ApiObserver<Integer>() {
            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                // Trace: counts 1, 2, 1, 0 raise the flag once at 1 and lower it once at 0,
                // because the flag check stops repeated non-zero counts from resending the start
                // broadcast.
                ChatLog.debug("ProgressManager :: loadMorerequestCounterObserver(), count: "+count);
                // is there any remaining request in counter
                if (count == 0 && flags.isConnected()) {
                    setLoadMoreInProgress(false);
                }
                // requests pending and not yet marked as loading
                else if (count != 0 && !flags.isConnected()) {
                    setLoadMoreInProgress(true);
                }
            }
        };
    }

    private ApiObserver<Integer> createRequestCounterObserver() {
        return new ApiObserver<Integer>() {
            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                ChatLog.debug("ProgressManager :: requestCounterObserver(), count: "+count);

                // is there any remaining request in counter
                if (count == 0 && flags.isHistoryLoading()) {
                    // Same rule as the load-more observer, applied to the history-loading flag.
                    setInProgress(false);
                }
                // requests pending and not yet marked as loading
                else if (count != 0 && !flags.isHistoryLoading()) {
                    setInProgress(true);
                }
            }

        };
    }

    public void observeRequests() {
        // The counter comes from the repository, so other code that increments or decrements it
        // drives this same observer.
        requestCounter = ChatHelper.getInstance().getRepository().getRequestCounter();
        ApiObserver<Integer> observer = createRequestCounterObserver();
        // Subscribing before incrementing matters: the subject does not replay, so an observer
        // added afterwards would miss the first count and the start would not be signalled.
        requestCounter.getObservable().subscribe(observer);
        addDisposable(observer);
        requestCounter.incrementCount();
    }

    public void observeLoadMore() {
        // Created once and kept across reset, so its count carries on from earlier calls.
        if (loadMoreCounter == null) {
            loadMoreCounter = new RequestCounter();
        }
        ApiObserver<Integer> observer = createLoadMoreObserver();
        loadMoreCounter.getObservable().subscribe(observer);
        addDisposable(observer);
        loadMoreCounter.incrementCount();
    }

    /**
     * true selects the main counter and false the load-more counter; the chosen one must already
     * have been set up by observeRequests or observeLoadMore.
     */
    public void incrementCounter(boolean isRequest) {
        if (isRequest){
            requestCounter.incrementCount();
        }else {
            loadMoreCounter.incrementCount();
        }
    }

    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    private void setInProgress(boolean inProgress) {
        ChatLog.debug("ProgressManager :: setInProgress(), inProgress: "+inProgress);
        flags.setHistoryLoading(inProgress);
        if(inProgress)
            ChatBroadcasts.sendMamPageLoadStart();
        else {
            ChatBroadcasts.sendMamLoaded();
            if (listener != null) {
                listener.onProgressChanged(false);
            }
        }
    }

    public ChatFlags getFlags() {
        return flags;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void decrementCounter(boolean isRequest) {
        if (isRequest) {
            requestCounter.decrementCount();
        } else {
            loadMoreCounter.decrementCount();
        }
    }

    public void reset() {
        // Disposing ends all observers, and a disposed composite would dispose anything added
        // later, so a new one replaces it.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        // Lowering the flags sends the loaded broadcast and tells the listener false; the counters
        // keep their counts.
        if (flags.isHistoryLoading()) {
            setInProgress(false);
        }
        if (flags.isConnected()){
            setLoadMoreInProgress(false);
        }
    }

    public interface ProgressListener {
        void onProgressChanged(boolean inProgress);
    }
}
