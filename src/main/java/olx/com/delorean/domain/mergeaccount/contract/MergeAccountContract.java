package olx.com.delorean.domain.mergeaccount.contract;

/**
 * The screen shown when the phone being verified already belongs to another account: it offers to
 * merge the two accounts (or to switch to the other one) or to use another phone.
 */
public interface MergeAccountContract {

    interface IView {
        void setUpActionBar();

        String getAccountTypeText(boolean isUserPhoneVerified);

        void setTitle(String accountType, String phoneOrEmail);

        void setChangePhoneButtonText(String phone);

        void showMergeAccountButton(String accountType);

        void showSwitchAccountsButton(String accountType);

        void showMergeAccountSubTitle(String accountType);

        void showLinkAccountSubTitle(String phoneOrEmail);

        void showPostingSubTitle(String phoneOrEmail);

        void showLinkAccountImage(String image);

        void hidePostingImage();

        void openMergeAccountDialog();

        void openSwitchAccountDialog();

        void finishMergeAccount();

        void goBack();

        void goToEnterPhoneScreen();

        void goToLoginScreen();

        void showLoading();

        void hideLoading();

        void showError();
    }

    interface IActions {
        void mergeAccountButtonClicked();

        void confirmMergeAccountButtonClicked();

        void switchAccountButtonClicked();

        void confirmSwitchAccountButtonClicked();

        void anotherPhoneButtonClicked();

        void trackCancelDialogButtonClicked();

        void trackBackButtonClicked();
    }
}
