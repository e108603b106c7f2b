/*
 * Shows a dialog that prompts the user to start, wait on or redo KYC verification before going on
 * with a chat action. The layout, texts and images depend on the KYC status, the chat count and
 * the hard limit. create packs these into the fragment arguments, and onCreateView reads them back
 * into fields before inflating. onViewCreated logs that the popup was shown and hands control to
 * the presenter, which the IView methods below serve. Button taps go to the ActionListener from
 * the constructor, are tracked with the same popup key and remaining count, and then dismiss the
 * dialog.
 */
package olx.com.delorean.view.auth.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrarel.ragnarok.core.entities.KycReplyRestriction
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.common.KycUtil
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycRestrictedConversationDialogContract
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycRestrictedConversationDialogPresenter
import javax.inject.Inject
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.entity.KycDoc
import olx.com.delorean.domain.entity.KycVerificationStatus
import olx.com.delorean.utils.kyc.KycUtils

/**
 * The listener is held only through the constructor; every other value arrives through the
 * arguments Bundle.
 */
class RestrictedConversationDialog(private val actionListener: ActionListener) : AppCompatDialogFragment(), View.OnClickListener, KycRestrictedConversationDialogContract.IView {

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var presenter: KycRestrictedConversationDialogPresenter

    /**
     * Maximum number of conversations; hardLimit - chatCount is the remaining count sent to
     * tracking and to the listener, e.g. 5 - 3 = 2.
     */
    private var hardLimit: Int = 0
    private var chatCount: Int = 0
    private var adItem: AdItem? = null
    /**
     * JSON list of KycDoc built in create, passed unparsed to KycUtil.getKycDocProofsText.
     */
    private var kycDocs: String? = ""
    /**
     * These defaults hold only until onCreateView overwrites them from the arguments, where
     * kycStatus may become null, which is why calls use orEmpty().
     */
    private var kycStatus: String? = KycVerificationStatus.NOT_STARTED.value
    /**
     * Action phrase shown in the continue labels and handed back to the listener.
     */
    private var action: String? = ""

    companion object Factory {

        /**
         * Each value goes into the arguments under a string key that onCreateView reads back, so
         * the keys here and there must match.
         */
        @JvmStatic
        fun create(docs: List<KycDoc>,
                   replyRestriction: KycReplyRestriction,
                   actionListener: ActionListener,
                   action: String,
                   ad: KycStatusAd?,
                   item: AdItem?): RestrictedConversationDialog {
            val args = Bundle()
            args.putInt("soft_limit", replyRestriction.softLimit)
            args.putInt("hard_limit", replyRestriction.hardLimit)
            args.putInt("chat_count", replyRestriction.conversationCount)
            // The anonymous TypeToken keeps the List<KycDoc> element type for Gson, so the stored
            // string is a JSON array of docs.
            args.putString("kycDocs", Gson().toJson(docs, object : TypeToken<List<KycDoc>>() {}.type))
            // Without an item, adItem stays null and tracking receives null.
            if (item != null) {
                args.putSerializable("itemDetailsAdExtra", item)
            }
            // Falls back to NOT_STARTED both when ad is null and when its status is null.
            args.putString("kyc_status", ad?.status ?: KycVerificationStatus.NOT_STARTED.value)
            args.putString("action", action)
            val restrictedConversationDialog = RestrictedConversationDialog(actionListener)
            restrictedConversationDialog.arguments = args
            return restrictedConversationDialog
        }
    }

    /**
     * Fills the continue_action format string with the action phrase; called only when the layout
     * has a continueTo label.
     */
    private fun updateContinueLabel(actionName: String?) {
        val label = String.format(getString(R.string.continue_action), actionName)
        requireView().findViewById<AppCompatTextView>(R.id.continueTo)!!.text = label
    }

    // The layout depends on the KYC status and how close the user is to the chat limit.
    val layout: Int
        /**
         * Reads the fields, so it reflects the real values only after onCreateView has loaded
         * them; before that it uses the defaults.
         */
        @LayoutRes
        get() = KycUtils.getDialogLayout(kycStatus.orEmpty(), chatCount, hardLimit)

    /**
     * Receives the user's choice; the dialog dismisses itself right after each callback.
     */
    interface ActionListener {
        fun onContinueToAction(action: String?)

        // remainingMessagesCount is hardLimit - chatCount.
        fun onKycComplete(status: String, remainingMessagesCount:Int)
    }

    /**
     * The null checks let one method serve every layout variant, since only some layouts hold
     * continueToBtn, buttonVerify or continueTo; labelCompleteYourKYC and crossIcon are expected
     * in all of them, and the !! throws if one is absent.
     */
    override fun initializeViews() {
        requireView().findViewById<AppCompatTextView>(R.id.labelCompleteYourKYC)!!.text = getKycStatusMessage(kycStatus)
        // Passes the limits and the status to the presenter.
        presenter.setViews(hardLimit, chatCount, kycStatus.orEmpty())
        if (requireView().findViewById<AppCompatButton>(R.id.continueToBtn) != null) {
            requireView().findViewById<AppCompatButton>(R.id.continueToBtn)!!.setOnClickListener(this)
        }
        if (requireView().findViewById<AppCompatButton>(R.id.buttonVerify) != null) {
            requireView().findViewById<AppCompatButton>(R.id.buttonVerify)!!.setOnClickListener(this)
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.continueTo) != null) {
            requireView().findViewById<AppCompatTextView>(R.id.continueTo)!!.setOnClickListener(this)
            // Reads action from the arguments rather than the field; both hold the same string
            // after onCreateView.
            updateContinueLabel(arguments?.getString("action"))
        }
        requireView().findViewById<AppCompatImageView>(R.id.crossIcon)!!.setOnClickListener(this)
    }

    /**
     * Each button branch notifies the listener before tracking and then dismisses; the cross icon
     * only tracks and dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.continueToBtn, R.id.continueTo -> {
                actionListener.onContinueToAction(action)
                trackPopupShown("continue")
                dismiss()
            }
            R.id.buttonVerify -> {
                // Sends the popup key and the remaining count, e.g. a hard limit of 10 with 7
                // chats gives 3.
                actionListener.onKycComplete(KycUtils.getPopupKey(chatCount, hardLimit, kycStatus.orEmpty()), hardLimit -chatCount)
                trackPopupShown("kyc")
                dismiss()
            }
            R.id.crossIcon -> {
                trackPopupShown("dismiss_popup")
                dismiss()
            }
        }
    }

    /**
     * Tags the event with the button tapped, unlike the shown event sent from onViewCreated.
     */
    private fun trackPopupShown(action: String) {
        trackingService.trackRestrictedConversationPopUpShown(KycUtils.getPopupKey(chatCount, hardLimit, kycStatus.orEmpty()), hardLimit -chatCount, action, adItem)
    }

    /**
     * Anything other than PENDING or FAILED, including null and NOT_STARTED, gets the
     * complete-your-KYC prompt.
     */
    private fun getKycStatusMessage(status: String?): String {
        return when (status) {
            KycVerificationStatus.PENDING.value -> getString(R.string.kyc_in_progress)
            KycVerificationStatus.FAILED.value -> getString(R.string.kyc_rejected)
            else -> getString(R.string.complete_your_kyc)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: trackingService and presenter are lateinit and throw if read
        // before it.
        DeloreanApplication.getInstance().featureComponent.inject(this)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_MinWidth)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getInt returns 0 for a missing key; the elvis covers arguments being null.
        hardLimit = arguments?.getInt("hard_limit") ?: 0
        chatCount = arguments?.getInt("chat_count") ?: 0
        kycStatus = arguments?.getString("kyc_status")
        kycDocs = arguments?.getString("kycDocs")
        action = arguments?.getString("action")
        // Cast only when present, since create sets this key only when it gets an item.
        val itemDetailsAdExtra = arguments?.getSerializable("itemDetailsAdExtra")
        if (itemDetailsAdExtra != null) {
            adItem = itemDetailsAdExtra as AdItem
        }
        // Inflating last lets layout see the values just loaded.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the shown event once the view exists, with the same popup key and remaining count
        // that the tap events use.
        trackingService.trackRestrictedConversationPopUpShown(KycUtils.getPopupKey(chatCount, hardLimit, kycStatus.orEmpty()), hardLimit - chatCount, adItem)
        presenter.onViewCreated()
    }

    override fun disableContinueToLabel() {
        // GONE also frees the label's space in the layout, unlike INVISIBLE.
        requireView().findViewById<AppCompatTextView>(R.id.continueTo)!!.visibility = View.GONE
    }

    override fun disableVerification() {
        requireView().findViewById<AppCompatButton>(R.id.buttonVerify)!!.visibility = View.GONE
    }

    override fun enableContinueToLabel() {
        requireView().findViewById<AppCompatTextView>(R.id.continueTo)!!.visibility = View.VISIBLE
    }

    override fun enableDocProofView() {
        requireView().findViewById<AppCompatTextView>(R.id.labelIdProofInfo)!!.visibility = View.VISIBLE
        // Builds the ID proof text from the raw JSON string kept in kycDocs.
        requireView().findViewById<AppCompatTextView>(R.id.labelIdProofInfo)!!.text = KycUtil.getKycDocProofsText(kycDocs)

    }

    override fun enableVerification() {
        requireView().findViewById<AppCompatButton>(R.id.buttonVerify)!!.visibility = View.VISIBLE
    }

    override fun setChatRestrictedImage() {
        // view is non-null here because requireView just succeeded, so the !! holds.
        requireView().findViewById<AppCompatImageView>(R.id.illustrationIcon)!!.setImageDrawable(ContextCompat.getDrawable(view?.context!!, R.drawable.restict_chat_kyc))
    }

    override fun setContinueActionToBtn() {
        // Same format as updateContinueLabel, but applied to the button and using the action
        // field.
        requireView().findViewById<AppCompatButton>(R.id.continueToBtn)!!.text = String.format(getString(R.string.continue_action), action)
    }

    override fun setKycInProgressImage() {
        requireView().findViewById<AppCompatImageView>(R.id.illustrationIcon)!!.setImageDrawable(ContextCompat.getDrawable(view?.context!!, R.drawable.restrict_chat_kyc_pending))
    }

    override fun setKycPendingChatFrictionDetail(remainingChatCount: Int) {
        // Uses the plural string only when more than one chat remains, so 1, 0 or a negative count
        // all pick the _single text.
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= String.format(if (remainingChatCount> 1)  getString(R.string.chat_friction_pending_kyc) else getString(R.string.chat_friction_pending_kyc_single),remainingChatCount)
    }

    override fun setKycPendingChatFrictionThresholdDetail() {
        // Shown instead of the count text once the limit is reached.
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= getString(R.string.kyc_in_progress_limit_reached)
    }

    override fun setKycRejectedChatFrictionDetail(remainingChatCount: Int) {
        // Same plural and single rule as for pending KYC, with the rejected strings.
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= String.format(if (remainingChatCount>1) getString(R.string.chat_friction_rejected) else getString(R.string.chat_friction_rejected_single), remainingChatCount)
    }

    override fun setKycRejectedChatFrictionThresholdDetail() {
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= getString(R.string.kyc_rejected_limit_reached)
    }

    override fun setKycRejectedImage() {
        requireView().findViewById<AppCompatImageView>(R.id.illustrationIcon)!!.setImageDrawable(ContextCompat.getDrawable(view?.context!!, R.drawable.restrict_chat_kyc_rejected))
    }

    override fun setKycStartChatFrictionDetail(remainingChatCount: Int) {
        // Same plural and single rule, with the strings for a KYC not yet started.
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= String.format(if (remainingChatCount >1) getString(R.string.chat_friction_kyc) else getString(R.string.chat_friction_kyc_single),remainingChatCount)
    }

    override fun setKycStartChatFrictionThresholdDetail() {
        requireView().findViewById<AppCompatTextView>(R.id.frictionDetail)!!.text= getString(R.string.chat_limit_reached)
    }

    override fun setKycVerifyImage() {
        requireView().findViewById<AppCompatImageView>(R.id.illustrationIcon)!!.setImageDrawable(ContextCompat.getDrawable(view?.context!!, R.drawable.illustration_kyc))
    }

    override fun setVerifyAgain() {
        // Relabels the verify button for a retry; setVerifyNowBtn sets the first-time label.
        requireView().findViewById<AppCompatButton>(R.id.buttonVerify)!!.text = getString(R.string.verify_again)
    }

    override fun setVerifyNowBtn() {
        requireView().findViewById<AppCompatButton>(R.id.buttonVerify)!!.text = getString(R.string.verify_now)
    }
}
