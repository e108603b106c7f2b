/*
 * Retrofit contract with suspend calls that load an item for its detail page and post an
 * inspection consent. The v2 and v3 item calls differ only in the path version and return the same
 * response type.
 */
package olx.com.delorean.data.net

import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction

import olx.com.delorean.data.entity.ad.AdItemResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AdsClientV2 {

    @GET("bxp/v2/items/{itemId}")
    suspend fun getItemForDetailPage(
        @Path("itemId") itemId: String,
        @Header("X-Panamera-Client-Id") clientId: String = "android"
    ): AdItemResponse

    @GET("bxp/v3/items/{itemId}")
    suspend fun getItemForDetailPageWithDentMap(
        @Path("itemId") itemId: String,
        @Header("X-Panamera-Client-Id") clientId: String = "android"
    ): AdItemResponse

    @POST("api/v1/inspection/consent")
    suspend fun submitConsent(@Body request: ReportAttachConsentAction.SubmitConsentRequest): ReportAttachConsentAction.SubmitConsentRequest
}
