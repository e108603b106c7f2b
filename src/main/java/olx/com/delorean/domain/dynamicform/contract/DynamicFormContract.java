/*
 * IView is what the presenter drives: progress, the form's contents, errors, the success page and
 * the OTP page. IActions is what the view calls: tracking events, loading and posting the form,
 * login checks and PIN generation.
 */
package olx.com.delorean.domain.dynamicform.contract;

/** The lead form screen and what it asks of its presenter. */
public interface DynamicFormContract {

    interface IView {
        void showProgressBar();

        void hideProgressBar();

        void showFormDataInView(boolean show);

        void showFormErrors();

        void showFormSuccessPage();

        void showGlobalError(String errorKind, String errorMessage);

        void openPhoneOtpPage();

        /**
         * Get failures and post failures come through separate calls, so the view can treat a
         * failed load apart from a failed submit.
         */
        void handleFormGetErrorResponse(Throwable error);

        void handleFormPostErrorResponse(Throwable error);
    }

    interface IActions {
        void trackDynamicFormOpen();

        void trackDynamicFormSubmitSuccess();

        void trackDynamicFormSubmitButtonClick();

        void trackDynamicFormEditAcceptButtonClick();

        void trackDynamicFormEditDeclineButtonClick();

        void trackDynamicFormSuccessPageLoad();

        void trackDynamicFormOtpPageOpen();

        void trackDynamicFormOtpSubmitSuccess();

        void generateAuthenticationPin(String phoneNumber);

        void loadData(String requestTag, String adTitleForm, Integer categoryId, String formDataUrl,
                      java.util.Map<String, Object> requestParams, boolean isEdit);

        boolean isUserLoggedIn();

        String getLoggedInUserId();

        void postFormData(String requestTag);
    }
}
