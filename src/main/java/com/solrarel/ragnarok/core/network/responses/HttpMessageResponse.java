package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.core.entities.HttpMessage;

import java.util.List;

/**
 * The messages of one thread from the message history service; an expired token is reported in
 * place of data.
 */
public class HttpMessageResponse {
    private List<HttpMessage> data;
    @SerializedName("jwt_expired")
    private boolean jwtExpired;

    public List<HttpMessage> getData() {
        return data;
    }

    public boolean hasMessages() {
        return data != null && !data.isEmpty();
    }

    public boolean hasJwtExpired() {
        return jwtExpired;
    }
}
