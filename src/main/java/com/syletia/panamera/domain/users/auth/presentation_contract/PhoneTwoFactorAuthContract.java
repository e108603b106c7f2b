/*
 * Adds to the shared two-factor view a single call that ends the authentication flow.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface PhoneTwoFactorAuthContract extends BaseTwoFactorAuthContract {

    interface IViewPhoneTwoFactorAuthContract extends IViewBaseTwoFactorAuthContract {

        void finishAuthenticationFlow();
    }
}
