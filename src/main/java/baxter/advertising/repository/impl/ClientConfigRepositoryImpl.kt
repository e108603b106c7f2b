/*
 * Keeps the client config in memory; the last set value wins, and reading before any set throws
 * UninitializedPropertyAccessException.
 */
package baxter.advertising.repository.impl

import baxter.advertising.repository.ClientConfigRepository

import com.solrarel.advertising.baxterandroid.data.entities.ClientConfig

class ClientConfigRepositoryImpl : ClientConfigRepository {

    private lateinit var clientConfig: ClientConfig

    override fun setClientConfig(config: ClientConfig) {
        this.clientConfig = config
    }

    override fun getClientConfig() = clientConfig
}
