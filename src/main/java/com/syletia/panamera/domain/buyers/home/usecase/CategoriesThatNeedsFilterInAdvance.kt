/*
 * Supplies, as a Single, the ids of categories whose main filters come before results.
 */
package com.syletia.panamera.domain.buyers.home.usecase

import io.reactivex.Single

interface CategoriesThatNeedsFilterInAdvance {
    fun findAll(): Single<List<String>>
}
