/*
 * Feed section that pairs an offset with the location filter details it belongs to.
 */
package com.syletia.panamera.data.buyers.home.search

import com.syletia.panamera.domain.buyers.filter.entity.FeedSection
import com.syletia.panamera.domain.buyers.filter.entity.ModifiedFilterDetails

data class PolygonSection(override val offset: Int, val location: ModifiedFilterDetails) : FeedSection
