/*
 * Parses refresh reply JSON straight into a Token and sets it as a legion token. It then
 * overwrites the chat and hub tokens with claims decoded from that Token's refresh JWT. If reading
 * those claims fails, it copies them from the session's current API token instead.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.data.users.auth.entity.JWTEntity;
import com.syletia.panamera.domain.users.common.entity.Token;

import java.lang.reflect.Type;

import olx.com.delorean.data.utils.JWTUtils;
import olx.com.delorean.domain.mapper.Mapper;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class RefreshTokenMapper extends Mapper<String, Token> {

    private final Gson gson;
    private final UserSessionRepository userSessionRepository;

    public RefreshTokenMapper(Gson gson, UserSessionRepository userSessionRepository) {
        this.gson = gson;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Token map(String jsonToken) {
        Type typeToken = new TypeToken<Token>() {
        }.getType();
        Token refreshToken = gson.fromJson(jsonToken, typeToken);
        refreshToken.setLegionToken(true);
        // Any exception in this block goes to the fallback, including a bad JWT, unparsable JSON,
        // or a null jwtEntity, since Gson returns null for empty input.
        try {
            String refreshTokenJson = JWTUtils.getBody(refreshToken.getRefreshToken());
            JWTEntity jwtEntity = gson.fromJson(refreshTokenJson, JWTEntity.class);
            refreshToken.setChatToken(jwtEntity.getChatToken());
            refreshToken.setHubToken(jwtEntity.getHubToken());
        } catch (Exception e) {
            Token currentUSer = userSessionRepository.getApiToken();
            // With no stored API token, the chat and hub values stay as the parsed Token held
            // them.
            if(currentUSer!=null) {
                refreshToken.setChatToken(currentUSer.getChatToken());
                refreshToken.setHubToken(currentUSer.getHubToken());
            }
        }
        return refreshToken;
    }
}
