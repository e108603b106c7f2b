/*
 * Fetches the relevance category navigation tree, passing "android" for the two middle arguments
 * and null for the first and last; the Single is returned unsubscribed.
 */
package com.syletia.panamera.data.common.infrastructure.repository

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree
import com.syletia.panamera.domain.buyers.relevance.repository.RelevanceCategoriesRepository
import io.reactivex.Single
import olx.com.delorean.data.net.CategoriesClient

class RelevanceCategoriesRepositoryImpl(private val categoriesClient: CategoriesClient) : RelevanceCategoriesRepository {
    override fun getRelevanceCategories(): Single<NavigationTree> {
        return categoriesClient.getRelevanceCategories(null, "android", "android", null)
    }
}
