/*
 * Sends one archive-or-remove request for a conversation to the ads service in the background. The
 * BaseResponse or the error is returned in the results-package LoadResult; the service decides
 * which of the two actions applies.
 */
package pl.velvolin.logic.loaders.conversation.actions;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.results.LoadResult;

/**
 * Moves the conversation to the archive, or removes it for good when it is there already.
 */
public class DeleteConversationLoader extends AsyncTaskLoader<LoadResult<BaseResponse>> {

    private final String conversationId;

    public DeleteConversationLoader(Context context, String conversationId) {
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
        try {
            // No local archive state is checked; the same call covers both cases.
            result.data = AdsApi.getService().removeConversationToArchived(conversationId);
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
