/*
 * Callback that receives a bundle action kind, a value and an extra string.
 */
package com.syletia.panamera.domain.buyers.common.entity

interface BundleActionListener {
    fun onBundleAction(type: Type, value: String, extra: String)

    enum class Type {
        AD_DETAILS,
        FAVOURITE_AD,
        OPEN_SEARCH,
        OPEN_FAVOURITES,
        OPEN_VERIFIED_SHEET,
        OPEN_INSPECTED_SHEET
    }
}
