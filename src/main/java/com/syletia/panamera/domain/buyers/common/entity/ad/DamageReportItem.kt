/*
 * One damage report section: an identifier, a label and its tags.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class DamageReportItem(
    val id: String,
    val name: String,
    val tags: List<Tag>,
): Serializable
