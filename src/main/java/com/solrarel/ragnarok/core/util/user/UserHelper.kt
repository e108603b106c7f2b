package com.solrarel.ragnarok.core.util.user

import com.solrarel.ragnarok.ChatSdk

/** Who the logged-in chat user is with respect to an ad. */
object UserHelper {

    /** True when the logged-in user posted the ad of this seller id. */
    @JvmStatic
    fun isOwnSeller(sellerId: String?): Boolean =
        !ChatSdk.INSTANCE.networkComponent.extrasRepository.isCurrentUserBuyer(sellerId)
}
