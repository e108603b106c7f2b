/*
 * Sends one message in the background and returns the conversation the service answers with, as
 * data or error in the results-package LoadResult. Which of four service calls runs depends on two
 * things: whether a conversation id was given, and whether both coordinates are set. The shorter
 * constructor passes null coordinates, so it always picks a call without a place.
 */
package pl.velvolin.logic.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.contracts.TablicaOlxService;
import pl.velvolin.logic.results.LoadResult;

/**
 * Sends a message, with an attachment's key and a place where given, into a conversation, or to
 * the owner of an ad when there is no conversation yet; gives the conversation after it.
 */
public class MessageSendLoader extends AsyncTaskLoader<LoadResult<MyConversationResponse>> {

    private final String message;
    private final String attachmentKey;
    private final String conversationId;
    private final String adId;
    private final String latitude;
    private final String longitude;

    /**
     * Null latitude and longitude make the loader use the calls that carry no location.
     */
    public MessageSendLoader(Context context, String message, String attachmentKey, String conversationId, String adId) {
        this(context, message, attachmentKey, conversationId, adId, null, null);
    }

    public MessageSendLoader(Context context, String message, String attachmentKey, String conversationId, String adId,
                             String latitude, String longitude) {
        super(context);
        this.message = message;
        this.attachmentKey = attachmentKey;
        this.conversationId = conversationId;
        this.adId = adId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<MyConversationResponse> loadInBackground() {
        LoadResult<MyConversationResponse> result = new LoadResult<>();
        TablicaOlxService service = AdsApi.getService();
        // Both coordinates are needed; with only one set, the message is sent without any place.
        boolean located = latitude != null && longitude != null;
        try {
            // A conversation id takes priority and the ad id is used only when it is null. For
            // example, id null, ad "7" and both coordinates set call sendMessageByAdIdWithLocation
            // for ad "7".
            if (conversationId != null) {
                result.data = located ? service.sendMessageWithLocation(message, attachmentKey, conversationId, latitude, longitude)
                        : service.sendMessage(message, attachmentKey, conversationId);
            } else {
                result.data = located ? service.sendMessageByAdIdWithLocation(message, attachmentKey, adId, latitude, longitude)
                        : service.sendMessageByAdId(message, attachmentKey, adId);
            }
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
