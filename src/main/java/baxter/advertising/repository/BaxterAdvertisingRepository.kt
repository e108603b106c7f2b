/*
 * Exposes the last fetched advertising config, which may be null, and an Observable that fetches
 * it.
 */
package baxter.advertising.repository

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig

import io.reactivex.Observable

interface BaxterAdvertisingRepository {
    val config : AdvertisingConfig?
    fun fetchConfig(): Observable<AdvertisingConfig>
}
