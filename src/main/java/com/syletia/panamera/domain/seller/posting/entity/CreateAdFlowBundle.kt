/*
 * Mutable, Serializable holder for ad-creation flow state (inspection, temp ad, booking, existing
 * ad and category) so it can be passed as one object.
 */
package com.syletia.panamera.domain.seller.posting.entity

import java.io.Serializable

data class CreateAdFlowBundle(
        var inspectionId: String,
        var shouldCreateTempAd: Boolean,
        var tempAdId: Long?,
        var isFromMyAds: Boolean,
        var bookingId: String?,
        var bookingStatus: String?,
        var existingAdId: String?,
        var categoryId: String?

): Serializable
