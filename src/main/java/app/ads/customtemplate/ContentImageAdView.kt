/*
 * Renders a native custom template ad as a content card with an image. attach clears the host
 * BaxterAdView, inflates custom_unified_adview, and bindAllViews fills the icon, headline,
 * advertiser, image, body and call-to-action slots from the inherited ad fields. Each bind step
 * shows its slot when the field is non-null, hides it with GONE otherwise, and logs which case was
 * taken. The call-to-action button can also take border, fill and text colors parsed from strings.
 * Impression tracking and click handling are enabled only after the filled container is in the
 * host.
 */
package app.ads.customtemplate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.baxter.sdk.R
import app.ads.nativerender.NativeTemplateAd
import baxter.ads.util.BaxterLog
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

class ContentImageAdView(nativeAd: NativeCustomTemplateAd) : NativeTemplateAd(nativeAd) {


    /**
     * Every slot lookup uses !!, so the layout must contain the id or binding throws
     * NullPointerException; the same rule holds for each bind method below.
     */
    private fun bindBody(container: View) {
        if (body == null) {
            BaxterLog.logInfo("AdBodyView not available")
            container.findViewById<TextView>(R.id.customAdTvBody)!!.visibility = TextView.GONE
        } else {
            BaxterLog.logInfo("AdBodyView available")
            container.findViewById<TextView>(R.id.customAdTvBody)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvBody)!!.text = body
        }
    }

    /**
     * Wraps the drawable in a new ImageView added to the media frame. adjustViewBounds lets the
     * view resize to keep the drawable's aspect ratio. Because attach inflates a fresh container
     * each time, the frame never holds images from an earlier call.
     */
    private fun bindImage(container: View, context: Context) {
        if (image == null) {
            BaxterLog.logInfo("AdImageView not available")
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.visibility = View.GONE
        } else {
            BaxterLog.logInfo("AdImageView available")
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.visibility = View.VISIBLE
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(image)
            container.findViewById<FrameLayout>(R.id.customAdMedia)!!.addView(imageView)
        }
    }

    private fun bindAllViews(container: View, context: Context) {
        bindIcon(container)
        bindHeadline(container)
        bindAdvertiser(container)
        bindImage(container, context)
        bindBody(container)
        bindCallToAction(container, context)
    }

    private fun bindHeadline(container: View) {
        if (headline == null) {
            BaxterLog.logInfo("AdHeadlineView not available")
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.visibility = TextView.GONE
        } else {
            BaxterLog.logInfo("AdHeadlineView available")
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvHeadline)!!.text = headline
        }
    }

    private fun bindIcon(container: View) {
        if (logo == null) {
            BaxterLog.logInfo("AdIcon not available")
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.visibility = ImageView.GONE
        } else {
            BaxterLog.logInfo("AdIcon available")
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.visibility = ImageView.VISIBLE
            container.findViewById<ImageView>(R.id.customAdAppIcon)!!.setImageDrawable(logo)
        }
    }

    /**
     * removeAllViews runs first so that a repeated attach replaces the previous card instead of
     * stacking a second one.
     */
    override fun attach(context: Context, baxterView: BaxterAdView) {
        baxterView.removeAllViews()
        // With a null root, the layout_* attributes on the layout's root are not applied, and the
        // container takes the host's default params when it is added.
        val container = LayoutInflater.from(context).inflate(R.layout.custom_unified_adview, null)
        bindAllViews(container, context)
        baxterView.addView(container)
        enableImpressionTracking(baxterView)
        attachClickListener(baxterView)
    }

    private fun bindAdvertiser(container: View) {
        if (advertiser == null) {
            BaxterLog.logInfo("AdAdvertiserView not available")
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.visibility = TextView.GONE
        } else {
            BaxterLog.logInfo("AdAdvertiserView available")
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.visibility = TextView.VISIBLE
            container.findViewById<TextView>(R.id.customAdTvAdvertiser)!!.text = advertiser
        }
    }

    /**
     * Colors are applied only when a label exists. Stroke, fill and text color each apply
     * independently, so any of the three color fields may be null.
     */
    private fun bindCallToAction(container: View, context: Context) {
        if (callToAction == null) {
            BaxterLog.logInfo("Call to action not available")
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.visibility = Button.GONE
        } else {
            BaxterLog.logInfo("Call to action available")
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.visibility = Button.VISIBLE
            container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.text = callToAction
            bindCtaStroke(container, context)
            bindCtaBackground(container)
            bindCtaTextColor(container)
        }
    }

    /**
     * The string must be in a form Color.parseColor accepts, such as "#FF0000"; otherwise it
     * throws IllegalArgumentException and attach fails.
     */
    private fun bindCtaTextColor(container: View) {
        ctaTextColor?.let { container.findViewById<Button>(R.id.customAdBtnCallToAction)!!.setTextColor(Color.parseColor(it)) }
    }

    private fun bindCtaBackground (container: View) {
        // Only a GradientDrawable background is recolored; any other background, or none, leaves
        // the button as inflated. mutate() gives this button its own drawable state, so the color
        // does not spread to other views that share the same background resource.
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
                    // getDimensionPixelSize rounds the module_1 dimension to whole pixels for the
                    // stroke width.
                    it.setStroke(context.resources.getDimensionPixelSize(R.dimen.module_1), Color.parseColor(color))
                }
            }
        }
    }

}
