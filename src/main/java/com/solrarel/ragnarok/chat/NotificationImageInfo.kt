package com.solrarel.ragnarok.chat

import android.graphics.Bitmap

/**
 * Both icon getters must return a non-null Bitmap.
 */
interface NotificationImageInfo {

    fun getNotificationIcon(): Bitmap
    fun getNotificationId(): Int
    fun getTitle(): String
    fun getMessage(): String

    fun getLargeIcon(): Bitmap
}
