/*
 * Turns a failed HTTP response into a thrown ApiError when its body parses as an ApiErrorResponse
 * carrying an error. Successful responses, and failures whose body yields no error, pass through
 * untouched.
 */
package com.solrarel.ragnarok.injection.interceptors;

import com.solrarel.ragnarok.common.errors.ApiError;
import com.solrarel.ragnarok.core.network.responses.ApiErrorResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiErrorInterceptor implements Interceptor {
    private final com.google.gson.Gson gson;

    public ApiErrorInterceptor(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public Response proceedChecked(Chain chain) throws IOException {
        return throwOnError(chain, chain.request());
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        return proceedChecked(chain);
    }

    private Response throwOnError(Chain chain, Request request) throws IOException {
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            return response;
        }
        // peek at most 1 MiB of the error body
        int bytesToTake = 1 * 1024 * 1024;
        // peekBody copies the bytes without consuming the body, so a response that is returned
        // unchanged can still be read downstream.
        String errorBody = response.peekBody(bytesToTake).string();
        ApiError error = null;
        try {
            Type type = new com.google.gson.reflect.TypeToken<ApiErrorResponse<ApiError>>() {
            }.getType();
            ApiErrorResponse<ApiError> errorResponse = gson.fromJson(errorBody, type);
            error = (errorResponse != null) ? errorResponse.getError() : null;
        } catch (Throwable err) {
            error = null;
        }
        if (error != null) {
            error.setResponseBody(errorBody);
            // The response is closed before throwing because no caller will receive it to close.
            response.close();
            throw error;
        }
        return response;
    }
}
