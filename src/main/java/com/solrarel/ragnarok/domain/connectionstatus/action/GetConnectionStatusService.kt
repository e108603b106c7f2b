package com.solrarel.ragnarok.domain.connectionstatus.action

import com.solrarel.ragnarok.common.log.LogService2
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.repository.EventRepository
import j.d.h_2

/**
 * Returns the repository's stream as-is; callers pick their own threading, as
 * ConnectionStatusPresenter does.
 */
class GetConnectionStatusService(private val eventRepository: EventRepository, private val logService: LogService2) {
    fun getConnectionStatusUpdate(): h_2<Constants.ConnectionStatus> {
        return eventRepository.connectionStatusUpdates
    }
}
