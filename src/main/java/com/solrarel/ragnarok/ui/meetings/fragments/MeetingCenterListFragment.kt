/*
 * Shows the meeting centers that MeetingLocationViewModel loads and makes a tapped one the
 * meeting's center. initializeViews observes two LiveData streams: one shows the progress bar
 * while the status is Loading, and the other feeds each new Place to the adapter. It then records
 * a tracking event and starts the load. A selection calls selectCenter and a tracking method, then
 * navigates to the date and time step with ORIGIN as the argument.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.meeting.detail.base.CenterListAdapter
import com.solrarel.ragnarok.meeting.viewmodel.MeetingLocationViewModel
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory

/**
 * Lists the meeting centers of the ad's city, nearest first. Picking one makes it the meeting's
 * center and goes back to the date and time step.
 */
class MeetingCenterListFragment : KeyboardAwareFragment(), CenterListAdapter.CenterSelectedListener {

    /**
     * It is lateinit and not private so inject can set it in onCreate, before initializeViews
     * reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var meetingLocationViewModel: MeetingLocationViewModel
    /**
     * Created once per fragment instance, so a recreated view gets the same adapter back when the
     * next Place arrives.
     */
    private val centerListAdapter = CenterListAdapter(this)

    override fun getLayout() = R.layout.ragnarok_meeting_center_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.INSTANCE.networkComponent.inject(this)
    }

    override fun initializeViews() {
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        meetingLocationViewModel = ViewModelProvider(this, viewModelFactory).get(MeetingLocationViewModel::class.java)

        val list = requireView().findViewById<RecyclerView>(R.id.inspectionCenterRecyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView() inside the observer runs only while a view exists.
        meetingLocationViewModel.getViewStatus().observe(viewLifecycleOwner, Observer { status ->
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                if (status is BaseViewModel2.ViewStatus.Loading) View.VISIBLE else View.GONE
        })
        meetingLocationViewModel.getPlaceLiveData().observe(viewLifecycleOwner, Observer<Place> { place ->
            // The adapter is set only once there is a place, since it counts place.list.
            centerListAdapter.setPlace(place)
            // The null check attaches the adapter on the first Place for this list. Later places
            // only update it through setPlace.
            if (list.adapter == null) list.adapter = centerListAdapter
        })
        // The load comes after both observers are registered, so its status and result reach the
        // progress bar and the adapter.
        meetingLocationViewModel.trackLocationSearch(ORIGIN, "center_list")
        meetingLocationViewModel.loadPlaces(userId, "center_list", ORIGIN)
    }

    override fun onCenterSelected(position: Int, center: Center?) {
        // A null center ends the tap without a selection, tracking or navigation.
        if (center == null) return
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        meetingLocationViewModel.selectCenter(center, ORIGIN, "select_center", userId)
        meetingLocationViewModel.trackCenterChosen(userId, "select_center")
        // Navigation runs last, after selectCenter and the tracking call.
        findNavController().navigate(MeetingCenterListFragmentDirections.toMeetingDateTimeSelectionFragment(ORIGIN))
    }

    companion object {
        private const val ORIGIN = "meeting_center_list"
    }
}
