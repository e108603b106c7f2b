/*
 * Names the documents a meeting requires and whether they apply to the buyer; Java-serializable.
 */
package com.solrarel.ragnarok.domain.entity.meeting

import java.io.Serializable

data class RagnarokMeetingDocumentsRequired(
    val documents: List<String>,
    val isBuyer: Boolean
) : Serializable
