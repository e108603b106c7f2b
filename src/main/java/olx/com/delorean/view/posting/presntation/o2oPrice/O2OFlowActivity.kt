/*
 * Runs the inspection-to-ad posting flow as a series of fragments: price, then location consent,
 * then a transition screen. When a temporary ad id is present, it starts at the transition screen.
 * It reads a CreateAdFlowBundle from the intent, copies its fields into CreateAdViewModel and that
 * class's companion, and moves forward through the listener callbacks the fragments call. Back
 * presses are tracked for each visible screen, and on the transition screen back is allowed only
 * after an upload error.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MapViewModelFactory
import com.syletia.panamera.domain.seller.posting.entity.CreateAdFlowBundle
import javax.inject.Inject
import olx.com.delorean.view.base.BaseFragmentActivity
import olx.com.delorean.view.base.ViewState
import olx.com.delorean.view.posting.createad.CreateAdFragment
import olx.com.delorean.view.posting.factory.tracking.O2OLocationFragment

class O2OFlowActivity : BaseFragmentActivity(), PriceFragment.Listener, O2OLocationFragment.LocationListener {

    private lateinit var o2OPriceFragment: PriceFragment
    private lateinit var createAdViewModel: CreateAdViewModel

    @Inject
    lateinit var viewModelfactory: MapViewModelFactory

    /**
     * Created with the activity, so the visibility checks in onBackPressed can read these
     * fragments even before they are shown.
     */
    private val userConsentLocationFragment: O2OLocationFragment = O2OLocationFragment.newInstance()
    private val transitionFragment: CreateAdFragment = CreateAdFragment.newInstance()

    override fun onLocationConfirmed() {
        showFragmentWithBackArrow(transitionFragment, true)
    }

    override fun showLocationScreen() {
        showFragmentWithBackArrow(userConsentLocationFragment, true)
    }

    override fun onBackPressed() {
        // A fragment counts as visible when it is added and at least STARTED. The isInitialized
        // check is needed because o2OPriceFragment is assigned only on first creation without a
        // temp ad id.
        val isPriceFragmentVisible = ::o2OPriceFragment.isInitialized && o2OPriceFragment.isAdded && o2OPriceFragment.lifecycle.currentState >= Lifecycle.State.STARTED
        val isLocationFragmentVisible = userConsentLocationFragment.isAdded && userConsentLocationFragment.lifecycle.currentState >= Lifecycle.State.STARTED
        val isTransitionFragmentVisible = transitionFragment.isAdded && transitionFragment.lifecycle.currentState >= Lifecycle.State.STARTED
        // Only the price and location screens send a back-tap event, and price takes precedence if
        // both report as visible.
        when {
            isPriceFragmentVisible -> {
                createAdViewModel.trackBackTap(CreateAdViewModel.ScreenView.Price())
            }
            isLocationFragmentVisible -> {
                createAdViewModel.trackBackTap(CreateAdViewModel.ScreenView.Location())
            }
        }

        // The transition screen handles back itself and skips the default handling below.
        if (isTransitionFragmentVisible) {
            Log.d("transitionFragment", "transitionFragment back pressed")
            // On the transition screen, back only leaves after an upload error
            if (transitionFragment.uploadState.value is ViewState.ERROR) {
                // With more than one back-stack entry, pop and restore the action bar layout;
                // otherwise defer to the base handling.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                    setContainerTopMarginToActionBar()
                    collapseActionBar()
                } else {
                    super.onBackPressed()
                }
            }
            return
        }

        // Popping keeps at least one fragment in the activity, and the last one is left to the
        // base handling.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelfactory is set before any base or
        // restored-fragment code runs.
        getNetComponent().inject(this)
        super.onCreate(savedInstanceState)
        createAdViewModel = ViewModelProvider(this, viewModelfactory).get(CreateAdViewModel::class.java)

        val extras = intent.extras
        // The intent must carry a CreateAdFlowBundle under "extra_data", as createIntent stores
        // it. Without extras, the cast of null to the non-null type throws.
        val createAdFlowBundle: CreateAdFlowBundle = extras?.getSerializable("extra_data") as CreateAdFlowBundle
        createAdViewModel.inspectionId = createAdFlowBundle.inspectionId
        createAdViewModel.shouldCreateTempAd = createAdFlowBundle.shouldCreateTempAd
        createAdViewModel.tempAdId = createAdFlowBundle.tempAdId
        createAdViewModel.fromMyAds = createAdFlowBundle.isFromMyAds
        createAdViewModel.existingAdId = createAdFlowBundle.existingAdId ?: ""
        createAdViewModel.bookingId = createAdFlowBundle.bookingId ?: ""
        createAdViewModel.bookingStatus = createAdFlowBundle.bookingStatus ?: ""
        // These companion setters must run before any tracking call, because those calls read the
        // lateinit flowType and origin.
        CreateAdViewModel.setFlowTypeForAd(createAdFlowBundle.existingAdId ?: "")
        CreateAdViewModel.setOriginByMyAdsFlag(createAdFlowBundle.isFromMyAds)
        CreateAdViewModel.setInspectionId(createAdFlowBundle.inspectionId)

        createAdViewModel.categoryId = createAdFlowBundle.categoryId ?: ""

        // On recreation the fragment manager restores the shown fragment, so nothing is added
        // again.
        if (savedInstanceState == null) {

            // A non-null temp ad id skips the price and location steps.
            if (createAdViewModel.tempAdId != null) {
                showFragment(transitionFragment, true)
            } else {
                o2OPriceFragment = PriceFragment.newInstance(extras)
                showFragment(o2OPriceFragment, true)
            }
        }
    }

    companion object {
        fun createIntent(context: Context, bundle: CreateAdFlowBundle) = Intent(context, O2OFlowActivity::class.java).apply {
            putExtra("extra_data", bundle)
        }
    }
}
