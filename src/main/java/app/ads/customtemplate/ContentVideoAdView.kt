/*
 * Renders a native custom template ad as a content card whose media slot holds the ad's video when
 * it has video content and its image otherwise. attach clears the host BaxterAdView, inflates
 * custom_unified_adview, and fills the icon, headline, advertiser, media, body and call-to-action
 * slots. It then adds the container and enables impression tracking and click handling. Each slot
 * is shown when its inherited field is non-null and set to GONE otherwise, and the button can take
 * optional border, fill and text colors.
 */
package app.ads.customtemplate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.baxter.sdk.R
import app.ads.nativerender.NativeTemplateAd
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

/**
 * nativeAd is kept as a property because bindMedia reads its video controller and media view.
 */
class ContentVideoAdView(private val nativeAd: NativeCustomTemplateAd) : NativeTemplateAd(nativeAd) {

    private fun bindBody(container: View) {
        if (body == null) {
            container.findViewById<TextView>(R.id.customAdTvBody)!!.visibility = TextView.GONE
        } else {
            container.findViewById<TextView>(R.id.customAdTvBody)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvBody)!!.text = body
        }
    }

    /**
     * This is the fallback for ads without video. A new ImageView with adjustViewBounds keeps the
     * image's aspect ratio inside the media frame, and the frame is hidden when there is no image.
     */
    private fun bindImage(container: View, context: Context) {
        if (image == null) {
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.visibility = FrameLayout.GONE
        } else {
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.visibility = FrameLayout.VISIBLE
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(image)
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.addView(imageView)
        }
    }

    private fun bindMedia(container: View, context: Context) {
        // The video branch leaves the frame's visibility as the layout declares it; only the image
        // fallback sets it.
        if (nativeAd.videoController.hasVideoContent()) {
            val mediaView = nativeAd.videoMediaView
            // Detach the media view from any previous parent before adding it here
            (mediaView.parent as? ViewGroup)?.removeAllViews()
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.addView(mediaView)
        } else {
            bindImage(container, context)
        }
    }

    private fun bindAllViews(container: View, context: Context) {
        bindIcon(container)
        bindHeadline(container)
        bindAdvertiser(container)
        bindMedia(container, context)
        bindBody(container)
        bindCallToAction(container, context)
    }

    private fun bindHeadline(container: View) {
        if (headline == null) {
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.visibility = TextView.GONE
        } else {
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.text = headline
        }
    }

    private fun bindIcon(container: View) {
        if (logo == null) {
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.visibility = ImageView.GONE
        } else {
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.visibility = ImageView.VISIBLE
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.setImageDrawable(logo)
        }
    }

    /**
     * Clearing first lets a repeated attach replace the old card rather than add a second one.
     * Because no root is given to inflate, the container is added with the host's default layout
     * params.
     */
    override fun attach(context: Context, baxterView: BaxterAdView) {
        baxterView.removeAllViews()
        val container = LayoutInflater.from(context).inflate(R.layout.custom_unified_adview, null)
        bindAllViews(container, context)
        baxterView.addView(container)
        enableImpressionTracking(baxterView)
        attachClickListener(baxterView)
    }

    private fun bindAdvertiser(container: View) {
        if (advertiser == null) {
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.visibility = TextView.GONE
        } else {
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.text = advertiser
        }
    }

    /**
     * Colors are applied only when a label exists. Each of the three color fields may be null on
     * its own.
     */
    private fun bindCallToAction(container: View, context: Context) {
        if (callToAction == null) {
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.visibility = Button.GONE
        } else {
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.visibility = Button.VISIBLE
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.text = callToAction
            bindCtaStroke(container, context)
            bindCtaBackground(container)
            bindCtaTextColor(container)
        }
    }

    private fun bindCtaTextColor(container: View) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // other strings, which aborts attach.
        ctaTextColor?.let { container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.setTextColor(Color.parseColor(it)) }
    }

    private fun bindCtaBackground (container: View) {
        // mutate() separates this button's GradientDrawable state from other users of the same
        // resource before recoloring. Backgrounds that are not gradients are left as they are.
        ctaBackgroundColor?.let { color ->
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.background?.let {
                if (it is GradientDrawable) {
                    it.mutate()
                    it.setColor(Color.parseColor(color))
                }
            }
        }
    }

    private fun bindCtaStroke (container: View, context: Context) {
        ctaBorderColor?.let { color ->
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.background?.let {
                if (it is GradientDrawable) {
                    it.mutate()
                    // getDimensionPixelSize rounds module_1 to whole pixels for the stroke width.
                    it.setStroke(context.resources.getDimensionPixelSize(R.dimen.module_1), Color.parseColor(color))
                }
            }
        }
    }

}
