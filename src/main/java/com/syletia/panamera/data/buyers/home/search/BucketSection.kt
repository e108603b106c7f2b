/*
 * Feed section holding an offset, a distance and a criterion.
 */
package com.syletia.panamera.data.buyers.home.search

import com.syletia.panamera.domain.buyers.filter.entity.FeedSection

data class BucketSection(override val offset: Int, val distance: Int, val criterion: String) : FeedSection
