package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance
import io.reactivex.Single
import olx.com.delorean.data.listings.repository.contracts.CategoriesThatNeedsFilterClient

/**
 * The categories whose listings open with their filters first, as the backend names them; the
 * first answer is kept, so later calls don't fetch again.
 */
class CachedCategoriesThatNeedsFilterInAdvance(
    private val client: CategoriesThatNeedsFilterClient
) : CategoriesThatNeedsFilterInAdvance {

    @Volatile
    private var categories: List<String>? = null

    override fun findAll(): Single<List<String>> =
        categories?.let { Single.just(it) } ?: client.get().doOnSuccess { categories = it }
}
