package com.solrarel.ragnarok.chat.outgoing.contract;

import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;

/**
 * IqBuilder
 * - Contrato para construir y devolver un IqPacket.
 * <p>
 * Los ElementSource que envían IQ deberán implementar esta interfaz
 * para que el IqDispatcher los envíe.
 */
public interface IqBuilder {
    /**
     * Construye y devuelve el IqPacket listo para enviar, usando los datos de la cuenta.
     *
     * @param account cuenta que contiene la conexión XMPP.
     * @return IqPacket para enviar.
     */
    IqPacket buildIq(Account account);
}
