/*
 * Calls the startup endpoint through a StartupApi created by Retrofit, always sending the request
 * id given at construction.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.StartupApi;
import com.solrarel.ragnarok.core.network.responses.StartupResponse;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class StartupService {
    private StartupApi mStartupApi;
    private String mRequestId;

    /**
     * Creates the Retrofit interface implementation once, so every getStartup call reuses it.
     */
    public StartupService(Retrofit retrofit, String requestId) {
        this.mStartupApi = retrofit.create(StartupApi.class);
        mRequestId = requestId;
    }

    public Observable<StartupResponse> getStartup() {
        return mStartupApi.callStartup(mRequestId);
    }
}
