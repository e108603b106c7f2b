/*
 * Shared base for media uploaders. It holds the upload service and report context, and builds the
 * observer that turns the outcome of one upload call into a success or failure callback for the
 * message being sent. Subclasses implement upload to start the request and subscribe the observer
 * from createCallback. That observer routes each result to the subclass's onUploadSuccess or
 * onUploadFailure, passing the same message back.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.common.errors.ApiError;
import com.solrarel.ragnarok.api.observers.ResponseObserver;
import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.network.responses.BaseUploadResponse;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import java.io.IOException;
import java.util.HashMap;

public abstract class BaseMessageUploader {
    protected MultiMediaService service;
    protected ReportContext config;

    public BaseMessageUploader(MultiMediaService service, ReportContext config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Each failure path runs the parent handler first and then onUploadFailure. The status code
     * depends on the kind of failure: 600 for an IOException, -1 for any other throwable, and the
     * API error's own status code for an API error.
     */
    ResponseObserver<BaseUploadResponse> createCallback(final Message message) {
        return new ResponseObserver<BaseUploadResponse>() {
            @Override
            public void onNext(BaseUploadResponse mediaUploadResponse) {
                onUploadSuccess(message, mediaUploadResponse);
            }

            @Override
            protected void onNetworkException(IOException e) {
                super.onNetworkException(e);
                onUploadFailure(message, e,600);
            }

            @Override
            protected void onUnknownException(Throwable throwable) {
                super.onUnknownException(throwable);
                onUploadFailure(message, throwable, -1);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            protected void onApiError(ApiError apiError) {
                super.onApiError(apiError);
                onUploadFailure(message, apiError, apiError.getStatusCode());
            }
        };
    }

    /**
     * Token parameters from the report context, which subclasses pass along when reporting a
     * failure.
     */
    HashMap<String, String> getHeaders() {
        return config.getTokenParams();
    }

    abstract void onUploadSuccess(Message message, BaseUploadResponse response);

    abstract void onUploadFailure(Message message, final Throwable e, final int statusCode);

    public abstract void upload(Message message);
}
