package olx.com.delorean.domain.model.listings

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter

object FilterDataListingsFactory {

    fun from(filter: Filter): FilterDataListings =
        FilterDataListings(
            filter.id,
            filter.attribute,
            filter.name,
            filter.render.customConfiguration?.values.orEmpty()
        )

    /** The filter with only the values that nestedValues names (the models of one make). */
    fun from(filter: Filter, nestedValues: List<String>): FilterDataListings =
        from(filter).let { all ->
            FilterDataListings(all.id, all.attribute, all.name, all.values.filter { it.value in nestedValues })
        }
}
