/*
 * Drives a notifications list fragment: it builds the list adapter lazily, asks the hub for
 * notifications and further pages, and updates the fragment from one shared response callback. It
 * subscribes to status and notification events on the crash reporter in onCreate and unsubscribes
 * in onDestroy, so the two calls must be paired. Ids of unseen items the user taps are collected
 * and handed over as seen on pause. The loadingMore flag is set when a page request starts and
 * cleared by either callback branch, which stops page requests from overlapping.
 */
package com.solrarel.notificationhub.presenter.impl

import android.os.Bundle
import com.solrarel.notificationhub.NotificationConfig
import com.solrarel.notificationhub.NotificationHub
import com.solrarel.notificationhub.storage.BadgeCountStore
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.events.listeners.NotificationListener
import com.solrarel.notificationhub.events.listeners.StatusListener
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.model.Notification
import com.solrarel.notificationhub.model.NotificationCounts
import com.solrarel.notificationhub.network.ResponseCallback
import com.solrarel.notificationhub.network.task.BaseRequest
import com.solrarel.notificationhub.response.MessagesResponse
import com.solrarel.notificationhub.presenter.NotificationsView
import com.solrarel.notificationhub.views.list.NotificationsListFragment
import com.solrarel.notificationhub.views.adapters.NotificationsAdapter

internal class NotificationsPresenter constructor(private val dataSource: NotificationHub?,
                                                  private val publisher: CrashReporter,
                                                  private val view: NotificationsListFragment) :
        NotificationsView, StatusListener, NotificationListener, NotificationsAdapter.OnItemClickListener {

    constructor(view: NotificationsListFragment) : this(NotificationHub.currentInstance(), CrashReporter.getInstance(), view)

    private val currentData: BadgeCountStore?
        get() = dataSource?.eventTracker

    private val config: NotificationConfig?
        get() = dataSource?.config

    /**
     * Ids of tapped unseen notifications waiting for a mark-as-seen call; the set collapses repeat
     * taps on the same item.
     */
    private val pendingIds = HashSet<String>()
    private var loadingMore = false
    private var _adapter: NotificationsAdapter? = null

    /**
     * Creates the adapter once while a hub exists; with no hub it drops any cached adapter and
     * returns null. The click listener is set again on each read, so the presenter keeps receiving
     * taps.
     */
    override val adapter: NotificationsAdapter?
        get() {
            _adapter = if (dataSource != null)
                _adapter ?: NotificationsAdapter(this.view.requireContext())
            else
                null
            _adapter?.setOnItemClickListener(this)
            return _adapter
        }

    private val callback: ResponseCallback<MessagesResponse> = object : ResponseCallback<MessagesResponse> {
        override fun onResponse(response: MessagesResponse, asyncRequest: BaseRequest<MessagesResponse>, extraParams: String) {
            // Results that arrive after the fragment has been detached are dropped; clearing
            // loadingMore here lets the next scroll request another page.
            if (view.isAdded) {
                loadingMore = false
                // Elvis binds tighter than ==, so a missing store counts as zero and shows the
                // empty state.
                view.showEmptyState(currentData?.totalCount ?: 0 == 0)
                _adapter?.refreshData()
                view.setRefreshing(false)
            }
        }

        // On failure the adapter is not refreshed, but the spinner stops and the empty state still
        // follows the stored total.
        override fun onError(errorCode: Int, errorMessage: String) {
            if (view.isAdded) {
                Logger.log("Error getting latest notifications from server")
                loadingMore = false
                view.showEmptyState(currentData?.totalCount ?: 0 == 0)
                view.setRefreshing(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        publisher.addStatusListener(this)
        publisher.addNotificationListener(this)
    }

    override fun onDestroy() {
        publisher.removeStatusListener(this)
        publisher.removeNotificationListener(this)
    }

    override fun onPause() {
        if (pendingIds.isNotEmpty()) {
            // A copy is passed because the set is cleared right after the call.
            publisher.markAsSeen(HashSet(pendingIds))
            pendingIds.clear()
        }
    }

    override fun loadNotifications() {
        dataSource?.fetchNotifications(callback)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // With no saved state the publisher is reset first; both paths then fetch notifications.
        if (savedInstanceState == null)
            publisher.reset()
        loadNotifications()
    }

    override fun onStatusesChanged(statuses: HashMap<String, String?>, refresh: Boolean) {
        // Only changes to seen or read redraw the list.
        if (statuses.containsValue(Notification.STATUS_SEEN) || statuses.containsValue(Notification.STATUS_READ))
            _adapter?.refreshData()
    }

    override fun onMessagesLoaded(messages: List<Notification>?, counts: NotificationCounts?) {
        if (counts != null && counts.hasNewNotifications()) {
            // Stops the hub when new notifications arrive and the config marks all as seen
            // automatically.
            if (config?.getMarkAllAsSeenAutomatically() == true) dataSource?.stop()
        }
    }

    override fun onItemClick(notification: Notification?) {
        if (notification != null && notification.isUnseen) {
            notification.id?.let { pendingIds.add(it) }
        }
    }

    override fun onScrolled(visibleItemCount: Int, firstVisibleItem: Int, totalItemCount: Int) {
        // Pages only when no load is pending, the list is longer than the screen, the first
        // visible item is within five of the end, and the store reports more items than are shown.
        // For example, 10 visible, first at 35 and total 40 passes, since 40 <= 40, if the stored
        // total is above 40. A missing store gives -1, which never passes.
        if (!loadingMore && visibleItemCount < totalItemCount
                && totalItemCount <= firstVisibleItem + 5 && (currentData?.totalCount ?: -1) > totalItemCount) {
            val lastItem = adapter?.getItem(totalItemCount-1) as Notification?
            if (lastItem?.timestamp ?: 0L != 0L) {
                if (dataSource != null) {
                    dataSource.fetchNotificationPage(lastItem?.timestamp, null, callback)
                    loadingMore = true
                }
            }
        }
    }
}
