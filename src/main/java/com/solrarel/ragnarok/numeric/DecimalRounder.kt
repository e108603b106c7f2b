/*
 * Rounds value to scale decimals half-even from its exact binary value, so 2.675 becomes 2.67.
 */
package com.solrarel.ragnarok.numeric

import java.math.BigDecimal
import java.math.RoundingMode

fun roundHalfEven(value: Double, scale: Int): Double =
    BigDecimal(value)
        .setScale(scale, RoundingMode.HALF_EVEN)
        .toDouble()
