/*
 * Turns the JSON of an authentication reply into a Token. The access and refresh tokens come from
 * the reply. The chat and hub tokens are carried over from the API token the session already
 * stores.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.data.users.auth.entity.AuthResponse;
import com.syletia.panamera.domain.users.common.entity.Token;

import java.lang.reflect.Type;

import olx.com.delorean.domain.mapper.Mapper;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class MigrateTokenMapper extends Mapper<String, Token> {

    private final Gson gson;
    private final UserSessionRepository userSessionRepository;

    public MigrateTokenMapper(Gson gson, UserSessionRepository userSessionRepository) {
        this.gson = gson;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Token map(String jsonToken) {
        // The anonymous TypeToken subclass captures AuthResponse as a Type; for this non-generic
        // class that is the same as AuthResponse.class.
        Type typeToken = new TypeToken<AuthResponse>() {
        }.getType();
        AuthResponse authResponse = gson.fromJson(jsonToken, typeToken);
        // Unlike RefreshTokenMapper, this does not check for null, so the session must already
        // hold an API token before map is called.
        Token currentUSer = userSessionRepository.getApiToken();

        return new Token(
                authResponse.getAccessToken(),
                authResponse.getRefreshToken(),
                currentUSer.getChatToken(),
                currentUSer.getHubToken(),
                true);
    }
}
