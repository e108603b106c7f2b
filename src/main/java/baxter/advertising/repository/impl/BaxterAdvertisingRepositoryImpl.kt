/*
 * Fetches the advertising config from the API using the site code of the stored client config, and
 * remembers each emitted config. Fetch errors are logged and still passed on to subscribers.
 */
package baxter.advertising.repository.impl

import ads.config.api.AdConfigApi
import baxter.advertising.repository.BaxterAdvertisingRepository
import baxter.advertising.repository.ClientConfigRepository
import baxter.ads.util.BaxterLog

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class BaxterAdvertisingRepositoryImpl(
    private val baxterClient: AdConfigApi,
    private val clientConfigurationRepository: ClientConfigRepository
) : BaxterAdvertisingRepository {

    /**
     * Null until a fetch emits; each later emission overwrites it.
     */
    override var config: AdvertisingConfig? = null
        private set

    /**
     * The site code is read when fetchConfig is called, not when the result is subscribed, so the
     * client config must already be set.
     */
    override fun fetchConfig(): Observable<AdvertisingConfig> {
        return baxterClient
            .fetchConfig(clientConfigurationRepository.getClientConfig().siteCode)
            .doOnNext { config = it }
            .doOnError(ErrorLogger)
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BaxterLog.logError("Unable to fetch")
        }
    }
}
