package com.syletia.panamera.domain.seller.posting.repository

import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import io.reactivex.Observable

/**
 * The posting features the backend turns on for this app version (price prediction, RC upload,
 * self inspection, selling instantly), each with the categories and places it applies to.
 */
interface PostingFeatureRootConfigRepository {

    /**
     * Loads every feature; each arrives as a result of its own.
     */
    fun loadFeatureList(): Observable<AsyncResult<FeatureData>>

    /**
     * The named feature, for the experiment variant the user is in when one is given.
     */
    fun loadFeatureData(featureName: String, variant: String? = null): Observable<AsyncResult<FeatureData>>

    /**
     * The named feature as last loaded; null before it has loaded.
     */
    fun getFeatureData(featureName: String): FeatureData?
}
