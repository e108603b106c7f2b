/*
 * Turns the category tree resolved by GetCategories into picker entries and finds a single
 * category in it. getCategories converts the root nodes recursively, so each entry holds its
 * converted children. getCategory builds the whole list again and searches it depth first, failing
 * the Single when the id is absent.
 */
package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.CategoryResponse

import io.reactivex.Single

import olx.com.delorean.data.listings.repository.resolver.GetCategories
import olx.com.delorean.domain.model.listings.CategoryDataListings

/**
 * The navigation tree that GetCategories resolves, as category picker entries; a category is
 * looked up anywhere in the tree.
 */
class CategoriesRepository constructor(private val getCategories: GetCategories) : Categories {

    /**
     * A tree with null nodes gives an empty list instead of an error.
     */
    override fun getCategories(): Single<List<CategoryDataListings>> =
        getCategories.resolve().map { tree -> tree.nodes.orEmpty().map { from(it) } }

    /**
     * Each lookup resolves and converts the tree again. An unknown id ends the Single with
     * NoSuchElementException.
     */
    override fun getCategory(categoryId: String): Single<CategoryDataListings> =
        getCategories().map { categories ->
            find(categories, categoryId) ?: throw NoSuchElementException("No category $categoryId")
        }

    /**
     * Children are converted first and passed in as a mutable list, then setParentToChild is
     * called on the new entry; the other constructor values are fixed as shown.
     */
    private fun from(node: CategoryResponse.Node): CategoryDataListings =
        CategoryDataListings(node.id, false, node.name, null,
            node.nodes.orEmpty().map { from(it) }.toMutableList(), null, false).setParentToChild()

    /**
     * Checks each category before its children. For roots A(B, C) and D, looking up C checks A,
     * then B, then C, and stops there; the first match wins if ids repeat.
     */
    private fun find(categories: List<CategoryDataListings>, categoryId: String): CategoryDataListings? {
        for (category in categories) {
            if (category.id == categoryId) return category
            find(category.children, categoryId)?.let { return it }
        }
        return null
    }
}
