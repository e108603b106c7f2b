/*
 * Sets or clears a conversation's star through one background call to the ads service. The
 * BaseResponse or the error comes back in the results-package LoadResult. The state that was asked
 * for stays readable from the loader.
 */
package pl.velvolin.logic.loaders.conversation.actions;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.results.LoadResult;

/**
 * Marks the conversation with a star, or takes the star off.
 */
public class StarConversationLoader extends AsyncTaskLoader<LoadResult<BaseResponse>> {

    private final String conversationId;
    private final boolean starred;

    public StarConversationLoader(Context context, String conversationId, boolean starred) {
        super(context);
        this.conversationId = conversationId;
        this.starred = starred;
    }

    /** The state asked for. */
    public boolean isStarred() {
        return starred;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<BaseResponse> loadInBackground() {
        LoadResult<BaseResponse> result = new LoadResult<>();
        try {
            // The wanted state travels as a string flag: "1" adds the star and "0" takes it off.
            result.data = AdsApi.getService().setConversationFavorite(conversationId, starred ? "1" : "0");
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
