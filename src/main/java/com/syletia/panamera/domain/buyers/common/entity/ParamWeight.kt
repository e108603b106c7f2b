/*
 * Pairs a mutable string key with a mutable integer weight.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class ParamWeight(
    var key: String,
    var weight: Int
)
