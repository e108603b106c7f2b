/*
 * Opens an invoice document only once the external-storage write permission is held, using
 * PermissionsDispatcher helpers. requestDocument shows the document at once if the permission is
 * already held. Otherwise it stores a callback in the static pendingRequest and then either shows
 * a rationale or asks the system. The fragment must pass its permission result to
 * onRequestPermissionsResult. That method runs the stored grant on success, or shows the settings
 * dialog or the denial, and then clears pendingRequest.
 */
package olx.com.delorean.view.billing;

import android.content.Context;

import java.lang.ref.WeakReference;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class InvoicesDocumentPermissionHelper {

    private static final int REQUEST_CODE_STORAGE = 8;
    private static final String[] permissions =
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * A single slot shared by every caller; a second request made before the result arrives
     * replaces the first, so only the later document is shown on grant.
     */
    private static GrantableRequest pendingRequest;

    static void requestDocument(InvoicesDocumentsFragment fragment, final MonetizerOrderDocument document) {
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), permissions)) {
            fragment.showDocument(document);
        } else {
            pendingRequest = new DocumentPermissionCallback(fragment, document);
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
                fragment.showRationale(pendingRequest);
            } else {
                // Request code 8 must match the check in onRequestPermissionsResult, or the result
                // is ignored and pendingRequest is never run or cleared.
                fragment.requestPermissions(permissions, REQUEST_CODE_STORAGE);
            }
        }
    }

    static void onRequestPermissionsResult(InvoicesDocumentsFragment fragment,
                                                  int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                // After a denial, a false rationale flag means the system will not ask again, so
                // only the settings screen can grant the permission now.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
                    fragment.showSettingsDialog();
                } else {
                    fragment.onPermissionDenied();
                }
            }
            // Cleared on every result for this request code, granted or not, so a stale document
            // is never shown by a later grant.
            pendingRequest = null;
        }
    }

    private static final class DocumentPermissionCallback implements GrantableRequest {

        /**
         * Weak reference so the static pendingRequest does not keep a destroyed fragment alive;
         * each callback returns quietly once it has been collected.
         */
        private final WeakReference<InvoicesDocumentsFragment> fragmentRef;
        private final MonetizerOrderDocument document;

        @Override
        public void proceed() {
            InvoicesDocumentsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // Called when the user accepts the rationale; it makes the same system request as
            // requestDocument, whose result comes back with the same request code.
            fragment.requestPermissions(permissions, REQUEST_CODE_STORAGE);
        }

        @Override
        public void grant() {
            InvoicesDocumentsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.showDocument(document);
        }

        @Override
        public void cancel() {
            InvoicesDocumentsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onPermissionDenied();
        }

        private DocumentPermissionCallback(InvoicesDocumentsFragment fragment, MonetizerOrderDocument document) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.document = document;
        }
    }
}
