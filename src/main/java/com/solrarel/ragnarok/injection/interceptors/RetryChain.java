/*
 * Runs one request through an OkHttp chain, retrying after fixed pauses while the outcome is an
 * IOException or a status of 500 or above. Attempt wraps each try as either a response or an
 * error.
 */
package com.solrarel.ragnarok.injection.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryChain {

    private Interceptor.Chain chain;

    RetryChain(Interceptor.Chain chain) {
        this.chain = chain;
    }

    /**
     * With intervals {1000, 2000}: a 503 leads to a 1000 ms sleep and a retry, and a second 503 to
     * a 2000 ms sleep and a third try. If that also fails, the last response or IOException is
     * handed back. An empty array gives exactly one try.
     */
    Response proceedWithRetries(long[] initialIntervals) throws IOException {
        Request request = chain.request();
        Attempt sensitiveResponse = executeOnce(request);
        int intervalIndex = 0;
        if (sensitiveResponse.isFinal()) {
            return sensitiveResponse.getResponseOrThrow();
        } else {
            while (intervalIndex < initialIntervals.length) {
                try {
                    Thread.sleep(initialIntervals[intervalIndex]);
                } catch (InterruptedException e) {
                    // error ignorable
                }
                // The previous failed response is closed before the next try so its connection is
                // released.
                if (sensitiveResponse.response != null) sensitiveResponse.response.close();
                sensitiveResponse = executeOnce(request);
                if (sensitiveResponse.isFinal()) {
                    return sensitiveResponse.getResponseOrThrow();
                }
                intervalIndex++;
            }
            return sensitiveResponse.getResponseOrThrow();
        }
    }

    private Attempt executeOnce(Request request) {
        try {
            Response response = chain.proceed(request);
            return new Attempt(response);
        } catch (IOException e) {
            return new Attempt(e);
        }
    }


    private class Attempt {
        private Response response;
        private IOException error;

        Attempt(Response response) {
            this.response = response;
        }

        Response getResponseOrThrow() throws IOException {
            if (error != null) throw error;
            return response;
        }

        boolean isFinal() {
            return null != response && response.code() < 500;
        }

        Attempt(IOException e) {
            this.error = e;
        }
    }
}
