package com.syletia.panamera.domain.buyers.filter.entity

/**
 * A part of a results feed that the search widened (a distance bucket or a wider place), starting
 * at offset.
 */
interface FeedSection {
    val offset: Int
}
