/*
 * Passes the KYC restriction flag straight to the chat service's user status listener held by the
 * application singleton.
 */
package app.push.events

import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper
import olx.com.delorean.application.DeloreanApplication

class ConversationTrackHelper : KycStatusUpdateHelper {
    override fun restrictConversationTrack(restrict: Boolean) {
        DeloreanApplication.getInstance().chatService.userStatusListener.setKycRestricted(restrict)
    }
}
