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
import kotlinx.android.synthetic.main.custom_unified_adview.view.*

class ContentVideoAdView(private val nativeAd: NativeCustomTemplateAd) : NativeTemplateAd(nativeAd) {

    private fun bindBody(container: View) {
        if (body == null) {
            container.customAdTvBody.visibility = TextView.GONE
        } else {
            container.customAdTvBody.visibility = TextView.VISIBLE
            container.customAdTvBody.text = body
        }
    }

    // Adds a fresh ImageView on every call, so it expects a newly inflated container.
    private fun bindImage(container: View, context: Context) {
        if (image == null) {
            container.customAdMedia.visibility = FrameLayout.GONE
        } else {
            container.customAdMedia.visibility = FrameLayout.VISIBLE
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(image)
            container.customAdMedia.addView(imageView)
        }
    }

    // Video takes priority over the static image. Without video content, the image asset fills the
    // same customAdMedia slot.
    private fun bindMedia(container: View, context: Context) {
        if (nativeAd.videoController.hasVideoContent()) {
            val mediaView = nativeAd.videoMediaView
            // Detach the media view from any previous parent before adding it here
            (mediaView.parent as? ViewGroup)?.removeAllViews()
            // addView throws IllegalStateException if the view still has a parent. The line above
            // empties that whole former parent, not only the media view.
            container.customAdMedia.addView(mediaView)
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
            container.customAdTvHeadline.visibility = TextView.GONE
        } else {
            container.customAdTvHeadline.visibility = TextView.VISIBLE
            container.customAdTvHeadline.text = headline
        }
    }

    private fun bindIcon(container: View) {
        if (logo == null) {
            container.customAdAppIcon.visibility = ImageView.GONE
        } else {
            container.customAdAppIcon.visibility = ImageView.VISIBLE
            container.customAdAppIcon.setImageDrawable(logo)
        }
    }

    // Same order as the image variant: clear the host, inflate unattached, bind, add, then wire
    // tracking and clicks on the host.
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
            container.customAdTvAdvertiser.visibility = TextView.GONE
        } else {
            container.customAdTvAdvertiser.visibility = TextView.VISIBLE
            container.customAdTvAdvertiser.text = advertiser
        }
    }

    // Button colors apply only when a call to action exists. Stroke and background are skipped
    // unless the background is a GradientDrawable.
    private fun bindCallToAction(container: View, context: Context) {
        if (callToAction == null) {
            container.customAdBtnCallToAction.visibility = Button.GONE
        } else {
            container.customAdBtnCallToAction.visibility = Button.VISIBLE
            container.customAdBtnCallToAction.text = callToAction
            bindCtaStroke(container, context)
            bindCtaBackground(container)
            bindCtaTextColor(container)
        }
    }

    private fun bindCtaTextColor(container: View) {
        // parseColor throws IllegalArgumentException for a color string it cannot parse.
        ctaTextColor?.let { container.customAdBtnCallToAction.setTextColor(Color.parseColor(it)) }
    }

    private fun bindCtaBackground (container: View) {
        ctaBackgroundColor?.let { color ->
            container.customAdBtnCallToAction.background?.let {
                if (it is GradientDrawable) {
                    // mutate stops the color change from reaching other views that share this
                    // drawable's state.
                    it.mutate()
                    it.setColor(Color.parseColor(color))
                }
            }
        }
    }

    private fun bindCtaStroke (container: View, context: Context) {
        ctaBorderColor?.let { color ->
            container.customAdBtnCallToAction.background?.let {
                if (it is GradientDrawable) {
                    it.mutate()
                    // Stroke width is R.dimen.module_1 in whole pixels.
                    it.setStroke(context.resources.getDimensionPixelSize(R.dimen.module_1), Color.parseColor(color))
                }
            }
        }
    }

}
