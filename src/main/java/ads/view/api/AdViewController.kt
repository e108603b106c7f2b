package ads.view.api

import android.content.Context
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

/**
 * AdViewController provides methods to manipulate the ad view.
 */
interface AdViewController {

    /**
     * The interface leaves what destroy releases, and its call order, to implementations.
     */
    fun destroy()

    /**
     * attach context and ad view
     */
    fun attach(context: Context, adView: BaxterAdView)

}
