/*
 * Builds a UserLogged from an AuthResponse by decoding both JWTs. isNewUser comes from the access
 * token's claims. isReactivated and the chat and hub tokens come from the refresh token's claims.
 * The user and the PIN token are copied from the response unchanged.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;
import com.syletia.panamera.data.users.auth.entity.AuthResponse;
import com.syletia.panamera.data.users.auth.entity.JWTEntity;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;
import com.syletia.panamera.domain.users.common.entity.Token;

import olx.com.delorean.data.utils.JWTUtils;
import olx.com.delorean.domain.mapper.Mapper;

public class UserLoggedMapper extends Mapper<AuthResponse, UserLogged> {

    private final Gson gson;

    public UserLoggedMapper(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UserLogged map(AuthResponse entity) {
        String accessToken = entity.getAccessToken();
        String refreshToken = entity.getRefreshToken();
        Token token = null;
        boolean isNewUser = false;
        boolean isReactivated = false;
        try {
            String accessTokenJson = JWTUtils.getBody(accessToken);
            JWTEntity jwtEntityAccess = gson.fromJson(accessTokenJson, JWTEntity.class);
            String refreshTokenJson = JWTUtils.getBody(refreshToken);
            JWTEntity jwtEntity = gson.fromJson(refreshTokenJson, JWTEntity.class);
            isNewUser = jwtEntityAccess.isNewUser();
            isReactivated = jwtEntity.isReactivated();
            token = new Token(accessToken, refreshToken, jwtEntity.getChatToken(), jwtEntity.getHubToken(), true);
        } catch (Exception ignore) {
            // unreadable tokens: keep the defaults and no token
        }

        return new UserLogged(isNewUser, entity.getUser(), token, entity.getPinToken(), isReactivated);
    }
}
