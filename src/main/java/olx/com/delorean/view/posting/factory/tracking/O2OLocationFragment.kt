/*
 * Screen where the seller confirms the ad's location. It loads the default posting place through
 * LocationViewModel, shows its name once the LiveData emits and enables the next button. Tapping
 * the location row opens a location picker, and its result is fed back through
 * restoreUserLocation. Confirming copies the chosen location into the activity-scoped
 * CreateAdViewModel and tells the host activity, which must implement LocationListener, to move
 * on.
 */
package olx.com.delorean.view.posting.factory.tracking

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.intents.NavigationIntents
import com.norravia.pk.R
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.base.BaseViewModelFragment
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel

class O2OLocationFragment : BaseViewModelFragment() {

    private lateinit var viewModel: LocationViewModel
    private lateinit var createAdViewModel: CreateAdViewModel

    private fun observeLocationName() {
        // Bound to the fragment's lifecycle, so updates arrive only while it is at least started;
        // the next button is enabled here, after userLocation has already been assigned.
        viewModel.locationName.observe(this, Observer { location ->
            requireView().findViewById<TextView>(R.id.locationPath)!!.text = location
            requireView().findViewById<Button>(R.id.btnNext)!!.isEnabled = true
        })
    }

    private lateinit var listener: LocationListener

    interface LocationListener {
        fun onLocationConfirmed()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_o2o_location
    }

    override fun initializeViews() {
        navigationActivity.toolbar.title = getString(R.string.confirm_item_location)

        // LocationViewModel is scoped to this fragment, while CreateAdViewModel is scoped to the
        // activity, so the location update lands in the instance shared by everything using that
        // activity.
        viewModel = ViewModelProvider(this, viewModelfactory).get(LocationViewModel::class.java)
        createAdViewModel =
            ViewModelProvider(requireActivity(), viewModelfactory).get(CreateAdViewModel::class.java)

        observeLocationName()
        viewModel.loadPostingPlace()
        createAdViewModel.trackAdPageOpen(CreateAdViewModel.ScreenView.Location())

        if (createAdViewModel.shouldCreateTempAd) {
            requireView().findViewById<Button>(R.id.btnNext)!!.text = getString(R.string.btn_location_temp_ad)
        }

        requireView().findViewById<View>(R.id.locationHolder)!!.setOnClickListener {
            viewModel.trackLocationStart()
            val locationIntent = NavigationIntents.locationFilterWithFlagIntent(
                "inspection_details_to_ad",
                true
            )
            // Request code 4520 must match the check in onActivityResult, or the picked location
            // is ignored.
            startActivityForResult(locationIntent, 4520)
        }

        requireView().findViewById<Button>(R.id.btnNext)!!.setOnClickListener {
            viewModel.trackSubmitPost()
            createAdViewModel.updateLocation(viewModel.userLocation)
            listener.onLocationConfirmed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4520) {
                // Only a successful result for request 4520 is read; the "location" extra is the
                // JSON string that restoreUserLocation parses.
                val locationData = data!!.getStringExtra("location")!!
                viewModel.restoreUserLocation(locationData)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Throws ClassCastException if the host activity does not implement LocationListener.
        listener = activity as LocationListener
    }

    companion object {
        fun newInstance() = O2OLocationFragment()
    }
}
