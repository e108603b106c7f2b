package com.solrarel.ragnarok.chat.outgoing;

import com.solrarel.ragnarok.xmpp.query.ElementSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Registro singleton de ElementSource.
 */
public class PacketListenerRegistry {

    private static volatile PacketListenerRegistry instance;
    private static final Object lock = new Object();

    private List<ElementSource> listeners;

    private PacketListenerRegistry() {
        listeners = new ArrayList<>();
    }

    /**
     * Obtiene la instancia única del registro.
     *
     * @return instancia de PacketListenerRegistry
     */
    public static PacketListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a registry.
                if (instance == null) {
                    instance = new PacketListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Registra un ElementSource.
     *
     * @param elementSource elemento a registrar
     */
    public void register(ElementSource elementSource) {
        // Null and duplicate sources are added as given; nothing is ever removed.
        if (listeners != null) {
            listeners.add(elementSource);
        }
    }

    /**
     * Devuelve la lista de listeners registrados.
     *
     * @return lista de ElementSource registrados
     */
    public List<ElementSource> getListeners() {
        // Returns the backing list itself, so callers see later registrations and can change it.
        return listeners;
    }
}
