package com.norravia.polaris.data.api

/**
 * The self-inspection module's API, built by the app's remote client factory on the market's API
 * host (Retrofit interface).
 */
interface SINetworkClient
