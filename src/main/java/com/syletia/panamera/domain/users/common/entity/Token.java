/*
 * Holds the session's tokens. Access and refresh are fixed at construction, while chat, hub and
 * the legion flag can be replaced later through setters. Because the object is mutable, every
 * holder of the same Token sees those replacements.
 */
package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;

/**
 * The session's tokens: access and refresh for the API, chat and hub for those services, and
 * whether they come from the newer (legion) authentication.
 */
public class Token implements Serializable {

    private String accessToken;
    private String refreshToken;
    private String chatToken;
    private String hubToken;
    private boolean legionToken;

    /**
     * The arguments go access, refresh, chat, hub, then the flag. The four strings share one type,
     * so swapped arguments still compile and go unnoticed.
     */
    public Token(String accessToken, String refreshToken, String chatToken, String hubToken, boolean legionToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.chatToken = chatToken;
        this.hubToken = hubToken;
        this.legionToken = legionToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getChatToken() {
        return chatToken;
    }

    /**
     * Only chat, hub and the flag have setters; changing access or refresh means building a new
     * Token.
     */
    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    public String getHubToken() {
        return hubToken;
    }

    public void setHubToken(String hubToken) {
        this.hubToken = hubToken;
    }

    public boolean isLegionToken() {
        return legionToken;
    }

    public void setLegionToken(boolean legionToken) {
        this.legionToken = legionToken;
    }
}
