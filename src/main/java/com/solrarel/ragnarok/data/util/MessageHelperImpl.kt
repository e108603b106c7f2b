/*
 * Treats a message as addressed to the current user when its type equals 3 or its status is zero
 * or negative.
 */
package com.solrarel.ragnarok.data.util

import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.utils.MessageHelper

class MessageHelperImpl : MessageHelper {

    override fun isAddressedToMe(message: Message): Boolean {
        return message.type == 3 || message.status <= 0
    }
}
