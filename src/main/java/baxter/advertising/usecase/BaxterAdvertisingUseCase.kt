/*
 * Wraps the repository's config fetch as a use case. Each observable the UseCase base asks for
 * comes straight from fetchConfig, so the repository also stores every config it emits.
 */
package baxter.advertising.usecase

import baxter.advertising.repository.BaxterAdvertisingRepository
import app.usecase.UseCase

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig
import com.solrarel.advertising.baxterandroid.data.entities.BaxterConfigRequest

import io.reactivex.Observable

open class BaxterAdvertisingUseCase(private val baxterAdvertisingRepository: BaxterAdvertisingRepository)
    : UseCase<AdvertisingConfig, BaxterAdvertisingUseCase.ConfigParams>() {

    override fun createObservable(params: BaxterAdvertisingUseCase.ConfigParams): Observable<AdvertisingConfig> {
        return baxterAdvertisingRepository.fetchConfig()
    }

    class ConfigParams(baxterConfigRequest: BaxterConfigRequest)
}
