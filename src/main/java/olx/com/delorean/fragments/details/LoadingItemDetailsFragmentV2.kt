/*
 * Shows a loading screen while an ad's full details are fetched. On resume, unless loading has
 * already finished, it pops the activity's back stack, hands any result to the view model to load
 * details, and observes the detail LiveData. When an ad arrives, it copies feedVersion and spell
 * from the activity, adds inspection images when required, stores the ad on the activity and asks
 * it to show the details fragment. An error status instead logs the failure, shows a toast and
 * finishes the activity.
 */
package olx.com.delorean.fragments.details

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.delorean.activities.ItemDetailsActivity
import olx.com.delorean.fragments.details.viewModel.BaseViewModel
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel
import olx.com.delorean.utils.LogUtils
import olx.com.delorean.view.base.BaseFragment

class LoadingItemDetailsFragmentV2 : BaseFragment() {

    @Inject
    protected lateinit var viewModelsProviderFactory: MapViewModelFactory
    private lateinit var itemDetailsViewModel: ItemDetailsViewModel
    private var activity: ItemDetailsActivity? = null
    /**
     * Set only in handleAdDetail and restored in onCreate; once true, onResume neither loads nor
     * observes.
     */
    private var isFullyLoaded: Boolean = false

    override fun initializeViews() {
        // The host must be an ItemDetailsActivity; any other host makes this cast throw.
        activity = requireActivity() as ItemDetailsActivity
        observeViewStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the view model lookup below, which uses the injected
        // factory.
        netComponent.inject(this)
        if (savedInstanceState != null) {
            isFullyLoaded = savedInstanceState.getBoolean(STATE_FULLY_LOADED)
        }
        itemDetailsViewModel = ViewModelProviders
            .of(this, viewModelsProviderFactory)
            .get(ItemDetailsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (!isFullyLoaded) {
            // Loading starts only when popFragmentBackStack returns non-null, and that result is
            // what gets loaded.
            activity?.popFragmentBackStack()?.run {
                itemDetailsViewModel.loadAdDetails(this)
            }
            // Dropping earlier observers stops repeated resumes from stacking observers that would
            // handle the same ad more than once.
            itemDetailsViewModel.adDetailLiveData().removeObservers(this)
            itemDetailsViewModel.adDetailLiveData().observe(this, Observer {
                if (it != null) {
                    handleAdDetail(it)
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_FULLY_LOADED, isFullyLoaded)
        super.onSaveInstanceState(outState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_item_details_loading_v2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleAdDetail(adItem: AdItem) {
        // The ad widget is preferred; the ad item is used only when there is no widget, and with
        // neither the loaded values are kept.
        activity?.getAdWidget()?.let {
            adItem.feedVersion = it.feedVersion
            adItem.spell = it.spell
        } ?: activity?.getAdItem()?.let {
            adItem.feedVersion = it.feedVersion
            adItem.spell = it.spell
        }
        // The view model decides whether inspection images apply, and the gallery flag picks which
        // method adds them.
        if (itemDetailsViewModel.shouldShowInspectionInfo(adItem)) {
            if (itemDetailsViewModel.isNewGalleyViewEnabled(adItem)) {
                adItem.addInspectionImagesForGalleryExperiment()
            } else {
                adItem.addInspectionImages()
            }
        }
        // The ad is stored and the flag is set before switching fragments, so a later resume of
        // this fragment does not load again.
        activity?.setAdItem(adItem)
        isFullyLoaded = true
        activity?.showDetailsFragment()
    }

    private fun observeViewStatus() {
        itemDetailsViewModel.viewStatus.observe(this, Observer {
            when (it) {
                is BaseViewModel.ViewStatus.ERROR -> {
                    LogUtils.logError(
                        ItemDetailsActivity::class.java.name,
                        it.failure.message
                    )
                    Toast.makeText(context, R.string.error_title, Toast.LENGTH_LONG).show()
                    // Any error closes the whole activity, and every other status is ignored.
                    activity?.finish()
                }
                else -> {
                }
            }
        })
    }

    companion object {
        /**
         * Bundle key under which isFullyLoaded survives recreation.
         */
        private const val STATE_FULLY_LOADED = "fully_loaded"
    }
}
