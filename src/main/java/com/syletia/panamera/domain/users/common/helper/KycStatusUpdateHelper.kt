/*
 * Single-method hook that receives a show flag for restricting conversation tracking.
 */
package com.syletia.panamera.domain.users.common.helper

interface KycStatusUpdateHelper {

    fun restrictConversationTrack(show: Boolean)
}
