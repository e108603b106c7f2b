/*
 * Process-wide store of message counts, kept in private shared preferences. obtain lazily creates
 * one shared instance under a lock. The getters read each count with zero as the default, and the
 * setters write through asynchronous apply. badgeCount adds the unseen count to an externally set
 * count, while counts bundles new, total and unseen. clear wipes every key in the preferences
 * file, including keys written through saveInt.
 */
package com.solrarel.notificationhub.storage

import android.content.Context
import com.solrarel.notificationhub.model.NotificationCounts

class BadgeCountStore(context: Context) {
    companion object Instances {
        private val unseenCountKey = "unseenMessagesCount"
        private val externalBadgeKey = "externalBadgeCount"
        private val totalCountKey = "totalMessagesCount"
        private val newCountKey = "newMessagesCount"
        private val prefsName = "NotificationHub"

        private var instance: BadgeCountStore? = null

        @JvmStatic
        fun obtain(context: Context): BadgeCountStore {
            return instance ?: synchronized(this) {
                // Only the first caller's context is used; later calls return that instance
                // whatever context they pass.
                instance ?: BadgeCountStore(context).also { instance = it }
            }
        }
    }

    private val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    // Unseen messages plus the badge count set from outside
    val badgeCount: Int
        get() = unseenCount + externalBadgeCount

    val externalBadgeCount: Int
        get() = prefs?.getInt(externalBadgeKey, 0) ?: 0

    val newCount: Int
        get() = prefs?.getInt(newCountKey, 0) ?: 0

    val counts: NotificationCounts
        get() = NotificationCounts(newCount, totalCount, unseenCount)

    val totalCount: Int
        get() = prefs?.getInt(totalCountKey, 0) ?: 0

    val unseenCount: Int
        get() = prefs?.getInt(unseenCountKey, 0) ?: 0

    fun setNewCount(count: Int) {
        prefs?.edit()?.putInt(newCountKey, count)?.apply()
    }

    fun setTotalCount(count: Int) {
        prefs?.edit()?.putInt(totalCountKey, count)?.apply()
    }

    fun setUnseenCount(count: Int) {
        prefs?.edit()?.putInt(unseenCountKey, count)?.apply()
    }

    /**
     * These are three separate apply calls, so the counts are not written as one atomic edit.
     */
    fun setCounts(value: NotificationCounts) {
        setNewCount(value.newCount)
        setTotalCount(value.totalCount)
        setUnseenCount(value.unseenCount)
    }

    fun saveInt(key: String, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun getInt(key: String, defaultValue: Int) = prefs?.getInt(key, defaultValue) ?: defaultValue

    fun clear() {
        prefs?.edit()?.clear()?.apply()
    }
}
