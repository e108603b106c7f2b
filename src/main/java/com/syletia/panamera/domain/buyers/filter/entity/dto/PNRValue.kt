package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

/**
 * How many ads a filter value has for the current search: a value of a list filter (id), a
 * popular range option (min, max) or one bar of a range filter's abundance chart.
 */
data class PNRValue(
    val id: String? = null,
    val min: Long? = null,
    val max: Long? = null,
    val count: Int
) : Serializable
