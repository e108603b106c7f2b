/*
 * Gates gallery loading and camera use in PostingPhotosFragment behind runtime permissions. A
 * request method runs the action at once if the permissions are held, shows a rationale with a
 * callback if the system advises one, and otherwise requests them with code 17 for storage or 18
 * for camera. onPermissionsResult routes those codes to the action, to a rationale handler, or to
 * an observer change. The callbacks hold the fragment weakly, so a pending rationale does not keep
 * it alive.
 */
package olx.com.delorean.view.posting;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PostingPhotosPermissions {
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The camera path needs both of these granted; read storage is only in the storage array.
     */
    private static final String[] cameraPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    static void requestStoragePermission(PostingPhotosFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), storagePermissions)) {
            fragment.loadGalleryItems();
        } else {
            // When a rationale is advised, the request is deferred to the callback: proceed asks
            // with code 17 and cancel unregisters the observer.
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, storagePermissions)) {
                fragment.showCameraRationale(new StoragePermissionCallback(fragment));
            } else {
                fragment.requestPermissions(storagePermissions, 17);
            }
        }
    }

    static void requestCameraPermission(PostingPhotosFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), cameraPermissions)) {
            fragment.onCameraSelected();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, cameraPermissions)) {
                fragment.showGalleryRationale(new CameraPermissionCallback(fragment));
            } else {
                fragment.requestPermissions(cameraPermissions, 18);
            }
        }
    }

    /**
     * Codes other than 17 and 18 match no case and are ignored.
     */
    static void onPermissionsResult(PostingPhotosFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 17:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.loadGalleryItems();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, storagePermissions)) {
                    fragment.onGalleryPermissionRationale();
                } else {
                    fragment.unregisterObserver();
                }
                break;
            case 18:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onCameraSelected();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, cameraPermissions)) {
                    fragment.onCameraPermissionRationale();
                } else {
                    fragment.registerObserver();
                }
                break;
        }
    }

    /**
     * Resumes a camera request deferred behind the rationale UI: proceed re-requests with code 18,
     * and cancel registers the observer, the same outcome as a denial that still advises a
     * rationale.
     */
    private static final class CameraPermissionCallback implements PermissionRequest {
        private final WeakReference<PostingPhotosFragment> fragmentRef;

        private CameraPermissionCallback(PostingPhotosFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            PostingPhotosFragment fragment = fragmentRef.get();
            // If the fragment was collected while the rationale was showing, the user's choice is
            // dropped.
            if (fragment == null) return;
            fragment.requestPermissions(cameraPermissions, 18);
        }

        @Override
        public void cancel() {
            PostingPhotosFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.registerObserver();
        }
    }

    private static final class StoragePermissionCallback implements PermissionRequest {
        private final WeakReference<PostingPhotosFragment> fragmentRef;

        private StoragePermissionCallback(PostingPhotosFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            PostingPhotosFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(storagePermissions, 17);
        }

        @Override
        public void cancel() {
            PostingPhotosFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.unregisterObserver();
        }
    }
}
