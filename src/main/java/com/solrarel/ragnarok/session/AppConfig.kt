/*
 * Immutable session settings: app version, node domain, two service URLs, port, environment,
 * country, locale and whether logs are on.
 */
package com.solrarel.ragnarok.session

import com.solrarel.ragnarok.chat.Environment

data class AppConfig(
    val appVersion: String,
    val nodeDomain: String,
    val heimdallUrl: String,
    val bifrostUrl: String,
    val port: Int,
    val environment: Environment,
    val countryName: String,
    val locale: String,
    val isLogsEnabled: Boolean
) {
    /**
     * The label reads Config rather than the class name, and it lists every field in constructor
     * order.
     */
    override fun toString(): String {
        return "Config(appVersion=$appVersion, nodeDomain=$nodeDomain, heimdallUrl=$heimdallUrl, bifrostUrl=$bifrostUrl, port=$port, environment=$environment, countryName=$countryName, locale=$locale, isLogsEnabled=$isLogsEnabled)"
    }
}
