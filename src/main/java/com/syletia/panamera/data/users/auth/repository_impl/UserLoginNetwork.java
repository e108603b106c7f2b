/*
 * Each public method builds a request for UserLoginClient, usually a HashMap of fields, and maps
 * the reply into a domain object with the injected mappers. Sign-ins pass through signedIn,
 * sign-outs through signedOut, and account links through storeUser. The session is therefore
 * written inside the reply's map step, only when the server answers, and once per subscription.
 * Only login writes to the session before the request, at the moment it is called. getHubToken
 * reads the refresh token from the session at subscribe time.
 */
package com.syletia.panamera.data.users.auth.repository_impl;

import com.syletia.panamera.data.users.auth.entity.MigrateTokenRequestBody;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.entity.DeviceConfiguration;
import com.syletia.panamera.domain.users.auth.entity.LoginResponse;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.common.entity.Token;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * UserLoginRepository over the sign-in service. A sign-in (login, migration, refresh) stores the
 * tokens and the user in the session and lets the notification hub take the new token; a
 * sign-out clears them and turns automatic sign-in off.
 */
public class UserLoginNetwork implements UserLoginRepository {

    /**
     * Prefix for the Authorization header; the trailing space separates it from the token.
     */
    private static final String BEARER = "Bearer ";

    private final UserLoginClient client;
    private final UserSessionRepository userSessionRepository;
    private final NotificationHubService notificationHubService;
    private final UserStatusMapper userStatusMapper;
    private final UserLoggedMapper userLoggedMapper;
    private final OnBoardingRepository onBoardingRepository;

    public UserLoginNetwork(UserLoginClient client, UserSessionRepository userSessionRepository,
                            NotificationHubService notificationHubService, UserStatusMapper userStatusMapper,
                            UserLoggedMapper userLoggedMapper, OnBoardingRepository onBoardingRepository) {
        this.client = client;
        this.userSessionRepository = userSessionRepository;
        this.notificationHubService = notificationHubService;
        this.userStatusMapper = userStatusMapper;
        this.userLoggedMapper = userLoggedMapper;
        this.onBoardingRepository = onBoardingRepository;
    }

    /** The callers pass the sign-in method first (email or phone), then the identifiers. */
    @Override
    public Observable<UserStatus> findUser(String method, String email, String phone, Boolean stopOtpOnEmail) {
        Map<String, Object> body = identifiers(method, email, phone);
        // Keys whose argument is null still go into the map with a null value. Whether they are
        // sent depends on the body serializer.
        body.put("stop_otp_on_email", stopOtpOnEmail);
        return client.findUser(body).map(userStatusMapper::map);
    }

    @Override
    public Observable<DeviceConfiguration> bingGCMToken(String gcmToken, Map<String, Object> deviceInfo) {
        // Copies the caller's map so it is not changed; a "token" key already in deviceInfo is
        // overwritten by gcmToken. A null deviceInfo throws here, when the method is called.
        Map<String, Object> body = new HashMap<>(deviceInfo);
        body.put("token", gcmToken);
        // The server's reply is discarded; subscribers get an empty DeviceConfiguration.
        return client.bindDevice(body).map(response -> new DeviceConfiguration());
    }

    /** Sends a code to value, an e-mail or phone as type says. */
    @Override
    public Observable<AuthenticationUserData> createAuthenticationPin(String type, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put("method", type);
        // The value's key is the type itself: type "phone" with its number gives {"method":
        // "phone", "phone": number}.
        body.put(type, value);
        return client.sendCode(body).map(response -> new AuthenticationUserData(value, response.getToken()));
    }

    @Override
    public Observable<AuthenticationUserData> validateAuthenticationPin(String type, String value, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("method", type);
        body.put(type, value);
        body.put("code", code);
        // The validated data is returned as is, and nothing is written to the session here.
        return client.validateCode(body);
    }

    @Override
    public Observable<UserStatus> recoveryPass(String grantType, String method, String descriptor) {
        Map<String, Object> body = new HashMap<>();
        body.put("grantType", grantType);
        body.put("method", method);
        body.put("descriptor", descriptor);
        return client.recover(body).map(userStatusMapper::map);
    }

    @Override
    public Observable<UserStatus> resendCode(String grantType, String email, String phone, String legionToken, String method) {
        Map<String, Object> body = identifiers(method, email, phone);
        body.put("grantType", grantType);
        body.put("token", legionToken);
        return client.sendCode(body).map(userStatusMapper::map);
    }

    @Override
    public Observable<UserLogged> migrateUser(String token) {
        return client.migrate(new MigrateTokenRequestBody(token)).map(userLoggedMapper::map).map(this::signedIn);
    }

    @Override
    public Observable<UserLogged> login(String legionToken, String grantType, String socialToken, String email,
                                        String phone, String code, String password) {
        // The method field is always null for this call. The social token, code and password keys
        // are sent too, null when not given.
        Map<String, Object> body = identifiers(null, email, phone);
        body.put("grantType", grantType);
        body.put("token", legionToken);
        body.put("social_token", socialToken);
        body.put("code", code);
        body.put("password", password);
        // This runs when login is called, before any request. The name stays set even if the
        // request fails or is never subscribed.
        if (email != null) {
            // The phone login stores its number as the login name when it is typed; an e-mail login stores the e-mail here.
            userSessionRepository.setLoginUserName(email);
        }
        return client.authenticate(body).map(userLoggedMapper::map).map(this::signedIn);
    }

    @Override
    public Observable<Boolean> logoutAll() {
        return client.logoutAll().map(this::signedOut);
    }

    @Override
    public Observable<Boolean> logout() {
        return client.logout().map(this::signedOut);
    }

    /** New tokens for the session's refresh token; the hub token comes with them. */
    @Override
    public Observable<LoginResponse> getHubToken() {
        // defer reads the stored token at subscribe time, so a resubscription sends the newest
        // refresh token. A null stored token throws inside, and the error goes to the subscriber.
        return Observable.defer(() -> {
            Token current = userSessionRepository.getApiToken();
            return client.refresh(BEARER + current.getRefreshToken()).map(userLoggedMapper::map).map(userLogged -> {
                // Only the token is stored; unlike signedIn, the user and the notification hub are
                // left alone. A reply without a token keeps the old one.
                if (userLogged.getToken() != null) {
                    userSessionRepository.setApiToken(userLogged.getToken());
                }
                return new LoginResponse();
            });
        });
    }

    @Override
    public Observable<User> linkAccount(String userId, String type, String token, boolean forceImage) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("force_image", forceImage);
        // RxJava's map rejects a null result, so a reply with no data ends in a
        // NullPointerException and nothing is stored.
        return client.linkAccount(userId, type, body).map(ApiDataResponse::getData).map(this::storeUser);
    }

    @Override
    public Observable<User> unlinkAccount(String userId, String type) {
        return client.unlinkAccount(userId, type).map(ApiDataResponse::getData).map(this::storeUser);
    }

    /**
     * Always puts all three keys, even null ones, into a new mutable map that the callers then
     * extend.
     */
    private Map<String, Object> identifiers(String method, String email, String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("method", method);
        body.put("email", email);
        body.put("phone", phone);
        return body;
    }

    /**
     * A reply missing the token or the user keeps the stored one. The hub is told last, after the
     * session holds the new state.
     */
    private UserLogged signedIn(UserLogged userLogged) {
        if (userLogged.getToken() != null) {
            userSessionRepository.setApiToken(userLogged.getToken());
        }
        if (userLogged.getUser() != null) {
            userSessionRepository.setUser(userLogged.getUser());
        }
        notificationHubService.updateConfig();
        return userLogged;
    }

    private Boolean signedOut(ApiDataResponse<Boolean> response) {
        // Runs only when the server answers; an error from the call leaves the session as it was.
        userSessionRepository.clearApiToken();
        userSessionRepository.setUser(null);
        onBoardingRepository.setAutoLogin(false);
        notificationHubService.updateConfig();
        // A null data field counts as false; only an explicit true gives true.
        return response.getData() != null && response.getData();
    }

    private User storeUser(User user) {
        userSessionRepository.setUser(user);
        return user;
    }
}
