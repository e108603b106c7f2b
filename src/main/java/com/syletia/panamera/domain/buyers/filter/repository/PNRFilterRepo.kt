package com.syletia.panamera.domain.buyers.filter.repository

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.buyers.filter.entity.dto.Options
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue

/** Abundance (ad counts) of the filter values for the current search. */
interface PNRFilterRepo {

    suspend fun updateFilterAbundance(filters: SearchExperienceFilters): StatusAbundanceDataUpdate

    /** Throws AbundanceException.NotFound when no count is known for the value. */
    fun getAbundanceForDefaultFilter(attributeCode: String, attributeValueCode: String): String?

    fun getAbundanceForPopularOptions(attributeCode: String, option: Options): String

    fun getRangeViewCollection(attribute: String): List<PNRValue>
}
