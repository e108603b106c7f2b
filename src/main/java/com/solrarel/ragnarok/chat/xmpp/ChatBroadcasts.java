/*
 * Sends app-wide chat events as Android broadcasts through the Context held by ChatHelper. Each
 * send method builds an Intent for one action string. Tag, connection and read events also attach
 * a Bundle under the shared extra keys, so receivers must read those same keys. sendMamLoaded does
 * work before it broadcasts: it records the first full MAM load, flushes queued outgoing stanzas
 * and tells the message store the sync is done. It does nothing when the host reports no logged-in
 * user.
 */
package com.solrarel.ragnarok.chat.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.outgoing.PendingStanzaQueue;
import com.solrarel.ragnarok.core.entities.Account;

public class ChatBroadcasts {
    public static final String ON_MAM_LOADED = "xmpp_on_mam_loaded";
    public static final String ON_MAM_PAGE_LOADMORESTART = "on_mam_page_load_more_start";
    public static final String ON_MAM_PAGE_LOADSTART = "on_mam_page_loadstart";

    public static final String ON_CHAT_STATUS_CHANGED = "xmpp_on_chat_status_changed";
    public static final String ON_USER_PREF_UPDATED = "on_user_pref_updated";

    public static final String IS_SUCCESS = "is_success";
    public static final String CONVERSATION_UUID = "conv_uuid";
    public static final String CONVERSATION_TAG = "conv_tag";
    private static final String CONNECTION_STATUS = "connection_status";


    public static final String CONV_TAG_UPDATE = "on_conv_tag_updated";
    public static final String CONNECTION_STATUS_CHANGED = "on_connection_status_changed";
    public static final String ON_MARK_AS_READ_CHANGED = "on_mark_as_read_updated";
    public static final String ON_FEATURES_UPDATED = "on_features_updated";

    /**
     * A null bundle gives an Intent that carries only the action.
     */
    private static Intent buildIntent(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public static void sendChatStatusChanged() {
        getContext().sendBroadcast(buildIntent(ON_CHAT_STATUS_CHANGED, null));

    }

    public static void sendMamLoaded() {

        // Returns before any step when the user is logged out, so the first-load flag is left
        // unset and the queue is not flushed.
        if (!ChatHelper.getInstance().getHost().isUserLogged()) {
            return;
        }
        PreferencesStore.setFirstCompleteMamLoaded(true);
        // The flush and the store notification are called before the broadcast is sent, so
        // receivers run after both calls have returned.
        PendingStanzaQueue.getInstance().flush();
        ChatHelper.getInstance().getMessageStore().onMamSyncFinished();
        getContext().sendBroadcast(buildIntent(ON_MAM_LOADED, null));
    }

    public static void sendMamPageLoadMoreStart() {
        getContext().sendBroadcast(buildIntent(ON_MAM_PAGE_LOADMORESTART, null));
    }

    public static void sendMamPageLoadStart() {
        getContext().sendBroadcast(buildIntent(ON_MAM_PAGE_LOADSTART, null));

    }

    public static void sendUserPrefUpdated() {
        getContext().sendBroadcast(buildIntent(ON_USER_PREF_UPDATED, null));
    }

    /**
     * Every send goes through here, so ChatHelper must be set up before any broadcast is sent.
     */
    private static Context getContext() {
        return ChatHelper.getInstance().getContext();
    }


    public static void sendConvTagUpdated(boolean isSuccess, String convUid, ConversationLabel tag) {
        Bundle extras = new Bundle();
        extras.putBoolean(IS_SUCCESS, isSuccess);
        extras.putString(CONVERSATION_UUID, convUid);
        // The tag is stored as a Serializable, so receivers read it with getSerializableExtra and
        // cast it back to ConversationLabel.
        extras.putSerializable(CONVERSATION_TAG, tag);
        getContext().sendBroadcast(buildIntent(CONV_TAG_UPDATE, extras));
    }

    public static void sendConnectionStatusChanged(Account.State state) {

        Bundle extras = new Bundle();
        // The Account.State enum is put in as a Serializable under CONNECTION_STATUS, so receivers
        // read it back the same way.
        extras.putSerializable(CONNECTION_STATUS, state);
        getContext().sendBroadcast(buildIntent(CONNECTION_STATUS_CHANGED, extras));
    }

    public static void sendMarkAsRead(String convUid) {
        Bundle extras = new Bundle();
        extras.putString(CONVERSATION_UUID, convUid);
        getContext().sendBroadcast(buildIntent(ON_MARK_AS_READ_CHANGED, extras));
    }

    public static void sendFeaturesUpdated() {
        getContext().sendBroadcast(buildIntent(ON_FEATURES_UPDATED, null));
    }
}
