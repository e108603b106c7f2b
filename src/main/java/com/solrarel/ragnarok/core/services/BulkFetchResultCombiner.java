/*
 * Stateless singleton combiner for a three-way zip that returns its third input, cast to the bulk
 * messages response, as the result; the zip still waits until all three sources have emitted.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.core.network.responses.HttpMessagesResponse;

import io.reactivex.functions.Function3;

import java.util.List;

public final class BulkFetchResultCombiner implements Function3 {
    public static final BulkFetchResultCombiner INSTANCE = new BulkFetchResultCombiner();

    private BulkFetchResultCombiner() {
    }

    @Override
    public final Object apply(Object adsResponse, Object profileResponse, Object response) throws Exception {
        List chatAds = (List) adsResponse;
        List profiles = (List) profileResponse;
        return (HttpMessagesResponse) response;
    }
}
