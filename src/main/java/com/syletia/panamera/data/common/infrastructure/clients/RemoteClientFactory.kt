package com.syletia.panamera.data.common.infrastructure.clients

/**
 * Builds the Retrofit client of the given service interface against one backend.
 */
interface RemoteClientFactory {

    fun <T> createRemoteClient(serviceClass: Class<T>): T
}
