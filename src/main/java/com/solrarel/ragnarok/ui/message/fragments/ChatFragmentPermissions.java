/*
 * Checks and requests runtime permissions for a ChatFragment, then calls back into the fragment.
 * Each request method runs the fragment action at once when the permissions are already held.
 * Otherwise it asks the system with a fixed request code: 0 for camera and storage, 1 for audio.
 * onPermissionsResult must receive that same code so the switch picks the matching follow-up: the
 * granted action, one callback when a rationale should be shown, or another when it should not.
 */
package com.solrarel.ragnarok.ui.message.fragments;

import android.Manifest.permission;
import android.content.Context;

import permissions.dispatcher.PermissionUtils;

final class ChatFragmentPermissions {

    private static final String[] CAMERA_STORAGE_PERMISSIONS = {
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.CAMERA
    };

    private static final String[] AUDIO_PERMISSIONS = {
            permission.RECORD_AUDIO
    };

    static void requestStoragePermissions(ChatFragment fragment) {
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), CAMERA_STORAGE_PERMISSIONS)) {
            fragment.showSafetyHelp();
        } else {
            // Code 0 is what routes the later result to case 0 below; changing it here alone would
            // send the result to the default branch, where it is ignored.
            fragment.requestPermissions(CAMERA_STORAGE_PERMISSIONS, 0);
        }
    }

    static void requestAudioPermission(ChatFragment fragment) {
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), AUDIO_PERMISSIONS)) {
            fragment.showHeaderTip();
        } else {
            fragment.requestPermissions(AUDIO_PERMISSIONS, 1);
        }
    }

    static void onPermissionsResult(ChatFragment fragment, int requestCode,
                                    int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.showSafetyHelp();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_STORAGE_PERMISSIONS)) {
                    fragment.showAttachPanel();
                } else {
                    fragment.showLocationPanel();
                }
                break;
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.showHeaderTip();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, AUDIO_PERMISSIONS)) {
                    fragment.hideAttachPanel();
                } else {
                    fragment.hideLocationPanel();
                }
                break;
            default:
                break;
        }
    }
}
