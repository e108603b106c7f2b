/*
 * Wraps a list of parameter values under the key parameters.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class Info(
    val parameters: List<Values>,
) : Serializable
