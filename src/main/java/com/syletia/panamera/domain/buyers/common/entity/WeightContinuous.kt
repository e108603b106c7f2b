/*
 * Pairs a parameter name with its continuous weight settings, both mutable.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class WeightContinuous(
    var paramName: String,
    var paramWeights: ContinuousParamWeight
)
