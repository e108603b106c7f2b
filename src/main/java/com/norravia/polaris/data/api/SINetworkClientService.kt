package com.norravia.polaris.data.api

/**
 * What the app hands the self-inspection module to reach its API.
 */
interface SINetworkClientService {
    fun create(): SINetworkClient
}
