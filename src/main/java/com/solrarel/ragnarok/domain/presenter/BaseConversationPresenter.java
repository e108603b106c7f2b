/*
 * Base for presenters of a conversation list. It turns the MAM status, the feature flags and the
 * current ChatConversations into loading flags for the view. start() subscribes to feature and MAM
 * status updates. A MAM update, or new data via updateData(), triggers update(). update() passes
 * loading and initialLoading to the subclass's updateView, then keeps a single footer at the list
 * end when thread-based loading is on. Header helpers build headers with fixed ids and insert or
 * remove them at position 0.
 */
package com.solrarel.ragnarok.domain.presenter;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.contract.BaseView;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.MAMStatus;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationHelper;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;

public abstract class BaseConversationPresenter<V extends BaseView> extends BasePresenter<V> {


    /**
     * Fixed ids handed to buildHeader, so each header kind carries a stable, distinct id.
     */
    public static final String AUTO_ANSWER_HEADER_ID = "ca10a727-d48b-4728-8f8c-46d670d3ae7c";
    public static final String O2O_HEADER = "ca10a727-d48b-4728-8f8c-46d670d3ae7d";

    private GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase;

    private GetFeaturesUseCase getFeaturesUseCase;


    private XmppCommunicationService xmppCommunicationService;
    /**
     * Starts UNDEFINED, so update() reports loading until a LOADED_COMPLETELY status arrives.
     */
    private Constants.MAMStatus mamStatus = Constants.MAMStatus.UNDEFINED;

    public Features mFeatures;

    public ChatConversations chatConversations;

    private LogService2 logService;

    public BaseConversationPresenter(GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase,
                                     GetFeaturesUseCase getFeaturesUseCase,
                                     XmppCommunicationService xmppCommunicationService,
                                     LogService2 logService
                                    ) {
        this.getMAMStatusUpdatesUseCase = getMAMStatusUpdatesUseCase;
        this.getFeaturesUseCase = getFeaturesUseCase;
        this.xmppCommunicationService = xmppCommunicationService;
        // The constructor dereferences the service, so it must not be null. Reading features here
        // lets update() work before the first features update.
        this.mFeatures = xmppCommunicationService.getFeatures();
        this.logService = logService;
    }

    /**
     * Keeps at most one footer: a footer of another kind is replaced, a missing one is appended,
     * and a matching one is left alone. For example, a trailing LOADING footer becomes LOAD_MORE.
     * The list must be non-empty, which updateFooter checks.
     */
    private void addFooter(Constants.Conversation.Footer footer, ChatConversations<InboxDecorator> conversations) {
        if (conversations.conversations.get(conversations.conversations.size() - 1).isFooter() && conversations.conversations.get(conversations.conversations.size() - 1).getFooter() != footer) {
            conversations.conversations.remove(conversations.conversations.size() - 1);
            conversations.conversations.add(ConversationHelper.buildFooter(footer));
        } else if (!conversations.conversations.get(conversations.conversations.size() - 1).isFooter()) {
            conversations.conversations.add(ConversationHelper.buildFooter(footer));
        }
    }

    /**
     * Same non-empty precondition. It removes only a trailing footer.
     */
    private void removeFooter(ChatConversations<InboxDecorator> conversations) {
        if (conversations.conversations.get(conversations.conversations.size() - 1).isFooter()) {
            conversations.conversations.remove(conversations.conversations.size() - 1);
        }
    }

    public Constants.MAMStatus getMamStatus() {
        return mamStatus;
    }

    public final ChatObserver<MAMStatus> buildMAMStatusUpdatesObserver() {

        return new ChatObserver<MAMStatus>() {
            @Override
            public void onNext(MAMStatus mamStatus) {
                // The status is stored first so that update() computes the flags from it.
                updateMAMStatus(mamStatus.getMAMStatus());
                update();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
    }

    public void updateMAMStatus(Constants.MAMStatus mamStatus) {
        this.mamStatus = mamStatus;
    }


    protected void updateData(ChatConversations chatConversations) {
        this.chatConversations = chatConversations;
        update();

    }

    /**
     * While loading, a LOADING footer is added only after the initial load. During the initial
     * load the footer is left as it is. Once loading ends, LOAD_MORE is shown if a next page token
     * exists, otherwise the footer is removed.
     */
    private void updateFooter(boolean loading, boolean initialLoading, ChatConversations chatConversations) {
        if (mFeatures.isThreadBasedLoading() && chatConversations != null && chatConversations.conversations.size() != 0) {
            if (loading) {
                if (!initialLoading) {
                    addFooter(Constants.Conversation.Footer.LOADING, chatConversations);

                }
            } else {
                if (xmppCommunicationService.isNextPageTokenAvailable()) {
                    addFooter(Constants.Conversation.Footer.LOAD_MORE, chatConversations);
                } else {
                    removeFooter(chatConversations);

                }

            }
        }
    }


    protected void update() {
        if (getView() == null) {
            return;
        }
        boolean loading = true;
        boolean initialLoading = false;
        // loading is over only once every conversation is present and the archive is fully loaded
        if (chatConversations != null && chatConversations.totalCount == chatConversations.currentCount
                && mamStatus == Constants.MAMStatus.LOADED_COMPLETELY) {
            loading = false;
        }
        // Example with thread-based loading: totalCount 5, currentCount 0 and status UNDEFINED
        // give loading true and initialLoading true. With 5 of 5 present and LOADED_COMPLETELY,
        // both become false. Without thread-based loading, initialLoading just mirrors loading.
        if (mFeatures.isThreadBasedLoading()) {
            if (chatConversations == null
                    || (mamStatus != Constants.MAMStatus.LOADED_COMPLETELY
                    && chatConversations.currentCount == 0)) {
                initialLoading = true;
            }
        } else {
            initialLoading = loading;
        }

        updateView(loading, initialLoading);
        // Runs after the view update and changes the list in chatConversations in place.
        updateFooter(loading, initialLoading, chatConversations);


    }


    protected abstract void updateView(boolean loading, boolean initialLoading);

    public void addHeader(ChatConversations<InboxDecorator> interleavedMerged, Conversation autoAnswerHeader) {
        // Inserts only if the first entry is not already a header, so repeated calls add one
        // header. A null header is ignored. The list must be non-empty.
        if (!interleavedMerged.conversations.get(0).isHeader() && autoAnswerHeader != null) {
            interleavedMerged.conversations.add(0, autoAnswerHeader);
        }
    }

    public void removeHeader(ChatConversations<InboxDecorator> interleavedMerged) {
        if (interleavedMerged.conversations.get(0).isHeader()) {
            interleavedMerged.conversations.remove(0);
        }
    }

    // build the auto answer header for the conversations
    public Conversation addAutoAnswerAsHeader(Constants.Conversation.Header type, ChatConversations<InboxDecorator> autoAnswerMerged) {
        // Returns the header without touching the passed list. addHeader does the insertion.
        return ConversationHelper.buildHeader(AUTO_ANSWER_HEADER_ID, type, false);
    }

    public Conversation addO2OAsHeader(Constants.Conversation.Header type, ChatConversations<InboxDecorator> autoAnswerMerged) {
        return ConversationHelper.buildHeader(O2O_HEADER, type, false);
    }

    @Override
    public void start() {
        // Both use cases run with a null parameter.
        getFeaturesUseCase.execute(buildFeaturesUpdatesObserver(), null);
        getMAMStatusUpdatesUseCase.execute(buildMAMStatusUpdatesObserver(), null);
    }

    @Override
    public void stop() {
        getMAMStatusUpdatesUseCase.dispose();
        getFeaturesUseCase.dispose();
    }

    protected ChatObserver<Features> buildFeaturesUpdatesObserver() {
        return new ChatObserver<Features>() {
            @Override
            public void onNext(Features features) {
                super.onNext(features);
                // An equal value keeps the existing object. No update() follows, so changed flags
                // apply at the next update.
                if (!features.equals(mFeatures)) {
                    mFeatures = features;
                }

            }
        };
    }

}
