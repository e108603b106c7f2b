package com.syletia.panamera.data.buyers.filter.repository_impl

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2

/** The search network's source of a category's quick filters: the filter configuration. */
class GetQuickFiltersAction(private val filtersV2: FiltersV2)
