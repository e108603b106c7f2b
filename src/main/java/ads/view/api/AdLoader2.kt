package ads.view.api

import android.content.Context
import androidx.lifecycle.Lifecycle
import io.reactivex.Observable

/**
 * The job of [AdLoader2] is to load the ad and return a [AdViewController]
 */
interface AdLoader2 {

    /**
     * tells if the [AdLoader2] loads the type of ads.
     */
    fun isSupported(format: String): Boolean

    /**
     * Load the ad and return a [AdViewController] so that you
     * can control the displayed ad.
     */
    fun loadAd(
        context: Context,
        adIndex: Int,
        adParams: Map<String, String>,
        lifecycleOwner: Lifecycle,
        pageType: String,
        adSpaceName: String): Observable<AdViewController>
}
