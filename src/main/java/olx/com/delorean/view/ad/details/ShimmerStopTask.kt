/*
 * DetailsView posts this runnable after a delay. When run, it plays the given view's shimmer
 * animation if that view contains one, and otherwise does nothing.
 */
package olx.com.delorean.view.ad.details

import android.view.View
import app.ui.ids.ViewIds
import com.airbnb.lottie.LottieAnimationView

internal class ShimmerStopTask(private val view: View) : Runnable {
    override fun run() {
        view.findViewById<LottieAnimationView>(ViewIds.lavBackgroundShimmer)?.playAnimation()
    }
}
