/*
 * Applies an item-state update from an incoming stanza to the stored ad. updateAdStatus finds the
 * item-state child in the urn:xmpp:type namespace and reads itemId and itemStatus from it. It then
 * loads the ad through the database backend, sets the status and saves the ad.
 */
package com.solrarel.ragnarok.replies

import android.util.Log
import com.solrarel.ragnarok.chat.model.AdStatus
import com.solrarel.ragnarok.core.services.XmppConnectionService
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza
import com.solrarel.ragnarok.xml.XmlElement

class AdStatusHandler(private var packet: IncomingStanza,
                      private val xmppConnectionService: XmppConnectionService) {

    private fun getAttribute(key: String, value: String): XmlElement? {
        return packet.getChild(key, value)
    }

    fun updateAdStatus(): Boolean {
        // The method returns false only when this child is missing. Once the child is found, it
        // returns true whether or not an ad matched or the save succeeded.
        val stateElement = getAttribute("item-state", "urn:xmpp:type") ?: return false
        // Both casts run outside the try block, so a missing or non-String attribute throws to the
        // caller.
        val itemId = stateElement.getAttribute("itemId") as String
        val itemStatus = stateElement.getAttribute("itemStatus") as String
        val ad = xmppConnectionService.databaseBackend.getAd(itemId)
        if (ad != null) {
            // A null chatAd makes !! throw. That, and any exception from the status lookup or the
            // save, is only logged at debug level, using the message or else the exception text.
            try {
                ad.chatAd!!.chatAdStatus = AdStatus.getStatus(itemStatus)
                xmppConnectionService.databaseBackend.saveAd(ad.id, ad.chatAd)
            } catch (e: Exception) {
                Log.d(AdStatusHandler::class.java.name, e.message ?: e.toString())
            }
        }
        return true
    }

}
