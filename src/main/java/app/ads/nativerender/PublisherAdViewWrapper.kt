/*
 * Hosts an already built PublisherAdView: attach clears the BaxterAdView and adds the wrapped view
 * as its only child, and destroy destroys that wrapped view.
 */
package app.ads.nativerender

import android.content.Context
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import ads.view.api.AdViewController

class PublisherAdViewWrapper(private var publisherAdView: PublisherAdView) : AdViewController {

	override fun attach(context: Context, baxterView: BaxterAdView) {
		baxterView.removeAllViews()
		baxterView.addView(publisherAdView)
	}

	override fun destroy() {
		publisherAdView.destroy()
	}
}
