/*
 * Keeps one listener set per kind of event and passes each event to the listeners of that kind.
 * The sets are CopyOnWriteArraySets, so adding the same listener twice keeps one entry, and a
 * listener may add or remove listeners while an event is being delivered. Most publish methods
 * call every listener of their kind in turn; handleDeeplink stops at the first listener that
 * returns true. A single eager instance in the companion is shared through getInstance().
 */
package com.solrarel.notificationhub.events

import com.solrarel.notificationhub.events.listeners.BadgeCountListener
import com.solrarel.notificationhub.events.listeners.DeepLinkListener
import com.solrarel.notificationhub.events.listeners.ErrorListener
import com.solrarel.notificationhub.events.listeners.NotificationListener
import com.solrarel.notificationhub.events.listeners.NotificationOpenListener
import com.solrarel.notificationhub.events.listeners.SeenMessagesListener
import com.solrarel.notificationhub.events.listeners.StatusListener
import com.solrarel.notificationhub.model.Notification
import com.solrarel.notificationhub.model.NotificationCounts
import com.solrarel.notificationhub.storage.task.ResetCountTask
import com.solrarel.notificationhub.NotificationHub
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The hub's events: the app and the list screen register here, and the requests, the store and
 * the cells publish through it. One instance per process.
 */
class CrashReporter {
    /**
     * Iteration runs over a snapshot, so a listener that removes itself during delivery does not
     * disturb the loop.
     */
    private val seenListeners = CopyOnWriteArraySet<SeenMessagesListener>()
    private val errorListeners = CopyOnWriteArraySet<ErrorListener>()
    private val openListeners = CopyOnWriteArraySet<NotificationOpenListener>()
    private val badgeListeners = CopyOnWriteArraySet<BadgeCountListener>()
    private val deepLinkListeners = CopyOnWriteArraySet<DeepLinkListener>()
    private val statusListeners = CopyOnWriteArraySet<StatusListener>()
    private val notificationListeners = CopyOnWriteArraySet<NotificationListener>()

    /**
     * Each add and remove returns the set's result: false when the listener was already there, or
     * already gone.
     */
    fun addListener(listener: SeenMessagesListener) = seenListeners.add(listener)
    fun addListener(listener: ErrorListener) = errorListeners.add(listener)
    fun addListener(listener: NotificationOpenListener) = openListeners.add(listener)
    fun addListener(listener: BadgeCountListener) = badgeListeners.add(listener)
    fun addListener(listener: DeepLinkListener) = deepLinkListeners.add(listener)
    fun removeListener(listener: SeenMessagesListener) = seenListeners.remove(listener)
    fun removeListener(listener: ErrorListener) = errorListeners.remove(listener)
    fun removeListener(listener: NotificationOpenListener) = openListeners.remove(listener)
    fun removeListener(listener: BadgeCountListener) = badgeListeners.remove(listener)
    fun removeListener(listener: DeepLinkListener) = deepLinkListeners.remove(listener)
    fun addStatusListener(listener: StatusListener) = statusListeners.add(listener)
    fun removeStatusListener(listener: StatusListener) = statusListeners.remove(listener)
    fun addNotificationListener(listener: NotificationListener) = notificationListeners.add(listener)
    fun removeNotificationListener(listener: NotificationListener) = notificationListeners.remove(listener)

    fun notifyBadgeCount(count: Int) = badgeListeners.forEach { it.updateBadgeCount(count) }

    /**
     * Every listener gets its own copy of the map, with nullable values, so a change one listener
     * makes is not seen by the next one or by the caller.
     */
    fun notifyNotificationsRead(statuses: HashMap<String, String>, refresh: Boolean) =
        statusListeners.forEach { it.onStatusesChanged(HashMap<String, String?>(statuses), refresh) }

    fun notifyMessages(messages: List<Notification>, counts: NotificationCounts) =
        notificationListeners.forEach { it.onMessagesLoaded(messages, counts) }

    /**
     * Messages is null here, so listeners must treat a null list as an update of the counts only.
     */
    fun notifyCounts(counts: NotificationCounts?) =
        notificationListeners.forEach { it.onMessagesLoaded(null, counts) }

    /** Once everything is seen, the list redraws its cells. */
    fun notifyLastSeen(allSeen: Boolean) {
        // Listeners get an empty map with refresh true; when allSeen is false nothing is sent.
        if (allSeen) statusListeners.forEach { it.onStatusesChanged(HashMap(), true) }
    }

    fun markAsSeen(ids: Set<String>) = seenListeners.forEach { it.trackSeenMessages(ids) }

    fun markOpened(id: String) = openListeners.forEach { it.trackNotificationOpen(id) }

    fun notifyHubOpened() = openListeners.forEach { it.onNotificationHubOpened() }

    /** True when a listener opened the link itself. */
    fun handleDeeplink(deepLink: String): Boolean = deepLinkListeners.any { it.openDeepLink(deepLink) }

    /**
     * Listeners receive the arguments in another order: action, title, message.
     */
    fun report(message: String, title: String, action: String) =
        errorListeners.forEach { it.trackAppError(action, title, message) }

    /** Empties the local store and the badge, before the list loads afresh. */
    fun reset() {
        // Does nothing while no hub instance is current; otherwise the task gets that hub's
        // database and this instance.
        NotificationHub.currentInstance()?.let { ResetCountTask(it.tracker, this).execute() }
    }

    companion object {
        /**
         * Created with the companion object, so every caller of getInstance() shares these
         * listener sets.
         */
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance() = instance
    }
}
