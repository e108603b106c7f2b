/*
 * Wraps a list of SlotsItem, defaulting to an empty list when omitted.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class AvailableSlots(
        val slots: List<SlotsItem> = listOf())
