/*
 * Renders a video-only native custom template ad. attach clears the host BaxterAdView and inflates
 * custom_video_only_adview. It puts the ad's video media view in the media frame, or the ad's
 * image as a placeholder when there is no video content. It then binds a call-to-action button
 * with optional text and background colors. Click handling and impression tracking are set on the
 * host before the container is added to it.
 */
package app.ads.customtemplate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads.baxter.sdk.R
import app.ads.nativerender.NativeTemplateAd
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

class VideoAdView(private val nativeAd: NativeCustomTemplateAd) : NativeTemplateAd(nativeAd) {

    /**
     * Both branches evaluate to Unit, so the expression body returns nothing useful. Detaching the
     * view from its old parent avoids the IllegalStateException that addView throws for a view
     * that already has one.
     */
    private fun bindMedia(container: View, context: Context) =
            if (nativeAd.videoController.hasVideoContent()) {
                val mediaView = nativeAd.videoMediaView
                // Detach the media view from any previous parent before adding it here
                (mediaView.parent as? ViewGroup)?.removeAllViews()
                container.findViewById<FrameLayout>(R.id.adVideoMedia)!!.addView(mediaView)
            } else {
                bindVideoPlaceholder(container, context)
            }

    private fun bindCallToAction(container: View) {
        if (callToAction == null) {
            container.findViewById<Button>(R.id.adBtnCallToAction)!!.visibility = Button.GONE
        } else {
            container.findViewById<Button>(R.id.adBtnCallToAction)!!.visibility = Button.VISIBLE
            container.findViewById<Button>(R.id.adBtnCallToAction)!!.text = callToAction
            bindCtaTextColor(container)
            bindCtaBackground(container)
        }
    }

    override fun attach(context: Context, baxterView: BaxterAdView) {
        baxterView.removeAllViews()
        val container = LayoutInflater.from(context).inflate(R.layout.custom_video_only_adview, null)
        bindMedia(container, context)
        bindCallToAction(container)
        attachClickListener(baxterView)
        enableImpressionTracking(baxterView)
        baxterView.addView(container)
    }

    private fun bindCtaTextColor(container: View) {
        ctaTextColor?.let { container.findViewById<Button>(R.id.adBtnCallToAction)!!.setTextColor(Color.parseColor(it)) }
    }

    /**
     * With no image the frame is hidden, so an ad with neither video content nor an image shows
     * only the button.
     */
    private fun bindVideoPlaceholder(container: View, context: Context) {
        if (image == null) {
            container.findViewById<FrameLayout>(R.id.adVideoMedia)!!.visibility = FrameLayout.GONE
        } else {
            container.findViewById<FrameLayout>(R.id.adVideoMedia)!!.visibility = FrameLayout.VISIBLE
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(image)
            container.findViewById<FrameLayout>(R.id.adVideoMedia)!!.addView(imageView)
        }
    }

    private fun bindCtaBackground(container: View) {
        // setBackgroundColor replaces a background that is not a color with a plain ColorDrawable,
        // so no border is kept here. An unparseable color string throws IllegalArgumentException.
        ctaBackgroundColor?.let { container.findViewById<Button>(R.id.adBtnCallToAction)!!.setBackgroundColor(Color.parseColor(it)) }
    }

}
