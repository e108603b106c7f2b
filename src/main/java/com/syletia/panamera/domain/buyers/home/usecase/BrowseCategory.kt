/*
 * Decides whether browsing a category opens its main filters or goes straight to results, by
 * checking the id list from CategoriesThatNeedsFilterInAdvance.
 */
package com.syletia.panamera.domain.buyers.home.usecase

import io.reactivex.Single
import olx.com.delorean.domain.entity.category.Category

class BrowseCategory(private val categories: CategoriesThatNeedsFilterInAdvance) {
    sealed class BrowseCategoryResult {
        object ShowResults: BrowseCategoryResult()
        object ShowMainFilters: BrowseCategoryResult()
    }

    /**
     * Calls findAll on each invocation; the id must equal a list entry exactly, and an error from
     * findAll passes through map to the subscriber.
     */
    operator fun invoke(category: Category): Single<BrowseCategoryResult> {
        return categories.findAll().map { listCategory ->
            // Categories that need filters in advance show the main filters instead of the results
            if (listCategory.contains(category.id)) {
                BrowseCategoryResult.ShowMainFilters
            } else {
                BrowseCategoryResult.ShowResults
            }
        }
    }
}
