/*
 * Turns an intervention child in urn:xmpp:type of an incoming stanza into an Intervention record
 * and passes it to the chat message store with the conversation for the "with" JID. dispatch
 * returns false only when that element is absent; every other path, including a missing "with" or
 * a non-numeric id, returns true, so the stanza counts as handled. The timestamp given to the
 * constructor becomes the record's time, or the current time when it is null.
 */
package com.solrarel.ragnarok.replies;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.UUID;

public class InterventionHandler {
    private IncomingStanza stanza;
    private Long timestamp;

    public InterventionHandler(IncomingStanza stanza, Long timestamp) {
        this.stanza = stanza;
        this.timestamp = timestamp;
    }

    private XmlElement findElement(String name, String namespace) {
        return this.stanza.getChild(name, namespace);
    }

    public boolean dispatch() {
        XmlElement i = findElement("intervention", "urn:xmpp:type");
        if (i == null) return false;

        String interventionId = i.getAttribute("id");
        Jid withJid = i.getJid("with");
        // A missing "with" JID ends dispatch with nothing stored.
        if (withJid == null) return true;
        String with = withJid.getBareJid().toString();
        Extras extras = AbstractStanzaParser.extractExtras(this.stanza);
        String itemId = (extras == null) ? null : String.valueOf(extras.getItemId());
        XmlElement p = i.getChild("params");
        // Parameters are all attributes of the params child, or an empty table when it is absent.
        Hashtable<String, String> params = (p == null) ? new Hashtable<>() : p.getAttributes();
        // findOrCreateConversation runs before the id checks below, so it is called even when no
        // Intervention gets stored.
        Conversation conversation = ChatHelper.getInstance().getConnection().getService().findOrCreateConversation(withJid.getBareJid(), Long.valueOf(itemId), true);
        if (!TextUtils.isEmpty(interventionId) && !TextUtils.isEmpty(with)) {
            Integer interventionType;
            try {
                // The id attribute is the numeric intervention type: "3" gives 3, while a
                // non-numeric value ends dispatch with nothing stored.
                interventionType = Integer.valueOf(interventionId);
            } catch (NumberFormatException e) {
                return true;
            }
            Intervention intervention;
            // The stanza id becomes the intervention id, with a random UUID when the stanza has
            // none.
            String id = TextUtils.isEmpty(this.stanza.getId()) ? UUID.randomUUID().toString() : this.stanza.getId();
            // The parameters are copied into a new HashMap; a null timestamp is replaced by the
            // current time.
            intervention = new Intervention(id, conversation.getUuid(), interventionType, with, itemId, new HashMap<>(params), 0, this.timestamp == null ? System.currentTimeMillis() : this.timestamp);
            ChatHelper.getInstance().getMessageStore().onInterventionReceived(conversation, intervention);
        }
        return true;
    }
}
