/*
 * Declares the OFFER, CHAT and MEETING tabs, with ordinals in that order.
 */
package com.solrarel.ragnarok.domain.entity

enum class TabType {
    OFFER, CHAT, MEETING
}
