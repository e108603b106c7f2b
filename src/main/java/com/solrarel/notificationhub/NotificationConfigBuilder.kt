/*
 * Fluent setters that write into the inherited values map, so a builder is also the config object
 * that gets read. merge copies another builder's entries over this one's, and build returns the
 * same instance rather than a copy. Debug logging is the only setting applied directly to Logger
 * instead of being stored.
 */
package com.solrarel.notificationhub

import android.content.Context
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.views.config.ListConfig

open class NotificationConfigBuilder(context: Context) : NotificationConfig(context) {

    fun setAuthenticationTokenProvider(provider: AuthenticationTokenProvider): NotificationConfigBuilder {
        values["authenticationTokenProviding"] = provider
        return this
    }

    fun setBaseUrl(baseUrl: String): NotificationConfigBuilder {
        values["baseUrl"] = baseUrl
        return this
    }

    fun setRefreshOnStartup(refreshOnStartup: Boolean): NotificationConfigBuilder {
        values["refreshOnStartup"] = refreshOnStartup
        return this
    }

    fun setMarkAllAsSeenAutomatically(markAllAsSeenAutomatically: Boolean): NotificationConfigBuilder {
        values["markAllAsSeenAutomatically"] = markAllAsSeenAutomatically
        return this
    }

    /**
     * Not kept in values, so merge and reconfigure do not carry this flag across.
     */
    fun setDebugLogging(flag: Boolean): NotificationConfigBuilder {
        Logger.setDebugEnabled(flag)
        return this
    }

    /**
     * Color and height are always stored together, so one cannot be overridden without the other.
     */
    fun setCustomCellDivider(color: Int, dimen: Int): NotificationConfigBuilder {
        values["customCellDividerColor"] = color
        values["customCellDividerHeight"] = dimen
        return this
    }

    fun setEmptyPageXml(emptyPageXml: Int): NotificationConfigBuilder {
        values["emptyPageXml"] = emptyPageXml
        return this
    }

    fun setUnseenCellConfig(cellConfig: ListConfig): NotificationConfigBuilder {
        values["unseenCellConfig"] = cellConfig
        return this
    }

    fun setUnreadCellConfig(cellConfig: ListConfig): NotificationConfigBuilder {
        values["unreadCellConfig"] = cellConfig
        return this
    }

    fun setReadCellConfig(cellConfig: ListConfig): NotificationConfigBuilder {
        values["readCellConfig"] = cellConfig
        return this
    }

    /**
     * Keys in the incoming config replace existing ones, keys it lacks are kept, and a null
     * argument changes nothing.
     */
    fun merge(config: NotificationConfigBuilder?) {
        config?.let {
            values.putAll(config.values)
        }
    }

    fun build(): NotificationConfigBuilder {
        return this
    }

    /**
     * Returns an empty string both when no provider is set and when the provider throws; the
     * failure is only logged.
     */
    fun getAuthenticationToken(): String {
        return try {
            getAuthenticationTokenProvider()?.getToken() ?: ""
        } catch (e: Exception) {
            Logger.logError("Cannot get authentication token: " + Logger.describe(e))
            ""
        }
    }

    interface AuthenticationTokenProvider {
        fun getToken(): String
    }

    class DefaultConfigBuilder(context: Context) : NotificationConfigBuilder(context)
}
