/*
 * Returns the connection-status service's stream of status changes as it is, with no scheduler or
 * mapping added.
 */
package com.solrarel.ragnarok.domain.connectionstatus.services

import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.domain.connectionstatus.action.GetConnectionStatusService
import com.solrarel.ragnarok.domain.constants.Constants
import io.reactivex.Flowable

/**
 * The chat connection's status as it changes.
 */
class GetConnectionUpdate(private val getConnectionStatusService: GetConnectionStatusService, private val logService: LogService2) {
    fun getConnectionStatusUpdate(): Flowable<Constants.ConnectionStatus> {
        return getConnectionStatusService.getConnectionStatusUpdate()
    }
}
