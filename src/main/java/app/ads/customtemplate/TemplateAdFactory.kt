/*
 * Chooses the renderer for a custom template ad from the type string in its configuration and
 * returns it as an AdViewController.
 */
package app.ads.customtemplate

import ads.view.api.AdViewController
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.data.entities.CustomTemplateConfiguration

class TemplateAdFactory {

    companion object {
        fun createView(fromConfiguration: CustomTemplateConfiguration, withTemplate: NativeCustomTemplateAd): AdViewController {
            // Matching is exact and case-sensitive. Any other string, for example "custom_banner",
            // falls back to ImageAdView.
            return when (fromConfiguration.type) {
                "custom_image" -> ImageAdView(withTemplate)
                "custom_image_content" -> ContentImageAdView(withTemplate)
                "custom_video" -> VideoAdView(withTemplate)
                "custom_video_content" -> ContentVideoAdView(withTemplate)
                else -> ImageAdView(withTemplate)
            }
        }
    }
}
