/*
 * Exposes the event repository's stream of connection status changes as a Flowable, passing it
 * through unchanged.
 */
package com.solrarel.ragnarok.domain.connectionstatus.action

import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.repository.EventRepository
import io.reactivex.Flowable

class GetConnectionStatusService(private val eventRepository: EventRepository, private val logService: LogService2) {
    fun getConnectionStatusUpdate(): Flowable<Constants.ConnectionStatus> {
        return eventRepository.connectionStatusUpdates
    }
}
