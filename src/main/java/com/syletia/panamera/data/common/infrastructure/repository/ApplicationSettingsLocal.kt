/*
 * Keeps debug settings in one HeaderBuilder held by a local client: whether logging is on, whether
 * staging or production is used, and the custom request headers. The constructor seeds a default
 * builder only when the client has nothing stored. Every mutator reads the builder, changes it and
 * assigns it back to the client.
 */
package com.syletia.panamera.data.common.infrastructure.repository

import app.market.CustomHeader
import app.market.HeaderBuilder
import com.syletia.panamera.data.common.infrastructure.clients.LocalClient
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings

class ApplicationSettingsLocal(private val localClient: LocalClient<HeaderBuilder>,
                               private val isDebug: Boolean): ApplicationSettings {

    init {
        if (!localClient.hasValue()) {
            localClient.value = getDefaultValue()
        }
    }

    override fun getCustomHeaders(): List<CustomHeader> = localClient.value.headers
    override fun isDebugBuild(): Boolean = isDebug

    override val isLoggingEnabled: Boolean
        get() = localClient.value.getIsEnabled()
    override fun isOnProduction(): Boolean = localClient.value.isProduction()
    override fun isOnStaging(): Boolean = localClient.value.isStaging()

    /**
     * In debug builds the default has logging on, staging selected and the builder's own header
     * added once; otherwise it is a bare HeaderBuilder.
     */
    private fun getDefaultValue(): HeaderBuilder {
        val builder = HeaderBuilder()

        if (isDebug) {
            builder.enable()
            builder.useStaging()
            builder.headers.add(builder.buildHeader())
        }

        return builder
    }

    override fun disableLogs() {
        val value = localClient.value
        value.disable()
        localClient.value = value
    }

    override fun enableLogs() {
        val value = localClient.value
        value.enable()
        localClient.value = value
    }

    override fun setOnProduction() {
        val value = localClient.value
        value.useProduction()
        localClient.value = value
    }

    override fun setOnStaging() {
        val value = localClient.value
        value.useStaging()
        localClient.value = value
    }
    /**
     * @return true if header was updated.
     */
    override fun addOrUpdateCustomHeader(header: CustomHeader): Boolean {
        val value = localClient.value

        val headerToDelete = value.headers.firstOrNull { it.key == header.key }
        val updated = headerToDelete != null

        if (headerToDelete != null) {
            value.headers.remove(headerToDelete)
        }

        value.headers.add(header)

        localClient.value = value

        return updated
    }

    /**
     * Removes the first element equal to header rather than matching by key as
     * addOrUpdateCustomHeader does.
     */
    override fun deleteCustomHeader(header: CustomHeader) {
        val value = localClient.value
        value.headers.remove(header)
        localClient.value = value
    }

    /**
     * Built from the stored builder on each call, not read from the custom header list.
     */
    override fun getAkamaiEnvironmentCustomHeader(): CustomHeader {
        return localClient.value.buildHeader()
    }

}
