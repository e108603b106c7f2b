/*
 * Lets domain code ask for its login texts without touching platform resources; each call returns
 * a finished string, some chosen by flags and some filled with the values passed in.
 */
package com.syletia.panamera.domain.users.auth.repository;

import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;

/**
 * The texts of the login screens; the app gives them from its resources.
 */
public interface LoginResourcesRepository {

    String getErrorMessage(LegionExceptionType previousLoginError);

    String getTermsAndConditions(String terms, String privacyPolicy, String pdf);

    String getTwoFactorAuthSubTitle(String email);

    String getTwoFactorAuthButtonText(boolean signIn);

    /**
     * The three flags pick one title together, so a caller must pass all three as they stand for
     * the current flow.
     */
    String getTwoFactorAuthTitle(boolean shouldAutoVerifyUserIfRequired, boolean inverification, boolean isUserEmailReactivated);

    String getResendCodeMessage();

    String getGenericErrorMessage();

    String getNetworkErrorMessage();

    String getLoginEmailInvalidPassword();

    String getLoginCreatePasswordValidations();

    /**
     * Unlike the other calls, this one answers a yes-or-no question about the market instead of
     * returning text.
     */
    boolean checkCurrentMarket(String string);
}
