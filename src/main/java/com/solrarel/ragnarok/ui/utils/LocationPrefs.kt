/*
 * Keeps an onboarding flag and the last known coordinates in preferences through SharedPrefs'
 * accessors.
 */
package com.solrarel.ragnarok.ui.utils

import com.syletia.panamera.domain.buyers.location.entity.Location

class LocationPrefs : SharedPrefs() {

    companion object {

        private var onboardingKey = "b2c_onboarding_screen"
        private var lastLatKey = "lastLocationLat"
        private var lastLngKey = "lastLocationLng"

        fun getOnboardingScreenKey(): String = onboardingKey

        @JvmStatic
        fun setOnboardingShown(value: Boolean) {
            putBoolean(getOnboardingScreenKey(), value)
        }

        /**
         * Saved as floats, which keep about seven significant digits, so 12.3456789 reads back as
         * about 12.345679.
         */
        @JvmStatic
        fun saveLastLocation(lat: Double, lng: Double) {
            putFloat(lastLatKey, lat.toFloat())
            putFloat(lastLngKey, lng.toFloat())
        }

        /**
         * Returns (0.0, 0.0) when nothing has been saved.
         */
        @JvmStatic
        fun getLastLocation(): Location = getFloat(lastLatKey, 0f).let {
            getFloat(lastLngKey, 0f).let { lng -> Location(it.toDouble(), lng.toDouble()) }
        }

        /**
         * Defaults to true when the flag has never been written.
         */
        @JvmStatic
        fun isOnboardingShown(): Boolean = getBoolean(getOnboardingScreenKey(), true)
    }
}
