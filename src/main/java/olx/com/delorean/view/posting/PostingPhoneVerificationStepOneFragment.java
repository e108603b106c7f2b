/*
 * Runs the profile-and-phone step before an ad is posted. The presenter fills in the name,
 * picture, phone and show-phone switch, and it turns the send button on or off as the phone text
 * changes. Send taps reach it through performAction. finishEditProfile and openNextStep both close
 * the progress dialog and move to the POST step. Permission requests and their results go through
 * PostingPhoneVerificationPermissions, and a picked image is copied into the cache before its path
 * reaches the presenter. The presenter is stopped only in onDestroy.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount.PostingVerificationStepOneContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepOnePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.PhoneNumberHelper;
import olx.com.delorean.utils.SnackbarUtils;

/**
 * The step before the ad goes out: the seller's name, picture and phone. Posting goes on once the
 * profile is saved, through the code step when the phone still has to be verified.
 */
public class PostingPhoneVerificationStepOneFragment extends PostingStepFragment
        implements PostingVerificationStepOneContract.IViewPostingVerificationStepOneContract {

    /**
     * Ties the picker result in onActivityResult to openPictureDialog.
     */
    private static final int REQUEST_PICK_IMAGE = 11070;

    TrackingService trackingService;
    PostingVerificationStepOnePresenter presenter;

    private ImageView userImage;
    private EditText userName;
    private EditText phoneNumber;
    private Switch showPhoneSwitch;
    private Button sendButton;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before any view setup uses it.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_phone_verification_step_one;
    }

    @Override
    protected int getTitleResId() {
        return R.string.review_profile_details;
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeViews() {
        userImage = getView().findViewById(R.id.user_image);
        userName = getView().findViewById(R.id.user_name);
        phoneNumber = getView().findViewById(R.id.phone_number);
        showPhoneSwitch = getView().findViewById(R.id.switch_button);
        sendButton = getView().findViewById(R.id.send_button);
        sendButton.setOnClickListener(v -> presenter.performAction());
        userImage.setOnClickListener(v -> presenter.changePictureButtonClicked());
        // Gaining focus is tracked as a click on the name and losing it as completion, so each
        // visit to the field sends one pair of events.
        userName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                presenter.trackUserNameClickEvent();
            } else {
                presenter.trackUserNameComplete();
            }
        });
        // Fires on taps and also on setChecked from setShowPhoneNumberState, so the presenter also
        // hears the changes it made itself.
        showPhoneSwitch.setOnCheckedChangeListener((v, checked) -> presenter.sharePhoneNumberChecked(checked));
        // setView comes after every view is bound and wired, since the presenter's callbacks use
        // them.
        presenter.setView(this);
    }

    @Override
    protected void loadData() {
        presenter.start();
    }

    @Override
    protected void updateDraft() {
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    // ---- base phone step ----

    @Override
    public String getPhoneFromSim() {
        String phone = PhoneNumberHelper.getPhoneNumber(getActivity());
        // A null from the helper becomes "", so the presenter never gets null.
        return phone != null ? phone : "";
    }

    @Override
    public void setUpView() {
        // Each call adds one more watcher, and setPhoneAuthenticationFieldListener calls this too.
        // Every watcher added sends fieldChanged on each edit.
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole phone text after each edit reaches the presenter.
                presenter.fieldChanged(s.toString());
            }
        });
    }

    @Override
    public void setCountry(String value) {
    }

    @Override
    public void setCountryCode(String value) {
        // The country code is shown as the hint, so it appears only while the field is empty.
        phoneNumber.setHint(value);
    }

    @Override
    public void setPhoneNumber(String value) {
        phoneNumber.setText(value);
    }

    @Override
    public void setShowPhoneNumberState(boolean isChecked) {
        showPhoneSwitch.setChecked(isChecked);
    }

    @Override
    public void setUserImage(String value) {
        // A null value leaves the current picture in place.
        if (value != null) {
            userImage.setImageURI(Uri.parse(value));
        }
    }

    @Override
    public void showEnableButton() {
        sendButton.setEnabled(true);
    }

    @Override
    public void showDisableButton() {
        sendButton.setEnabled(false);
    }

    @Override
    public void showLoading() {
        // Needs the fragment to be attached to an activity; hideLoading dismisses the dialog
        // through the same activity.
        DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.connecting));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showSnackBarText(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, -1);
    }

    /** The code was sent: the code step comes next. */
    @Override
    public void openNextStep() {
        hideLoading();
        postingActivity.checkGooglePlayServices();
        onStepSelected(PostingFlow.PostingFlowStep.POST);
    }

    // ---- posting profile ----

    @Override
    public void askForGalleryPermission() {
        // This fragment hands the results back to the same helper in onRequestPermissionsResult.
        PostingPhoneVerificationPermissions.requestStorageAndCameraPermissions(this);
    }

    @Override
    public void checkReadPhonePermissions() {
        PostingPhoneVerificationPermissions.requestPhoneStatePermission(this);
    }

    /** The profile is saved: the ad goes out next. */
    @Override
    public void finishEditProfile() {
        hideLoading();
        onStepSelected(PostingFlow.PostingFlowStep.POST);
    }

    @Override
    public String getProfileName() {
        // Trimmed, so a name made only of spaces comes back as "".
        return userName.getText().toString().trim();
    }

    @Override
    public void hideImageUploadButton() {
        // The picture stays visible and only stops taking clicks.
        userImage.setClickable(false);
    }

    @Override
    public void hidePhoneNumberInput() {
        phoneNumber.setVisibility(View.GONE);
    }

    @Override
    public void openPictureDialog() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // Tracked before the picker opens, so a cancelled pick is counted too.
        presenter.tapProfileTapFromGallery("posting");
        startActivityForResult(pick, REQUEST_PICK_IMAGE);
    }

    @Override
    public void setActionBarTitle() {
        postingActivity.setToolbarTitle(getString(R.string.review_profile_details));
    }

    @Override
    public void setEditButton() {
        sendButton.setText(R.string.nav_edit);
    }

    @Override
    public void setImageRotation(String imagePath) {
    }

    @Override
    public void setPhoneAuthenticationFieldListener() {
        // Adds the phone watcher through setUpView.
        setUpView();
    }

    @Override
    public void setPhoneVisibilitySwitch(boolean visible) {
        showPhoneSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserName(String name) {
        userName.setText(name);
    }

    @Override
    public void showDefaultImage(int imageResId) {
        userImage.setImageResource(imageResId);
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, -1);
    }

    @Override
    public void showRemoteImage(String imagePath, int defaultImageResId) {
        // imagePath is loaded only as a local file; when no file exists at that path, the default
        // picture is shown.
        File file = new File(imagePath);
        if (file.exists()) {
            userImage.setImageURI(Uri.fromFile(file));
        } else {
            userImage.setImageResource(defaultImageResId);
        }
    }

    @Override
    public void showVerifiedPhoneNumber(String phone) {
        phoneNumber.setText(phone);
        // The verified number stays visible but can no longer be edited.
        phoneNumber.setEnabled(false);
    }

    @Override
    public void showVerifyAccountButton() {
        sendButton.setText(R.string.verify_now);
    }

    @Override
    public void viewShowVerifiedTitle() {
        postingActivity.setToolbarTitle(getString(R.string.verify_now));
    }

    // ---- permissions and the picked picture ----

    void onPhoneStateGranted() {
        // The phone-state grant goes to the presenter's SMS permission handler.
        presenter.smsPermissionAccepted();
    }

    void onStorageAndCameraGranted() {
        // The three storage and camera grant paths all end in the same presenter call.
        presenter.galleryPermissionAccepted();
    }

    void onStoragePermissionGranted() {
        presenter.galleryPermissionAccepted();
    }

    void onCameraPermissionGranted() {
        presenter.galleryPermissionAccepted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper matches the request code and calls the matching grant method above.
        PostingPhoneVerificationPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The copy gives the presenter a file path; the original Uri is passed as well, as a
            // string.
            String path = copyToCache(data.getData());
            // null means the copy failed, and showError has already shown the message.
            if (path != null) {
                presenter.imageSelected(path, data.getData().toString());
            }
        }
    }

    /** The picked picture as a file the upload can read. */
    private String copyToCache(Uri uri) {
        // The file name is fixed, so each pick overwrites the previous copy and only the latest
        // path stays valid.
        File file = new File(requireContext().getCacheDir(), "posting_profile_image");
        // try-with-resources closes both streams whether the copy succeeds or fails.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, and the last chunk may be shorter than
            // 8192 bytes, so only read bytes are written each time.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any exception, from opening the Uri or from writing the cache file, shows its
            // message and returns null.
            showError(e.getMessage());
            return null;
        }
    }
}
