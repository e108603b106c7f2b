/*
 * Holds an ad attribute's raw value, value name and formatted text, serializable.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class AdAttributeValue(
    val value: String,
    val valueName: String,
    val formattedValue : String
) : Serializable
