package com.norravia.polaris.domain.inspectionsubmit.repository

/**
 * The app's market, version and logged-in user, as the self-inspection submission needs them.
 */
interface SIClientAppInfoService {
    fun getSiteCode(): String
    fun getAppVersion(): String
    fun getBaseUrl(): String
    fun getLoggedInUserName(): String
    fun getLoggedInUserPhone(): String
    fun isUserLoggedIn(): Boolean
    fun getCountryCode(): String
}
