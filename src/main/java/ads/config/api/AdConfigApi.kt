/*
 * Retrofit endpoint that fetches one site's advertising configuration as an RxJava Observable.
 */
package ads.config.api

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface AdConfigApi {

    /**
     * The siteCode argument fills the path segment, so each site maps to its own minified JSON
     * file.
     */
    @GET("/baxter/android/{siteCode}.min.json")
    fun fetchConfig(@Path("siteCode") siteCode: String): Observable<AdvertisingConfig>

}
