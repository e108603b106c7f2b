/*
 * Shows alert, action and sell-instantly dialogs as tagged fragments on an activity's support
 * fragment manager, at most one per tag. Each show method does nothing if a fragment with its tag
 * already exists; otherwise it builds the dialog, attaches listeners and passes it to
 * showFragment. dismissProgress removes the fragment tagged "progress" after a short delay. All
 * public methods are static synchronized, so they share the class lock and run one at a time.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.solrarel.ragnarok.presentation.dialog.AlertDialogFragment;
import com.solrarel.ragnarok.presentation.dialog.CustomActionDialog;
import com.solrarel.ragnarok.presentation.dialog.SellInstantlyDialog;

public class DialogHelper {

    /**
     * Listeners are set only on a newly built dialog. If one tagged "alert" is already shown, the
     * new title, message and listeners are dropped and the existing dialog stays.
     */
    public static synchronized void showAlertDialog(FragmentActivity activity, String title,
                                                    String message, String positiveText,
                                                    String negativeText,
                                                    AlertDialogFragment.ButtonListener buttonListener,
                                                    AlertDialogFragment.CancelListener cancelListener, boolean cancelable) {
        // The cast expects any fragment tagged "alert" to be an AlertDialogFragment, and throws
        // ClassCastException otherwise.
        AlertDialogFragment alertDialog = (AlertDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag("alert");
        if (alertDialog == null) {
            alertDialog = AlertDialogFragment.newInstance(3001, title,
                    message, positiveText, negativeText, cancelable);
            alertDialog.setButtonListener(buttonListener);
            alertDialog.setCancelListener(cancelListener);
            showFragment(alertDialog, activity, "alert");
        }
    }

    public static synchronized void showActionDialog(FragmentActivity activity, String title,
                                                     String message, String positiveText,
                                                     String negativeText,
                                                     CustomActionDialog.CustomActionListener buttonListener, boolean cancelable) {
        CustomActionDialog alertDialog = (CustomActionDialog) activity
                .getSupportFragmentManager().findFragmentByTag("actionDialog");
        if (alertDialog == null) {
            alertDialog = CustomActionDialog.newInstance(3002, title,
                    message, positiveText, negativeText, cancelable);
            alertDialog.setClickListener(buttonListener);
            showFragment(alertDialog, activity, "actionDialog");
        }
    }

    /**
     * Uses request code 3002, the same as showActionDialog. The dialogs are told apart by their
     * tags.
     */
    public static synchronized void showSellInstantlyDialog(FragmentActivity activity, String title,
                                                            SellInstantlyDialog.SellInstantlyListener listener, boolean cancelable) {
        SellInstantlyDialog alertDialog = (SellInstantlyDialog) activity
                .getSupportFragmentManager().findFragmentByTag("sellInstantlyDialog");
        if (alertDialog == null) {
            alertDialog = SellInstantlyDialog.newInstance(3002, title,
                    cancelable);
            alertDialog.setClickListener(listener);
            showFragment(alertDialog, activity, "sellInstantlyDialog");
        }
    }


    /**
     * A null activity is ignored. Otherwise the lookup and dismissal run 20 ms later on the
     * calling thread's looper, which the no-argument Handler constructor requires to exist.
     */
    public static synchronized void dismissProgress(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        new Handler().postDelayed(() -> {
            AlertDialogFragment dialogFrag = (AlertDialogFragment) activity
                    .getSupportFragmentManager().findFragmentByTag("progress");
            if (dialogFrag != null) {
                // dismissAllowingStateLoss doesn't throw if the activity has already saved its
                // state by the time the delayed task runs.
                dialogFrag.dismissAllowingStateLoss();
            }
        }, 20);
    }

    private static void showFragment(DialogFragment dialog, FragmentActivity activity, String name) {
        // A finishing activity gets no dialog, so its fragment manager isn't given a transaction
        // while it is being torn down.
        if (activity != null && !activity.isFinishing()) {
            // Checks the tag again, so that a dialog already added under this name is not added a
            // second time.
            if (activity.getSupportFragmentManager().findFragmentByTag(name) == null) {
                FragmentTransaction ftAlert = activity.getSupportFragmentManager().beginTransaction();
                ftAlert.add(dialog, name);
                // Added at once, so the tag check finds it on the next call, and allowed after the
                // activity saved its state. While the manager runs its own transactions (a
                // fragment's view setup) it can't add at once, so the add is queued instead.
                try {
                    ftAlert.commitNowAllowingStateLoss();
                } catch (IllegalStateException alreadyExecuting) {
                    ftAlert.commitAllowingStateLoss();
                }
            }
        }
    }

}
