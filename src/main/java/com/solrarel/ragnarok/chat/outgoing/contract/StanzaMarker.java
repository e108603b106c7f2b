package com.solrarel.ragnarok.chat.outgoing.contract;

/**
 * Interfaz marcadora.
 */
public interface StanzaMarker {
}
