/*
 * Reads notification settings from a shared string-keyed map, falling back to values from
 * NotificationHubDefaults. Every getter casts the stored entry with `as?`, so a missing key or a
 * value of the wrong type both yield the default rather than throwing. The map is filled by
 * NotificationConfigBuilder's setters and merge. Resource and package lookups go through the open
 * resources and packageManager properties, so a subclass can replace them.
 */
package com.solrarel.notificationhub

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.model.NotificationStatus
import com.solrarel.notificationhub.views.config.ListConfig

@Suppress("UNCHECKED_CAST")
open class NotificationConfig(val context: Context) {

    /**
     * Keys are plain strings that must match the ones the builder writes exactly; a mistyped key
     * silently falls back to the default.
     */
    val values: MutableMap<String, Any?> = HashMap()

    // A stored layout of 0 falls back to the default cell layout
    fun getCustomCellLayout(rtl: Boolean): Int {
        // For example, storing 0 under "customCellXmlRtl" returns defaultCellXmlRtl, the same
        // result as storing nothing.
        return if (rtl) {
            val value = values["customCellXmlRtl"] as? Int ?: NotificationHubDefaults.defaultCellXmlRtl
            if (value == 0) NotificationHubDefaults.defaultCellXmlRtl else value
        } else {
            val value = values["customCellXml"] as? Int ?: NotificationHubDefaults.defaultCellXml
            if (value == 0) NotificationHubDefaults.defaultCellXml else value
        }
    }

    fun getAuthenticationTokenProvider() =
        values["authenticationTokenProviding"] as? NotificationConfigBuilder.AuthenticationTokenProvider

    fun getBaseUrl() = values["baseUrl"] as? String ?: NotificationHubDefaults.defaultBaseUrl

    fun getCustomCellDividerColor() =
        values["customCellDividerColor"] as? Int ?: NotificationHubDefaults.defaultDividerColor

    fun getCustomCellDividerHeight() =
        values["customCellDividerHeight"] as? Int ?: NotificationHubDefaults.defaultDividerHeight

    fun getCustomFragmentXml() =
        values["customFragmentXml"] as? Int ?: NotificationHubDefaults.defaultFragmentXml

    fun getCustomXml() = values["customXml"] as? Int ?: NotificationHubDefaults.defaultCustomXml

    fun getDefaultDeeplink() =
        values["defaultDeeplink"] as? String ?: NotificationHubDefaults.defaultDeeplink

    fun getDefaultImageRes() =
        values["defaultImageRes"] as? Int ?: NotificationHubDefaults.defaultImageRes

    val emptyPageXml: Int
        get() = (values["emptyPageXml"] as? Int) ?: NotificationHubDefaults.defaultEmptyPageXml

    fun isCircularIcon() =
        values["circularIcon"] as? Boolean ?: NotificationHubDefaults.defaultCircularIcon

    fun getMarkAllAsSeenAutomatically() =
        values["markAllAsSeenAutomatically"] as? Boolean ?: NotificationHubDefaults.defaultMarkAllAsSeen

    val isRefreshOnIncomingPush: Boolean
        get() = (values["refreshOnIncomingPush"] as? Boolean)
            ?: NotificationHubDefaults.defaultRefreshOnPush

    val isRefreshOnStartup: Boolean
        get() = values["refreshOnStartup"] as? Boolean ?: NotificationHubDefaults.defaultRefreshOnStartup

    open val resources: Resources
        get() = context.resources

    /**
     * With the default image resource of 0, the application's own launcher icon is returned
     * instead; any lookup failure is logged and turned into null.
     */
    fun getDefaultDrawable(label: String?): Drawable? {
        return try {
            if (getDefaultImageRes() != 0) {
                resources.getDrawable(getDefaultImageRes())
            } else {
                packageManager.getApplicationIcon(context.packageName)
            }
        } catch (e: Exception) {
            Logger.logException("getDefaultDrawableForLabel", e)
            null
        }
    }

    /**
     * Status strings are compared by value against the NotificationStatus constants; any other
     * status gets a new ListConfig built from its own defaults.
     */
    fun getCellConfig(status: String): ListConfig {
        return if (status == NotificationStatus.UNSEEN)
            values["unseenCellConfig"] as? ListConfig ?: NotificationHubDefaults.defaultUnseenCellConfig
        else if (status == NotificationStatus.UNREAD)
            values["unreadCellConfig"] as? ListConfig ?: NotificationHubDefaults.defaultUnreadCellConfig
        else if (status == NotificationStatus.READ)
            values["readCellConfig"] as? ListConfig ?: NotificationHubDefaults.defaultReadCellConfig
        else
            ListConfig()
    }

    /**
     * Open so that a subclass can supply a different PackageManager to getDefaultDrawable.
     */
    open val packageManager: PackageManager
        get() = context.packageManager
}
