/*
 * Stores the last check time, the request received, and app and SDK versions; lastShownDate stays
 * 0 until setAsShown.
 */
package com.syletia.panamera.data.common.infrastructure.entity

data class ApplicationUpdateStatus(
        val lastCheckedDate: Long,
        val currentUpdateRequest: ApplicationUpdateRequest,
        val appVersion: String,
        val sdkVersion:String,
        val lastShownDate: Long = 0L) {
    /**
     * Returns a new copy that changes only lastShownDate, leaving this instance unchanged.
     */
    fun setAsShown(shownDate: Long) = ApplicationUpdateStatus(lastCheckedDate, currentUpdateRequest, appVersion, sdkVersion, shownDate)
}
