/*
 * Declares the settings contract for the production and staging switches, debug-build detection,
 * custom request headers and a logging on/off flag, while implementations own the storage.
 */
package com.syletia.panamera.domain.common.infrastruture.repository

import app.market.CustomHeader

interface ApplicationSettings {
    fun isOnProduction(): Boolean
    fun setOnProduction()
    fun isOnStaging(): Boolean
    fun setOnStaging()
    fun isDebugBuild(): Boolean

    fun getCustomHeaders(): List<CustomHeader>

    /**
     * The result is nullable, so callers must handle the case where no such header exists.
     */
    fun getAkamaiEnvironmentCustomHeader(): CustomHeader?

    fun addOrUpdateCustomHeader(customHeader: CustomHeader): Boolean

    fun deleteCustomHeader(customHeader: CustomHeader)

    fun disableLogs()

    fun enableLogs()

    val isLoggingEnabled: Boolean
}
