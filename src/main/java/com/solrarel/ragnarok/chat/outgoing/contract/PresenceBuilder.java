package com.solrarel.ragnarok.chat.outgoing.contract;

import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;

/**
 * PresenceBuilder
 * - Contrato para construir y devolver un PresencePacket.
 * <p>
 * Los ElementSource que envían presence deberán implementar esta interfaz
 * para que el PresenceDispatcher los envíe.
 */
public interface PresenceBuilder {
    /**
     * Construye y devuelve el PresencePacket listo para enviar, usando los datos de la cuenta.
     *
     * @param account cuenta que contiene la conexión XMPP.
     * @return PresencePacket para enviar.
     */
    PresencePacket buildPresence(Account account);
}
