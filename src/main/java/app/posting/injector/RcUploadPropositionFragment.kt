/*
 * Shows the intro screen that comes before the document checklist. Its title and button label
 * switch between edit and post wording from the "open_for_edit" argument. A button tap records a
 * tracking event and selects the CHECKLIST step.
 */
package app.posting.injector

import android.widget.Button
import android.content.Context
import android.os.Bundle

import com.norravia.pk.R
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow

import javax.inject.Inject


import olx.com.delorean.domain.service.ABTestService

class RcUploadPropositionFragment : RcUploadPostingFragment() {

    @Inject
    protected lateinit var trackingService: TrackingService

    @Inject
    protected lateinit var abTestService: ABTestService

    companion object {
        private val checklistStep = PostingFlow.PostingFlowStep.CHECKLIST

        @JvmStatic
        fun newInstance(isFromRCFailure: Boolean): RcUploadPropositionFragment {
            val fragment = RcUploadPropositionFragment()
            val bundle = Bundle()
            bundle.putBoolean("open_for_edit", isFromRCFailure)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rc_upload_proposition
    }

    override fun getTitleResId(): Int {
        val arguments: Bundle? = arguments
        // Missing arguments count as false, giving the post title.
        if (arguments != null && arguments.getBoolean("open_for_edit")) {
            return R.string.label_edit_an_ad
        }
        return R.string.label_post_an_ad
    }

    override fun initializeViews() {
        // The label is a string resource id chosen by showFieldContainer; the page-open event is
        // tracked once per view setup.
        requireView().findViewById<Button>(R.id.btnStartPostingNow)!!.setText(showFieldContainer())
        trackingService.rcPageOpen("ppe_doc_expectation", "PAN-45800", abTestService.getRCDocumentsUploadVariant())
        requireView().findViewById<Button>(R.id.btnStartPostingNow)!!.setOnClickListener {
            trackingService.rcPageTab("ppe_doc_expectation", "PAN-45800", abTestService.getRCDocumentsUploadVariant())
            openChecklist()
        }

    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so trackingService and abTestService are ready for
        // initializeViews.
        netComponent.inject(this)
        super.onAttach(context)
    }

    private fun openChecklist() {
        onStepSelected(checklistStep)
    }

    private fun showFieldContainer(): Int {
        val arguments: Bundle? = arguments
        // Same argument check as getTitleResId, so the title and button label always agree.
        return if (arguments != null && arguments.getBoolean("open_for_edit")) {
            R.string.label_start_editing_now
        } else {
            R.string.label_start_posting_now
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
