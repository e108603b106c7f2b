/*
 * Holds the fallback values that NotificationConfig returns when a key is unset or holds the wrong
 * type, including layout, color and dimension resource ids and one ListConfig for each
 * notification status. Fields declared var can be reassigned at runtime, and that changes the
 * result of every later getter that falls back to them.
 */
package com.solrarel.notificationhub

import com.solrarel.notificationhub.model.NotificationStatus
import com.solrarel.notificationhub.views.config.ListConfig

object NotificationHubDefaults {

    /**
     * Empty by default, so getBaseUrl returns an empty string unless a URL is set here or through
     * the builder.
     */
    @JvmField
    var defaultBaseUrl = ""

    @JvmField
    val defaultCustomXml = com.solrarel.notificationhub.R.layout.nh_default_notification_activity

    @JvmField
    val defaultFragmentXml = com.solrarel.notificationhub.R.layout.nh_default_notification_fragment

    /**
     * Also used when a configured cell layout is stored as 0.
     */
    @JvmField
    val defaultCellXml = com.solrarel.notificationhub.R.layout.nh_default_notification_cell

    @JvmField
    val defaultCellXmlRtl = com.solrarel.notificationhub.R.layout.nh_default_notification_cell_rtl

    @JvmField
    val defaultEmptyPageXml = com.solrarel.notificationhub.R.layout.nh_default_empty_layout

    @JvmField
    val defaultDividerColor = com.solrarel.notificationhub.R.color.nh_default_divider_color

    @JvmField
    val defaultDividerHeight = com.solrarel.notificationhub.R.dimen.nh_default_divider_size

    /**
     * A value of 0 makes getDefaultDrawable use the application icon.
     */
    @JvmField
    val defaultImageRes = 0

    @JvmField
    var defaultDeeplink = ""

    @JvmField
    var defaultMarkAllAsSeen = true

    @JvmField
    var defaultCircularIcon = true

    @JvmField
    var defaultRefreshOnStartup = true

    @JvmField
    var defaultRefreshOnPush = true

    /**
     * The third argument is 0 here, and the same instance is returned to every caller that falls
     * back to it.
     */
    @JvmField
    val defaultUnseenCellConfig = ListConfig(
        com.solrarel.notificationhub.R.color.nh_default_background_new,
        com.solrarel.notificationhub.R.color.nh_default_text_color,
        0,
        subtextColor = com.solrarel.notificationhub.R.color.nh_default_subtext_color
    )

    @JvmField
    val defaultUnreadCellConfig = ListConfig(
        com.solrarel.notificationhub.R.color.nh_default_background_seen,
        com.solrarel.notificationhub.R.color.nh_default_text_color,
        0,
        subtextColor = com.solrarel.notificationhub.R.color.nh_default_subtext_color
    )

    @JvmField
    val defaultReadCellConfig = ListConfig(
        com.solrarel.notificationhub.R.color.nh_default_background_opened,
        com.solrarel.notificationhub.R.color.nh_default_text_color,
        0,
        subtextColor = com.solrarel.notificationhub.R.color.nh_default_subtext_color
    )

    /**
     * Gives the same choice as NotificationConfig.getCellConfig but ignores any configured
     * overrides.
     */
    @JvmStatic
    fun getDefaultCellConfig(status: String): ListConfig {
        return if (status == NotificationStatus.UNSEEN) defaultUnseenCellConfig
        else if (status == NotificationStatus.UNREAD) defaultUnreadCellConfig
        else if (status == NotificationStatus.READ) defaultReadCellConfig
        else ListConfig()
    }
}
