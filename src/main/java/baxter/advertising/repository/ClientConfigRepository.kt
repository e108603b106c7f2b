/*
 * Holds one client config that callers set and later read back.
 */
package baxter.advertising.repository

import com.solrarel.advertising.baxterandroid.data.entities.ClientConfig

interface ClientConfigRepository {
    fun setClientConfig(config : ClientConfig)
    fun getClientConfig() : ClientConfig
}
