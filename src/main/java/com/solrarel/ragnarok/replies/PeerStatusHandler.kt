/*
 * Applies a peer-state update from an incoming stanza to the stored profile. updatePeerStatus
 * reads peerId and peerStatus from the peer-state child in the urn:xmpp:type namespace and turns
 * the id into a JID whose string form keys the profile. It then sets the profile status and
 * upserts the profile.
 */
package com.solrarel.ragnarok.replies

import com.solrarel.ragnarok.chat.model.ResultCode
import com.solrarel.ragnarok.chat.model.UserStatus
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.core.services.XmppConnectionService
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza
import com.solrarel.ragnarok.xml.XmlElement

class PeerStatusHandler(private var packet: IncomingStanza,
                        private val xmppConnectionService: XmppConnectionService) {

    private fun getAttribute(key: String, value: String): XmlElement? {
        return packet.getChild(key, value)
    }

    fun updatePeerStatus(): Boolean {
        // Returns false only when the child is missing. Otherwise it returns true, even if no
        // profile exists or the update throws.
        val stateElement = getAttribute("peer-state", "urn:xmpp:type") ?: return false
        val peerId = stateElement.getAttribute("peerId") as String
        val peerStatus = stateElement.getAttribute("peerStatus") as String
        // The profile is looked up by the string form of the JID built from peerId, not by peerId
        // itself.
        val id = ChatIds.buildJidFromId(peerId)
        val profileId = id.toString()

        val profile = xmppConnectionService.databaseBackend.getProfile(profileId)
        if (profile != null) {
            // Exceptions from the status lookup, a null chatProfile or the upsert are dropped
            // without logging.
            try {
                val status = UserStatus.getStatus(peerStatus)
                profile.chatProfile!!.profileStatus = status
                // A CONFIRMED status together with a NOT_EXISTED response result marks the profile
                // invalid before it is saved. Any other combination leaves isValid as it was.
                if (status == UserStatus.CONFIRMED && profile.chatProfile!!.responseStatus() == ResultCode.NOT_EXISTED) {
                    profile.chatProfile!!.isValid = false
                }
                xmppConnectionService.databaseBackend.upsertProfile(profile.id, profile.chatProfile)
            } catch (e: Exception) {
            }
        }
        return true
    }

}
