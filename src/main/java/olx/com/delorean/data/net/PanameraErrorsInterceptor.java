/*
 * OkHttp interceptor that turns every non-2xx response into an exception. For an unsuccessful
 * response it copies the body up to PEAK_SIZE bytes and tries to decode it with Gson as an
 * ApiErrorResponse holding a PanameraApiException. If that works, it throws that exception with
 * the raw body attached. If the body cannot be decoded or holds no error, it throws
 * UnknownApiException with the raw body and status code. Successful responses are returned
 * untouched.
 */
package olx.com.delorean.data.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import olx.com.delorean.data.entity.ApiErrorResponse;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UnknownApiException;

public class PanameraErrorsInterceptor implements Interceptor {

    /**
     * One MiB. A longer error body is cut at this size before decoding, which can make its JSON
     * fail to parse and lead to UnknownApiException.
     */
    public static final int PEAK_SIZE = 1024 * 1024;
    private final Gson converter;

    public PanameraErrorsInterceptor(final Gson converter) {
        this.converter = converter;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return execute(chain);
    }

    public Response execute(Chain chain) throws IOException {
        return execute(chain, chain.request());
    }

    private Response execute(Chain chain, Request request) throws IOException {
        final okhttp3.Response response = chain.proceed(request);
        final boolean isNotSuccessful = !response.isSuccessful();

        if(isNotSuccessful) {
            String rawResponseBody = response.peekBody(PEAK_SIZE).string();

            PanameraApiException responseException = null;
            try {
                Type type = new TypeToken<ApiErrorResponse<PanameraApiException>>(){}.getType();
                final ApiErrorResponse errorResponse = (ApiErrorResponse) converter.fromJson(rawResponseBody, type);

                if(errorResponse != null && errorResponse.getError() != null) {
                    responseException = (PanameraApiException) errorResponse.getError();
                }
            } catch (Throwable t) {
                responseException = null;
            }

            // Closed before throwing because the caller never receives this response.
            response.close();
            if(responseException != null) {
                responseException.setRawBody(rawResponseBody);
                throw responseException;
            } else  {
                throw new UnknownApiException(rawResponseBody, response.code());
            }
        }

        return response;
    }

}
