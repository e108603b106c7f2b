package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.entities.MessageRequest;
import com.solrarel.ragnarok.core.network.responses.HttpMessageResponse;
import com.solrarel.ragnarok.core.network.responses.HttpMessagesResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The kept messages of chat threads: of one thread since a time, or of several threads at once.
 */
public interface MessageHistoryApi {

    @GET("v{version}/messages")
    Observable<HttpMessageResponse> getMessageHistory(@Path("version") String version, @QueryMap Map<String, String> query);

    @POST("v{version}/messages")
    Observable<HttpMessagesResponse> getMessagesHistory(@Path("version") String version, @Body List<MessageRequest> requests);
}
