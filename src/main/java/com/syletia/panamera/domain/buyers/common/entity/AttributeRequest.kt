/*
 * Pairs discrete and continuous weight lists into one attribute request value.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class AttributeRequest(val weightDiscrete: List<WeightDiscrete>, val weightContinuous: List<WeightContinuous>)
