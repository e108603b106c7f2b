/*
 * Wraps a custom-template native ad whose named text and image assets are read once when the
 * object is built, each left null when the template lacks it. Subclasses wire a BaxterAdView
 * through enableImpressionTracking and attachClickListener. Clicks on that view are forwarded to
 * the template ad. The first impression the view reports is recorded once, and then the listener
 * is detached. destroy releases the template ad.
 */
package app.ads.nativerender

import baxter.ads.util.BaxterLog
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import ads.view.api.AdViewController

abstract class NativeTemplateAd(nativeCustomTemplateAd: NativeCustomTemplateAd) : AdViewController,
	BaxterAdView.OnImpressionListener {

	// Template supported assets
	private val nativeAd = nativeCustomTemplateAd
	/**
	 * Set to true after the first recorded impression and never reset, which blocks both
	 * re-registering the listener and recording again.
	 */
	private var impressionCounted = false
	val logo = nativeAd.getImage("Logo")?.drawable
	val headline = nativeAd.getText("Headline")?.toString()
	val advertiser = nativeAd.getText("AdvertiserName")?.toString()
	val image = nativeAd.getImage("Image")?.drawable
	val body = nativeAd.getText("Body")?.toString()
	val callToAction = nativeAd.getText("CallToAction")?.toString()
	val ctaTextColor = nativeAd.getText("CTATextColor")?.toString()
	val ctaBackgroundColor = nativeAd.getText("CTABackgroundColor")?.toString()
	val ctaBorderColor = nativeAd.getText("CTABorderColor")?.toString()


	private fun recordImpression() {
		BaxterLog.logVerbose("Impression Counted")
		nativeAd.recordImpression()
	}

	override fun destroy() {
		nativeAd.destroy()
	}

	protected fun enableImpressionTracking(baxterAdView: BaxterAdView) {
		if (!impressionCounted) {
			baxterAdView.trackingEnabled = true
			baxterAdView.onImpressionListener = this
		}
	}

	protected fun attachClickListener(baxterAdView: BaxterAdView) {
		baxterAdView.setOnClickListener {
			nativeAd.performClick("")
		}
	}

	override fun onImpression(baxterAdView: BaxterAdView) {
		if (!impressionCounted) {
			recordImpression()
			baxterAdView.onImpressionListener = null
			impressionCounted = !impressionCounted
		}
	}
}
