/*
 * Holds a banner's link and icon strings as one immutable value.
 */
package com.syletia.panamera.domain.buyers.common.entity

data class BannerMeta(
    val link: String,
    val icon: String
)
