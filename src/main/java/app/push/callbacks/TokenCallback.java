package app.push.callbacks;

import android.content.Context;

/**
 * Told when the push token is first created, changed or sent again, or removed.
 */
public interface TokenCallback {
    void onTokenCreated(Context context, String tokenId);

    void onTokenUpdated(Context context, String tokenId);

    void onTokenRemoved(Context context, String tokenId);
}
