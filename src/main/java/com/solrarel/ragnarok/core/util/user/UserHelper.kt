package com.solrarel.ragnarok.core.util.user

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds

object UserHelper {

    /** Whether the logged-in chat user is the seller with this id. */
    @JvmStatic
    fun isOwnSeller(sellerId: String?): Boolean = !ChatIds.isBuyer(sellerId)
}
