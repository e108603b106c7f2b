/*
 * Holds a mutable minimum and maximum integer bound as one pair.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class ContinuousParamWeight(
    var minValue: Int,
    var maxValue: Int
)
