/*
 * Builds the network client configuration for this API. It passes the URLs, the Gson converter and
 * the debug and cache flags to ApiClientConfig, and adds a fixed header when a value is given. It
 * then registers, in this order, an error-mapping interceptor, a token executor built with the
 * session repository and two token mappers, and a retry interceptor.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.data.users.auth.mapper.MigrateTokenMapper;
import com.syletia.panamera.data.users.auth.mapper.RefreshTokenMapper;
import com.syletia.panamera.domain.common.service.repository.LogService;

import com.google.gson.Gson;
import app.network.ApiConfigSource;
import app.network.ApiClientConfig;
import app.config.AppConfig;

import olx.com.delorean.data.Constants;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;

public class PanameraNetConfiguration extends ApiClientConfig {
    public PanameraNetConfiguration(UserSessionRepository repository,
                                    Gson converter,
                                    String baseApiUrl, String accountsBase,
                                    String headerKey, String headerValue,
                                    boolean isDebug, boolean isNetworkCacheable, LogService logService, UserService userService,
                                    ApiConfigSource botManagerService, ABTestService abTestService, AppConfig app) {
        super(baseApiUrl, accountsBase, converter, isDebug, isNetworkCacheable, app);

        // A null headerValue skips the header. The same key and value, null or not, are still
        // handed to ExpiredTokenExecutor.
        if (headerValue != null) {
            addHeader(headerKey, headerValue);
        }

        // Both mappers share the Gson converter and the session repository with the rest of this
        // configuration.
        RefreshTokenMapper refreshTokenMapper = new RefreshTokenMapper(converter, repository);
        MigrateTokenMapper migrateTokenMapper = new MigrateTokenMapper(converter, repository);
        addInterceptor(new PanameraErrorsInterceptor(converter));
        addInterceptor(new ExpiredTokenExecutor(repository, headerKey, headerValue, baseApiUrl, userService, logService, refreshTokenMapper, migrateTokenMapper, abTestService));
        // Each entry in Constants.DEFAULT_RETRIES_WAIT is one extra attempt, made after sleeping
        // that many milliseconds.
        addInterceptor(new RequestRetryInterceptor(Constants.DEFAULT_RETRIES_WAIT, botManagerService, logService));
    }

}
