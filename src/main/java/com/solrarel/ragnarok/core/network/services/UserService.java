/*
 * Loads and saves the user's chat preferences through UserApi. It caches them as Gson JSON in
 * PreferencesStore and sends a ChatBroadcasts update when they change. The constructor snapshots
 * the stored JSON as the previous-session copy before any fetch or save can overwrite it.
 * getUserPreferences falls back to the cached value, or to defaults, when the API fails, so its
 * stream emits a value and marks the user API as completed whether or not the request succeeded.
 */
package com.solrarel.ragnarok.core.network.services;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.core.network.contracts.UserApi;
import com.solrarel.ragnarok.core.network.responses.UserPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class UserService {
    private final UserApi userApi;
    private final Gson gson;

    public UserService(UserApi userApi, Gson gson) {
        this.userApi = userApi;
        this.gson = gson;
        // Runs before any getUserPreferences or setUserPreferences call on this instance can write
        // new JSON, so the snapshot holds what the previous session stored.
        setPrevSessionUserPreferences();
    }

    public Flowable<Object> setUserDetails(Map<String, String> params) {
        return userApi.setUserDetails(params);
    }

    public Flowable<UserPreferences> getUserPreferences() {
        // This step runs only for a successful response: it stores the preferences as JSON and the
        // reply-restriction flag.
        return userApi.getUserPreferences().doOnNext((Consumer<UserPreferences>) userPreferences -> {
            PreferencesStore.setUserPreferences(gson.toJson(userPreferences));
            PreferencesStore.setReplyRestrictionUser(userPreferences.isReplyRestriction());
            ChatHelper.getInstance().getHost().log("UserService :: getUserPreferences(), api completed succesfully, is b2c view :" + userPreferences.isInventoryViewOn());
        }).onErrorReturn(throwable -> {
            UserPreferences cachedUserPreferences = getCachedUserPreferences();
            if (cachedUserPreferences == null) {
                cachedUserPreferences = new UserPreferences();
            }
            ChatHelper.getInstance().getHost().log("UserService :: getUserPreferences(), api failed !!!, is b2c view (cached pref):" + cachedUserPreferences.isInventoryViewOn());
            return cachedUserPreferences;
        }).doOnNext((Consumer<UserPreferences>) userPreferences -> {
            ChatHelper.getInstance().getHost().log("UserService :: getUserPreferences(), user api completed = true");
            PreferencesStore.setUserApiCompleted(true);
            broadcastOnUserPreferencesLoaded();
        });
    }

    /**
     * Writes the JSON before the request, so the cache holds the new value whatever the server
     * answers; on success the same object is written again.
     */
    public Flowable<UserPreferences> setUserPreferences(UserPreferences userPreferences) {
        PreferencesStore.setUserPreferences(gson.toJson(userPreferences));
        return userApi.setUserPreferences(userPreferences)
                .flatMap(userPreferencesResponse -> {
                    // A response that reports no success becomes a RuntimeException error, so the
                    // broadcast and the second cache write happen only on success.
                    if (userPreferencesResponse.isSuccess()) {
                        broadcastOnUserPreferencesLoaded();
                        return Flowable.just(userPreferences);
                    }
                    return Flowable.error(new RuntimeException("Failed to set user preferences"));
                })
                .doOnNext((Consumer<UserPreferences>) preferencesToCache -> PreferencesStore.setUserPreferences(gson.toJson(preferencesToCache)));

    }

    private void broadcastOnUserPreferencesLoaded() {
        ChatBroadcasts.sendUserPrefUpdated();
    }

    /**
     * Returns null when the stored string is null or empty; otherwise parses it with Gson.
     */
    public UserPreferences getCachedUserPreferences() {
        String currentUserPreferences = PreferencesStore.getUserPreferences();
        if (TextUtils.isEmpty(currentUserPreferences)) {
            return null;
        } else {
            // The anonymous TypeToken subclass supplies the UserPreferences type to Gson.
            return gson.fromJson(currentUserPreferences, new TypeToken<UserPreferences>() {
            }.getType());
        }
    }

    public UserPreferences getPrevSessionUserPreferences() {
        String previousSessionUserPreferences = PreferencesStore.getPrevSessionUserPreferences();
        if (TextUtils.isEmpty(previousSessionUserPreferences)) {
            return null;
        } else {
            return gson.fromJson(previousSessionUserPreferences, new TypeToken<UserPreferences>() {
            }.getType());
        }
    }

    /**
     * Copies the current JSON string into the previous-session slot; any later call overwrites the
     * snapshot taken in the constructor.
     */
    public void setPrevSessionUserPreferences() {
        PreferencesStore.setPrevSessionUserPreferences(PreferencesStore.getUserPreferences());
    }
}
