/*
 * Shows the hub's notifications in a RecyclerView whose adapter and data come from a
 * NotificationsPresenter bound to this fragment. The fragment passes lifecycle calls, scroll
 * positions and pull-to-refresh to the presenter, and the presenter updates the screen through
 * showEmptyState and setRefreshing. The layout, the cell divider and the empty page come from the
 * current hub's config when a hub exists, otherwise from the library's default layouts.
 */
package com.solrarel.notificationhub.views.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrarel.notificationhub.NotificationHub
import com.solrarel.notificationhub.R
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.presenter.impl.NotificationsPresenter
import com.solrarel.notificationhub.views.decoration.GridDividerDecoration

/**
 * The notification list: cells from the local store, refreshed from the server, more pages
 * loaded while scrolling.
 */
class NotificationsListFragment : Fragment() {

    private val presenter by lazy { NotificationsPresenter(this) }
    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyView: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(savedInstanceState)
        // Only on first creation, not when recreated from saved state, so a rotation does not
        // report another opening.
        if (savedInstanceState == null) CrashReporter.getInstance().notifyHubOpened()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = NotificationHub.currentInstance()?.config
        val view = inflater.inflate(config?.getCustomFragmentXml() ?: R.layout.nh_default_notification_fragment, container, false)
        // A custom layout must contain a RecyclerView with this id, or the !! throws.
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        val layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = presenter.adapter
        // The divider's colour and height come from the config, so without a current hub the list
        // has no divider.
        if (config != null) {
            list.addItemDecoration(GridDividerDecoration(requireContext())
                .setColorRes(config.getCustomCellDividerColor()).setSizeRes(config.getCustomCellDividerHeight()))
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step. Example: 5 cells visible from position 15 of 20
                // loaded gives the presenter (5, 15, 20).
                presenter.onScrolled(layoutManager.childCount, layoutManager.findFirstVisibleItemPosition(), layoutManager.itemCount)
            }
        })
        refreshLayout = view.findViewById(R.id.swipe_refresh)
        refreshLayout?.setOnRefreshListener { presenter.loadNotifications() }
        emptyView = view.findViewById(R.id.empty_view)
        // The empty page is attached inside the container, which showEmptyState then shows or
        // hides as a whole.
        emptyView?.let { inflater.inflate(config?.emptyPageXml ?: R.layout.nh_default_empty_layout, it, true) }
        presenter.restoreState(savedInstanceState)
        // The spinner starts on and stays on until the presenter calls setRefreshing(false).
        setRefreshing(true)
        return view
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun showEmptyState(empty: Boolean) {
        // Both views are null before onCreateView, so calls made then do nothing.
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun setRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationsListFragment()
    }
}
