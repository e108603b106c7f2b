/*
 * Runs the consent landing screen. onAttach hands the ids from the activity's extras to the view
 * model, and onViewReady sends Init. From then on taps become events, while published states and
 * effects drive loading, errors, navigation and the texts shown. Two fields keep screen-side
 * memory across states: which request to repeat on retry, and whether the confirmation screen was
 * already opened. Login and preview run as activity results under the codes in the companion, and
 * only the login result is acted on here.
 */
package olx.com.autosposting.presentation.inspection.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentLandingViewModel
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.LandingScreenIntent.ViewEffect
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.LandingScreenIntent.ViewEvent
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.LandingScreenIntent.ViewState
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.LandingScreenIntent.ViewType
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

/**
 * Asks the seller to add an inspection report to the ad (or to post a new ad with it). Opened by
 * the consent deeplink and from the booking widget in my ads; the ids come in the activity's
 * extras.
 */
class UserConsentLandingFragment :
    PelroNixBaseMVIFragment<UserConsentLandingFragment.UserConsentLandingVH, ViewState, ViewEffect, ViewEvent, UserConsentLandingViewModel>() {

    /**
     * Injected in onAttach, before the view model is first requested there.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Which request failed last, so a retry repeats it
    private var failedViewType: ViewType = ViewType.LANDING

    // Set once the confirmation screen has been opened, so a re-delivered state does not open it again
    private var confirmationShown = false

    override fun getLayoutId() = R.layout.fragment_inspection_landing

    override fun createViewHolder(view: View) = UserConsentLandingVH(view)

    override fun getViewModel() = ViewModelProvider(this, viewModelFactory)[UserConsentLandingViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before getViewModel below, which needs the injected factory.
        getFeatureComponent().inject(this)
        // With no extras nothing is handed over, and the view model keeps the values it already
        // has.
        val extras = requireActivity().intent.extras ?: return
        with(getViewModel()) {
            // The inspection id is set only when present. The ad id, source and entity are passed
            // on even when null.
            extras.getString("inspection_id")?.let { inspectionId = it }
            setAdId(extras.getString("ad_id"))
            setSource(extras.getString("source"))
            // A missing "inspection_data" extra gives a null entity. A value of another type makes
            // the cast fail.
            setUserConsentEntity(extras.getSerializable("inspection_data") as UserConsentEntity?)
        }
    }

    override fun onViewReady() {
        // Init is sent only once the view is ready, so its first states find a holder to render
        // into.
        getViewModel().handleEvent(ViewEvent.Init)
    }

    override fun renderState(viewState: ViewState) {
        // States that arrive while there is no holder are skipped, not queued.
        val holder = viewHolder ?: return
        when (val status = viewState.fetchStatus) {
            // Idle clears any error, which shows the consent content again.
            FetchStatus.Idle -> holder.showError(null)
            FetchStatus.InFlight -> {
                // Only the confirm request shows InFlight: its approval opens the confirmation again
                confirmationShown = false
                holder.showLoading(true)
            }
            FetchStatus.Fetched -> {
                holder.showLoading(false)
                holder.showError(null)
                // Without data the spinner and error are cleared, but nothing is bound.
                val data = viewState.data ?: return
                // An approved consent opens the confirmation once. If the same approved state
                // arrives again, confirmationShown is already true, so the texts are bound
                // instead.
                if (data.status == UserConsentEntity.APPROVED && !confirmationShown) showConfirmation() else holder.bind()
            }
            is FetchStatus.Error -> {
                holder.showLoading(false)
                // The error replaces the content; see showError.
                holder.showError(status.errorType)
            }
        }
    }

    override fun handleEffect(viewEffect: ViewEffect) {
        val viewModel = getViewModel()
        when (viewEffect) {
            ViewEffect.FinishActivity -> requireActivity().finish()
            // Loading shown by an effect is turned off by the next state that calls
            // showLoading(false).
            ViewEffect.ShowPageLoadingProgress -> viewHolder?.showLoading(true)
            // The login result comes back to onActivityResult under LOGIN_REQUEST_CODE.
            ViewEffect.ShowLoginPage -> viewModel.getNavigator().openScreen(requireActivity(), LOGIN_REQUEST_CODE)
            ViewEffect.NavigateToHome -> viewModel.getNavigator().close()
            is ViewEffect.NavigateToTempAdDetailPage ->
                viewModel.getNavigator().openFlowWithFlagAndCode(requireActivity(), true, viewEffect.adId, PREVIEW_REQUEST_CODE)
            is ViewEffect.NavigateToAdDetailPage -> viewModel.getNavigator().openFlowWithFlag(requireActivity(), false, viewEffect.adId)
            is ViewEffect.ShowPageLoadError -> failedViewType = viewEffect.viewType
            is ViewEffect.ShowScreenView -> if (viewEffect.viewType == ViewType.CONFIRMATION) showConfirmation()
            is ViewEffect.StartCreateAdFlow -> {
                // The listing form gets the ids, flags and category from the view model, with an
                // empty category id when no consent entity is known. The activity is then
                // finished.
                viewModel.getNavigator().openListingForm(
                    requireActivity(), viewModel.inspectionId, viewEffect.shouldCreateTempAd, viewEffect.tempAdId,
                    viewModel.isFromMyAds(), viewModel.getBookingId(), viewModel.getBookingStatus(), viewModel.getAdId(),
                    viewModel.getUserConsentEntity()?.categoryId ?: ""
                )
                requireActivity().finish()
            }
        }
    }

    private fun showConfirmation() {
        // Set before navigating, so a Fetched state that arrives in the meantime does not open the
        // screen a second time.
        confirmationShown = true
        navigate(
            UserConsentLandingFragmentDirections.actionUserConsentLandingFragmenttToUserConsentConfirmationFragment(
                getViewModel().inspectionId, getViewModel().getAdId()
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_REQUEST_CODE) {
            // A successful login starts the screen over with Init, and any other result code
            // becomes LoginFailure. Results under other request codes, PREVIEW_REQUEST_CODE
            // included, get nothing beyond the super call.
            getViewModel().handleEvent(if (resultCode == Activity.RESULT_OK) ViewEvent.Init else ViewEvent.LoginFailure)
        }
    }

    override fun onBackPressed() {
        // The tap is tracked before the view model acts on back.
        trackEvent("inspection_details_tap_back")
        getViewModel().handleEvent(ViewEvent.BackClicked)
    }

    private fun trackEvent(eventName: String) {
        // The event carries the consent's inspection id, possibly null, and the ad id or an empty
        // string, plus whatever addTrackingParams adds.
        getViewModel().handleEvent(
            ViewEvent.TrackEvent(
                eventName,
                addTrackingParams(mapOf("inspection_id" to getViewModel().getUserConsentEntity()?.inspectionId, "item_id" to (getViewModel().getAdId() ?: "")))
            )
        )
    }

    override fun getScreenName() = "inspection_details"
    /**
     * The origin depends only on whether the view model reports that the screen came from my ads.
     */
    override fun getOrigin() = if (getViewModel().isFromMyAds()) "my_ads" else "deeplink"
    override fun getFlowType() = getViewModel().getFlowType()
    override fun getBookingId() = getViewModel().getBookingId()
    override fun getBookingIndexId() = getViewModel().getBookingIndexId()

    inner class UserConsentLandingVH(view: View) : BaseNetworkViewHolder(view) {
        private val ivBack: AppCompatImageView = view.findViewById(R.id.iv_inspection_back)!!
        private val tvDescription: AppCompatTextView = view.findViewById(R.id.tv_inspection_description)!!
        private val tvViewAd: AppCompatTextView = view.findViewById(R.id.tv_inspection_view_ad)!!
        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar)!!
        private val btnConfirm: AppCompatButton = view.findViewById(R.id.btnConsentAccept)!!
        private val btnIgnore: AppCompatButton = view.findViewById(R.id.btnConsentIgnore)!!
        private val content: View = view.findViewById(R.id.consent_content)!!

        init {
            // Starts with the spinner hidden and confirm enabled, until a state says otherwise.
            showLoading(false)
            ivBack.setOnClickListener { onBackPressed() }
            tvViewAd.setOnClickListener {
                trackEvent("inspection_details_tap_view_ad")
                getViewModel().handleEvent(ViewEvent.PreviewAdClicked(getViewModel().getAdId()))
            }
            btnConfirm.setOnClickListener {
                trackEvent("inspection_details_tap_confirm")
                getViewModel().handleEvent(ViewEvent.ConfirmClicked)
            }
            btnIgnore.setOnClickListener {
                trackEvent("inspection_details_tap_ignore")
                getViewModel().handleEvent(ViewEvent.IgnoreClicked)
            }
        }

        fun showLoading(show: Boolean) {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            // Only confirm is disabled while loading; ignore and view-ad stay tappable.
            btnConfirm.isEnabled = !show
        }

        /** An error shows alone: the consent's texts and buttons give way to it. */
        fun showError(errorType: ErrorType?) {
            bindViewError(errorType)
            content.visibility = if (errorType == null) View.VISIBLE else View.GONE
        }

        fun bind() {
            // The text depends on whether the view model treats the consent as being for a new ad
            // or for an existing one.
            tvDescription.setText(
                if (getViewModel().isNewAd()) R.string.confirm_to_post_ad_with_inspection_report
                else R.string.confirm_to_add_inspection_report_to_your_ad
            )
        }

        override fun onRetryFailedRequest() {
            // Repeats the request recorded by the last ShowPageLoadError: the confirm for
            // CONFIRMATION, otherwise a fresh Init.
            getViewModel().handleEvent(if (failedViewType == ViewType.CONFIRMATION) ViewEvent.ConfirmClicked else ViewEvent.Init)
        }
    }

    companion object {
        /**
         * Distinct codes let onActivityResult tell the login result apart from the preview result.
         */
        private const val LOGIN_REQUEST_CODE = 11056
        private const val PREVIEW_REQUEST_CODE = 11058
    }
}
