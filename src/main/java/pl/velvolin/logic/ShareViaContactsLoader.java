/*
 * Asks the ads service to send one ad to a string of chosen phone numbers, in a single background
 * call made each time the loader starts. It returns a logging-package LoadResult holding the
 * answer, or the error and a message for the user.
 */
package pl.velvolin.logic;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import pl.velvolin.data.net.responses.ShareViaContactsResponse;
import pl.velvolin.logic.loaders.LoadResult;

/**
 * Has the site send the ad to phone numbers the user chose from their contacts.
 */
public class ShareViaContactsLoader extends AsyncTaskLoader<LoadResult<ShareViaContactsResponse>> {

    private final String adId;
    private final String phoneNumbers;

    public ShareViaContactsLoader(Context context, String adId, String phoneNumbers) {
        super(context);
        this.adId = adId;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoadResult<ShareViaContactsResponse> loadInBackground() {
        LoadResult<ShareViaContactsResponse> result = new LoadResult<>();
        try {
            result.response = AdsApi.getService().shareViaContacts(adId, phoneNumbers);
        } catch (Exception e) {
            result.error = e;
            // As in the other logging-package loaders, the message comes from the cause, so a
            // wrapped network failure reads as no connection.
            result.errorMessage = ErrorMapper.getErrorMessage(e.getCause());
        }
        return result;
    }
}
