package com.solrarel.ragnarok.domain.notification.contract

import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.NotificationMessage
import com.solrarel.ragnarok.domain.entity.NotificationMetadata

/**
 * View displays the resolved metadata; Actions start from an incoming notification message.
 */
interface NotificationContract {
    interface View : BaseView {
        fun show(result: NotificationMetadata)
    }

    interface Actions {
        fun start(message: NotificationMessage)
    }
}
