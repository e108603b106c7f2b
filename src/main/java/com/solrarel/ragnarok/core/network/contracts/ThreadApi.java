/*
 * Two GETs share the versioned threads path and differ only in the query: a last thread timestamp
 * or a page token. Tagging posts a ThreadTagRequest to a fixed v1 path.
 */
package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.network.request.ThreadTagRequest;
import com.solrarel.ragnarok.core.network.responses.ThreadTagResponse;
import com.solrarel.ragnarok.core.network.responses.ThreadsResponse;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's chat threads: those changed since a time, or a further page of them; and thread tags.
 */
public interface ThreadApi {

    /**
     * The version fills the v{version} segment, so "2" gives v2/threads.
     */
    @GET("v{version}/threads")
    Flowable<ThreadsResponse> getThreadsWithLastTimestamp(@Path("version") String version, @Query("last_thread_timestamp") long lastThreadTimestamp);

    @GET("v{version}/threads")
    Flowable<ThreadsResponse> getThreadsWithPageToken(@Path("version") String version, @Query("page_token") String pageToken);

    /**
     * ThreadTagRequest's conversationId is transient, so only ad_id, tag and peer_id reach this
     * body.
     */
    @POST("v1/threads/tag")
    Flowable<ThreadTagResponse> postThreadTag(@Body ThreadTagRequest request);
}
