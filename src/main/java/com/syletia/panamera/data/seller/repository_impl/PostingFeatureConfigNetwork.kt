package com.syletia.panamera.data.seller.repository_impl

import com.syletia.panamera.data.seller.network_client.PostingFeatureConfigClient
import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import com.syletia.panamera.domain.seller.posting.repository.PostingFeatureRootConfigRepository
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The posting features from the backend, for this app version. Each loaded feature is kept by
 * name, so the screens that need one later read it without another request.
 */
class PostingFeatureConfigNetwork(
    private val appVersion: String,
    private val client: PostingFeatureConfigClient
) : PostingFeatureRootConfigRepository {

    private val features = ConcurrentHashMap<String, FeatureData>()

    override fun loadFeatureList(): Observable<AsyncResult<FeatureData>> = load(null)
        .flatMap { list -> Observable.fromIterable(list.map { AsyncResult.Success(it) as AsyncResult<FeatureData> }) }
        .onErrorReturn { AsyncResult.Error(exception = it as? Exception ?: RuntimeException(it)) }

    /**
     * A feature the backend doesn't list ends in an error result.
     */
    override fun loadFeatureData(featureName: String, variant: String?): Observable<AsyncResult<FeatureData>> =
        load(variant)
            .map { list ->
                val feature = list.firstOrNull { it.name == featureName }
                if (feature != null) {
                    AsyncResult.Success(feature)
                } else {
                    AsyncResult.Error<FeatureData>(exception = NoSuchElementException("posting feature $featureName"))
                }
            }
            .onErrorReturn { AsyncResult.Error(exception = it as? Exception ?: RuntimeException(it)) }

    override fun getFeatureData(featureName: String): FeatureData? = features[featureName]

    private fun load(variant: String?): Observable<List<FeatureData>> =
        client.getFeatures(appVersion, variant)
            .map { response -> response.data.orEmpty() }
            .doOnNext { list -> list.forEach { features[it.name] = it } }
}
