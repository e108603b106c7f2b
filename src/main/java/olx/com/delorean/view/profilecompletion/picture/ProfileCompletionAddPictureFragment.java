/*
 * A profile-completion step where the user sets a profile picture. The fragment stays thin:
 * clicks, permission callbacks and activity results are forwarded to the presenter. The presenter
 * drives the screen back through the contract methods that load a remote image, set a default
 * drawable, rotate the photo or show an error snackbar. Permission requests go through
 * GalleryPermissionHelper, which calls back into the three onGalleryPermission methods. The
 * presenter is assigned by the members injector and photo by the view binding, so both must be set
 * before any handler runs.
 */
package olx.com.delorean.view.profilecompletion.picture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddPictureContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPicturePresenter;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.ui.dialog.ChangePhotoBottomSheet;

import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionAddPictureFragment extends BaseProfileCompletionFragment
    implements ProfileCompletionAddPictureContract.IViewAddPictureContract, ChangePhotoBottomSheet.ChangePhotoListener {

  /**
   * Set by the view binding and nulled by its unbind, so the image methods below only work while
   * the view is bound.
   */
  ImageView photo;

  /**
   * Package-private so ProfileCompletionAddPictureFragment_MembersInjector.injectPresenter can
   * assign it; it is also handed to the base class through getPresenter.
   */
  ProfileCompletionAddPicturePresenter presenter;

  @Override
  protected String getSubtitle() {
    return getString(R.string.profile_completion_picture_subtitle);
  }

  @Override
  protected String getTitle() {
    return getString(R.string.profile_completion_picture_title);
  }

  /**
   * Called by GalleryPermissionHelper, either straight after an existing grant or from a
   * permission result with code 19.
   */
  public void onGalleryPermissionGranted() {
    presenter.galleryPermissionAccepted();
  }

  public void onGalleryPermissionDenied() {
    presenter.galleryPermissionDeniedClicked();
  }

  public void onGalleryPermissionNeverAskAgain() {
    presenter.galleryPermissionNeverAskAgainClicked();
  }

  @Override public void onImportFacebook() {
    presenter.importImageFromFacebookClicked();
  }

  /**
   * The helper either calls onGalleryPermissionGranted synchronously or starts a system request
   * whose answer returns through onRequestPermissionsResult.
   */
  @Override public void askForGalleryPermission() {
    GalleryPermissionHelper.requestGalleryPermission(this);
  }

  /**
   * Attached by the view binding to the photo container's click; the presenter decides what
   * follows.
   */
  public void changePictureButton() {
    presenter.changePictureButtonClicked();
  }

  @Override public boolean canAddPhoto() {
    return this.presenter.canUploadUserImage();
  }

  @Override
  protected BaseProfileCompletionPresenter getPresenter() {
    return presenter;
  }

  @Override protected void initializeViews() {
    super.initializeViews();
  }

  /**
   * Attached by the view binding to the next button, behind a debouncing listener.
   */
  public void nextButtonClick() {
    this.presenter.openNextStep();
  }

  @Override
  public boolean hasImage() {
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK are dropped before the request code is looked at, so a
    // cancelled pick never reaches the presenter.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Request code 0 does not read the intent: the image is taken from the ImageUtils2
        // temporary file URI, with the cache directory given as the path.
        case 0:
          presenter.imageSelected(ImageUtils2.getCacheDirPath(), ImageUtils2.getTempFileUri().toString());
          break;
        case 1:
          // Request code 1 takes the picked image's URI from the returned intent; a null URI is
          // skipped, so the presenter only gets a resolved path together with its URI string.
          Uri selectedImage = data.getData();
          if (selectedImage != null) {
            presenter.imageSelected(ImageUtils2.getImagePath(selectedImage), selectedImage.toString());
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs in onCreate, which the fragment lifecycle places before onResume, where
    // presenter.userUpdated is first called.
    getNetComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.fragment_profile_completion_add_picture;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The helper acts on request codes 19, 20 and 21; any other code passes through with no
    // effect.
    GalleryPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from the verification activities started below.
    presenter.userUpdated();
  }

  @Override public void onImportGoogle() {
    presenter.importImageFromGoogleClicked();
  }

  @Override public void openFacebookVerification() {
    // Its result arrives with code 11022, which onActivityResult here passes to the superclass and
    // otherwise leaves to its default branch.
    startActivityForResult(FacebookVerificationActivity.newIntent(), 11022);
  }

  @Override public void openGoogleVerification() {
    startActivityForResult(GoogleVerificationActivity.newIntent(), 11031);
  }

  @Override public void openPictureDialog() {
    ChangePhotoBottomSheet bottomSheet = new ChangePhotoBottomSheet();
    // The listener is set before the sheet is shown, so the sheet's choices reach this fragment's
    // ChangePhotoListener methods.
    bottomSheet.setListener(this);
    // The show call is queued on the current thread's looper, so it runs after the current
    // callback returns rather than inside it.
    new Handler().post(() ->
        bottomSheet.show(getNavigationActivity().getSupportFragmentManager(), bottomSheet.getClass().getSimpleName()));
  }

  @Override public void onRemovePhoto() {
  }

  @Override public void onTakePhoto() {
  }

  @Override public void onSelectFromGallery() {
  }

  @Override public void showRemoteImage(String imageUrl) {
    PanameraImageLoader.Companion.getLoader().loadImage(imageUrl, photo);
  }

  @Override public void setImageRotation(String path) {
    // Rotates the ImageView itself, not the bitmap, by the EXIF rotation read from the file at
    // path.
    this.photo.setRotation(ImageUtils2.getExifRotation(path));
  }

  @Override public void showDefaultImage(@DrawableRes int resource) {
    DrawableUtils.setImageFromResource(photo, resource);
  }

  @Override public void showError(String message) {
    // The snackbar is anchored to the fragment's root view.
    SnackbarUtils.showStyledSnackbar(getView(), message, Snackbar.LENGTH_SHORT);
  }
}
