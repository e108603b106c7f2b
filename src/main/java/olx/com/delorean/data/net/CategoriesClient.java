/*
 * Declares Retrofit calls that load category navigation trees and the full category list. Each
 * sends a stored hash in If-None-Match so the server can tell whether the cached copy is still
 * current. The tree calls return RxJava Singles and also carry a client id header and a
 * transaction id header.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import io.reactivex.Single;

import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CategoriesClient {

    @GET("bxp/v1/navigation-trees/default")
    Single<NavigationTree> getNavigationTree(@Header("If-None-Match") String categoryHash,
                                         @Header("X-Panamera-Client-Id") String experimentHeader,
                                         @Header("X-PANAMERA-TX-ID") String txId);

    /**
     * Adds a platform query to the headers used by getNavigationTree; the relevant-categories call
     * below takes the same arguments.
     */
    @GET("bxp/v1/navigation-trees/popular-categories")
    Single<NavigationTree> getPopularCategories(@Header("If-None-Match") String categoryHash,
                                            @Header("X-Panamera-Client-Id") String experimentHeader,
                                            @Query("platform") String platform,
                                            @Header("X-PANAMERA-TX-ID") String txId);

    @GET("bxp/v1/navigation-trees/relevant-categories")
    Single<NavigationTree> getRelevanceCategories(@Header("If-None-Match") String categoryHash,
                                              @Header("X-Panamera-Client-Id") String experimentHeader,
                                              @Query("platform") String platform,
                                              @Header("X-PANAMERA-TX-ID") String txId);

    /**
     * Returns a Retrofit Call instead of a Single, so the caller runs it with execute or enqueue;
     * full=true is fixed in the path.
     */
    @GET("api/v1/categories?full=true")
    Call<CategorizationResponseEntity> getCategories(@Header("If-None-Match") String categoryHash);

}
