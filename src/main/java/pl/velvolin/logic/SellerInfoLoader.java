/*
 * Logs a seller's failed posting attempt with the ads service in one background call and returns a
 * LoadResult from the logging package. That result holds either the response, or the error
 * together with a message for the user. Loading starts every time the loader is started, and no
 * earlier result is reused.
 */
package pl.velvolin.logic;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.LogSellerInfoResponse;
import pl.velvolin.logic.loaders.LoadResult;

/**
 * Tells the site's customer care about a seller who asked for help while posting: their phone
 * and the category they were posting in.
 */
public class SellerInfoLoader extends AsyncTaskLoader<LoadResult<LogSellerInfoResponse>> {

    private final String accountId;
    private final String parentId;
    private final String childId;

    public SellerInfoLoader(Context context, String accountId, String parentId, String childId) {
        super(context);
        this.accountId = accountId;
        this.parentId = parentId;
        this.childId = childId;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<LogSellerInfoResponse> loadInBackground() {
        LoadResult<LogSellerInfoResponse> result = new LoadResult<>();
        try {
            // The child category is sent when there is one; an empty child id sends the parent
            // instead, e.g. parent "12" and child "" send "12".
            result.response = AdsApi.getService().logUnsuccessfulAdPosterInfo(accountId,
                    childId.isEmpty() ? parentId : childId, "");
        } catch (Exception e) {
            result.error = e;
            // The message is chosen from the exception's cause, not from the exception itself;
            // with no cause, the default message is used.
            result.errorMessage = ErrorMapper.getErrorMessage(e.getCause());
        }
        return result;
    }
}
