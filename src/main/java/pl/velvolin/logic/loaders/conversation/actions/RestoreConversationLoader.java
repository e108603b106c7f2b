/*
 * Sends one background request asking the ads service to take a conversation out of the archive.
 * The BaseResponse or the error comes back in the results-package LoadResult, and no message is
 * built for the user.
 */
package pl.velvolin.logic.loaders.conversation.actions;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.results.LoadResult;

/**
 * Brings the conversation back from the archive.
 */
public class RestoreConversationLoader extends AsyncTaskLoader<LoadResult<BaseResponse>> {

    private final String conversationId;

    public RestoreConversationLoader(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<BaseResponse> loadInBackground() {
        LoadResult<BaseResponse> result = new LoadResult<>();
        // Any exception, including one from getting the service, becomes the result's error rather
        // than reaching the caller.
        try {
            result.data = AdsApi.getService().activateConversationFromArchived(conversationId);
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
