/*
 * Base screen for one step of a KYC upload flow, whose subclasses supply a content layout, a title
 * and an optional subtitle. initializeViews inflates that content into the shared container, reads
 * the step counts and step wrapper from the arguments, sets the step bar and fills the header
 * text. createArguments builds the Bundle that initializeViews reads. sendStepsToActivity passes
 * the stored wrapper to a hosting KycUploadActivity, so it relies on initializeViews having run
 * first.
 */
package com.syletia.panamera.presentation.users.kyc.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycStepPresenter
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity
import olx.com.delorean.domain.entity.KycStepsWrapper
import olx.com.delorean.domain.repository.FeatureToggleService
import olx.com.delorean.services.CrashlyticsLogService
import olx.com.delorean.view.KycStepBar
import olx.com.delorean.view.base.BaseFragment

abstract class KycBaseFragment : BaseFragment() {
    abstract fun getContentLayout(): Int
    abstract fun getTitle(): String
    abstract fun getSubtitle(): String?

    override fun getLayout(): Int {
        return R.layout.fragment_kyc_base
    }

    lateinit var presenter: KycStepPresenter
    protected lateinit var featureToggleService: FeatureToggleService
    lateinit var logService: CrashlyticsLogService
    private var stepsWrapper: KycStepsWrapper? = null

    fun getStepsWrapper() = stepsWrapper

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun sendStepsToActivity() {
        // The wrapper is asserted non-null, so this needs arguments to have been read; if another
        // activity hosts the fragment, nothing happens.
        if (activity is KycUploadActivity) (activity as KycUploadActivity).openNextStep(stepsWrapper!!)
    }

    override fun initializeViews() {
        layoutInflater.inflate(getContentLayout(), requireView().findViewById<ConstraintLayout>(ViewIds.kycContainer))

        arguments?.let {
            // Missing counts default to 0, which leaves the bar at zero steps.
            val totalSteps = it.getInt("total_steps", 0)
            val stepsLeft = it.getInt("steps_left", 0)
            stepsWrapper = it.getSerializable("kyc_step_name") as KycStepsWrapper

            // The third value is the number of steps already done: with total_steps 5 and
            // steps_left 2, the bar gets 5 and 3.
            requireView().findViewById<KycStepBar>(ViewIds.stepView)!!.setSteps(KycStepBar.Steps(4, totalSteps, totalSteps - stepsLeft))
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.kycTitle)!!.run {
            text = getTitle()
        }

        // A null subtitle hides its view; otherwise the view is shown and filled.
        if (getSubtitle() != null) {
            requireView().findViewById<AppCompatTextView>(ViewIds.kycSubTitle)!!.run {
                visibility = View.VISIBLE
            }

            requireView().findViewById<AppCompatTextView>(ViewIds.kycSubTitle)!!.run {
                text = getSubtitle()
            }
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.kycSubTitle)!!.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * These keys must match the ones read in initializeViews.
     */
    companion object ArgumentsFactory {
        fun createArguments(
                totalSteps: Int,
                stepsLeft: Int,
                kycStepWrapper: KycStepsWrapper,
                origin : String
        ): Bundle = Bundle().apply {
            putInt("total_steps", totalSteps)
            putInt("steps_left", stepsLeft)
            putString("kyc_flow_origin", origin)
            putSerializable("kyc_step_name", kycStepWrapper)
        }
    }
}
