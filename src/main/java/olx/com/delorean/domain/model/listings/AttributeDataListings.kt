package olx.com.delorean.domain.model.listings

import olx.com.delorean.domain.entity.category.ICategorization
import java.io.Serializable

/**
 * An attribute value as the listings' value picker shows it; its children are the values one
 * level down (the models of a make).
 */
class AttributeDataListings(
    val id: String,
    val name: String?,
    val groupKey: String?,
    val group: String?,
    val children: List<ICategorization>,
    val parent: ICategorization?
) : Serializable {

    /** The values of the nested filter that belong to this one: its children's ids. */
    val nestedValues: List<String>
        get() = children.map { it.id }
}
