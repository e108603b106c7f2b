package com.solrarel.plush.model.payload

import f.j.f.y.c

/**
 * Both timings default to 0 when "on" or "off" is absent.
 */
data class PlushLed(
    @c("on") val onMillis: Int = 0,
    @c("off") val offMillis: Int = 0,
    @c("color") val color: String? = null,
)
