/*
 * Stores a Jid as the text of its bare form, dropping any resource, and parses such text back with
 * ChatIds.parseJid; null maps to null both ways, and empty text also gives null.
 */
package com.solrarel.ragnarok.serialization;

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

public class JidConverter {

    public static String toString2(Jid value) {
        String str = null;
        if(value!=null)
            str = value.toBareJid().toString();
        return str;
    }

    public static Jid parseJid(String value) {
        Jid jid = null;
        if (!org.apache.commons.lang3.StringUtils.isEmpty(value))
            jid = ChatIds.parseJid(value);
        return jid;
    }
}
