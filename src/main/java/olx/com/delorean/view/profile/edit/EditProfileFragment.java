/*
 * Edit-profile screen that binds name, about, photo, email, phone and social-link widgets to an
 * EditProfilePresenter. User actions are forwarded to the presenter with the current field values,
 * and the presenter updates the screen through the EditProfileContract.IView methods here. The
 * presenter is injected and attached in onCreate, started in initializeViews, stopped in onPause
 * and sent userUpdated in onResume. Results from the camera, gallery and verification activities
 * return through onActivityResult, and runtime permission results are handed to
 * EditProfilePermissions.
 */
package olx.com.delorean.view.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.profile.presentation_contract.EditProfileContract;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfilePresenter;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.io.File;

import app.di.Container;
import app.di.component.AppComponent3;
import app.ui.dialog.ChangePhotoBottomSheet;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.utils.social.FacebookSessionUtils;
import olx.com.delorean.view.SocialEditVerificationsView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.linkaccount.email.EmailVerificationActivity;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationActivity;

public class EditProfileFragment extends BaseFragment implements EditProfileContract.IView,
        ChangePhotoBottomSheet.ChangePhotoListener,
        Container<AppComponent3> {

    /**
     * Filled by getNetComponent().inject in onCreate; every handler below relies on that having
     * run.
     */
    EditProfilePresenter presenter;

    AuthenticationTextFieldView name;
    AuthenticationTextFieldView about;
    FrameLayout photoContainer;
    ImageView photo;
    ImageView imageOverlay;
    SocialEditVerificationsView facebook;
    SocialEditVerificationsView google;
    ChangeEmailView changeEmailFieldView;
    ChangePhoneNumberView changePhoneNumberFieldView;

    /**
     * Set in onAttach and used only for showLoading and hideLoading.
     */
    private EditProfileActivity activity;

    /**
     * Returns an empty string when there is no intent or no login_error extra; showError then
     * stays silent, though the empty message is still tracked.
     */
    private String getLoginError(Intent data) {
        String loginError;
        if (data == null || data.getStringExtra("login_error") == null) {
            loginError = "";
        } else {
            loginError = data.getStringExtra("login_error");
        }

        return loginError;
    }

    @Override
    public void onRemovePhoto() {
        presenter.deleteImageClicked();
    }

    public void onGalleryPermissionAccepted() {
        presenter.galleryPermissionAccepted();
    }

    public void onGalleryPermissionDenied() {
        presenter.galleryPermissionDeniedClicked();
    }

    void onSmsPermissionDenied() {
        presenter.smsPermissionDeniedClicked();
    }

    public void onGalleryPermissionNeverAskAgain() {
        presenter.galleryPermissionNeverAskAgainClicked();
    }

    void onSmsPermissionNeverAskAgain() {
        presenter.smsPermissionNeverAskAgainClicked();
    }

    public void onSmsPermissionAccepted() {
        presenter.smsPermissionAccepted();
    }

    @Override
    public void onImportFacebook() {
        presenter.importImageFromFacebookClicked();
    }

    @Override
    public void askForGalleryPermission() {
        EditProfilePermissions.requestGalleryPermissions(this);
    }

    @Override
    public void askForSmsPermission() {
        EditProfilePermissions.requestPhonePermissions(this);
    }

    /**
     * Sends the current name, about and phone values to the presenter and always returns false;
     * EditProfileActivity ignores that value.
     */
    @Override
    public boolean canDoOnBackPressed() {
        presenter.goBackClicked(name.getText(), about.getText(), changePhoneNumberFieldView.getPhone());
        return false;
    }

    public void changePictureButton() {
        presenter.changePictureButtonClicked();
    }

    public void emailFieldClicked() {
        presenter.emailButtonClicked(changeEmailFieldView.getEmail());
    }

    public void facebookButton() {
        presenter.socialVerificationClicked(SocialVerification.Social.FACEBOOK);
    }

    @Override
    public void finishEditProfile() {
        getNavigationActivity().finish();
    }

    public void googleButton() {
        presenter.socialVerificationClicked(SocialVerification.Social.GPLUS);
    }

    @Override
    public boolean hasImage() {
        return presenter.hasUserImage();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    protected void initializeViews() {
        presenter.start();

        name.setTitleAndHint(R.string.name_hint);
        about.setTitleAndHint(R.string.edit_profile_about_title);
    }

    @Override
    public void logoutFacebook() {
        FacebookSessionUtils.logOutFacebook();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancelled camera or gallery pick, goes down
        // the error path: the login_error extra is tracked, and it is shown when non-empty. With
        // RESULT_OK, request codes other than 0 and 1, such as those of the verification screens,
        // match no case and do nothing here.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // request code 0 is the camera, 1 the gallery
            switch (requestCode) {
                case 0: {
                    // The returned intent is not read; the image is located through the cache
                    // directory path and the temporary file URI supplied by ImageUtils2.
                    presenter.imageSelected(ImageUtils2.getCacheDirPath(), ImageUtils2.getTempFileUri().toString());
                }
                break;
                case 1: {
                    // A gallery result without a URI is dropped without telling the presenter.
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        String path = ImageUtils2.getImagePath(selectedImageUri);
                        presenter.imageSelected(path, selectedImageUri.toString());
                    }
                }
                break;
            }
        } else {
            String message = getLoginError(data);
            presenter.trackLinkAccountError(message);
            showError(message);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to EditProfileActivity; any other host throws
        // ClassCastException here.
        this.activity = (EditProfileActivity) getActivity();
    }

    @Override
    public AppComponent3 getComponent() {
        return getNetComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, which hands this fragment to the presenter as its
        // view.
        getNetComponent().inject(this);
        setHasOptionsMenu(true);
        presenter.setView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {
        // stop runs on every pause, while start runs only from initializeViews; each time the
        // screen comes back, onResume calls userUpdated instead.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        FrameLayout view = (FrameLayout) menu.findItem(R.id.save).getActionView();
        TextView save = (TextView) view.findViewById(R.id.text);
        save.setText(R.string.save);
        // The listener reads the three fields when the save item is tapped, not when the menu is
        // prepared, so the latest edits are sent.
        view.setOnClickListener(v -> presenter.updateButtonClicked(name.getText(), about.getText(), changePhoneNumberFieldView.getPhone()));
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are handed to EditProfilePermissions together with the request code.
        EditProfilePermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.userUpdated();
    }

    @Override
    public void openEmailVerification() {
        // The fixed request codes of the four verification launchers come back to
        // onActivityResult, where only a non-OK result produces visible output.
        startActivityForResult(EmailVerificationActivity.newIntent(), 11047);
    }

    @Override
    public void openFacebookVerification() {
        startActivityForResult(FacebookVerificationActivity.newIntent(), 11022);
    }

    @Override
    public void openGoogleVerification() {
        startActivityForResult(GoogleVerificationActivity.newIntent(), 11031);
    }

    @Override
    public void openPhoneVerification() {
        startActivityForResult(PhoneVerificationActivity.newIntent(), 11035);
    }

    @Override
    public void openPictureDialog() {
        ChangePhotoBottomSheet changePhotoBottomSheet = new ChangePhotoBottomSheet();
        changePhotoBottomSheet.setListener(this);
        // Showing is posted to a Handler on the current thread's looper, so the sheet is added
        // after the current callback finishes rather than during it.
        new Handler().post(() -> changePhotoBottomSheet.show(getNavigationActivity().getSupportFragmentManager(), changePhotoBottomSheet.getClass().getSimpleName()));
    }

    public void phoneFieldClicked() {
        presenter.phoneButtonClicked(changePhoneNumberFieldView.getPhone());
    }

    @Override
    public void setDescription(String description) {
        about.setText(description);
    }

    @Override
    public void setEmail(String email) {
        changeEmailFieldView.setEmail(email);
    }

    @Override
    public void setEmailFieldListener() {
        changeEmailFieldView.setEmailListener(() -> presenter.emailChanged(changeEmailFieldView.getEmail()));
    }

    @Override
    public void setFacebookVerification(String userId, boolean verified) {
        facebook.setState(userId, getString(R.string.edit_profile_optional_information_fb), verified);
    }

    @Override
    public void setGoogleVerification(String userId, boolean verified) {
        // The Google label takes the app name as a format argument; the unlink dialog below does
        // the same.
        google.setState(userId, getString(R.string.edit_profile_optional_information_google, "Tradely"), verified);
    }

    @Override
    public void setImageRotation(String path) {
        // Rotates the ImageView by the angle read from the image file's EXIF data at the given
        // path.
        photo.setRotation(ImageUtils2.getExifRotation(path));
    }

    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        changePhoneNumberFieldView.setPhone(phone);
    }

    @Override
    public void setPhoneFieldListener() {
        changePhoneNumberFieldView.setPhoneListener(() -> presenter.phoneNumberChanged(changePhoneNumberFieldView.getPhone()));
    }

    @Override
    public void setUpEmailField(String emailAddress) {
        changeEmailFieldView.setData(emailAddress);
    }

    @Override
    public void setUpPhoneField(String country, String phoneNumber) {
        changePhoneNumberFieldView.setCountryAndPhone(country, phoneNumber);
    }

    @Override
    public void showAboutError(String error) {
        about.showError(error);
    }

    @Override
    public void showDiscardChangesDialog() {
        // Cancel only dismisses the dialog; OK finishes the activity without calling any save on
        // the presenter.
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setMessage(getString(R.string.dialog_alert));
        builder.setPositiveText(getString(android.R.string.ok));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setPositiveButton((dialog, which) -> getNavigationActivity().finish());
        builder.createAndShow();
    }

    @Override
    public void showError(String error) {
        // Empty messages, such as the default from getLoginError, produce no toast.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getNavigationActivity(), error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void showNameError(String error) {
        name.showError(error);
    }

    @Override
    public void showRemoteImage(String path, int placeHolder, boolean isUrl) {
        // A remote URL is loaded with the given placeholder, while a local path is shown from its
        // file with default options, where placeHolder is not used.
        if (isUrl) {
            PanameraImageLoader.Companion.getLoader().loadImageWithOptions(path, photo, ImageUtils2.buildImageOptions(placeHolder));
        } else {
            PanameraImageLoader.Companion.getLoader().displayUri(Uri.fromFile(new File(path)), photo, ImageUtils2.buildDefaultImageOptions());
        }
    }

    @Override
    public void showUnlinkDialog(SocialVerification.Social social) {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        builder.setTitle(getString(R.string.my_account_unlink_confirm_title));
        builder.setMessage(getString(R.string.my_account_unlink_confirm_copy, "Tradely"));
        builder.setPositiveText(getString(android.R.string.ok));
        builder.setNegativeText(getString(android.R.string.cancel));
        // The chosen social network is captured in the lambda and passed to unlinkAccount only
        // when OK is pressed.
        builder.setPositiveButton((dialog, which) -> presenter.unlinkAccount(social));
        builder.createAndShow();
    }

    @Override
    public void updateEmailField(boolean verified) {
        changeEmailFieldView.setEmailVerified(verified);
    }

    @Override
    public void updatePhoneField(boolean verified) {
        changePhoneNumberFieldView.setPhoneVerified(verified);
    }

    @Override
    public void onSelectFromGallery() {
    }

    @Override
    public void onImportGoogle() {
        presenter.importImageFromGoogleClicked();
    }

    @Override
    public void onTakePhoto() {
    }

    @Override
    public boolean canAddPhoto() {
        // Delegates to the presenter, as hasImage does.
        return presenter.canUploadUserImage();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_profile;
    }
}
