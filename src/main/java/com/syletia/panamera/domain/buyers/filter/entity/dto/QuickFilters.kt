package com.syletia.panamera.domain.buyers.filter.entity.dto

/** A quick filter that a category's listing configuration offers: the chip of the quick-filter bar. */
typealias QuickFilters = QuickFilterSeal.QuickFilter
