/*
 * Hosts the ad-submission step. When its views are set up, it gets the submission ViewModel scoped
 * to this fragment and the posting-form ViewModel shared with the activity, attaches observers and
 * submits the form's bundle at once. A created ad is tracked and handed back to the submission
 * ViewModel, whose events become activity launches over a back stack rooted at home. A loaded full
 * ad opens the preview screen for a result, and that result either resubmits as a direct ad or
 * goes home. Upload state switches between the progress view and an error view whose retry button
 * resubmits.
 */
package olx.com.delorean.view.posting.createad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.intents.NavigationIntents
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.presentation.home.BottomNavActivity
import olx.com.delorean.activities.PackageListingActivity
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.base.BaseViewModelFragment
import olx.com.delorean.view.base.ViewState
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel

class CreateAdFragment : BaseViewModelFragment() {

    private lateinit var mViewModel: AdSubmissionViewModel

    private lateinit var createAdViewModel: CreateAdViewModel

    /**
     * mViewModel is lateinit, so reading this before initializeViews has run throws
     * UninitializedPropertyAccessException.
     */
    public val uploadState: LiveData<ViewState>
        get() = mViewModel.uploadState

    override fun getLayout(): Int = R.layout.fragment_create_ad

    override fun getViewModel(): BaseViewModel = mViewModel

    companion object {

        /**
         * Stacks the BottomNavActivity parents, then the home tab started as a new cleared task,
         * then the target, so back from the target returns to home.
         */
        private fun buildBackStack(context: Context, intent: Intent): TaskStackBuilder? {
            val builder = TaskStackBuilder.create(context)
            builder.addParentStack(BottomNavActivity::class.java)

            builder.addNextIntent(NavigationIntents.homeTabIntent().apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            builder.addNextIntent(intent)
            return builder
        }

        fun newInstance(): CreateAdFragment {
            return CreateAdFragment()
        }
    }

    private fun submitAd() {
        // shouldCreateTempAd is read on each call, so a retry after the preview result takes
        // whichever path is set at that moment.
        mViewModel.submitBundle(createAdViewModel.toBundle(), createAdViewModel.shouldCreateTempAd)
    }

    private fun attachAd(ad: AdItem) {
        // Success is tracked before routing so the tracking call sees the ad before any screen is
        // launched.
        createAdViewModel.trackNewAdSuccess(CreateAdViewModel.ScreenView.Transition(), ad)
        mViewModel.onAdLoaded(ad)
    }

    private fun handleEvent(event: AdSubmissionViewModel.CreateAdEvent) {
        when (event) {
            AdSubmissionViewModel.CreateAdEvent.ShowPackagesEvent -> openPackages()
            AdSubmissionViewModel.CreateAdEvent.ShowPropositionEvent -> openProposition()
            AdSubmissionViewModel.CreateAdEvent.ShowListingLimitEvent -> openListingLimit()
            AdSubmissionViewModel.CreateAdEvent.ShowPostedAdEvent -> openPostedAd()
            AdSubmissionViewModel.CreateAdEvent.GoHomeEvent -> goHome()
            AdSubmissionViewModel.CreateAdEvent.ShowErrorEvent -> showErrorAndGoHome()
        }
    }

    private fun showUploadError() {
        requireView().findViewById<View>(R.id.upload_error)!!.setVisible(true)
        requireView().findViewById<View>(R.id.posting_uploading)!!.setVisible(false)
    }

    /**
     * A null state, or any state other than loading or error, leaves both views as they are.
     */
    private fun handleUploadState(uploadState: ViewState?) {
        when {
            uploadState == ViewState.loadingState -> {
                requireView().findViewById<View>(R.id.upload_error)!!.setVisible(false)
                requireView().findViewById<View>(R.id.posting_uploading)!!.setVisible(true)
            }

            uploadState is ViewState.ERROR -> showUploadError()
        }
    }

    private fun goHome() {
        startActivity(NavigationIntents.homeTaskIntent())
    }

    private fun openPostedAd() {
        buildBackStack(requireContext(), NavigationIntents.newAdItemDetailsIntent(mViewModel.postedAd))
                ?.startActivities()
    }

    private fun openListingLimit() {
        // Needs postedAd already set by a successful createAd; a null there throws
        // NullPointerException.
        val intent = PackageListingActivity.createSuccessIntent(mViewModel.postedAd!!, null, false, FeatureOrigin.POSTING, MonetizationFeatureCodes.LIMIT, false, null)
        buildBackStack(requireContext(), intent)?.startActivities()
    }

    private fun openPaymentForResult() {
        // Request code 4525 is the one that onActivityResult checks for the preview screen's
        // answer.
        startActivityForResult(NavigationIntents.adPreviewIntent(mViewModel.fullAd), 4525)
    }

    private fun showErrorAndGoHome() {
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        goHome()
    }

    private fun openPackages() {
        val intent = PackageListingActivity.createConsumptionIntent(mViewModel.postedAd!!, null, FeatureOrigin.POSTING, MonetizationFeatureCodes.LIMIT)
        buildBackStack(requireContext(), intent)?.startActivities()
    }

    private fun openProposition() {
        val intent = PackageListingActivity.createPropositionIntent(mViewModel.postedAd, FeatureOrigin.POSTING, false, MonetizationFeatureCodes.LIMIT)
        buildBackStack(requireContext(), intent)?.startActivities()
    }

    override fun initializeViews() {
        // The submission ViewModel lives with this fragment, while CreateAdViewModel is taken from
        // the activity so the form state entered on earlier screens is shared.
        mViewModel = ViewModelProvider(this, viewModelfactory).get(AdSubmissionViewModel::class.java)
        createAdViewModel = ViewModelProvider(requireActivity(), viewModelfactory)
                .get(CreateAdViewModel::class.java)

        mViewModel.adLiveData.observe(this, Observer {
            attachAd(it)
        })

        // The emitted value is ignored; openPaymentForResult reads fullAd, which fetchAd assigns
        // before posting.
        mViewModel.fullAdLiveData.observe(this, Observer {
            openPaymentForResult()
        })

        mViewModel.eventLiveData.observe(this, Observer {
            handleEvent(it)
        })

        mViewModel.uploadState.observe(this, Observer {
            handleUploadState(it)
        })

        createAdViewModel.trackAdPageOpen(CreateAdViewModel.ScreenView.Transition())
        // Submission starts on every call to initializeViews, right after the observers are
        // attached, so no result is missed.
        submitAd()

        requireView().findViewById<Button>(R.id.button_retry)!!.setOnClickListener { submitAd() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result codes returned by the ad preview screen
        if (requestCode == 4525) {
            when (resultCode) {
                11058 -> {
                    // Clearing the flag before resubmitting sends this submission and any later
                    // retry through the direct createAd path.
                    createAdViewModel.shouldCreateTempAd = false
                    submitAd()
                }
                // Goes through handleEvent so it matches the ViewModel's GoHomeEvent handling.
                11059 -> handleEvent(AdSubmissionViewModel.CreateAdEvent.GoHomeEvent)
            }
        }
    }

    /**
     * Margins and the action bar are adjusted on the host activity before the base class inflates
     * the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        navigationActivity.resetContainerMargins()
        navigationActivity.hideActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
