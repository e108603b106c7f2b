/*
 * Builds the category picker's tree from categorizations, copying name, icon and popularity and
 * adding no "view all" entries.
 */
package olx.com.delorean.domain.model.listings

import olx.com.delorean.domain.entity.category.ICategorization

object CategoryDataListingsFactory {

    /**
     * Children are converted first, so when setParentToChild runs, every child already exists and
     * is linked back to its new parent; the root keeps a null parent.
     */
    fun from(category: ICategorization): CategoryDataListings =
        CategoryDataListings(
            category.id,
            false,
            category.name,
            category.icon,
            category.children.map { from(it) }.toMutableList(),
            null,
            category.isPopular
        ).setParentToChild()

    fun from(categories: List<ICategorization>): List<CategoryDataListings> = categories.map { from(it) }
}
