package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.SystemMessage

/** What tracking reports of a system message: its id, layout, sub type and subtitle. */
class SystemMessageTracking private constructor(
    val uuid: String,
    val systemMessageLayoutName: String,
    val systemSubTypeName: String,
    val subtitle: String?
) {
    companion object {
        @JvmStatic
        fun getInstance(message: Message): SystemMessageTracking =
            if (message is SystemMessage) SystemMessageTracking(message.uuid, message.layout, message.subType,
                message.systemMessageDetail?.subtitle)
            else SystemMessageTracking(message.uuid, "", "", null)
    }
}
