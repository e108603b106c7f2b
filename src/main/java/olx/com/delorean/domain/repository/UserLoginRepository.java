package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.entity.DeviceConfiguration;
import com.syletia.panamera.domain.users.auth.entity.LoginResponse;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.Map;

public interface UserLoginRepository {

    /**
     * password is a boxed Boolean, so null is a third value besides true and false.
     */
    Observable<UserStatus> findUser(String email, String phone, String facebookToken, Boolean password);

    /**
     * The method is spelled bingGCMToken; implementations and callers must use that exact name.
     */
    Observable<DeviceConfiguration> bingGCMToken(String gcmToken, Map<String, Object> deviceInfo);

    Observable<AuthenticationUserData> createAuthenticationPin(String email, String phone);

    /**
     * Checks whether the PIN sent to one of the identifiers is valid.
     *
     * @param pin   The PIN received by the user
     * @param email Can be null. Must be the same given to {@link #createAuthenticationPin}.
     * @param phone Can be null. Must be the same given to {@link #createAuthenticationPin}.
     */
    Observable<AuthenticationUserData> validateAuthenticationPin(String pin, String email, String phone);


    /**
     * Recovery takes a username as well as email and phone, as resendCode does.
     */
    Observable<UserStatus> recoveryPass(String email, String phone, String username);

    /**
     * Resend the code to the specified user and identifier (either phone or email).
     *
     * @param email      user email
     * @param phone      user phone
     * @param sessionKey session key (pin_code)
     * @param type       Type of code to be sent.
     * @param username   username of the user
     * @return status of the code sent (could be an error)
     */
    Observable<UserStatus> resendCode(String email, String phone, String sessionKey, String type, String username);

    Observable<UserLogged> migrateUser(String token);

    /**
     * Seven String parameters in a row; passing two of them in the wrong order still compiles.
     */
    Observable<UserLogged> login(String host, String username, String password,
                        String grantType, String clientId, String token, String clientSecret);

    /**
     * logoutAll and logout are separate calls, each reporting its result as a Boolean.
     */
    Observable<Boolean> logoutAll();

    Observable<Boolean> logout();

    Observable<LoginResponse> getHubToken();

    /**
     * The final boolean is named params.
     */
    Observable<User> linkAccount(String to, String ui, String from, boolean params);

    Observable<User> unlinkAccount(String service, String accountId);
}
