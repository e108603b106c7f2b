/*
 * Supplies the login flow's user-facing text from Android string resources behind the
 * LoginResourcesRepository interface. Each method reads one string through the held Context, some
 * filling in format arguments or choosing between strings by flags; one method instead asks
 * MarketUtils whether a market is the current one.
 */
package olx.com.delorean.view.auth.resources;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

import olx.com.delorean.utils.MarketUtils;

public class LoginResourcesProvider implements LoginResourcesRepository {

    /**
     * Held for the provider's lifetime; every string lookup goes through it.
     */
    private final Context context;

    public LoginResourcesProvider(Context context) {
        this.context = context;
    }


    @Override
    public String getErrorMessage(LegionExceptionType previousLoginError) {
        String message;

        // Maps each listed error type to its own message and any other type to the unknown-error
        // text, e.g. TOO_MANY_REQUESTS gives login_too_many_requests; a null argument throws
        // NullPointerException from the switch.
        switch (previousLoginError) {
            case EXPIRED_TOKEN:
                message = context.getResources().getString(R.string.login_expired_token);
                break;
            case INVALID_TOKEN:
                message = context.getResources().getString(R.string.login_invalid_token);
                break;
            case INVALID_PASSWORD:
                message = context.getResources().getString(R.string.login_invalid_password);
                break;
            case INVALID_PHONE:
                message = context.getResources().getString(R.string.login_invalid_phone);
                break;
            case INVALID_USER:
                message = context.getResources().getString(R.string.login_invalid_user);
                break;
            case USER_BANNED:
                message = context.getResources().getString(R.string.login_user_banned);
                break;
            case UNAUTHORIZED:
                message = context.getResources().getString(R.string.login_unauthorized);
                break;
            case TOO_MANY_REQUESTS:
                message = context.getResources().getString(R.string.login_too_many_requests);
                break;
            default:
                message = context.getResources().getString(R.string.login_unknown_error);
                break;
        }

        return message;
    }

    @Override
    public String getTermsAndConditions(String terms, String privacyPolicy, String pdf) {
        // The three arguments fill the terms_copy format placeholders in the order given.
        return context.getResources().getString(R.string.terms_copy, terms, privacyPolicy, pdf);
    }

    @Override
    public String getTwoFactorAuthSubTitle(String email) {
        return context.getString(R.string.login_sms_enter_code_register_message, email);
    }

    @Override
    public String getTwoFactorAuthButtonText(boolean signIn) {
        // Example: signIn true gives the create-account label, false gives the login label.
        return context.getString(signIn ? R.string.login_create_account_button : R.string.login_login_button);
    }

    @Override
    public String getTwoFactorAuthTitle(boolean shouldAutoVerifyUserIfRequired, boolean inverification, boolean isUserEmailReactivated) {
        // Any of the three flags true picks the confirmation-code title, and only all false picks
        // the SMS login title; e.g. (false, true, false) gives the confirmation-code title.
        return context.getString((shouldAutoVerifyUserIfRequired || inverification || isUserEmailReactivated) ? R.string.login_enter_confirmation_code_title : R.string.login_sms_enter_code_login_title);
    }

    @Override
    public String getResendCodeMessage() {
        return context.getString(R.string.login_resend_snackbar_text);
    }

    @Override
    public String getGenericErrorMessage() {
        return context.getString(R.string.error_subtitle);
    }

    @Override
    public String getNetworkErrorMessage() {
        return context.getString(R.string.connection_error_title);
    }

    @Override
    public String getLoginEmailInvalidPassword() {
        return context.getResources().getString(R.string.login_email_enter_password_dont_match_message);
    }

    @Override
    public String getLoginCreatePasswordValidations() {
        return context.getResources().getString(R.string.login_create_password_validations);
    }

    @Override
    public boolean checkCurrentMarket(String string) {
        // Delegates to MarketUtils.isCurrentMarket with the string unchanged.
        return MarketUtils.isCurrentMarket(string);
    }
}
