/*
 * Shows a KYC verification prompt that lists the required document labels and lets the user verify
 * now or skip. newInstance packs the docs (as Gson JSON), flow origin, flow type, result count and
 * optional ad into fragment arguments. onCreateView unpacks them into fields that are then passed
 * to the presenter's action calls and to the popup tracking event. The presenter, attached in
 * onCreate, drives the consent state back through the IView methods, which toggle the buttons and
 * build the terms text. Each button click reports to the presenter, then to the KycResultListener,
 * then dismisses the dialog.
 */
package olx.com.delorean.view.auth.kyc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.navigation.intents.NavigationIntents

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycVerificationDialogContract
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycVerificationDialogPresenter

import javax.inject.Inject

import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.entity.KycDoc

/**
 * The result listener comes in through the constructor and is held as a field; it is not stored in
 * the arguments Bundle.
 */
class KycVerificationDialog(private val onActionPerformed: KycResultListener) : AppCompatDialogFragment(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, KycVerificationDialogContract.IView {

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var presenter: KycVerificationDialogPresenter

    /**
     * kycFlowOrigin, flowType, adItem and resultCount stay at these defaults until onCreateView
     * reads the arguments. After that they are forwarded unchanged to tracking and to every
     * presenter action.
     */
    private var kycFlowOrigin: String = ""
    private var flowType: String = ""

    private var adItem: AdItem? = null
    private var resultCount: Int = 0

    companion object {

        /**
         * Create a new instance of the dialog fragment and set the arguments.
         */
        @JvmStatic
        fun newInstance(
            docs: List<KycDoc>,
            onActionPerformed: KycResultListener,
            adItem: AdItem?,
            origin: String,
            flowType: String,
            resultCount: Int?
        ): KycVerificationDialog = KycVerificationDialog(onActionPerformed).apply {
            // Each key written here is read back under the same key in onCreateView, so a key must
            // be changed in both places together.
            arguments = Bundle().apply {
                putString(
                    "",
                    Gson().toJson(docs, DocsTypeToken().type)
                )
                putString(
                    "kyc_flow_origin",
                    origin
                )
                putString(
                    "flow_type",
                    flowType
                )
                // A null result count is stored as 0, so the reader never sees a missing value for
                // this key.
                putInt("result_count", resultCount ?: 0)
                // The ad is only put into the Bundle when it is non-null. Without it,
                // getSerializable in onCreateView returns null and adItem stays null.
                adItem?.let {
                    putSerializable(
                        "itemDetailsAdExtra",
                        it
                    )
                }
            }
        }
    }

    interface KycResultListener {
        fun onKycContinued(flowType: String, resultCount: Int)
        fun onKycSkipped()
    }

    /**
     * Injection has to run before presenter.setView, because presenter is a lateinit field that
     * only injection fills in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeloreanApplication.getInstance().featureComponent.inject(this)
        // setStyle must run before the dialog is created, since onCreateDialog builds the dialog
        // with the resulting theme.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_MinWidth)
        presenter.setView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(activity, theme)
        // Touching outside the dialog does not cancel it. A back press still cancels it, which
        // reaches onCancel and is reported to the presenter as a back press.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_kyc_verification, container, false)

        // The docs JSON is stored under the same key that newInstance used in putString.
        val docsJson = arguments?.getString("")
        kycFlowOrigin = arguments?.getString("kyc_flow_origin") ?: ""
        flowType = arguments?.getString("flow_type") ?: ""
        resultCount = arguments?.getInt("result_count") ?: 0
        arguments?.getSerializable("itemDetailsAdExtra")?.let {
            adItem = it as AdItem
        }

        // DocsTypeToken supplies the full List<KycDoc> type so that Gson builds KycDoc elements
        // and not generic maps.
        val docsList: List<KycDoc?> = Gson().fromJson(docsJson, DocsTypeToken().type)

        // The labels are joined with no separator. For example, two docs labelled "A" and "B" show
        // as "AB".
        rootView.findViewById<AppCompatTextView>(R.id.labelIdProofInfo)!!.text =
            docsList.map { kycDoc ->  (kycDoc?.label) }.joinToString(separator = "")

        rootView.findViewById<ConstraintLayout>(R.id.actionSkip)!!.setOnClickListener(this)
        rootView.findViewById<AppCompatButton>(R.id.actionConfirm)!!.setOnClickListener(this)

        // The popup is tracked each time the view is created, after the fields above have been
        // filled from the arguments.
        trackingService.trackKycPopup("", kycFlowOrigin, adItem,
            flowType,
            resultCount)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is told only after the view exists, because its callbacks look up child
        // views through `view`.
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * dismiss() from onClick does not call onCancel, so a skip or confirm is never also reported
     * as a back press.
     */
    override fun  onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onActionBackPress(kycFlowOrigin, adItem, flowType, resultCount)
    }

    /**
     * Every IView method reaches views through `view?`, so a call made while there is no view
     * hierarchy does nothing.
     */
    override fun enableVerifyNowButton() {
        view?.findViewById<AppCompatButton>(com.norravia.pk.R.id.actionConfirm)?.isEnabled = true
        view?.findViewById<AppCompatButton>(com.norravia.pk.R.id.actionConfirm)?.isClickable = true
    }

    override fun disableVerifyNowButton() {
        view?.findViewById<AppCompatButton>(com.norravia.pk.R.id.actionConfirm)?.isEnabled = false
        view?.findViewById<AppCompatButton>(com.norravia.pk.R.id.actionConfirm)?.isClickable = false
    }

    /**
     * The label's enabled state controls how it looks, while the surrounding layout's clickable
     * flag decides whether taps reach onClick.
     */
    override fun enableLaterButton() {
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelSkip)?.isEnabled = true
        view?.findViewById<ConstraintLayout>(com.norravia.pk.R.id.actionSkip)?.isClickable = true
    }

    override fun disableLaterButton() {
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelSkip)?.isEnabled = false
        view?.findViewById<ConstraintLayout>(com.norravia.pk.R.id.actionSkip)?.isClickable = false
    }

    /**
     * The checkbox is unchecked before the listener is attached, so this reset does not trigger a
     * presenter onCheckChanged call. Both buttons start disabled, and the presenter's response to
     * the checkbox is what changes them.
     */
    override fun initializeViewsWithConsent() {
        view?.findViewById<ConstraintLayout>(com.norravia.pk.R.id.consentView)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatCheckBox>(com.norravia.pk.R.id.consentCheckBox)?.isChecked = false
        view?.findViewById<AppCompatCheckBox>(com.norravia.pk.R.id.consentCheckBox)?.setOnCheckedChangeListener(this)
        disableVerifyNowButton()
        disableLaterButton()
        val text = context?.resources?.getString(R.string.kyc_verification_nudge_label_tandc_text_with_consent, "")
        // Html.fromHtml turns the string resource's links into URLSpans. Those spans are then
        // swapped for in-app click handlers.
        val termsAndConditionsSpanned = Html.fromHtml(text)
        val spannableStringBuilder = SpannableStringBuilder(termsAndConditionsSpanned)
        spannableStringBuilder.getSpans(0, termsAndConditionsSpanned.length, URLSpan::class.java).forEach {
            replaceUrlSpan(spannableStringBuilder, it)
        }
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCConsent)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCConsent)?.text = spannableStringBuilder
        // LinkMovementMethod is required for taps on the ClickableSpans to be delivered at all.
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCConsent)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCLink)?.visibility = View.GONE
    }

    /**
     * This mirrors the consent variant. It hides the consent block, enables both buttons and shows
     * the terms in labelTAndCLink in place of labelTAndCConsent.
     */
    override fun initializeViewsWithoutConsent() {
        view?.findViewById<ConstraintLayout>(com.norravia.pk.R.id.consentView)?.visibility = View.GONE
        enableVerifyNowButton()
        enableLaterButton()
        val text = context?.resources?.getString(R.string.kyc_verification_nudge_label_tandc_text, "")
        val termsAndConditionsSpanned = Html.fromHtml(text)
        val spannableStringBuilder = SpannableStringBuilder(termsAndConditionsSpanned)
        spannableStringBuilder.getSpans(0, termsAndConditionsSpanned.length, URLSpan::class.java).forEach {
            replaceUrlSpan(spannableStringBuilder, it)
        }
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCLink)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCLink)?.text = spannableStringBuilder
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCLink)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<AppCompatTextView>(com.norravia.pk.R.id.labelTAndCConsent)?.visibility = View.GONE
    }

    /**
     * The replacement ClickableSpan keeps the original span's start, end and flags but ignores its
     * URL; every link opens the intent from NavigationIntents.webViewIntent(). The URLSpan is
     * removed so that its own click handling no longer fires.
     */
    private fun replaceUrlSpan(stringBuilder: SpannableStringBuilder, span: URLSpan) {
        val spanStart = stringBuilder.getSpanStart(span)
        val spanEnd = stringBuilder.getSpanEnd(span)
        val spanFlags = stringBuilder.getSpanFlags(span)

        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(NavigationIntents.webViewIntent())
            }
        }, spanStart, spanEnd, spanFlags)
        stringBuilder.removeSpan(span)
    }

    /**
     * Only the consent checkbox is handled here. Changes to any other button are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            com.norravia.pk.R.id.consentCheckBox -> presenter.onCheckChanged(isChecked, kycFlowOrigin, adItem,
                flowType,
                resultCount)
        }
    }

    /**
     * In both branches the presenter is told first, then the external listener, and only then is
     * the dialog dismissed.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.norravia.pk.R.id.actionSkip -> {
                presenter.onActionLater(kycFlowOrigin, adItem,
                    flowType,
                    resultCount)
                onActionPerformed.onKycSkipped()
                dismiss()
            }
            com.norravia.pk.R.id.actionConfirm -> {
                presenter.onActionContinue(kycFlowOrigin, adItem,
                    flowType,
                    resultCount)
                onActionPerformed.onKycContinued(flowType, resultCount)
                dismiss()
            }
        }
    }

    /**
     * The anonymous subclass keeps the generic argument at runtime, which Gson needs for both
     * toJson and fromJson.
     */
    class DocsTypeToken : TypeToken<List<KycDoc>>()
}
