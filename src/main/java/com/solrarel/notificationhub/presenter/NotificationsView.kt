/*
 * Presenter contract for a notifications list: supplies its adapter, loads data and pages on
 * scroll.
 */
package com.solrarel.notificationhub.presenter

import androidx.recyclerview.widget.RecyclerView

interface NotificationsView : PresenterLifecycle {

    val adapter: RecyclerView.Adapter<*>?

    fun loadNotifications()

    fun onScrolled(visibleItemCount: Int, firstVisibleItem: Int, totalItemCount: Int)
}
