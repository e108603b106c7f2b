package com.solrarel.ragnarok.chat

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * The host's branding for the chat: the brand and app names and the pictures the chat screens and
 * notifications show.
 */
interface NotificationImageInfo {
    val brandName: String
    fun getLauncherIcon(): Bitmap?
    fun getSmallLogo(): Bitmap?
    fun getAppName(): String?

    /**
     * The small icon of the chat's notifications.
     */
    fun getNotificationIcon(): Int

    /**
     * Used below API 26 only; from 26 on the channel's high importance applies, which this
     * matches.
     */
    val priority: Int
        get() = NotificationCompat.PRIORITY_HIGH
}
