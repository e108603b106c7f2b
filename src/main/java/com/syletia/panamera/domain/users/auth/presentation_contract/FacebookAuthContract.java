/*
 * Pairs a Facebook login screen with its presenter: the view starts and opens Facebook, then
 * closes with an ok or cancel result, and the presenter hears success with an access token, cancel
 * or error.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface FacebookAuthContract extends BaseAuthContract {

    interface IViewFacebookAuthContract extends IView {
        void initializeFacebook();

        void openFacebook();

        void saveSmartLockCredentials(String userId);

        void closeActivityAndSetResultCancel(String error, String method);

        void closeActivityAndSetResultOk();
    }

    interface IActionsFacebookAuthContract extends IActions {
        void onFacebookSuccess(String accessToken);

        void onFacebookCancel();

        void onFacebookError(String source);
    }
}
