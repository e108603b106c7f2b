package olx.com.delorean.data.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The items metadata of the categories, kept as the raw JSON that CategoryMetadataDiskProvider
 * stores.
 */
public interface CategoryMetadataClient {

    /**
     * version is sent as If-None-Match; null leaves the header out.
     */
    @GET("api/v1/items/metadata")
    Call<ResponseBody> updateMetadata(@Header("If-None-Match") String version);
}
