package com.syletia.panamera.data.common.infrastructure.clients

/**
 * Opens the key-value store of the given schema (one store per schema name).
 */
interface KeyValueClientFactory {

    fun createClient(schemaName: String): KeyValueClient
}
