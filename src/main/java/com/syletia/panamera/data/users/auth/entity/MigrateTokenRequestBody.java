/*
 * Request body for token migration. The only constructor fixes grantType to "migrate", and there
 * is no setter to change it.
 */
package com.syletia.panamera.data.users.auth.entity;

import com.google.gson.annotations.SerializedName;

public class MigrateTokenRequestBody {

    @SerializedName("grantType")
    private String grantType;

    private String token;

    public MigrateTokenRequestBody(String token) {
        this.grantType = "migrate";
        this.token = token;
    }
}
