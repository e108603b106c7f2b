/*
 * Runs the photo step of a posting flow. The draft's photos are loaded into the selection on
 * attach and again after activity creation. The selection is mirrored into a MediaGalleryView
 * pager, and each change sends the selected count and the configured maximum to
 * PostingGalleryPresenter for step validation. Storage and camera requests go to
 * PostingPhotosPermissions, with permission results forwarded back from
 * onRequestPermissionsResult. Tapping Next marks the step complete, saves the selection into the
 * stored draft, starts the upload and moves on. Tapping a thumbnail opens a full-screen viewer
 * under request code 11052, and its result reselects the returned index.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingGalleryContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingGalleryPresenter;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;

import java.util.ArrayList;

import javax.inject.Inject;

import app.gallery.model.MediaGalleryEntity;
import app.gallery.model.MediaType;
import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.customviews.galleryview.view.MediaGalleryActivity;
import olx.com.customviews.galleryview.view.MediaGalleryView;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.InputValidator;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.utils.SnackbarUtils;

public class PostingPhotosFragment extends GalleryBaseFragment implements PostingGalleryContract.IViewPostingGalleryContract,
        MediaGalleryView.OnGalleryClickListener {

    /**
     * Set when a rationale callback shows the settings dialog, and cleared by that dialog's OK, by
     * a rationale dialog's OK and in onCreate; while it is true and read permission is missing,
     * onResume does not request storage again.
     */
    private boolean permissionDialogShown;
    /**
     * Set when the user cancels a rationale dialog, which already tracks the refusal; the next
     * denial callback then skips its own tracking event and clears the flag, so one refusal is
     * tracked once.
     */
    private boolean permissionDenied;

    /**
     * Bound to R.id.action_button by the view binding, which routes its clicks to onClick;
     * enableNextButton toggles it.
     */
    Button actionButton;

    @Inject
    protected FeatureToggleService featureToggleService;

    @Inject
    protected PostingGalleryPresenter postingGalleryPresenter;

    @Inject
    protected UploadPhotoUseCase uploadPhotoUseCase;

    @Inject
    protected RcUploadPostingActivityHelper rcUploadHelper;

    /**
     * Bound by the view binding; its pager is rebuilt from currentPhotos in loadData and
     * onSelectionChanged, and patched one item at a time on add and remove.
     */
    MediaGalleryView mediaGalleryView;

    ConstraintLayout galleryViewLayout;

    /**
     * Step handed to onStepSelected after Next; onClick marks the same PHOTOS step as completed.
     */
    private static final PostingFlow.PostingFlowStep photosStep = PostingFlow.PostingFlowStep.PHOTOS;

    @Override
    protected int getTitleResId() {
        return R.string.upload_photos;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_photos;
    }

    /**
     * Shared base for the settings dialog and both rationale dialogs: it sets the title, body and
     * OK/Cancel texts and turns off cancel and outside-touch dismissal, and each caller attaches
     * its own button handlers.
     */
    private CustomAlertDialog.AlertBuilder createPermissionDialogBuilder() {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(postingActivity);
        builder.setTitle(getString(R.string.permissions_dialog_gallery_posting_title));
        builder.setMessage(getString(R.string.permissions_dialog_gallery_posting_body));
        builder.setPositiveText(getString(android.R.string.ok));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    /**
     * Builds the gallery entity for one draft photo. The image source is getFullPhotoUrl() by
     * default and becomes the local path when the path qualifies below, with isLocalMedia set to
     * match. Example: path "dir/a.jpg" gives a local entity showing "dir/a.jpg", while an empty
     * path keeps the server URL and isLocalMedia false.
     */
    private MediaGalleryEntity isSupportedMimeType(PostingDraftPhoto item) {
        String photoUrl = item.getFullPhotoUrl();
        boolean isLocalMedia = false;

        // a path containing a separator points to a local file
        if (!TextUtils.isEmpty(item.getPath()) && item.getPath().contains("/")) {
            isLocalMedia = true;
            photoUrl = item.getPath();
        }
        MediaGalleryEntity mediaGalleryEntity =
                new MediaGalleryEntity(item.getPath(), item.getImageId(), photoUrl, isLocalMedia, MediaType.IMAGE);
        return mediaGalleryEntity;
    }

    @Override
    protected LinearLayout getFieldContainer() {
        return null;
    }

    @Override
    protected void onCameraRequested() {
        PostingPhotosPermissions.requestCameraPermission(this);
    }

    @Override
    protected void onSelectionChanged() {
        trackingService.postingPictureComplete();
        // Rebuilds the whole pager from currentPhotos rather than patching it.
        mediaGalleryView.setImagesForPager(toGalleryMediaList(currentPhotos));
    }

    @Override
    protected void onSelectionLimitReached() {
        SnackbarUtils.showStyledSnackbar(getView(), getString(R.string.image_type_not_supported), -1);
    }

    @Override
    protected void onRefreshRequired() {
        SnackbarUtils.showStyledSnackbar(this.getView(), this.getString(R.string.posting_max_images_reached), -1);

    }

    @Override
    protected void onSelectionUpdated() {
        // Revalidates the step on each selection update, using the selected count against
        // FieldValidator's maximum image count.
        postingGalleryPresenter.stepValidation(currentSelectedPhotos.size(), FieldValidator.getInstance().getMaxImages());

    }

    public void loadGalleryItems() {
        // Clears the field views first; validation then runs only when showFieldContainer()
        // reports that no container is shown.
        removeAllFieldViews();
        if (!showFieldContainer()) {
            postingGalleryPresenter.stepValidation(currentSelectedPhotos.size(), FieldValidator.getInstance().getMaxImages());
        }
    }

    void registerObserver() {
        // Skips the tracking event when a rationale cancel already recorded this refusal; the flag
        // is then reset for the next request.
        if (!permissionDenied) {
            trackingService.onPermissionDeny("camera","posting");
        }
        permissionDenied = false;
        Toast.makeText(postingActivity, R.string.permissions_dialog_gallery_posting_body, Toast.LENGTH_LONG).show();
    }

    void unregisterObserver() {
        if (!permissionDenied) {
            trackingService.onPermissionDeny("gallery","posting");
        }
        permissionDenied = false;
        Toast.makeText(postingActivity, R.string.permissions_dialog_gallery_posting_body, Toast.LENGTH_LONG).show();
    }

    void onCameraPermissionRationale() {
        // The flag keeps repeated rationale callbacks from stacking settings dialogs; it stays set
        // until that dialog's OK is tapped.
        if (!permissionDialogShown) {
            permissionDialogShown = true;
            showSettingsDialog();
        }
    }

    void onGalleryPermissionRationale() {
        if (!permissionDialogShown) {
            permissionDialogShown = true;
            showSettingsDialog();
        }
    }

    public void onCameraSelected() {
        // The picture origin is set before openCamera so that tracking events during the capture
        // carry "camera".
        TrackingContextProvider.getInstance().setPictureOrigin("camera");
        trackingService.postingPictureSelect(true);
        openCamera();

    }

    @Override
    public boolean canAcceptPhoto(String url, PostingDraftPhoto photo) {

        // Both conditions must hold: an allowed MIME type, and then either a non-empty full URL or
        // a path that passes isEmptyString. Because of short-circuiting, isEmptyString, which can
        // show an error snackbar, runs only when the type is allowed and the URL is empty.
        boolean isCorrectImage = InputValidator.isAllowedImageType(photo.getMimeType());

        boolean canAccept = isCorrectImage &&
                (!TextUtils.isEmpty(photo.getFullPhotoUrl()) || isEmptyString(photo.getPath()));

        return canAccept;
    }


    private void showError(String string) {
        final View view = getView();
        showErrorSnackBar(view, string);
    }

    /**
     * Checks the string against FieldValidator's "images" rules and returns true when no rule is
     * violated. On a violation it shows the rule id in an error snackbar and returns false.
     */
    public boolean isEmptyString(String string) {
        FieldValidator.ValidationError violatedRule = FieldValidator.getInstance().findViolatedRule("images", string);
        if (violatedRule != null) {
            showError(violatedRule.getRuleId());
            return false;
        }
        return true;
    }

    @Override
    public void enableNextButton(boolean enabled) {
        this.actionButton.setEnabled(enabled);
    }

    @Override
    public void onStepValid() {
    }

    @Override
    public void onStepInvalid() {
        // Tracks a failed Next tap for the "picture" step before showing the selection hint.
        trackingService.postingTapNextStep("picture",false);
        String locationSelectedHint = getString(R.string.posting_selected_hint);
        SnackbarUtils.showStyledSnackbar(getView(), locationSelectedHint, -1);

    }

    @Override
    public PostingBasePresenter getPresenter() {
        return postingGalleryPresenter;
    }

    @Override
    protected void initializeViews() {

        // The view is attached before start so the presenter has a view to report to once it
        // starts.
        postingGalleryPresenter.setView(this);
        postingGalleryPresenter.start();

    }



    @Override
    public void onGalleryItemClick(int position) {
        // Pager entities are built in currentPhotos order, so position indexes both lists alike;
        // 11052 is the request code onActivityResult matches.
        MediaGalleryActivity.Companion
                .startForResult(this, toGalleryMediaList(currentPhotos), position, "posting_photos", 11052);
    }

    /**
     * With no draft in the repository nothing is saved. The pick was loaded before the upload
     * wrote each photo's server id into the draft's copy of it, so a photo still picked takes
     * that copy first; saving the pick on the pause after Next then keeps the uploaded photo.
     */
    @Override
    protected void updateDraft() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        if (postingDraft != null) {
            for (PostingDraftPhoto uploaded : postingDraft.getPhotos()) {
                for (int i = 0; i < currentPhotos.size(); i++) {
                    // Matching is by path: only draft photos already uploaded and with a non-null
                    // path replace an entry. Example: a draft photo with path p that is already
                    // uploaded, and currentPhotos[2] with path p, makes currentPhotos[2] that
                    // draft photo.
                    if (uploaded.isAlreadyUploaded() && uploaded.getPath() != null && uploaded.getPath().equals(currentPhotos.get(i).getPath())) {
                        currentPhotos.set(i, uploaded);
                    }
                }
            }
            // The draft's photo list is set from currentPhotos after the merge, and the draft is
            // written back to the repository.
            postingDraft.setPhotos(currentPhotos);
            postingDraftRepository.updatePostingDraft(postingDraft);
        }
    }

    private ArrayList<MediaGalleryEntity> toGalleryMediaList(ArrayList<PostingDraftPhoto> currentPhotos) {
        // One entity per photo in the same order, so pager positions equal currentPhotos indices.
        ArrayList<MediaGalleryEntity> result = new ArrayList<>();
        for (PostingDraftPhoto photo : currentPhotos) {
            result.add(isSupportedMimeType(photo));
        }
        return result;
    }

    @Override
    public boolean isDeselectable(String url, PostingDraftPhoto photo) {
        // Every deselect is accepted: the photo leaves the selection and the pager, and true is
        // returned.
        removeSelectedPhoto(photo);
        trackingService.postingPictureSelect(false);
        mediaGalleryView.removeMedia(isSupportedMimeType(photo));
        return true;
    }


    @Override
    public boolean addSelectedPhotoWithKey(String url, PostingDraftPhoto photo) {
        // Every add is accepted: the photo joins the selection and the pager, and true is
        // returned.
        addSelectedPhoto(photo);
        mediaGalleryView.addMedia(isSupportedMimeType(photo));
        trackingService.postingPictureComplete();
        return true;
    }

    /**
     * OK clears permissionDialogShown and opens the app's settings screen. Cancel leaves the step
     * through a back press, and the flag stays set.
     */
    private void showSettingsDialog() {
        CustomAlertDialog.AlertBuilder builder = createPermissionDialogBuilder();
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                permissionDialogShown = false;
                startActivity(NavigationIntents.appDetailsSettingsIntent());
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                postingActivity.onBackPressed();
            }
        });
        builder.createAndShow();
    }



    public void showCameraRationale(final permissions.dispatcher.PermissionRequest callback) {

        // The dialog shows only while storage or camera permission is missing. OK tracks the tap
        // and proceeds with the pending request. Cancel marks permissionDenied, cancels the
        // request and leaves the step.
        if (!PermissionUtils.hasStorageAndCameraPermissions(getActivity())) {

            CustomAlertDialog.AlertBuilder builder = createPermissionDialogBuilder();
            builder.setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    trackingService.onRationalDialogTapOk("gallery", "posting");
                    permissionDialogShown = false;
                    callback.proceed();
                }
            });
            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    permissionDenied = true;
                    trackingService.onRationalDialogTapCancel("gallery","posting");
                    callback.cancel();
                    postingActivity.onBackPressed();
                }
            });
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            builder.createAndShow();
        }
    }

    public void showGalleryRationale(final permissions.dispatcher.PermissionRequest callback) {

        // Same as the camera rationale, except that Cancel keeps the user on this screen instead
        // of pressing back.
        if (!PermissionUtils.hasStorageAndCameraPermissions(getActivity())) {
            CustomAlertDialog.AlertBuilder builder = createPermissionDialogBuilder();
            builder.setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    trackingService.onRationalDialogTapOk("gallery","posting");
                    permissionDialogShown = false;
                    callback.proceed();
                }
            });
            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    permissionDenied = true;
                    trackingService.onRationalDialogTapCancel("gallery","posting");
                    callback.cancel();
                }
            });
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            builder.createAndShow();
        }
    }

    private void loadDraftPhotos() {
        // Each level is null-checked, so a missing repository, draft or photo list leaves the
        // selection untouched. It runs from both onAttach and onActivityCreated.
        if (postingDraftRepository != null) {
            if (postingDraftRepository.getPostingDraft() !=null) {
                if ( postingDraftRepository.getPostingDraft().getPhotos() != null) {
                    setSelectedPhotos(postingDraftRepository.getPostingDraft().getPhotos());
                }
            }
        }
    }

    private void setUploadTitle() {
        // A car posting swaps the toolbar title and the gallery's placeholder image, text and
        // background. Any other posting changes only the title.
        if (rcUploadHelper.isCarPosting()) {
            postingActivity.setToolbarTitle(getResources().getString(R.string.upload_car_photos));
            mediaGalleryView.setDefaultPhotoResource(R.drawable.posting_car_illustration);
            mediaGalleryView.setDefaultTextResource(R.string.label_car_upload);
            mediaGalleryView.setBackground(getResources().getDrawable(R.drawable.media_gallery_car_product));
        } else {
            postingActivity.setToolbarTitle(getResources().getString(R.string.upload_photos));
        }
    }

    @Override
    protected void loadData() {
        if (PermissionUtils.hasReadStoragePermission(postingActivity)) {
            PostingPhotosPermissions.requestStoragePermission(this);
        }
        // Tags the gallery source, fills the pager from the current selection and registers this
        // fragment for thumbnail clicks.
        mediaGalleryView.setMediaGalleryViewSource("posting_photos");
        mediaGalleryView.setImagesForPager(toGalleryMediaList(currentPhotos));
        mediaGalleryView.setOnGalleryClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDraftPhotos();
        setUploadTitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The getView check skips the update when the view is gone, since mediaGalleryView belongs
        // to the view.
        if (requestCode == 11052 && getView() != null) {

            // Without result data the index falls back to 0, and with data but no
            // "gallery_media_index" extra it is also 0.
            int position = data != null ? data.getExtras().getInt("gallery_media_index", 0) : 0;
            mediaGalleryView.setSelectedPhoto(position);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection must come before loadDraftPhotos and any other use of the injected services.
        getNetComponent().inject(this);
        loadDraftPhotos();
    }

    public void onClick() {
            // Requires a draft in the repository. The order is: track the Next tap with the
            // draft's photo count, mark PHOTOS complete, save the selection, start the upload,
            // then move to the next step.
            trackingService.postingTapNextStep( "picture", true , postingDraftRepository.getPostingDraft().getPhotosCount());
            postingDraftRepository.getPostingDraft().addCompletedStep(PostingFlow.PostingFlowStep.PHOTOS);
            updateDraft();
            postingGalleryPresenter.uploadPhotos();
            onStepSelected(photosStep);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionDialogShown = false;
    }

    @Override public void onPause() {
        // The upload work is disposed and any progress dialog dismissed before the fragment
        // pauses.
        uploadPhotoUseCase.dispose();
        DialogHelper.dismissProgressDialog(postingActivity);
        super.onPause();
    }

    /**
     * The storage result goes to PermissionUtils before the request-code dispatch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The storage result is handed to PermissionUtils before PostingPhotosPermissions
        // dispatches on the request code.
        PermissionUtils.onStoragePermissionResult(permissions, grantResults);
        PostingPhotosPermissions.onPermissionsResult(this, requestCode, grantResults);
    }



    @Override
    public void onResume() {
        super.onResume();
        boolean hasReadPermission = PermissionUtils.hasReadStoragePermission(postingActivity);
        // The condition reduces to hasReadPermission || !permissionDialogShown. Storage is
        // requested when read permission is held, or when it is missing and no settings dialog is
        // up.
        if (hasReadPermission || !hasReadPermission && !permissionDialogShown) {
            PostingPhotosPermissions.requestStoragePermission(this);
        }
    }
}
