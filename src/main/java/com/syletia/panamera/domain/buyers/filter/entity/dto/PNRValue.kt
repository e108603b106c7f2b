package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

/** One bar of a range filter's abundance chart: how many ads fall in it. */
data class PNRValue(
    val count: Int
) : Serializable
