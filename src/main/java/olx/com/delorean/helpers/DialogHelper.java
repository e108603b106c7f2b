/*
 * Shows and dismisses a single progress dialog and a few other dialogs for an activity. The
 * progress dialog is tracked by the fragment tag "progress" and by static flags shared across all
 * callers. Dismissal is deferred by 20 ms through a Handler. A show requested while a dismissal is
 * pending is queued and replayed after the removal, so a quick dismiss-then-show pair still ends
 * with a dialog visible.
 */
package olx.com.delorean.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norravia.pk.R;

import app.ui.dialog.CustomAlertDialog;
import app.ui.dialog.FinishAdDialogFragment;

import olx.com.delorean.fragments.CustomDialogFragment;
import olx.com.delorean.utils.LocationUtils;

public class DialogHelper {
    /**
     * Set once a progress fragment has been added; while it is true, further show requests add
     * nothing.
     */
    private static boolean progressDialogShowing = false;
    /**
     * True from a dismiss call until its delayed task runs.
     */
    private static boolean progressDismissPending = false;
    /**
     * Holds at most one queued show request; a later request replaces an earlier one.
     */
    private static Runnable pendingProgressShow = null;

    public DialogHelper() {
    }

    public static void showProgressDialog(FragmentActivity activity, String title, String message) {
        showProgressDialogCancelable(activity, title, message, false);
    }

    /**
     * Does nothing if a "progress" fragment already exists. When a dialog is showing and no
     * dismissal is pending, the request is dropped. When a dismissal is pending, only the latest
     * request is kept for replay.
     */
    public static synchronized void showProgressDialogCancelable(FragmentActivity activity, String title, String message, boolean cancelAble) {
        if (!progressDialogShowing) {
            CustomDialogFragment fragment = (CustomDialogFragment)activity.getSupportFragmentManager().findFragmentByTag("progress");
            if (fragment == null) {
                CustomDialogFragment progressDialogFragment = CustomDialogFragment.newInstance(3000, title, message, cancelAble);
                showDialogFragment(progressDialogFragment, activity, "progress");
                progressDialogShowing = true;
            }

        } else if (progressDismissPending) {
            pendingProgressShow = () -> showProgressDialogCancelable(activity, title, message, cancelAble);
        }
    }

    /**
     * Calls with a null activity are ignored. Clearing pendingProgressShow here drops any show
     * queued before this dismissal, so only requests made after it are replayed.
     */
    public static synchronized void dismissProgressDialog(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // A Handler made with no arguments posts to the calling thread's looper, so this method
        // must be called on a thread that has one.
        Handler handler = new Handler();
        progressDismissPending = true;
        pendingProgressShow = null;
        handler.postDelayed(new Runnable() {
            public void run() {
                Fragment fragment = (CustomDialogFragment)activity.getSupportFragmentManager()
                        .findFragmentByTag("progress");
                DialogFragment dialogFragment = (DialogFragment)fragment;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }

                // The flag is cleared only when this task runs, 20 ms after the call; a show
                // requested in between runs after the removal.
                progressDialogShowing = false;
                progressDismissPending = false;
                Runnable next = pendingProgressShow;
                pendingProgressShow = null;
                if (next != null) {
                    // The replayed show is posted rather than run inline, so it runs after this
                    // task has finished.
                    handler.post(next);
                }
            }
        }, 20L);
    }

    /**
     * Skips the add when the activity is null, finishing, or already holds a fragment with this
     * tag. commitAllowingStateLoss lets the commit go ahead even after the activity's state has
     * been saved.
     */
    private static void showDialogFragment(DialogFragment dialog, FragmentActivity activity, String tag) {
        if (activity != null && !activity.isFinishing() && activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.add(dialog, tag);
            ft.commitAllowingStateLoss();
        }

    }

    /**
     * The dialog is shown under its simple class name, which dismissOptionsDialog uses to find it
     * again.
     */
    public static void showOptionsDialog(FragmentManager fm, FinishAdDialogFragment.NotNowListener listener) {
        FinishAdDialogFragment dialogFinish = FinishAdDialogFragment.newInstance().setNotNowListener(listener);
        dialogFinish.show(fm, FinishAdDialogFragment.class.getSimpleName());
    }

    public static void dismissOptionsDialog(FragmentManager fm) {
        FinishAdDialogFragment fragment = (FinishAdDialogFragment)fm.findFragmentByTag(FinishAdDialogFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.dismiss();
        }

    }

    /**
     * If location is already on, next runs immediately. Otherwise next is not run here, and the
     * dialog's positive button opens the location settings screen.
     */
    public static void requestLocationEnabled(Context context, Runnable next, DialogInterface.OnClickListener cancelListener) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (next != null) {
                next.run();
            }
        } else {
            CustomAlertDialog.AlertBuilder builder = buildGpsDialog(context, R.string.permissions_dialog_gps_title, R.string.permissions_dialog_gps_body);
            builder.setPositiveButton((dialog, which) -> {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                // startActivity throws when no activity can handle the intent, so the settings
                // screen is opened only if one resolves.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }

            });
            builder.setPositiveText(context.getString(R.string.permissions_dialog_gps_settings_short));
            builder.setNegativeButton(cancelListener);
            builder.createAndShow();
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so the user must press a button.
     * The OK and Cancel texts are defaults that callers may overwrite, as requestLocationEnabled
     * does for the positive text.
     */
    public static CustomAlertDialog.AlertBuilder buildGpsDialog(Context context, int title, int body) {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(context);
        builder.setTitle(context.getString(title));
        builder.setMessage(context.getString(body));
        builder.setPositiveText(context.getString(android.R.string.ok));
        builder.setNegativeText(context.getString(android.R.string.cancel));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }
}
