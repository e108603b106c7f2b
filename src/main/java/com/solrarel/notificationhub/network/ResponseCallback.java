/*
 * Receives either an error code with a message, or a typed result plus its request and raw body.
 */
package com.solrarel.notificationhub.network;

import com.solrarel.notificationhub.network.task.BaseRequest;

public interface ResponseCallback<T> {
    void onError(int code, String message);

    void onResponse(T response, BaseRequest<T> request, String rawResponse);
}
