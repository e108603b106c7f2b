/*
 * Maps a user lookup reply to a UserStatus. needPin follows the reply's next action. isNewUser and
 * the user image come from the claims in the reply's token, and the raw token is passed through
 * unchanged.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;

import java.util.Locale;
import com.syletia.panamera.data.users.auth.entity.FindUserResponse;
import com.syletia.panamera.data.users.auth.entity.JWTEntity;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;

import olx.com.delorean.data.utils.JWTUtils;
import olx.com.delorean.domain.mapper.Mapper;

public class UserStatusMapper extends Mapper<FindUserResponse, UserStatus> {

    private static final String PIN = "pin";
    private final Gson gson;

    public UserStatusMapper(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UserStatus map(FindUserResponse entity) {
        // Lowercasing with Locale.ROOT lets "PIN" or "Pin" match whatever the device language.
        // nextAction must not be null, because it is read outside the try.
        boolean needPin = PIN.equals(entity.getNextAction().toLowerCase(Locale.ROOT));
        String token = entity.getToken();
        boolean isNewUser = false;
        String userImage = null;
        try {
            String jsonToken = JWTUtils.getBody(token);
            JWTEntity jwtEntity = gson.fromJson(jsonToken, JWTEntity.class);
            isNewUser = jwtEntity.isNewUser();
            userImage = jwtEntity.getUserImage();
        } catch (Exception ignore) {
            // unreadable token: keep the defaults
        }

        return new UserStatus(isNewUser, needPin, userImage, token);
    }
}
