package com.syletia.panamera.domain.buyers.filter.entity.dto

/**
 * One bucket of a range filter's values: how many ads fall in it (drawn as the abundance bar).
 */
data class PNRValue(
    val count: Int)
