package com.solrarel.ragnarok.domain.connectionstatus.contract

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.contract.BaseView

/**
 * The connection banner: shows the chat connection's status and lets the user reconnect.
 */
interface ConnectionStatusContract {
    interface View : BaseView {
        fun showConnectionStatus(connectionStatus: Constants.ConnectionStatus)
    }

    interface Action {
        fun reConnect()
    }
}
