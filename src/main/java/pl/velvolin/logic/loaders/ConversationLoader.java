/*
 * Fetches one conversation in the background and returns it as data or error in the
 * results-package LoadResult, with no message built. Instances come only from the nested Builder.
 * Its setters may fill any of three lookups, but the load uses just one of them, in a fixed order
 * of preference.
 */
package pl.velvolin.logic.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.results.LoadResult;

/**
 * Loads a conversation, found by its id, by the ad it is about, or by its address.
 */
public class ConversationLoader extends AsyncTaskLoader<LoadResult<MyConversationResponse>> {

    private final String conversationId;
    private final String adId;
    private final String conversationUrl;

    /**
     * Private, so Builder.build is the only way to make one.
     */
    private ConversationLoader(Context context, String conversationId, String adId, String conversationUrl) {
        super(context);
        this.conversationId = conversationId;
        this.adId = adId;
        this.conversationUrl = conversationUrl;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<MyConversationResponse> loadInBackground() {
        LoadResult<MyConversationResponse> result = new LoadResult<>();
        try {
            // The id wins over the ad id, and the ad id over the address: with id "5" and ad "9"
            // both set, only "5" is asked for.
            if (conversationId != null) {
                result.data = AdsApi.getService().getMyConversation(conversationId);
            } else if (adId != null) {
                result.data = AdsApi.getService().getMyConversationByAdId(adId);
            } else {
                // Reached when neither id is set, so a loader built with nothing set passes a null
                // address here.
                result.data = AdsApi.getConversation(conversationUrl);
            }
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }

    public static class Builder {
        private String conversationId;
        private String adId;
        private String conversationUrl;

        public Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setConversationUrl(String conversationUrl) {
            this.conversationUrl = conversationUrl;
            return this;
        }

        /**
         * Values are read when build runs, so a reused builder carries its earlier settings into
         * the next loader.
         */
        public ConversationLoader build(Context context) {
            return new ConversationLoader(context, conversationId, adId, conversationUrl);
        }
    }
}
