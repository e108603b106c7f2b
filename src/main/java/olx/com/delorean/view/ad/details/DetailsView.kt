/*
 * Renders an ad's details section: a three-column grid of parameter items plus up to three
 * highlighted basic-info slots, with extra animation for inspected ads. bind fills the grid
 * through AdDetailsAdapter, fills the slots, and then schedules the inspected-tag animations to
 * run after 3000 ms. Each filled slot also schedules its own ShimmerStopTask with the same delay.
 * The inspected flag decides the bottom padding, whether the slot shimmer is visible and whether
 * the tag animations run.
 */
package olx.com.delorean.view.ad.details

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.Info
import com.syletia.panamera.domain.buyers.common.entity.ad.Values
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import com.syletia.panamera.util.images.PanameraImageLoader
import adapters.details.AdDetailsAdapter
import olx.com.delorean.utils.DisplayMetricsUtils
import olx.com.delorean.utils.ImageUtils2

class DetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_adpv_details, this)
    }

    fun bind(
        parameters: Info,
        placeDescription: PlaceDescription,
        basicInfo: Info,
        inspected: Boolean
    ) {
        setupRecycler(parameters, placeDescription, inspected)
        bindParameters(basicInfo, inspected)

        // The 18 dp bottom padding is added only for inspected ads.
        if (inspected) findViewById<RecyclerView>(ViewIds.recyclerView)!!.setPadding(0, 0, 0, DisplayMetricsUtils.dpToPx(context, 18))

        // The no-argument Handler posts to the looper of the thread that called bind. The
        // runnable, which holds this view, runs 3000 ms later even if the view has been detached.
        Handler().postDelayed({ animateInspected(inspected) }, 3000)
    }

    /**
     * Does nothing for non-inspected ads. Both animation views are made visible before playAnimation() is
     * called on them.
     */
    private fun animateInspected(inspected: Boolean) {
        if (inspected) {
            val lavInspectedTag = findViewById<LottieAnimationView>(ViewIds.lavInspectedTag)!!
            lavInspectedTag.visibility = View.VISIBLE
            findViewById<LottieAnimationView>(ViewIds.lavOutlineRectangle)!!.visibility = View.VISIBLE

            lavInspectedTag.playAnimation()
            findViewById<LottieAnimationView>(ViewIds.lavOutlineRectangle)!!.playAnimation()
        }
    }

    private fun setupRecycler(
        features: Info,
        placeDescription: PlaceDescription,
        inspected: Boolean
    ) {
        // The grid has three columns, so the adapter's items wrap into rows of three.
        val gridLayoutManager = GridLayoutManager(context, 3)
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)!!.apply {
            layoutManager = gridLayoutManager
        }
        // The inspected flag goes to the adapter, and setInfo fills it before it is attached to
        // the list.
        val adapter = AdDetailsAdapter(inspected)
        adapter.setInfo(features, placeDescription)
        recyclerView.adapter = adapter
    }

    private fun bindParameters(infoValue: Info, inspected: Boolean) {
        // Only indexes 0 to 2 map to slots. Parameters past the third are ignored, and with fewer
        // parameters the remaining slots keep their layout state.
        infoValue.parameters.forEachIndexed { index, paramValues ->
            when (index) {
                0 -> bindParameter(findViewById<View>(ViewIds.basicInfoParam1View)!!, paramValues, inspected)
                1 -> bindParameter(findViewById<View>(ViewIds.basicInfoParam2View)!!, paramValues, inspected)
                2 -> bindParameter(findViewById<View>(ViewIds.basicInfoParam3View)!!, paramValues, inspected)
            }
        }
    }

    private fun bindParameter(view: View, values: Values, inspected: Boolean) {
        view.findViewById<TextView>(ViewIds.tv_title)!!.also {
            it.text = values.value
        }

        // The selected market's statics URL is the base from which ImageUtils2 builds each icon's
        // full image address.
        val market = ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl
        // Visibility is set in both branches, so a rebound slot never keeps the icon state of an
        // earlier parameter.
        if (values.imageURI.isNullOrEmpty()) {
            view.findViewById<ImageView>(ViewIds.iv_icon)!!.visibility = View.GONE
        } else {
            val ivIcon = view.findViewById<ImageView>(ViewIds.iv_icon)!!
                .also {
                    it.visibility = View.VISIBLE
                }

            PanameraImageLoader.getLoader().loadPlaceholder(
                ImageUtils2.withWidth1xMode(market, values.imageURI),
                ivIcon
            )
        }

        if (inspected) {
            // The safe call allows slot layouts that have no shimmer view.
            view.findViewById<LottieAnimationView>(ViewIds.lavBackgroundShimmer)?.visibility = View.VISIBLE
        }

        // A task is posted for every slot whether or not the ad is inspected. For a non-inspected
        // ad the shimmer stays in its layout state, and the task still plays it if present.
        Handler().postDelayed(ShimmerStopTask(view), 3000)
    }
}
