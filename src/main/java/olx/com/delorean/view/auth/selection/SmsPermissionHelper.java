/*
 * Requests READ_PHONE_STATE for the selection fragment under request code 1 and maps the answer to
 * one of three callbacks: accepted, denied, or never ask again.
 */
package olx.com.delorean.view.auth.selection;

import permissions.dispatcher.PermissionUtils;

final class SmsPermissionHelper {
    private static final String[] smsPermissions = new String[]{
            android.Manifest.permission.READ_PHONE_STATE
    };

    static void requestSmsPermission(AuthMethodSelectionFragment authMethodSelectionFragment) {
        // If the permission is already granted, no dialog is shown and the accepted callback runs
        // at once.
        if (PermissionUtils.hasSelfPermissions(authMethodSelectionFragment.getActivity(), SmsPermissionHelper.smsPermissions)) {
            authMethodSelectionFragment.smsPermissionAccepted();
        } else {
            authMethodSelectionFragment.requestPermissions(smsPermissions, 1);
        }
    }

    static void handlePermissionResult(AuthMethodSelectionFragment authMethodSelectionFragment, int requestCode, int[] grantResults) {
        // Results under any other request code are ignored.
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                authMethodSelectionFragment.smsPermissionAccepted();
            } else {
                // After a refusal, a rationale that may still be shown means the user can be asked
                // again; if not, the answer counts as never ask again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(authMethodSelectionFragment, SmsPermissionHelper.smsPermissions)) {
                    authMethodSelectionFragment.smsPermissionDenied();
                } else {
                    authMethodSelectionFragment.smsPermissionNeverAskAgain();
                }
            }
        }
    }
}
