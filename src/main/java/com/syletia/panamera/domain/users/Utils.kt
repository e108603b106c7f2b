/*
 * Decides whether a user counts as a dealer: any business account, or one whose car dealer
 * metadata status is active.
 */
package com.syletia.panamera.domain.users

import com.syletia.panamera.domain.users.common.entity.User

class Utils {
    companion object {

        @JvmStatic
        fun isDealer(user: User): Boolean {
            val dealerMetaData = user.dealer?.get("car")?.dealerMetaData
            return user.isBusiness || "active" == dealerMetaData?.status
        }
    }
}
