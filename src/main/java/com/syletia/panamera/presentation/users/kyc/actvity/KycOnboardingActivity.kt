/*
 * Shows an animated KYC onboarding screen and sends the user's choice back to its launcher as an
 * activity result. Launch data arrives in a nested bundle built by createIntent. The injected
 * presenter hears about show, back, close and continue, each time with the flow origin and the ad.
 * The presenter is started after injection and calls startAnimation through the view contract.
 * That plays a selfie animation and, on its first repeat, swaps listeners and moves to a document
 * animation. The two listener fields set the title text and decide when the continue button
 * appears.
 */
package com.syletia.panamera.presentation.users.kyc.actvity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycOnboardingContract
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycOnboardingPresenter
import javax.inject.Inject
import olx.com.delorean.utils.ViewFadeUtils
import olx.com.delorean.view.base.BaseActivity

class KycOnboardingActivity : BaseActivity(), KycOnboardingContract.IView, View.OnClickListener {

    /**
     * Both keep their defaults, null and an empty string, when the launch intent has no extra_data
     * bundle. They are passed unchanged to every presenter call.
     */
    private var adItem: AdItem? = null
    private var flowOrigin: String = ""

    @Inject
    lateinit var presenter: KycOnboardingPresenter

    /**
     * Reports the back press before super finishes the activity. No result is set here, so the
     * launcher gets the default RESULT_CANCELED, the same as the close button.
     */
    override fun onBackPressed() {
        presenter.onActionBack(flowOrigin, adItem)
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        // Close and continue both finish the screen and differ only in result. KycUploadActivity's
        // request-98 handler finishes on RESULT_CANCELED and starts the KYC flow on RESULT_OK.
        when {
            view?.id == R.id.actionClose -> {
                presenter.onActionCross(flowOrigin, adItem)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            view?.id == R.id.actionContinue -> {
                presenter.onActionContinue(flowOrigin, adItem)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_onboarding)

        // The keys must match those written in createIntent; a missing origin key falls back to an
        // empty string.
        intent.getBundleExtra("extra_data")?.let {bundle ->
            flowOrigin = bundle.getString("kyc_flow_origin", "")
            adItem = bundle.getSerializable("itemDetailsAdExtra") as AdItem?
        }

        findViewById<AppCompatImageView>(ViewIds.actionClose)!!.setOnClickListener(this)
        findViewById<AppCompatButton>(ViewIds.actionContinue)!!.setOnClickListener(this)

        // Injection must come before the presenter calls below, because presenter is a lateinit
        // field set only by inject.
        netComponent.inject(this)
        presenter.setView(this)
        presenter.start()
        presenter.onActivityShow(flowOrigin, adItem)
    }

    override fun startAnimation() {
        val docsStepRepeatListener = object : AnimatorListenerAdapter() {
            // Counts repeats of the selfie animation; only the first repeat triggers the switch,
            // and later ones do nothing.
            private var repeatCount = 0

            override fun onAnimationRepeat(animation: Animator) {
                repeatCount++
                // After the first selfie loop, switch over to the document animation
                if (repeatCount == 1){
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.removeAnimatorListener(shouldShowLogin)
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.addAnimatorListener(hasPendingUpdate)
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.setAnimation(R.raw.animation_doc_onboard)
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.repeatCount = 0
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.progress = 0f
                    findViewById<LottieAnimationView>(ViewIds.animationView)!!.playAnimation()
                }
            }
        }

        // Cancelling and clearing every listener first means a second call starts fresh instead of
        // stacking duplicate listeners.
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.cancelAnimation()
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.removeAllAnimatorListeners()
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.setAnimation(R.raw.animation_selfie_onboard)
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.progress = 0f
        // A nonzero repeat count is what makes onAnimationRepeat fire. The switch on the first
        // repeat loads the document animation with repeatCount 0, so it plays once.
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.repeatCount = 2
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.playAnimation()
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.addAnimatorListener(docsStepRepeatListener)
        findViewById<LottieAnimationView>(ViewIds.animationView)!!.addAnimatorListener(shouldShowLogin)
    }

    /**
     * Attached only during the selfie phase: whenever that animation starts, it hides continue and
     * shows the selfie-with-ID title.
     */
    var shouldShowLogin: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            findViewById<AppCompatButton>(ViewIds.actionContinue)!!.visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(ViewIds.labelTitle)!!.text =
                    getString(R.string.label_kyc_onboarding_selfie_with_id)
        }
    }

    var hasPendingUpdate: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            ViewFadeUtils.fadeIn(findViewById<AppCompatTextView>(ViewIds.labelTitle)!!, 300)
            findViewById<AppCompatTextView>(ViewIds.labelTitle)!!.text =
                    getString(R.string.label_kyc_onboarding_docs_front)
        }

        // Continue fades in only after the document animation has played through, so the user can
        // proceed only from that point.
        override fun onAnimationEnd(animation: Animator) {
            ViewFadeUtils.fadeIn(findViewById<AppCompatButton>(ViewIds.actionContinue)!!, 300)
        }
    }

    companion object {
        /**
         * Packs origin and ad into a bundle under extra_data, the layout that onCreate unpacks;
         * adItem may be null.
         */
        fun createIntent(context: Context, origin: String, adItem: AdItem?): Intent {
            val bundle = Bundle()
            bundle.putSerializable("itemDetailsAdExtra", adItem)
            bundle.putString("kyc_flow_origin", origin)
            val intent = Intent(context, KycOnboardingActivity::class.java)
            intent.putExtra("extra_data", bundle)
            return intent
        }
    }

}
