/*
 * Adds to BaseAuthContract the calls of a one-time-code screen: the view can report an invalid
 * code or move to password creation, and the actions resend or check a code.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface BaseTwoFactorAuthContract extends BaseAuthContract {

    interface IViewBaseTwoFactorAuthContract extends IView {

        void openCreatePassword();

        void invalidOtpError(String message);
    }

    interface IActionsBaseTwoFactorAuthContract extends IActions {

        void resendCode(String userIdentification, int type);

        void pinCodeChanged(String otp, String socialToken, boolean isFacebook);
    }
}
