/*
 * Bottom sheet for changing a photo: take a new one, pick one from the gallery, import it from
 * Facebook or Google, or remove it. A listener set through setListener is told which option was
 * picked, and its canAddPhoto and hasImage answers decide which options appear. The listener must
 * be set before onCreateView, because visibility is decided only there. The camera and gallery
 * options start external activities for a result from the host activity, using request codes 0 and
 * 1. The other options only notify the listener and close the sheet.
 */
package app.ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.media.ImageFiles;

public class ChangePhotoBottomSheet extends BottomSheetDialogFragment {

    private TextView importFbView;
    private TextView importGoogleView;
    private TextView takePhotoView;
    private TextView selectGalleryView;
    private TextView removePhotoView;

    private ChangePhotoListener listener;

    //region PUBLIC METHODS
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_photo_bottom_sheet, container, false);

        takePhotoView = view.findViewById(R.id.take_photo);
        selectGalleryView = view.findViewById(R.id.select_gallery);
        removePhotoView = view.findViewById(R.id.remove_photo);
        importFbView = view.findViewById(R.id.import_fb);
        importGoogleView = view.findViewById(R.id.import_google);

        DrawableUtils.setCompoundDrawablesFromRes(importFbView, R.color.neutral_main, R.drawable.ic_facebook, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(importGoogleView, R.color.neutral_main, R.drawable.ic_google, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(takePhotoView, R.color.neutral_main, R.drawable.ic_camera, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(selectGalleryView, R.color.neutral_main, R.drawable.ic_image, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(removePhotoView, R.color.neutral_main, R.drawable.ic_delete, 0, 0, 0);

        // Click handlers and visibility are set only after all five views have been looked up,
        // since both touch every view field.
        setupClickListeners();
        updateOptionVisibility();

        return view;
    }

    public void setListener(ChangePhotoListener listener) {
        this.listener = listener;
    }
    //endregion

    // region PRIVATE METHODS
    private void grantUriPermissions(Uri uri, Intent intent) {
        // Every activity that can handle the intent gets read and write access to the uri, so
        // whichever camera app runs can write the photo there.
        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    private void updateOptionVisibility() {
        // With no listener, every option stays visible.
        if (listener != null) {
            if (!listener.canAddPhoto()) {
                takePhotoView.setVisibility(View.GONE);
                selectGalleryView.setVisibility(View.GONE);
            }
            if (!listener.hasImage()) {
                removePhotoView.setVisibility(View.GONE);
            }
        }
    }

    private void setupClickListeners() {

        takePhotoView.setOnClickListener(clickView -> {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for the app, or getUriForFile throws.
            Uri output = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider",
                    ImageFiles.getProfilePictureFile(getContext()));

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            grantUriPermissions(output, intent);

            // With EXTRA_OUTPUT set, the camera app writes the full image to this uri instead of
            // returning only a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);

            // The listener is told before launchIntent runs, so it hears of the choice even when
            // no app can handle the intent and the sheet stays open.
            if (listener != null) {
                listener.onTakePhoto();
            }
            // request code 0: camera
            launchIntent(intent, 0);
        });

        selectGalleryView.setOnClickListener(clickView -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Asks pickers to offer only content that is already on the device.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            if (listener != null) {
                listener.onSelectFromGallery();
            }
            // request code 1: gallery
            launchIntent(intent, 1);
        });


        importFbView.setOnClickListener(clickView -> {
            // When no listener is set, these three options do nothing and do not even close the
            // sheet.
            if (listener != null) {
                listener.onImportFacebook();
                dismiss();
            }
        });

        importGoogleView.setOnClickListener(clickView -> {
            if (listener != null) {
                listener.onImportGoogle();
                dismiss();
            }
        });

        removePhotoView.setOnClickListener(clickView -> {
            if (listener != null) {
                listener.onRemovePhoto();
                dismiss();
            }
        });
    }

    private void launchIntent(Intent intent, int requestCode) {
        // The activity is started only when one resolves, which avoids ActivityNotFoundException;
        // otherwise the sheet stays open. The result goes to the host activity's onActivityResult,
        // not to this fragment.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivityForResult(intent, requestCode);
            dismiss();
        }
    }

    //endregion

    //region LISTENERS

    public interface ChangePhotoListener {
        void onImportFacebook();

        void onImportGoogle();

        void onTakePhoto();

        void onSelectFromGallery();

        void onRemovePhoto();

        /**
         * Returning false hides the take-photo and gallery options.
         */
        boolean canAddPhoto();

        /**
         * Returning false hides the remove option.
         */
        boolean hasImage();

    }
    //endregion
}
