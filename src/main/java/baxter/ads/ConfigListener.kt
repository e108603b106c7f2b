/*
 * Receives the result of BaxterAds.init: the loaded config or an error message.
 */
package baxter.ads

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig

interface ConfigListener {
    fun onConfigLoaded(config: AdvertisingConfig)
    fun onConfigError(message: String)
}
