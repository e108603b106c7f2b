/*
 * Contract for loading the navigation tree as a one-shot Single.
 */
package com.syletia.panamera.domain.buyers.relevance.repository

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree

import io.reactivex.Single

interface RelevanceCategoriesRepository {
    fun getRelevanceCategories(): Single<NavigationTree>
    /**
     * The use case emits this shared singleton exception in place of a 404 API failure.
     */
    object NotRelevanceCategoriesFounded : RuntimeException()
}
