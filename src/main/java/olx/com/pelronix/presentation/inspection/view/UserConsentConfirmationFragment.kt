/*
 * Shows the screen that confirms inspection details were added to an ad, with home, view-ad and
 * back actions. The ids come from the fragment arguments or else the activity extras, and onAttach
 * copies them into the view model. Each click and the screen opening send a tracking event and
 * then a view event to the view model. The view model replies with effects, and handleEffect turns
 * each one into navigation or finishing the activity.
 */
package olx.com.pelronix.presentation.inspection.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.autos.resources.R
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.inspection.viewmodel.UserConsentConfirmationViewModel
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent

class UserConsentConfirmationFragment : PelroNixBaseMVIFragment<UserConsentConfirmationFragment.UserConsentConfirmationVH, UserConsentScreenIntent.ConfirmationScreenIntent.ViewState,
        UserConsentScreenIntent.ConfirmationScreenIntent.ViewEffect, UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent, UserConsentConfirmationViewModel>() {

    /**
     * getViewModel reads this lateinit factory, so it must be injected first; onAttach injects it
     * before anything else.
     */
    @Inject
    lateinit var panameraViewModelFactory: MapViewModelFactory


    override fun getScreenName() = "inspection_details_added_to_ad"
    override fun getOrigin() = "deeplink"

    companion object {
        /**
         * The argument keys match the ones the lazy id lookups and the Args class read, and
         * arguments take priority over activity extras.
         */
        fun newInstance(inspectionId: String, adId: String): UserConsentConfirmationFragment {
            val fragment = UserConsentConfirmationFragment()
            val args = Bundle()
            args.apply {
                putString("inspection_id", inspectionId)
                putString("ad_id", adId)
            }
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * ViewModelProvider keeps one instance per fragment and class, so the repeated calls across
     * this fragment all reach the same view model.
     */
    override fun getViewModel(): UserConsentConfirmationViewModel {
        return ViewModelProvider(this,
            panameraViewModelFactory)[UserConsentConfirmationViewModel::class.java]
    }

    override fun renderState(state: UserConsentScreenIntent.ConfirmationScreenIntent.ViewState) {

    }

    /**
     * Each effect arrives from the view model: one opens the ad flow with the effect's ad id, one
     * finishes the host activity, and one closes through the intent factory.
     */
    override fun handleEffect(effect: UserConsentScreenIntent.ConfirmationScreenIntent.ViewEffect) {
        when (effect) {
            is UserConsentScreenIntent.ConfirmationScreenIntent.ViewEffect.NavigateToAdDetail -> {
                getViewModel().autoPostingIntentFactory.openFlowWithFlag(requireContext(), true, effect.adId)
            }

            UserConsentScreenIntent.ConfirmationScreenIntent.ViewEffect.FinishActivity -> {
                requireActivity().finish()
            }

            UserConsentScreenIntent.ConfirmationScreenIntent.ViewEffect.NavigateToHome -> {
                getViewModel().autoPostingIntentFactory.close()
            }
        }
    }

    override fun onViewReady() {
        // Init is sent before the open event is tracked, so the view model receives it first.
        getViewModel().handleEvent(UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent.Init)
        trackEvent("inspection_details_to_ad_page_open")
    }

    /**
     * Tracking goes through the view model as a TrackEvent; the id map passes through
     * addTrackingParams first, and a null or empty ad id is sent as item_id "" (adId null gives
     * "").
     */
    private fun trackEvent(eventName: String) {
        getViewModel().handleEvent(UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent.TrackEvent(
            eventName = eventName,
            params = addTrackingParams(
                mapOf(
                    "inspection_id" to getViewModel().inspectionId,
                    "item_id" to (if (getViewModel().adId.isNullOrEmpty()) "" else getViewModel().adId!!)
                )
            )
        ))
    }

    override fun getLayoutId(): Int = R.layout.fragment_inspection_confirmation

    // Taken from the fragment arguments, else from the launching activity's extras
    private val inspectionId: String? by lazy {
        // requireArguments throws when the fragment has no arguments at all, so even the extras
        // fallback needs an arguments bundle to be set.
        if (requireArguments().containsKey("inspection_id")) {
            requireArguments().getString("inspection_id")
        } else if (requireActivity().intent.extras != null && requireActivity().intent.extras!!.containsKey("inspection_id")) {
            // The !! throws if the key exists in the extras but getString returns null for it.
            requireActivity().intent?.extras?.getString("inspection_id")!!
        } else {
            null
        }
    }

    /**
     * Uses the same lookup order as inspectionId, but a missing ad id stays null and is allowed.
     */
    private val adId: String? by lazy {
        if (requireArguments().containsKey("ad_id")) {
            requireArguments().getString("ad_id")
        } else if (requireActivity().intent.extras != null && requireActivity().intent.extras!!.containsKey("ad_id")) {
            requireActivity().intent?.extras?.getString("ad_id")
        } else {
            null
        }
    }

    override fun createViewHolder(containerView: View) = UserConsentConfirmationVH(containerView)

    override fun getBookingIndexId(): String = getViewModel().getBookingIndexId()

    override fun getFlowType(): String = getViewModel().getFlowType()

    override fun getBookingId(): String = getViewModel().getBookingId()


    /**
     * The order matters: injection first, then the view model, then the ids, so tracking and the
     * view holder can read them from the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFeatureComponent().inject(this)
        val viewModel = getViewModel()
        // Throws unless the arguments or the activity extras supply an inspection id.
        viewModel.inspectionId = inspectionId!!
        viewModel.adId = adId
    }

    /**
     * Binds the three controls and wires each click to a tracking event followed by its view
     * event.
     */
    inner class UserConsentConfirmationVH(view: View) {
        private val btnHome: AppCompatButton =
            view.findViewById(R.id.btn_bordered)!!
        private val btnViewAd: AppCompatButton =
            view.findViewById(R.id.btn_filled)!!
        private val ivBack: AppCompatImageView =
            view.findViewById(R.id.iv_inspection_back)!!

        init {
            btnHome.setText(R.string.inspection_confirmation_screen_home)
            btnViewAd.setText(R.string.inspection_confirmation_screen_view_ad)

            // Reads the id that onAttach stored, so an ad id of null or "" hides the view-ad
            // button.
            btnViewAd.visibility = if (getViewModel().adId.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            btnHome.setOnClickListener {
                val viewModel = getViewModel()
                trackEvent("inspection_details_to_ad_tap_go_home")
                viewModel.handleEvent(UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent.HomeClicked)
            }
            btnViewAd.setOnClickListener {
                val viewModel = getViewModel()
                trackEvent("inspection_details_to_ad_tap_view_ad")
                // Passes the view model's stored ad id along with the click.
                viewModel.handleEvent(UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent.ViewAdClicked(viewModel.adId))
            }
            ivBack.setOnClickListener {
                val viewModel = getViewModel()
                trackEvent("inspection_details_to_ad_tap_back")
                viewModel.handleEvent(UserConsentScreenIntent.ConfirmationScreenIntent.ViewEvent.BackClicked)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
