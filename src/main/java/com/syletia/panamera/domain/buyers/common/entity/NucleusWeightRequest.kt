/*
 * Wraps one attribute request inside a nucleus weight request value.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class NucleusWeightRequest(val attributeRequest: AttributeRequest)
