/*
 * Adds nothing to the base two-factor view, and gives the presenter one extra call that returns
 * the email in use.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface EmailTwoFactorAuthContract extends BaseTwoFactorAuthContract {

    interface IViewEmailTwoFactorAuthContract extends IViewBaseTwoFactorAuthContract {
    }

    interface IActionsEmailTwoFactorAuthContract extends IActionsBaseTwoFactorAuthContract {
        String getEmail();
    }
}
