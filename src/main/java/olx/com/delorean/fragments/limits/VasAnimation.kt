/*
 * A fragment that plays a frame animation picked by a monetization feature code taken from its
 * arguments. newInstance puts the code in the argument bundle, onCreate reads it back into
 * featureCode, and initializeViews uses it to choose the drawable and which of two texts to show,
 * then starts the animation. onDestroyView stops the animation it started. The lateinit fields fix
 * the call order: arguments must hold "feature_code" before initializeViews runs, and
 * initializeViews must run before onDestroyView.
 */
package olx.com.delorean.fragments.limits

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.view.base.BaseFragment

class VasAnimation : BaseFragment() {
    /**
     * Set only by readBundle. With no arguments bundle it stays uninitialised, and initializeViews
     * fails when it reads it.
     */
    private lateinit var featureCode: MonetizationFeatureCodes
    /**
     * Assigned in initializeViews and stopped in onDestroyView, so the view must have been
     * initialised before it is destroyed.
     */
    lateinit var anim: AnimationDrawable

    override fun getLayout(): Int {
        return R.layout.fragment_vas_animation
    }

    private fun readBundle(bundle: Bundle?) {
        if (bundle == null) return
        // The key must match the one newInstance writes.
        featureCode = bundle.getSerializable("feature_code") as MonetizationFeatureCodes
    }

    companion object {
        fun newInstance(featureCode: MonetizationFeatureCodes): VasAnimation {
            val vasAnimation = VasAnimation()
            val bundle = Bundle()
            bundle.putSerializable("feature_code", featureCode)
            vasAnimation.arguments = bundle
            return vasAnimation
        }
    }

    override fun initializeViews() {
        // FEATURED shows the feature text, while BTT and AUTO_BOOST share one drawable and show
        // the boost text. Each branch hides the other text view.
        when(featureCode) {
            MonetizationFeatureCodes.FEATURED -> {
                view!!.findViewById<ImageView>(ViewIds.animatedImageView)!!.setBackgroundResource(R.drawable.animation_feature_ad)
                view!!.findViewById<TextView>(ViewIds.featureAdText)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(ViewIds.BoostToTopAdText)!!.visibility = View.GONE
            }
            MonetizationFeatureCodes.BTT, MonetizationFeatureCodes.AUTO_BOOST -> {
                view!!.findViewById<ImageView>(ViewIds.animatedImageView)!!.setBackgroundResource(R.drawable.animation_btt_ad)
                view!!.findViewById<TextView>(ViewIds.featureAdText)!!.visibility = View.GONE
                view!!.findViewById<TextView>(ViewIds.BoostToTopAdText)!!.visibility = View.VISIBLE
            }
            else -> IllegalArgumentException("No relevant feature code found for -> $featureCode")
        }
        // The cast holds only if the ImageView's background is an AnimationDrawable, so each
        // drawable set above must be an animation list.
        anim = view!!.findViewById<ImageView>(ViewIds.animatedImageView)!!.background as AnimationDrawable
        anim.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so featureCode is ready when initializeViews uses it.
        readBundle(arguments)
        netComponent.inject(this)
    }

    override fun onDestroyView() {
        anim.stop()
        super.onDestroyView()
    }
}
