/*
 * OkHttp interceptor that retries a request after an IOException, a status of 500 or above, or a
 * 403 that looks like a bot block. After the first attempt it walks the waits array, sleeping for
 * each entry in milliseconds before one more try, and returns the first OK result. A bot block
 * also adds a sensor header to every retry. When the attempts run out, it returns the last
 * response or rethrows the last IOException.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.domain.common.service.repository.LogService;

import app.network.ApiConfigSource;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestRetryInterceptor implements Interceptor {
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int FORBIDDEN = 403;
    private long[] waits;
    private ApiConfigSource botManagerService;
    private LogService logService;

    public RequestRetryInterceptor(long[] waits, ApiConfigSource botManagerService, LogService logService) {
        this.waits = waits;
        this.botManagerService = botManagerService;
        this.logService = logService;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return execute(chain);
    }

    private okhttp3.Response execute(Chain chain) throws IOException {
        Request request = chain.request();
        ExecutionStatus status = execute(chain, request);

        boolean shouldBeRetried = !status.isOk();

        // isOk treats a 403 as OK, so only this branch makes it retry. The rebuilt request,
        // carrying the header value from botManagerService, is used for all later attempts.
        if (status.isDetectedAsBot()) {
            logService.logException(new Exception("Request was detected as bot"));
            Request.Builder builder = request.newBuilder();

            builder.addHeader("X-acf-sensor-data", botManagerService.getVersion());
            request = builder.build();

            shouldBeRetried = true;
        }

        if (shouldBeRetried) {
            // Example: with waits {1000, 2000}, a 502 followed by a 200 returns the 200 after one
            // second. Three failures return the third result after three seconds.
            for (long waitTime : waits) {
                try {
                    Thread.sleep(waitTime);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag and stops retrying. The last status is still
                    // open and is returned, or its exception is rethrown.
                    Thread.currentThread().interrupt();
                    break;
                }

                // Each discarded response is closed before the next attempt. The one finally
                // returned stays open for the caller.
                if (status.response != null) {
                    status.response.close();
                }
                status = execute(chain, request);
                if (status.isOk()) {
                    return status.getResponse();
                }
            }
        }

        return status.getResponse();
    }

    private ExecutionStatus execute(Chain chain, Request request) {
        try {
            Response response = chain.proceed(request);
            return new ExecutionStatus(response);
        } catch (IOException error) {
            return new ExecutionStatus(error);
        }
    }

    private class ExecutionStatus {

        private Response response;
        private IOException exception;

        ExecutionStatus(Response response) {
            this.response = response;
        }

        ExecutionStatus(IOException exception) {
            this.exception = exception;
        }

        Response getResponse() throws IOException {
            if (exception != null) {
                throw exception;
            }
            return response;
        }

        boolean isDetectedAsBot(){
            return response != null && response.code() == FORBIDDEN && "AkamaiGHost".equals(response.header("Server"));
        }

        boolean isOk() {
            return response != null && response.code() < INTERNAL_SERVER_ERROR;
        }
    }
}
