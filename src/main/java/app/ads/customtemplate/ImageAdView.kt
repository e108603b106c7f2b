/*
 * Renders an image-only native custom template ad as the only child of the host BaxterAdView, then
 * enables impression tracking and click handling.
 */
package app.ads.customtemplate

import android.content.Context
import android.widget.ImageView
import app.ads.nativerender.NativeTemplateAd
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

class ImageAdView(private val nativeAd: NativeCustomTemplateAd) : NativeTemplateAd(nativeAd) {

    override fun attach(context: Context, baxterView: BaxterAdView) {
        baxterView.removeAllViews()
        val imageView = ImageView(context)
        // A missing "Image" asset yields a null drawable, which leaves the view empty.
        imageView.setImageDrawable(nativeAd.getImage("Image")?.drawable)
        imageView.adjustViewBounds = true
        baxterView.addView(imageView)
        enableImpressionTracking(baxterView)
        attachClickListener(baxterView)
    }
}
