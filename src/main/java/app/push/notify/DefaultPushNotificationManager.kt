/*
 * Keeps in memory which pushes belong to which notification group and thread, and redraws the
 * group summary notification after each change. Grouped pushes are stored per group under a
 * (thread, id) pair, while thread alerts collect alert lines in a PushThread per group and thread.
 * The summary is posted with the group as tag and id 0, and each thread notification with tag
 * group+thread and id 1. Every add, remove or clear that has a group ends in updateGroupSummary,
 * which rebuilds the summary from the stored extras or cancels it when none remain.
 */
package app.push.notify

import android.app.NotificationManager
import android.content.Context
import android.util.Pair
import app.notification.NotificationBuilder
import app.notification.PushThread
import app.plush.Plush
import app.plush.error.ErrorReporter
import app.push.model.PushExtras
import plush.log.PlushLog

open class DefaultPushNotificationManager(
    private val context: Context,
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val customFactory: NotificationBuilder? = null
) : PushNotificationManager() {

    /**
     * Group key mapped to (thread key, notification id) and then to its extras. The inner maps are
     * LinkedHashMaps, so values keep insertion order and the last one is the most recently added
     * new key.
     */
    private val groupedNotifications = HashMap<String, HashMap<Pair<String, Int>, PushExtras>>()
    /**
     * Group key mapped to thread key and then to the PushThread that collects alert lines.
     */
    private val threadsByGroup = HashMap<String, HashMap<String, PushThread>>()

    // Falls back to the factory from the global configuration when none was passed in
    private val plushFactory: NotificationBuilder? by lazy {
        this.customFactory ?: Plush.getInstance().config?.pushStyle
    }

    /**
     * A null group is looked up as the empty key. When the group is absent a new empty map is
     * returned, so writes to it are not stored.
     */
    override fun getThreadAlerts(groupKey: String?): HashMap<String, PushThread> =
        threadsByGroup[groupKey.orEmpty()] ?: hashMapOf()

    override fun clearGroup(groupKey: String) {
        groupedNotifications.remove(groupKey)
        threadsByGroup.remove(groupKey)
        // With both maps emptied for this group, updateGroupSummary takes its cancel branch and
        // removes the summary, unless the key is empty.
        updateGroupSummary(groupKey)
    }

    override fun clearThread(threadKey: String) {
        // An explicit iterator is used so that remove() can drop the current group during the loop
        // without a ConcurrentModificationException.
        with(threadsByGroup.iterator()) {
            forEach { (k, value) ->
                if (value.containsKey(threadKey)) {
                    value.remove(threadKey)
                    notificationManager.cancel(k + threadKey, 1)
                    if (groupedNotifications.containsKey(k)) {
                        // Only the entry stored under id 1 for this thread is removed.
                        groupedNotifications[k]?.remove(Pair(threadKey, 1))
                        // `!= false` is true both when the group map is missing and when it is
                        // empty.
                        if (groupedNotifications[k]?.isEmpty() != false) {
                            groupedNotifications.remove(k)
                            notificationManager.cancel(k, 0)
                        } else {
                            updateGroupSummary(k)
                        }
                    }
                }
                // A group with no threads left is dropped, whether or not it held the cleared
                // thread.
                if (value.isEmpty()) {
                    remove()
                }
            }
        }
    }

    open fun updateGroupSummary(group: String?) {
        if (group.isNullOrEmpty())
            return

        // A snapshot list of the extras, which shadows the field with the same name.
        val groupedNotifications = this.groupedNotifications[group]?.values?.toList()
        if (!groupedNotifications.isNullOrEmpty()) {
            val summaryNotification = try {
                // When no builder is configured the summary is null and nothing is posted or
                // cancelled.
                plushFactory?.buildGroupNotification(
                    groupedNotifications,
                    0,
                    group
                )
            } catch (e: Exception) {
                getPublisher().report(
                    PlushLog.stackTraceToString(e),
                    "IncomingPushRunnable::run",
                    "CREATE_SUMMARY_NOTIFICATION_ERROR"
                )
                null
            }
            summaryNotification?.apply {
                // Replaces the builder's intents with broadcasts to the receiver that wrap the
                // originals. The deeplink comes from the most recently added push in the group.
                contentIntent =
                    NotificationIntentFactory.getDefault().createPendingIntent(
                        context,
                        0,
                        group,
                        null,
                        null,
                        contentIntent,
                        groupedNotifications.lastOrNull()?.groupDeeplink,
                        true
                    )
                deleteIntent =
                    NotificationIntentFactory.getDefault().createDismissIntent(
                        context,
                        0,
                        group,
                        null,
                        null,
                        deleteIntent,
                        true
                    )
                notificationManager.notify(group, 0, this)
            }
        } else {
            // Also reached when the group was never stored, so cancelling is harmless.
            notificationManager.cancel(group, 0)
        }
    }

    fun getPublisher(): ErrorReporter = ErrorReporter.getInstance()


    /*
        -- Grouped Notifications methods
     */
    override fun addGroupedNotification(id: Int, pushExtras: PushExtras?) {
        // Missing keys become empty strings, and with null extras nothing is stored and no summary
        // is drawn.
        val group = pushExtras?.groupKey.orEmpty()
        val thread = pushExtras?.threadKey.orEmpty()
        pushExtras?.let {
            // Re-adding the same (thread, id) replaces the extras but keeps that entry's original
            // position in the order.
            groupedNotifications.getOrPut(group) {
                linkedMapOf()
            }[Pair(thread, id)] = it
            updateGroupSummary(group)
        }
    }

    override fun removeNotification(groupKey: String, threadKey: String, id: Int) {
        groupedNotifications[groupKey]?.let {
            it.remove(Pair(threadKey, id))
            // The map is the same instance, so this put changes nothing. In effect the group is
            // removed only when it becomes empty.
            if (it.size > 0)
                groupedNotifications[groupKey] = it
            else groupedNotifications.remove(groupKey)
        }
        // Cancelled even when no stored entry matched.
        notificationManager.cancel(groupKey + threadKey, 1)
        updateGroupSummary(groupKey)
    }

    override fun getGroupNotifications(group: String): Collection<PushExtras> =
        groupedNotifications[group]?.values ?: listOf()

    override fun addThreadAlert(pushExtras: PushExtras) {
        val thread = pushExtras.threadKey.orEmpty()
        val group = pushExtras.groupKey.orEmpty()
        // Alerts without a thread key are ignored, and a missing group key becomes the empty key.
        if (thread.isNotEmpty()) {
            threadsByGroup.getOrPut(group) {
                hashMapOf()
            }.also {
                // The PushThread is created only once per thread, and later alerts append lines to
                // it, with a null alert appended as an empty line.
                if (!it.containsKey(thread)) {
                    it[thread] = PushThread(thread)
                }
            }[thread]?.addLine(pushExtras.alert.orEmpty())
        }
    }
}
