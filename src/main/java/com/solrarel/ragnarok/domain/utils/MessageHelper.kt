/*
 * Tells whether a message is addressed to the current user.
 */
package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.domain.entity.Message

interface MessageHelper {
    fun isAddressedToMe(message: Message): Boolean
}
