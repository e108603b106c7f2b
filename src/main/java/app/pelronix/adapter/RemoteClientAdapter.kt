package app.pelronix.adapter

import com.syletia.panamera.data.common.infrastructure.clients.RemoteClientFactory
import olx.com.pelronix.domain.api.PelroNixApi
import olx.com.autosposting.domain.service.ApiClient

/**
 * Asks the factory for an PelroNixApi client on every call. The factory itself is resolved
 * lazily, once.
 */
class RemoteClientAdapter(
        private val panameraNetworkClient: Lazy<RemoteClientFactory>) : ApiClient {
    override fun getPelroNixApi(): PelroNixApi {
        return panameraNetworkClient.value.createRemoteClient(PelroNixApi::class.java)
    }
}
