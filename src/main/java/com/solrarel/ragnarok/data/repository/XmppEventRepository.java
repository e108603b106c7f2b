/*
 * Links the chat connection to the domain layer. It turns connection-state broadcasts into a
 * stream of statuses, forwards reconnect requests, and sends a chat-window-open event. Status
 * intents arrive through RxBroadcastReceiver and are mapped by XmppTransformer, and the stream
 * first emits one value computed when it is subscribed. Each connection call goes through
 * ChatHelper.getInstance().getConnection().
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;
import android.content.IntentFilter;

import com.solrarel.ragnarok.xmpp.query.EventQuery;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.data.util.RxBroadcastReceiver;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.EventRepository;
import com.solrarel.ragnarok.domain.utils.EventProperties;

import io.reactivex.Flowable;

import java.util.HashMap;

public class XmppEventRepository implements EventRepository {

    private Context context;
    private LogService2 mLogService;

    public XmppEventRepository(Context context, LogService2 logService) {
        this.mLogService = logService;
        this.context = context;
    }

    @Override
    public Flowable<Constants.ConnectionStatus> getConnectionStatusUpdates() {
        // Status broadcasts, preceded by the current status (or NO_INTERNET when offline)
        return RxBroadcastReceiver.create(context, new IntentFilter("on_connection_status_changed")).map(intent -> XmppTransformer.getAccountStatus((Account.State) intent.getSerializableExtra("connection_status")))
                .startWith(Flowable.fromCallable(() -> {
                    // This runs on subscription, not when the method is called, because
                    // fromCallable defers. With no network, the connection is never queried.
                    if (NetworkUtils.isConnected(context)) {
                        return XmppTransformer.getAccountStatus(ChatHelper.getInstance().getConnection().getAccountStatus());
                    } else {
                        return Constants.ConnectionStatus.NO_INTERNET;
                    }
                }));
    }

    @Override
    public void reConnect() {
        ChatHelper.getInstance().getConnection().reConnect();
    }

    @Override
    public void sendChatWindowOpenEvent(Conversation conversation) {
        // A null conversation sends nothing and logs nothing.
        if (conversation == null) {
            return;
        }
        // Any exception while building or sending the event is caught and logged, so the caller
        // never sees it and the event is simply not sent.
        try {
            EventQuery chatWindowOpenQuery = EventQuery.of("chat_window_open");
            // The fields are written into the query's parameter map before the send at the end of
            // this block.
            HashMap<String, String> eventParams = chatWindowOpenQuery.getParams();
            Jid prefixedJid = ChatIds.buildJidFromId(conversation.getProfile().getId());
            // The bare JID drops any resource part, so the event addresses the user rather than
            // one client session.
            eventParams.put(EventProperties.Chat.TO, prefixedJid.toBareJid().toString());
            eventParams.put(EventProperties.Chat.ITEM_ID, String.valueOf(conversation.getItemId()));
            eventParams.put(EventProperties.Chat.SENDER_TYPE, ChatIds.getRoleForUser(conversation.getCurrentAd().getSellerId()));
            ChatHelper.getInstance().getConnection().sendEvent(chatWindowOpenQuery);
        } catch (Exception e) {
            mLogService.logException(new Exception("Error sending CHAT_WINDOW_OPEN event!!!", e));
        }
    }
}
