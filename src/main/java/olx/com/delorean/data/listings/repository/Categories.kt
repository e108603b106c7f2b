package olx.com.delorean.data.listings.repository

import io.reactivex.Single

import olx.com.delorean.domain.model.listings.CategoryDataListings

/**
 * The category tree that the listings' category picker shows.
 */
interface Categories {

    fun getCategories(): Single<List<CategoryDataListings>>

    fun getCategory(categoryId: String): Single<CategoryDataListings>
}
