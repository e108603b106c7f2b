/*
 * Contract for reporting an ad view along with its list position, its featured and promoted flags
 * and a source label.
 */
package com.syletia.panamera.domain.common.tracking.repository

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

interface NucleusTrackingService {
    fun trackAdView(adItem: AdItem, position: Int, isFeatured: Boolean, isPromoted: Boolean, source: String)
}
