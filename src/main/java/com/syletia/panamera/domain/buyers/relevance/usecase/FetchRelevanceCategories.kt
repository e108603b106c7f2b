/*
 * Loads the navigation tree and turns each top-level child into a category. Each category takes
 * the node's name and the value of its first search attribute as its id. A 404 API failure is
 * replaced with the repository's not-found error. The repository is only resolved through Lazy
 * when the use case is first invoked.
 */
package com.syletia.panamera.domain.buyers.relevance.usecase

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationNode
import com.syletia.panamera.domain.buyers.relevance.entity.RelevanceCategory
import com.syletia.panamera.domain.buyers.relevance.repository.RelevanceCategoriesRepository
import com.syletia.panamera.domain.common.catch

import io.reactivex.Single
import io.reactivex.functions.Function

import olx.com.delorean.domain.entity.exception.PanameraApiException

class FetchRelevanceCategories(
    private val relevanceCategoriesRepository: Lazy<RelevanceCategoriesRepository>
) {

    /**
     * Predicate passed to catch; it is true only for API exceptions with status 404.
     */
    private val relevanceCategoriesResponseException =
        Function<Throwable, Boolean> { it is PanameraApiException && it.status == 404 }

    private fun mapToRelevanceCategory(node: NavigationNode): RelevanceCategory =
        with(node) {
            RelevanceCategory(
                name, searchAttributes[0].value
            )
        }

    operator fun invoke(): Single<List<RelevanceCategory>> =
        relevanceCategoriesRepository.value.getRelevanceCategories()
            .map { it.children.map { node -> mapToRelevanceCategory(node) } }
            .catch(
                relevanceCategoriesResponseException,
                Single.error(RelevanceCategoriesRepository.NotRelevanceCategoriesFounded)
            )

}
