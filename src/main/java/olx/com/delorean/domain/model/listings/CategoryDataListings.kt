package olx.com.delorean.domain.model.listings

import java.io.Serializable

/**
 * A category as the listings' category picker shows it: a tree whose groups may end in a
 * "view all" entry standing for their parent.
 */
class CategoryDataListings(
    val id: String,
    val isViewAll: Boolean,
    val name: String?,
    val icon: String?,
    val children: MutableList<CategoryDataListings>,
    var parent: CategoryDataListings?,
    val isPopular: Boolean
) : Serializable {

    /** Appends a "view all" entry with the given name and id, where there are two children or more. */
    fun addChildrenViewAll(name: String, id: String): CategoryDataListings {
        if (children.size > 1) {
            children.add(CategoryDataListings(id, true, name, icon, mutableListOf(), this, false))
        }
        return this
    }

    fun setParentToChild(): CategoryDataListings {
        children.forEach { it.parent = this }
        return this
    }
}
