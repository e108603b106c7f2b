/*
 * Sends one request in the background that sets a user as blocked or unblocked. The service's
 * BaseResponse or the error comes back in the results-package LoadResult, with no message built
 * for the user.
 */
package pl.velvolin.logic.loaders.conversation.actions;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.results.LoadResult;

/**
 * Blocks the user (or lets them write again).
 */
public class BlockUserLoader extends AsyncTaskLoader<LoadResult<BaseResponse>> {

    private final String userId;
    private final boolean blocked;

    public BlockUserLoader(Context context, String userId, boolean blocked) {
        super(context);
        this.userId = userId;
        this.blocked = blocked;
    }

    /** The state asked for. */
    public boolean isBlocked() {
        return blocked;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<BaseResponse> loadInBackground() {
        LoadResult<BaseResponse> result = new LoadResult<>();
        try {
            // The wanted state travels as a string flag: "1" blocks the user and "0" lets them
            // write again.
            result.data = AdsApi.getService().blockUser(userId, blocked ? "1" : "0");
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
