/*
 * Declares a Retrofit endpoint that fetches one page of recommended ads as an RxJava Observable,
 * with the ad list as data and feed metadata alongside it.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.ApiMetadataResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdRecommendationContract {
    /**
     * The path starts with a slash, so Retrofit resolves it from the host of the base URL and
     * drops any path the base URL carries. Page, latitude and longitude are primitives and are
     * always sent; a null String argument leaves its query parameter out.
     */
    @GET("/api/v1/recommendations")
    Observable<ApiMetadataResponse<List<AdItem>, FeedMetadata>> getAdRecommendations(@Query("user") String userId,
                                                                            @Query("ad_id") String adId,
                                                                            @Query("page") int page,
                                                                            @Query("latitude") double latitude,
                                                                            @Query("longitude") double longitude,
                                                                            @Query("category_id") String categoryId,
                                                                            @Query("layout") String layout);
}
