/*
 * Builds SINetworkClient instances through the host app's remote client factory, which is resolved
 * lazily on the first create call; every call goes back to that factory.
 */
package app.inspection.client

import com.norravia.polaris.data.api.SINetworkClient
import com.norravia.polaris.data.api.SINetworkClientService
import com.syletia.panamera.data.common.infrastructure.clients.RemoteClientFactory

class NetworkClientService(
    private val appNetworkClient: Lazy<RemoteClientFactory>
) : SINetworkClientService {
    override fun create(): SINetworkClient {
        return appNetworkClient.value.createRemoteClient(SINetworkClient::class.java)
    }
}
