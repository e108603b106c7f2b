/*
 * Intercepts each OkHttp request to attach the stored bearer access token and to recover when the
 * server refuses it. A 401 for a signed-in user leads, under a class-wide lock, to a refresh call.
 * Its result replaces the session token before the original request is replayed; a refused refresh
 * token signs the user out and throws. When an A/B flag asks for it and the token is not yet a
 * legion token, the token is first migrated through a separate endpoint and the request is
 * replayed. The Status classes hold either a response or an IOException, and the exception is
 * thrown only when the response is read.
 */
package olx.com.delorean.data.net;

import android.util.Log;

import com.syletia.panamera.data.users.auth.mapper.MigrateTokenMapper;
import com.syletia.panamera.data.users.auth.mapper.RefreshTokenMapper;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.common.entity.Token;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.TextUtils;

public class ExpiredTokenExecutor implements Interceptor {

    /**
     * Refresh path for tokens that are not legion tokens; that request carries basic client
     * credentials and a grant-type JSON body.
     */
    private final static String API_V2_OAUTH_TOKEN_ENDPOINT = "/api/v1/account";
    /**
     * Legion refresh and migrate paths, appended to baseUrl; both send the refresh token as the
     * bearer credential.
     */
    private final static String LEGION_API_REFRESH_TOKEN_ENDPOINT = "/v1/auth/refresh";
    private final static String LEGION_API_MIGRATE_TOKEN_ENDPOINT = "/v1/auth/authenticate";

    /**
     * Sent as HTTP basic credentials, only on the refresh call for tokens that are not legion
     * tokens.
     */
    private final static String USER_NAME = "android";
    private final static String PASSWORD = "<client-password>";

    private final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    private final static String HEADER_AUTHORIZATION = "Authorization";
    private final static String HEADER_AUTHORIZATION_VALUE_PREFIX = "Bearer ";

    private final UserSessionRepository userSession;
    private final String baseUrl;
    /**
     * Name and value of the origin header added to each refresh and migrate request.
     */
    private final String headerName;
    private final String headerValue;
    /**
     * Serializes the refresh and migrate request bodies; their SerializedName annotations set the
     * JSON keys.
     */
    private final Gson converter;
    private final UserService userService;
    private final LogService logService;
    private final RefreshTokenMapper refreshTokenMapper;
    private final MigrateTokenMapper migrateTokenMapper;
    private final ABTestService abTestService;

    /**
     * baseUrl is joined to endpoint paths that begin with a slash by plain string concatenation,
     * so a trailing slash on it yields a double slash.
     */
    public ExpiredTokenExecutor(UserSessionRepository userSession, String originHeaderName, String originHeaderValue, String baseUrl,
                                UserService userService, LogService logService, RefreshTokenMapper refreshTokenMapper,
                                MigrateTokenMapper migrateTokenMapper, ABTestService abTestService) {
        this.userSession = userSession;
        this.baseUrl = baseUrl;
        this.headerName = originHeaderName;
        this.headerValue = originHeaderValue;
        this.migrateTokenMapper = migrateTokenMapper;
        this.abTestService = abTestService;
        this.converter = new Gson();
        this.userService = userService;
        this.logService = logService;
        this.refreshTokenMapper = refreshTokenMapper;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        // Read once: this value also decides the migration check below and is the token migrated,
        // even if another thread changes the session in between.
        Token apiToken = this.userSession.getApiToken();
        // A request that already has an Authorization header keeps it; otherwise the current
        // access token is added.
        Request request = addAuthorizationHeader(chain.request(), apiToken);
        // An IOException here is stored in the status and thrown only when getResponse is called.
        TokenStatus tokenStatus = execute(chain, request);

        // Only a 401 while the user is signed in leads to a refresh; a 401 for a signed-out user
        // goes back to the caller unchanged.
        if (hasToRefreshAccessToken(tokenStatus)) {
            // The refused response is not returned: it is closed, as OkHttp makes no further
            // request on this chain (the refresh, the replay) while it is open.
            tokenStatus.getResponse().close();
            // The lock is on the class, so refreshes from all instances run one at a time, and a
            // thread that waited reads the token again to see what another thread stored.
            synchronized (ExpiredTokenExecutor.class) {
                logService.log(Log.INFO, "TOKEN", "Invalid access token");
                // doAccessTokenRefresh compares this token with the one in the refused request to
                // tell whether a refresh has already happened.
                Token currentToken = userSession.getApiToken();
                if (hasAccessToken(currentToken)) {
                    return doAccessTokenRefresh(chain, request, currentToken);
                } else {
                    // With no access token left to refresh, the call ends in logoutAndThrow, which
                    // never returns normally.
                    return logoutAndThrow("Missing access token");
                }
            }
        } else if(needMigrateToLegion(apiToken)) {
            // The check is repeated inside the lock because a thread that waited may find the
            // token already migrated. The first response is closed, as OkHttp makes no further
            // request on this chain (the migration, the replay) while it is open; so the request
            // is replayed also when migration fails, with the old token.
            synchronized (ExpiredTokenExecutor.class) {
                if(needMigrateToLegion(userSession.getApiToken())) {
                    // response is null when the first attempt failed with an IOException.
                    if (tokenStatus.response != null) {
                        tokenStatus.response.close();
                    }
                    // Migrates the token read before the lock, not the one now in the session.
                    if (executeMigrateToLegionToken(chain, apiToken)) {
                        request = buildRequestWithAuth(request, this.userSession.getApiToken().getAccessToken());
                    }
                    // Replayed with the migrated token on success, or unchanged after a failed
                    // migration.
                    tokenStatus = execute(chain, request);
                    return tokenStatus.getResponse();
                }
            }
        }
        // Reached when neither refresh nor migration applies, or when another thread already
        // migrated; an IOException from the first attempt is thrown here.
        return tokenStatus.getResponse();
    }

    private boolean hasAccessToken(Token token) {
        return token != null && token.getAccessToken() != null;
    }

    private boolean hasToRefreshAccessToken(TokenStatus tokenStatus) {
        return tokenStatus.isTokenInvalid() && userSession.isUserLogged();
    }

    /**
     * Leaves the request unchanged when there is no token, no access token, or an Authorization
     * header the caller already set.
     */
    private Request addAuthorizationHeader(Request request, Token token) {
        if (token != null) {
            if (token.getAccessToken() != null) {
                if (TextUtils.isEmpty(request.header(HEADER_AUTHORIZATION))) {
                    return buildRequestWithAuth(request, token.getAccessToken());
                }
            }
        }
        return request;
    }

    /**
     * The refresh branch runs only when the refused request carried the token that is still
     * current, so this thread is the one to refresh. Otherwise the request is just replayed with
     * the current token. Example: the request sent token A, and by the time this thread gets the
     * lock another thread has stored B; B is not in the header, so the request is replayed with B
     * and no refresh call is made. A request with no Authorization header also takes the replay
     * branch.
     */
    private Response doAccessTokenRefresh(Chain chain, Request request, Token token) throws IOException {
        logService.log(Log.INFO, "TOKEN", "Token refresh needed");
        if (hasAuthorizationHeader(request) && hasAccessToken(request, token)) {
            // Legion tokens and older tokens refresh through different endpoints and credentials.
            Request refreshTokenRequest = buildRefreshRequest(token);
            RefreshStatus refreshStatus = executeRefresh(chain, refreshTokenRequest);
            if (refreshStatus.isOk()) {
                logService.log(Log.INFO, "TOKEN", "Token refreshed");
                // Must run before the replay, which reads the new access token back from the
                // session.
                writeApiToken(token, refreshStatus);
                Request requestWithNewAccessToken = buildRequestWithAuth(request,
                        this.userSession.getApiToken().getAccessToken());
                return execute(chain, requestWithNewAccessToken).getResponse();
            } else {
                refreshStatus.logError(logService);
                if (refreshStatus.isRefreshTokenInvalid()) {
                    return logoutAndThrow("Invalid refresh token");
                } else {
                    logService.log(Log.ERROR, "TOKEN", "Error while refreshing token");
                    // Other refresh failures hand the refresh response itself to the caller, not a
                    // response to the original request; an IOException from the refresh is thrown
                    // here by getResponse.
                    return refreshStatus.getResponse();
                }
            }
        } else {
            logService.log(Log.INFO, "TOKEN","Retrying with new refreshed Token");
            return execute(chain, buildRequestWithAuth(request, token.getAccessToken())).getResponse();
        }
    }

    private Request buildRefreshRequest(Token token) {
        return token.isLegionToken() ? getRefreshLegionTokenRequest(token.getRefreshToken()) :
                getRefreshTokenRequest(token.getRefreshToken());
    }

    /**
     * Always throws. The Response return type lets callers write return logoutAndThrow(...). Code
     * 409 marks the forced logout; a user already signed out is not signed out again.
     */
    private Response logoutAndThrow(String message) throws PanameraApiException{
        PanameraApiException closedException = new PanameraApiException(409, message);
        logService.log(Log.ERROR, "TOKEN", message);
        logService.logException(closedException);
        // A call refused while the user was signed in, whose turn at the lock came after another
        // call signed him out, does not sign him out again (which clears the preferences again).
        if (userSession.isUserLogged()) {
            this.userService.logout(true);
        }
        throw closedException;
    }

    /**
     * Plain substring test on the header value, so "Bearer " plus the token matches. Callers reach
     * it only with a non-null access token, which contains requires.
     */
    private boolean hasAccessToken(Request request, Token token) {
        String authorization = request.header(HEADER_AUTHORIZATION);
        if (authorization != null) {
            return authorization.contains(token.getAccessToken());
        }
        return false;
    }

    private boolean hasAuthorizationHeader(Request request) {
        return !TextUtils.isEmpty(request.header(HEADER_AUTHORIZATION));
    }

    /**
     * Legion refresh responses are parsed by the mapper from the body text, while older ones hand
     * the body reader to the session to parse; either way the body is consumed here.
     */
    private void writeApiToken(Token originalToken, RefreshStatus refreshStatus) throws IOException {
        if (originalToken.isLegionToken()) {
            String json = refreshStatus.getResponse().body().string();
            this.userSession.setApiToken(this.refreshTokenMapper.map(json));
        } else {
            Reader reader = refreshStatus.getResponse().body().charStream();
            this.userSession.setApiToken(reader);
        }
    }

    /**
     * addHeader appends a value and does not replace an existing one.
     */
    private void addOriginHeaders(Request.Builder builder) {
        builder.addHeader(this.headerName, this.headerValue);
    }

    private Request getRefreshLegionTokenRequest(String refreshToken) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_VALUE_PREFIX + refreshToken);
        addOriginHeaders(requestBuilder);
        requestBuilder.url(this.baseUrl + LEGION_API_REFRESH_TOKEN_ENDPOINT);
        // Sends an empty JSON-typed body; the refresh token travels only in the Authorization
        // header.
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, okio.ByteString.encodeUtf8(""));
        return requestBuilder.method("POST", requestBody).build();
    }

    private Request getRefreshTokenRequest(String refreshToken) {
        Request.Builder requestBuilder = new Request.Builder();
        // Here Authorization holds basic client credentials, and the refresh token goes into the
        // JSON body instead.
        requestBuilder.addHeader(
                HEADER_AUTHORIZATION,
                Credentials.basic(USER_NAME, PASSWORD)
        );
        addOriginHeaders(requestBuilder);
        requestBuilder.url(this.baseUrl + API_V2_OAUTH_TOKEN_ENDPOINT);
        RefreshTokenRequestBody refreshTokenRequestBody = new RefreshTokenRequestBody(refreshToken);
        String refreshTokenRequestBodyString = this.converter.toJson(refreshTokenRequestBody);
        requestBuilder.post(RequestBody.create(JSON_MEDIA_TYPE, okio.ByteString.encodeUtf8(refreshTokenRequestBodyString)));
        return requestBuilder.build();
    }

    /**
     * header() replaces any existing Authorization value, so a replayed request never carries two.
     */
    private Request buildRequestWithAuth(Request request, String accessToken) {
        return request.newBuilder()
                .header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_VALUE_PREFIX + accessToken)
                .build();
    }

    /**
     * Catching IOException lets the caller inspect the outcome first; getResponse throws it later.
     */
    private TokenStatus execute(Chain chain, Request request) {
        try {
            Response response = chain.proceed(request);
            return new TokenStatus(response);
        } catch (IOException exception) {
            return new TokenStatus(exception);
        }
    }

    /**
     * True only when the A/B flag is on and a non-null token is not yet a legion token, so an
     * already migrated token stops the check.
     */
    private boolean needMigrateToLegion(Token token) {
        return abTestService.shouldMigrateToLegion() && token != null && !token.isLegionToken();
    }

    /**
     * Returns true only on a 200, after the mapped token has been stored in the session. Any other
     * outcome leaves the session untouched, and a refused migration's response is closed.
     */
    private boolean executeMigrateToLegionToken(Chain chain, Token currentToken) throws IOException {
        MigrateStatus migrateTokenStatus = executeMigrate(chain, migrateUserToLegion(currentToken.getRefreshToken()));
        if (migrateTokenStatus.isValid()) {
            // Reading the body as a string consumes and closes the migrate response.
            String json = migrateTokenStatus.getResponse().body().string();
            userSession.setApiToken(migrateTokenMapper.map(json));
            return true;
        }
        if (migrateTokenStatus.response != null) {
            migrateTokenStatus.response.close();
        }
        return false;
    }

    /**
     * The refresh token is sent twice: as the bearer credential and as the token field of the JSON
     * body.
     */
    private Request migrateUserToLegion(String refreshToken) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_VALUE_PREFIX + refreshToken);
        addOriginHeaders(requestBuilder);
        requestBuilder.url(this.baseUrl + LEGION_API_MIGRATE_TOKEN_ENDPOINT);
        MigrateTokenRequestBody requestBody = new MigrateTokenRequestBody(refreshToken);
        String migrateTokenRequestBodyString = converter.toJson(requestBody);
        requestBuilder.method("POST",
                RequestBody.create(JSON_MEDIA_TYPE, okio.ByteString.encodeUtf8(migrateTokenRequestBodyString)));
        return requestBuilder.build();
    }

    /**
     * A PanameraApiException from further down the chain is caught before the general IOException
     * handler; it signs the user out and is thrown again. Any other IOException is logged and kept
     * in the status, so isOk is false and getResponse throws it later.
     */
    private RefreshStatus executeRefresh(Chain chain, Request refreshTokenRequest)
            throws PanameraApiException {
        try {
            Response response = chain.proceed(refreshTokenRequest);
            return new RefreshStatus(response);
        } catch (PanameraApiException exception) {
            logService.log(Log.ERROR, "TOKEN", "Invalid Refresh Token");
            logService.logException(exception);
            this.userService.logout(true);
            throw exception;
        } catch (IOException exception) {
            logService.log(Log.ERROR, "EXCEPTION", "Refresh Token - IO Exception");
            logService.logException(exception);
            return new RefreshStatus(exception);
        }
    }

    /**
     * Unlike executeRefresh, every IOException is kept in the status and nothing is thrown here.
     */
    private MigrateStatus executeMigrate(Chain chain, Request migrateRequest)
            throws PanameraApiException {
        try {
            Response response = chain.proceed(migrateRequest);
            return new MigrateStatus(response);
        } catch (IOException exception) {
            return new MigrateStatus(exception);
        }
    }

    /**
     * Holds the result of one attempt; each constructor sets exactly one of response or exception.
     */
    private class TokenStatus {
        private Response response;
        private IOException exception;

        public TokenStatus(Response response) {
            this.response = response;
        }

        public TokenStatus(IOException exception) {
            this.exception = exception;
        }

        public Response getResponse() throws IOException {
            if (this.exception != null) {
                throw this.exception;
            }
            return this.response;
        }

        /**
         * A transport failure counts as not invalid, so it never leads to a refresh.
         */
        public boolean isTokenInvalid() {
            return this.response != null && this.response.code() == 401;
        }

    }

    private class RefreshStatus {
        private Response response;
        private IOException exception;

        public RefreshStatus(Response response) {
            this.response = response;
        }

        public RefreshStatus(IOException exception) {
            this.exception = exception;
        }

        public Response getResponse() throws IOException {
            if (this.exception != null) {
                throw this.exception;
            }
            return this.response;
        }

        /**
         * Only exactly 200 counts as success; any other code, 2xx included, falls into the error
         * branch.
         */
        public boolean isOk() {
            return this.response != null && this.response.code() == 200;
        }

        public boolean isRefreshTokenInvalid() {
            return this.response != null && this.response.code() == 401;
        }

        public void logError(LogService logService) {
            if (this.response != null) {
                logService.log("Refresh Token error response: " + this.response.code());
                try {
                    // peekBody copies up to 128 * 1024 = 131072 bytes without consuming the body,
                    // so the response can still be returned to the caller afterwards.
                    logService.log("Refresh Token error body:" + this.response.peekBody(128 * 1024).string());
                } catch (IOException e){
                    logService.log("Error reading refresh token error body");
                    logService.logException(e);
                }
            }
            if (this.exception != null) {
                logService.logException(this.exception);
            }
        }
    }

    private class MigrateStatus {
        private Response response;
        private IOException exception;

        public MigrateStatus(Response response) {
            this.response = response;
        }

        public MigrateStatus(IOException exception) {
            this.exception = exception;
        }

        public Response getResponse() throws IOException {
            if (this.exception != null) {
                throw exception;
            }
            return response;
        }

        public boolean isMigrateTokenInvalid() {
            return response != null && response.code() == 401;
        }

        public boolean isValid() {
            return this.response != null && this.response.code() == 200;
        }

        public void logError(LogService logService) {
            if (this.response != null) {
                logService.log("Migrate Token error response: " + this.response.code());
                try {
                    logService.log("Migrate Token error body:" + this.response.peekBody(128 * 1024).string());
                } catch (IOException e) {
                    logService.log("Error reading migrate token error body");
                    logService.logException(e);
                }
            }
            if (this.exception != null) {
                logService.logException(this.exception);
            }
        }
    }

    /**
     * Gson writes it with the keys grant_type and refresh_token; grant_type is always
     * refresh_token.
     */
    private class RefreshTokenRequestBody {

        @SerializedName("grant_type")
        private String grantType = "refresh_token";
        @SerializedName("refresh_token")
        private String refresh_token;

        public RefreshTokenRequestBody(String refreshToken) {
            this.refresh_token = refreshToken;
        }
    }

    /**
     * Gson writes it with the keys grantType, type and token; the first two are fixed values.
     */
    private class MigrateTokenRequestBody {

        @SerializedName("grantType")
        private String grantType = "migrate";
        @SerializedName("type")
        private String type = "refresh";
        @SerializedName("token")
        private String token;

        public MigrateTokenRequestBody(String refreshToken) {
            this.token = refreshToken;
        }
    }
}
