package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

/**
 * What every account-verification step tells its presenter: the typed value changed, or the user
 * asked to go on.
 */
public interface BaseVerificationContract {

    interface IActions {
        void fieldChanged(String secret);

        void performAction();
    }
}
