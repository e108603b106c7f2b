/*
 * Serializable value pairing an optional image id with its URL.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class InspectionImage(
    val id: String?,
    val url: String?
) : Serializable
