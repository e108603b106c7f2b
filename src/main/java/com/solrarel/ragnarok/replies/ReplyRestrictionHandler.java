/*
 * Reads the reply-restriction element of an incoming stanza and, when present, saves its blocked
 * flag to the preferences store.
 */
package com.solrarel.ragnarok.replies;

import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

public class ReplyRestrictionHandler {

    private IncomingStanza message;

    public ReplyRestrictionHandler(IncomingStanza message, Long presenceLastShownForConversation) {
        this.message = message;
    }

    private XmlElement findElement(String name, String namespace) {
        return message.getChild(name, namespace);
    }

    /**
     * Returns whether the restriction element was found, so the caller knows whether the stanza
     * was handled here.
     */
    public boolean applyReplyRestriction() {
        XmlElement restriction = findElement("reply-restriction", "urn:xmpp:type");
        if (restriction == null) {
            return false;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, and gives false for
        // any other value or null.
        PreferencesStore.setReplyRestrictionUser(Boolean.parseBoolean(restriction.getAttribute("blocked")));
        return true;
    }
}
