package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance
import io.reactivex.Single
import olx.com.delorean.data.listings.repository.contracts.CategoriesThatNeedsFilterClient

/**
 * The ids of the categories that open their main filters before the results, asked once and then
 * kept for the rest of the session.
 */
class CachedCategoriesThatNeedsFilterInAdvance(
    private val client: CategoriesThatNeedsFilterClient
) : CategoriesThatNeedsFilterInAdvance {

    @Volatile
    private var cache: List<String>? = null

    override fun findAll(): Single<List<String>> = Single.defer {
        cache?.let { Single.just(it) } ?: client.get().doOnSuccess { cache = it }
    }
}
