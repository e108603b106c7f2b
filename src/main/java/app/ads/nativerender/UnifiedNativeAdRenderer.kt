/*
 * Renders a unified native ad into a BaxterAdView. attach inflates a fresh layout, points the
 * UnifiedNativeAdView at its asset views, fills each view from the ad, then registers the ad and
 * adds the view. Each asset view is hidden with GONE when its asset is null, and is shown with the
 * asset's value otherwise.
 */
package app.ads.nativerender

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import app.ads.baxter.sdk.R
import ads.view.api.AdViewController

class UnifiedNativeAdRenderer(private val unifiedAd: UnifiedNativeAd) : AdViewController {

    override fun attach(context: Context, baxterView: BaxterAdView) {
        baxterView.removeAllViews()
        // Inflated without a parent, so the layout's root must itself be a UnifiedNativeAdView or
        // this cast throws.
        val adView = LayoutInflater.from(context)
            .inflate(R.layout.native_unified_adview, null) as UnifiedNativeAdView

        // Must run before the bind calls, because they read back iconView, headlineView and the
        // other references assigned here.
        bindViewReferences(adView)
        bindHeadlineAndMedia(adView)
        bindViews(adView)

        // Called only after every asset view has been filled and shown or hidden.
        adView.setNativeAd(unifiedAd)
        baxterView.addView(adView)

    }

    override fun destroy() {
        unifiedAd.destroy()
    }

    /**
     * Looks up the view with id nativeUnifiedAd (findViewById also matches adView itself) and
     * assigns each asset role to the child with the matching id.
     */
    private fun bindViewReferences(adView: UnifiedNativeAdView) {
        adView.run {
            findViewById<UnifiedNativeAdView>(R.id.nativeUnifiedAd).run {
                iconView = findViewById<AppCompatImageView>(R.id.adAppIcon)
                headlineView = findViewById<AppCompatTextView>(R.id.adTvHeadline)
                advertiserView = findViewById<AppCompatTextView>(R.id.adTvAdvertiser)
                starRatingView = findViewById<AppCompatRatingBar>(R.id.adRatingBar)
                mediaView = findViewById<MediaView>(R.id.adMedia)
                bodyView = findViewById<AppCompatTextView>(R.id.adTvBody)
                callToActionView = findViewById<AppCompatButton>(R.id.adBtnCallToAction)
            }
        }
    }

    private fun bindViews(adView: UnifiedNativeAdView) {
        adView.run {
            bindIcon(this)
            bindAdvertiser(this)
            bindStarRating(this)
            bindBody(this)
            bindCallToAction(this)
        }
    }

    /**
     * starRating is a Double and is converted to Float for the RatingBar, so 4.5 becomes 4.5f. The
     * view is cast, so the layout's rating view must be a RatingBar.
     */
    private fun bindStarRating(adView: UnifiedNativeAdView) {
        if (unifiedAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            adView.starRatingView.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar).rating = unifiedAd.starRating.toFloat()
        }
    }

    /**
     * The layout's call-to-action view is cast to Button, so any other view type there throws
     * ClassCastException.
     */
    private fun bindCallToAction(adView: UnifiedNativeAdView) {
        if (unifiedAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = unifiedAd.callToAction
        }
    }

    private fun bindAdvertiser(adView: UnifiedNativeAdView) {
        if (unifiedAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            adView.advertiserView.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = unifiedAd.advertiser
        }
    }

    private fun bindIcon(adView: UnifiedNativeAdView) {
        if (unifiedAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            adView.iconView.visibility = View.VISIBLE
            // Fetches the image view by id again instead of using iconView, and the !! throws if
            // the layout has no adAppIcon.
            adView.findViewById<AppCompatImageView>(R.id.adAppIcon)!!.setImageDrawable(unifiedAd.icon.drawable)
        }
    }

    /**
     * The listener is attached before setMediaContent, so ImageViews added to the MediaView from
     * then on get adjustViewBounds. Children that are already present are not touched.
     */
    private fun bindMedia(adView: UnifiedNativeAdView) {
        if (unifiedAd.mediaContent == null) {
            adView.mediaView.visibility = View.GONE
        } else {
            adView.mediaView.visibility = View.VISIBLE
            adView.run {
                findViewById<UnifiedNativeAdView>(R.id.nativeUnifiedAd).run {
                    findViewById<MediaView>(R.id.adMedia).run {
                        setOnHierarchyChangeListener(ImageAdjustListener())
                    }
                }
            }
            adView.findViewById<MediaView>(R.id.adMedia)!!.setMediaContent(unifiedAd.mediaContent)
        }
    }
    /**
     * Binds the headline before the media, and bindViews then fills the remaining assets.
     */
    private fun bindHeadlineAndMedia(adView: UnifiedNativeAdView) {
        bindHeadline(adView)
        bindMedia(adView)
    }
    private fun bindHeadline(adView: UnifiedNativeAdView) {
        if (unifiedAd.headline == null) {
            adView.headlineView.visibility = View.GONE
        } else {
            adView.headlineView.visibility = View.VISIBLE
            (adView.headlineView as TextView).text = unifiedAd.headline
        }
    }
    private fun bindBody(adView: UnifiedNativeAdView) {
        if (unifiedAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = unifiedAd.body
        }
    }

}
