/*
 * Hosts the KYC capture flow. It reads origin, ad, flow type and result count from the launch
 * bundle and wires up the injected presenter. The presenter then drives it through KycContract
 * view callbacks: showing onboarding, asking for camera permission, swapping selfie or document
 * fragments, and offering retries. The public openNextStep and uploadBatch forward straight to the
 * presenter. Success and the two failure paths call trackKycComplete with the four launch values
 * and finish with their own result code: 100 with user JSON, 101 or 102. A permission denial
 * finishes with 103 and no tracking.
 */
package com.syletia.panamera.presentation.users.kyc.actvity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.kyc.entity.KycStep
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycContract
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycUploadPresenter
import com.syletia.panamera.presentation.users.kyc.base.DocumentCaptureFragment
import com.syletia.panamera.presentation.users.kyc.base.KycBaseFragment
import com.syletia.panamera.presentation.users.kyc.base.KycSelfieFragment
import com.google.gson.Gson
import javax.inject.Inject
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.entity.KycStepsWrapper
import olx.com.delorean.view.base.BaseFragmentActivity
import olx.com.delorean.view.dialog.ActionDialog

class KycUploadActivity : BaseFragmentActivity(), KycContract.IView {

    /**
     * Launch values read from the extra_data bundle, each forwarded unchanged to the step
     * fragments and to every trackKycComplete call. They default to an empty string, null and 0
     * when the bundle or a key is missing.
     */
    private var flowOrigin: String = ""
    private var adItem: AdItem? = null
    private var flowType: String = ""
    private var resultCount: Int = 0

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var presenter: KycUploadPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getBundleExtra("extra_data")?.let { bundle ->
            flowOrigin = bundle.getString("kyc_flow_origin", "")
            adItem = bundle.getSerializable("itemDetailsAdExtra") as AdItem?
            flowType = bundle.getString("flow_type") ?: ""
            resultCount = bundle.getInt("result_count")
        }

        resetContainerMargins()
        setToolbarShadowVisible(false)
        // Injection must come before setView and start, which use the lateinit presenter.
        netComponent.inject(this)
        presenter.setView(this)
        presenter.start()
    }

    /**
     * Presenter cleanup runs before super, both here and in onStop.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun showFragmentWithOptions(
        fragment: Fragment,
        isRoot: Boolean,
        clearBackstack: Boolean
    ) {
        super.showFragmentWithOptions(fragment, isRoot, clearBackstack)
        // Root fragments get a close icon and any other fragment a back arrow, so the toolbar
        // follows the kind of fragment shown.
        if (isRoot) showCloseIcon() else showBackArrow()
    }

    /**
     * Lets a KYC step fragment react to back first; super then handles the press as usual.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
        if (fragment is KycBaseFragment) {
            fragment.onBackPressed()
        }
        super.onBackPressed()
    }

    override fun askForCameraPermission() {
        requestCameraPermission(this)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * The first step becomes the root and clears any back stack, so it shows the close icon.
     */
    override fun showInitialFragment(
        kycStepWrapper: KycStepsWrapper,
        sentPics: Int,
        totalPics: Int
    ) {
        showFragmentWithOptions(createStepFragment(kycStepWrapper, sentPics, totalPics), true, true)
    }

    /**
     * Later steps use the animated path but the same fragment factory as the first step.
     */
    override fun showNextKycFragment(
        kycStepWrapper: KycStepsWrapper,
        sentPics: Int,
        totalPics: Int
    ) {
        showFragmentWithAnimation(
            createStepFragment(kycStepWrapper, sentPics, totalPics),
            true,
            1,
            true
        )
    }

    /**
     * The user is serialized to JSON under userData for the launcher. The tracked status comes
     * from user.kycStatusAd rather than a fixed string.
     */
    override fun notifyKycSuccessful(user: User) {
        val result = Intent()
        result.putExtra("userData", Gson().toJson(user, User::class.java))
        trackingService.trackKycComplete(
            flowOrigin,
            user.kycStatusAd.status,
            adItem,
            flowType,
            resultCount
        )
        setResult(100, result)
        finish()
    }

    /**
     * Same tracking as success but with fixed statuses: failed_api here and failed_android in
     * notifyKycFailedInternal, finishing with 101 and 102.
     */
    override fun notifyKycFailed() {
        trackingService.trackKycComplete(
            flowOrigin,
            "failed_api",
            adItem,
            flowType,
            resultCount
        )
        setResult(101)
        finish()
    }

    override fun notifyKycFailedInternal() {
        trackingService.trackKycComplete(
            flowOrigin,
            "failed_android",
            adItem,
            flowType,
            resultCount
        )
        setResult(102)
        finish()
    }

    /**
     * ID_FRONT and ID_BACK get DocumentCaptureFragment, while SELFIE and any unmatched step get
     * KycSelfieFragment. Every fragment receives the same progress counts, step wrapper and launch
     * values.
     */
    private fun createStepFragment(
        wrapper: KycStepsWrapper,
        sentPics: Int,
        totalPics: Int
    ): Fragment {
        return when (wrapper.step) {
            KycStep.SELFIE -> KycSelfieFragment.Factory.newInstance(
                sentPics,
                totalPics,
                wrapper,
                flowOrigin,
                adItem,
                flowType,
                resultCount
            )
            KycStep.ID_FRONT, KycStep.ID_BACK -> DocumentCaptureFragment.Factory.newInstance(
                sentPics,
                totalPics,
                wrapper,
                flowOrigin,
                adItem,
                flowType,
                resultCount
            )
            else -> KycSelfieFragment.Factory.newInstance(
                sentPics,
                totalPics,
                wrapper,
                flowOrigin,
                adItem,
                flowType,
                resultCount
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 98 is the request code used in showKycOnboarding. Cancelling onboarding ends this flow,
        // accepting starts the KYC steps, and any other result code is ignored.
        if (requestCode == 98) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> finish()
                Activity.RESULT_OK -> presenter.startKycFlow()
            }
        }
    }

    override fun showKycOnboarding() {
        // Builds the intent with the application context; the user's choice comes back through
        // onActivityResult.
        startActivityForResult(
            KycOnboardingActivity.createIntent(
                DeloreanApplication.getAppContext(), flowOrigin, adItem
            ), 98
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // handlePermissionsResult does the request-code filtering, so every permission result is
        // forwarded.
        handlePermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Only the positive button retries. The negative button, the dismiss control and cancelling
     * all report onRetryCancelled with the same failure code. The three click listeners dismiss
     * the dialog themselves before calling the presenter.
     */
    override fun showRetryPopup(code: KycUploadPresenter.Failure) {
        ActionDialog.Builder()
            .setTitle(resources.getString(R.string.kyc_retry_dialog_title))
            .setDescription(resources.getString(R.string.kyc_retry_dialog_description))
            .setPositiveText(resources.getString(R.string.kyc_retry_dialog_positive_action_text))
            .setNegativeText(resources.getString(R.string.kyc_retry_dialog_negative_action_text))
            .setCancelable(true)
            .setDismissVisible(true)
            .setPositiveListener(object : DialogInterface.OnClickListener {
                override fun onClick(
                    dialog: DialogInterface,
                    which: Int
                ) {
                    dialog.dismiss()
                    presenter.onRetryConfirmed(code)
                }
            })
            .setNegativeListener(object : DialogInterface.OnClickListener {
                override fun onClick(
                    dialog: DialogInterface,
                    which: Int
                ) {
                    dialog.dismiss()
                    presenter.onRetryCancelled(code)
                }
            })
            .setDismissListener(object : DialogInterface.OnClickListener {
                override fun onClick(
                    dialog: DialogInterface,
                    which: Int
                ) {
                    dialog.dismiss()
                    presenter.onRetryCancelled(code)
                }
            })
            .setCancelListener { presenter.onRetryCancelled(code) }
            .create(this)
            .show()
    }

    /**
     * Called from handlePermissionsResult on denial; finishes with result 103 and no tracking.
     */
    fun finishWithPermissionDenied() {
        setResult(103)
        finish()
    }

    /**
     * Called once camera permission is already held or has just been granted; it only tells the
     * presenter that permission was accepted.
     */
    fun checkGooglePlayServices() {
        presenter.cameraPermissionAccepted()
    }

    /**
     * Pass-throughs to the presenter: one for advancing past a step, one for batching a captured
     * image path with its step.
     */
    fun openNextStep(currentKycStepWrapper: KycStepsWrapper) {
        presenter.openNextStep(currentKycStepWrapper)
    }

    fun uploadBatch(
        imagePath: String,
        kycStepWrapper: KycStepsWrapper
    ) {
        presenter.batchForUploading(imagePath, kycStepWrapper)
    }

    companion object {
        /**
         * Builds the extra_data bundle that onCreate reads and launches for a result under the
         * caller's request code. The finish methods above report 100 to 103.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            requestCode: Int,
            adItem: AdItem?,
            flowOrigin: String,
            flowType: String,
            resultCount: Int
        ) {
            val bundle = Bundle()
            bundle.putSerializable("itemDetailsAdExtra", adItem)
            bundle.putString("kyc_flow_origin", flowOrigin)
            bundle.putString("flow_type", flowType)
            bundle.putInt("result_count", resultCount)
            val intent = Intent(activity, KycUploadActivity::class.java)
            intent.putExtra("extra_data", bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
