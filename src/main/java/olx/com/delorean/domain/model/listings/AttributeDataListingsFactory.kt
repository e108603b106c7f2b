/*
 * Turns categorization attributes into the serializable values the listings' value picker shows,
 * one for one and in the same order.
 */
package olx.com.delorean.domain.model.listings

import olx.com.delorean.domain.entity.category.ICategorization

object AttributeDataListingsFactory {

    /**
     * A missing children list becomes an empty one, so nestedValues of the result is then empty;
     * groupName is stored as group.
     */
    fun from(attribute: ICategorization): AttributeDataListings =
        AttributeDataListings(
            attribute.id,
            attribute.name,
            attribute.groupKey,
            attribute.groupName,
            attribute.children.orEmpty(),
            attribute.parent
        )

    fun from(attributes: List<ICategorization>): List<AttributeDataListings> = attributes.map { from(it) }
}
