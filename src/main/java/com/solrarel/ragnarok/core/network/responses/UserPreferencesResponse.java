package com.solrarel.ragnarok.core.network.responses;

/**
 * The answer to saving the user's chat preferences.
 */
public class UserPreferencesResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
